/*
 * Holds static data-binding adapters that generated bindings call directly: one passes an
 * IntermediatesPageAdapter to a NewViewPager through the android:pagerAdapter attribute, the other
 * turns a Runnable into the view's click listener.
 */
package com.zallario.fapi.binding;

import android.view.View;

import androidx.databinding.BindingAdapter;

import com.zallario.fapi.ui.page_adapters.IntermediatesPageAdapter;
import com.zallario.fapi.ui.views.NewViewPager;

public class BindingAdapters {
    @BindingAdapter(value = "android:pagerAdapter", requireAll = false)
    public static void setViewPager(NewViewPager viewPager,
                                    IntermediatesPageAdapter adapter) {
        viewPager.setAdapter(adapter);
    }

    @BindingAdapter("onClick")
    public static void bindOnClick(View view, final Runnable clickListener) {
        view.setOnClickListener(v -> clickListener.run());
    }
}
