/*
 * Declares the views of the open_match layout, including an included item_day binding, and the
 * factory methods that inflate or bind it through DataBindingUtil. The constructor stores the
 * views and links the day binding to this one as its container. match2 and matchLayout are
 * nullable, and OpenMatchBindingImpl passes null for both.
 */
package com.zallario.fapi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallario.fapi.R;

public abstract class OpenMatchBinding extends ViewDataBinding {

    protected OpenMatchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.zallario.fapi.databinding.ItemDayBinding day
        , androidx.recyclerview.widget.RecyclerView events
        , android.widget.FrameLayout match
        , android.widget.FrameLayout match2
        , android.widget.FrameLayout matchLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.day = day;
        // The container link is made only when a day binding was supplied; a null day is stored
        // without it.
        if (day != null) {
            setContainedBinding(this.day);
        }
        this.events = events;
        this.match = match;
        this.match2 = match2;
        this.matchLayout = matchLayout;
    }

    @NonNull
    public final com.zallario.fapi.databinding.ItemDayBinding day;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView events;
    @NonNull
    public final android.widget.FrameLayout match;
    /**
     * Nullable, so callers must check before use; OpenMatchBindingImpl always passes null here and
     * for matchLayout.
     */
    @Nullable
    public final android.widget.FrameLayout match2;
    @Nullable
    public final android.widget.FrameLayout matchLayout;
    @NonNull
    public static OpenMatchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OpenMatchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<OpenMatchBinding>inflate(inflater, com.zallario.fapi.R.layout.open_match, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OpenMatchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent and no attachment: the caller adds the returned root view itself.
     */
    @NonNull
    public static OpenMatchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<OpenMatchBinding>inflate(inflater, R.layout.open_match, null, false, bindingComponent);
    }
    @NonNull
    public static OpenMatchBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Creates the binding for a view already inflated from open_match, using the given component
     * or, in the other overload, the default one.
     */
    @NonNull
    public static OpenMatchBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        return (OpenMatchBinding) bind(bindingComponent, view, R.layout.open_match);
    }
}
