/*
 * Declares the view fields and factory methods for the top-scorer row layout, leaving variable
 * handling to a subclass that implements setTableRow. Each inflate overload ends in
 * DataBindingUtil.inflate with R.layout.item_top_scorer_row, and each bind overload casts the
 * binding created for an existing view; overloads without a DataBindingComponent use the default
 * component.
 */
package com.zallario.fapi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallario.fapi.R;

public abstract class ItemTopScorerRowBinding extends ViewDataBinding {
    /**
     * The current TopScorerRowUI, written by the subclass's setTableRow and returned as is by
     * getTableRow; null until set.
     */
    @Bindable
    protected com.zallario.fapi.vo.model.ui.TopScorerRowUI mTableRow;

    /**
     * Stores the five child views the subclass has already mapped from the layout;
     * _localFieldCount is passed straight to ViewDataBinding.
     */
    protected ItemTopScorerRowBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView commandLogo
        , android.widget.ImageView flag
        , android.widget.TextView goals
        , android.widget.TextView name
        , android.widget.TextView position
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commandLogo = commandLogo;
        this.flag = flag;
        this.goals = goals;
        this.name = name;
        this.position = position;
    }
    public abstract void setTableRow(@Nullable com.zallario.fapi.vo.model.ui.TopScorerRowUI TableRow);
    @Nullable
    public com.zallario.fapi.vo.model.ui.TopScorerRowUI getTableRow() {
        return mTableRow;
    }

    @NonNull
    public final android.widget.ImageView commandLogo;
    @NonNull
    public final android.widget.ImageView flag;
    @NonNull
    public final android.widget.TextView goals;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView position;
    /**
     * attachToRoot follows LayoutInflater rules: when false, root only supplies layout parameters
     * and the caller attaches the view.
     */
    @NonNull
    public static ItemTopScorerRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTopScorerRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemTopScorerRowBinding>inflate(inflater, com.zallario.fapi.R.layout.item_top_scorer_row, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTopScorerRowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static ItemTopScorerRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemTopScorerRowBinding>inflate(inflater, R.layout.item_top_scorer_row, null, false, bindingComponent);
    }
    @NonNull
    public static ItemTopScorerRowBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view already inflated from item_top_scorer_row; the layout id decides which binding
     * class is created for it.
     */
    @NonNull
    public static ItemTopScorerRowBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemTopScorerRowBinding) bind(bindingComponent, view, R.layout.item_top_scorer_row);
    }
}
