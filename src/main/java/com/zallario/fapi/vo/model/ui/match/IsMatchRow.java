package com.zallario.fapi.vo.model.ui.match;

/**
 * A row of the match list: a match (type 0) or a day header (type 1).
 */
public interface IsMatchRow {
    int getType();
}
