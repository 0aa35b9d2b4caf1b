package com.zallario.fapi.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A match's status ("FT", "45'", the start time ...) in a match row.
 */
public class StatusText extends AppCompatTextView {

    public StatusText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMatchStatusText(String text) {
        setText(text);
    }
}
