package com.zallario.fapi.util.callback;

import com.zallario.fapi.vo.model.push.PushGroup;

/**
 * Receives, on the main thread, the push group found for a match (null if none).
 */
public interface OnPushGroupFind {

    void onFind(PushGroup pushGroup);
}
