package com.zallario.fapi.ui.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextSwitcher;
import android.widget.TextView;

/**
 * One side's score. It switches between two text views, so a binding adapter colours the next
 * view (getNextView) before setScoreText shows it. The text size, style and colour set on it in
 * the layout go to both text views.
 */
public class ScoreText extends TextSwitcher {

    /**
     * Sorted by attribute id, as obtainStyledAttributes needs.
     */
    private static final int[] TEXT_ATTRS = {android.R.attr.textSize, android.R.attr.textStyle, android.R.attr.textColor};

    public ScoreText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, TEXT_ATTRS);
        float textSize = a.getDimension(0, 0);
        int textStyle = a.getInt(1, Typeface.NORMAL);
        ColorStateList textColor = a.getColorStateList(2);
        a.recycle();
        setFactory(() -> {
            TextView textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setTypeface(null, textStyle);
            if (textSize > 0) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
            if (textColor != null) {
                textView.setTextColor(textColor);
            }
            return textView;
        });
    }

    public void setScoreText(int score) {
        setText(String.valueOf(score));
    }
}
