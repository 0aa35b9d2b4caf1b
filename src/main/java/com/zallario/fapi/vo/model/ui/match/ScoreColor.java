package com.zallario.fapi.vo.model.ui.match;

/**
 * Background and text colour resources of the score line of a match row.
 */
public enum ScoreColor {
    DEFAULT(android.R.color.transparent, android.R.color.black),
    LIVE(android.R.color.holo_red_dark, android.R.color.white);

    private final int bgColor;
    private final int txtColor;

    ScoreColor(int bgColor, int txtColor) {
        this.bgColor = bgColor;
        this.txtColor = txtColor;
    }

    public int getBgColor() {
        return bgColor;
    }

    public int getTxtColor() {
        return txtColor;
    }
}
