/*
 * Holds the six header TextViews of the item_table_header layout and offers static ways to obtain
 * the binding. The inflate overloads create the view tree, and the bind overloads attach to a view
 * that is already inflated. Overloads without a DataBindingComponent fall back to
 * DataBindingUtil.getDefaultComponent(). The class declares no bindable variable, so callers fill
 * the exposed views themselves.
 */
package com.zallario.fapi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallario.fapi.R;

public abstract class ItemTableHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView diff;
    @NonNull
    public final TextView draws;
    @NonNull
    public final TextView losts;
    @NonNull
    public final TextView matches;
    @NonNull
    public final TextView points;
    @NonNull
    public final TextView wins;
    protected ItemTableHeaderBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, TextView diff, TextView draws, TextView losts, TextView matches,
            TextView points, TextView wins) {
        // Each view reference is final and is set once here from the arguments, in the order of
        // this signature.
        super(_bindingComponent, _root, _localFieldCount);
        this.diff = diff;
        this.draws = draws;
        this.losts = losts;
        this.matches = matches;
        this.points = points;
        this.wins = wins;
    }
    @NonNull
    public static ItemTableHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root. A null root means no parent layout
        // params are applied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTableHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemTableHeaderBinding)DataBindingUtil.<ItemTableHeaderBinding>inflate(inflater, R.layout.item_table_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTableHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ItemTableHeaderBinding)DataBindingUtil.<ItemTableHeaderBinding>inflate(inflater, R.layout.item_table_header, null, false, bindingComponent);
    }
    public static ItemTableHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTableHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an item_table_header layout for the binding found or
        // created here to have this type.
        return (ItemTableHeaderBinding)bind(bindingComponent, view, R.layout.item_table_header);
    }
}
