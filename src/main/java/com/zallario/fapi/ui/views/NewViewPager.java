package com.zallario.fapi.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

import timber.log.Timber;

/**
 * The rounds pager; its arrows move one page with swipeLeft and swipeRight.
 */
public class NewViewPager extends ViewPager {

    /**
     * Duration in ms of every page change once postInitViewPager has run.
     */
    private static final int SCROLL_DURATION = 400;

    public NewViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void swipeLeft() {
        setCurrentItem(getCurrentItem() - 1, true);
    }

    public void swipeRight() {
        setCurrentItem(getCurrentItem() + 1, true);
    }

    /**
     * Replaces ViewPager's scroller by one that takes SCROLL_DURATION for each page change, so a
     * jump to a far round slides at the same pace as one step.
     */
    public void postInitViewPager() {
        try {
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            Field interpolator = ViewPager.class.getDeclaredField("sInterpolator");
            interpolator.setAccessible(true);
            scroller.set(this, new Scroller(getContext(), (Interpolator) interpolator.get(null)) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int duration) {
                    super.startScroll(startX, startY, dx, dy, SCROLL_DURATION);
                }
            });
        } catch (NoSuchFieldException | IllegalAccessException e) {
            Timber.e(e);
        }
    }
}
