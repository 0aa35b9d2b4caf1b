package com.zallario.fapi.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextSwitcher;
import android.widget.TextView;

/**
 * One side's score. It switches between two text views, so a binding adapter colours the next
 * view (getNextView) before setScoreText shows it.
 */
public class ScoreText extends TextSwitcher {

    public ScoreText(Context context) {
        super(context);
    }

    public ScoreText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A layout may give the two text views as children; otherwise they are made here.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() == 0) {
            setFactory(() -> {
                TextView textView = new TextView(getContext());
                textView.setGravity(Gravity.CENTER);
                return textView;
            });
        }
    }

    public void setScoreText(int score) {
        setText(String.valueOf(score));
    }
}
