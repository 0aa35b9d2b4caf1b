/*
 * Declares the binding for the item_table_row layout. It exposes nine views of one table row:
 * position, command name and logo, and the matches, wins, draws, losts, diff and points columns.
 * It also holds a TableRowUI variable that subclasses must store and bind through setTableRow. The
 * static inflate and bind overloads create or attach the binding, with the default
 * DataBindingComponent when none is given.
 */
package com.zallario.fapi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallario.fapi.R;
import com.zallario.fapi.vo.model.ui.table.TableRowUI;

public abstract class ItemTableRowBinding extends ViewDataBinding {
    @NonNull
    public final TextView command;
    @NonNull
    public final ImageView commandLogo;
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
    public final TextView position;
    @NonNull
    public final TextView wins;
    @Bindable
    protected TableRowUI mTableRow;
    /**
     * Callers must pass the views in this exact order. Swapping two TextViews compiles but binds
     * values into the wrong columns.
     */
    protected ItemTableRowBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, TextView command, ImageView commandLogo, TextView diff, TextView draws,
            TextView losts, TextView matches, TextView points, TextView position, TextView wins) {
        super(_bindingComponent, _root, _localFieldCount);
        this.command = command;
        this.commandLogo = commandLogo;
        this.diff = diff;
        this.draws = draws;
        this.losts = losts;
        this.matches = matches;
        this.points = points;
        this.position = position;
        this.wins = wins;
    }

    /**
     * Implementations are expected to mark the binding dirty and request a rebind so the row views
     * pick up the new value.
     */
    public abstract void setTableRow(@Nullable TableRowUI TableRow);

    @Nullable
    public TableRowUI getTableRow() {
        // Null until setTableRow is called with a non-null value.
        return mTableRow;
    }

    @NonNull
    public static ItemTableRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTableRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemTableRowBinding)DataBindingUtil.<ItemTableRowBinding>inflate(inflater, R.layout.item_table_row, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTableRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTableRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, so layout params from a parent are not applied and the
        // caller attaches the view.
        return (ItemTableRowBinding)DataBindingUtil.<ItemTableRowBinding>inflate(inflater, R.layout.item_table_row, null, false, bindingComponent);
    }
    public static ItemTableRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTableRowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an item_table_row layout for the binding found or created
        // here to have this type.
        return (ItemTableRowBinding)bind(bindingComponent, view, R.layout.item_table_row);
    }
}
