/*
 * Declares the binding for the item_table_name layout, whose only variable is a TableNameUI.
 * Subclasses implement setTableName to store the value and schedule a rebind, and getTableName
 * returns what was stored. The static inflate and bind overloads create or attach the binding,
 * using the default DataBindingComponent when none is passed.
 */
package com.zallario.fapi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallario.fapi.R;
import com.zallario.fapi.vo.model.ui.table.TableNameUI;

public abstract class ItemTableNameBinding extends ViewDataBinding {
    @Bindable
    protected TableNameUI mTableName;
    protected ItemTableNameBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must also mark the binding dirty so the views change on the next rebind.
     */
    public abstract void setTableName(@Nullable TableNameUI TableName);

    @Nullable
    public TableNameUI getTableName() {
        // Null until a value is set, or when null was set.
        return mTableName;
    }

    @NonNull
    public static ItemTableNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTableNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemTableNameBinding)DataBindingUtil.<ItemTableNameBinding>inflate(inflater, R.layout.item_table_name, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTableNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTableNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, so the caller must attach the root view.
        return (ItemTableNameBinding)DataBindingUtil.<ItemTableNameBinding>inflate(inflater, R.layout.item_table_name, null, false, bindingComponent);
    }
    public static ItemTableNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTableNameBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an item_table_name layout.
        return (ItemTableNameBinding)bind(bindingComponent, view, R.layout.item_table_name);
    }
}
