/*
 * Base RecyclerView adapter whose rows are data-binding layouts. Subclasses supply createBinding,
 * which inflates a binding for a view type, and bind, which puts one item on it.
 * onCreateViewHolder wraps the new binding in a DataBoundViewHolder, and onBindViewHolder looks up
 * the item at the position, calls bind and then flushes the binding. The item list is set through
 * replace, which redraws every row.
 */
package com.zallario.fapi.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list adapter whose rows are data-bound layouts. replace() swaps the whole list; null shows
 * no rows.
 */
public abstract class DataBoundListAdapter<T> extends RecyclerView.Adapter<DataBoundListAdapter.DataBoundViewHolder> {

    protected final DataBindingComponent dataBindingComponent;
    protected final LayoutInflater inflater;
    private List<T> items;

    protected DataBoundListAdapter(DataBindingComponent dataBindingComponent, Context context) {
        this.dataBindingComponent = dataBindingComponent;
        this.inflater = LayoutInflater.from(context);
    }

    public void replace(List<T> update) {
        // Keeps the caller's list object itself, so later changes to that list reach the rows only
        // after another replace or notify call.
        items = update;
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is not reached before the first
        // replace.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public DataBoundViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DataBoundViewHolder(createBinding(parent, viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull DataBoundViewHolder holder, int position) {
        bind(holder.binding, items.get(position));
        // Applies the new values at once, so a recycled row shows this item in the current layout
        // pass rather than the old item until the next frame.
        holder.binding.executePendingBindings();
    }

    protected abstract ViewDataBinding createBinding(ViewGroup parent, int viewType);

    protected abstract void bind(ViewDataBinding binding, T item);

    public static class DataBoundViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        DataBoundViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
