/*
 * Adapter for a match's event rows, with a single view type: each row inflates item_event with the
 * shared binding component and gets one EventUI through the binding's event variable.
 */
package com.zallario.fapi.ui.adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallario.fapi.R;
import com.zallario.fapi.databinding.ItemEventBinding;
import com.zallario.fapi.vo.model.ui.event.EventUI;

/**
 * A match's events (item_event), each on its team's side.
 */
public class EventsAdapter extends DataBoundListAdapter<EventUI> {

    public EventsAdapter(DataBindingComponent dataBindingComponent, Context context) {
        super(dataBindingComponent, context);
    }

    @Override
    protected ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself; the parent only
        // supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.item_event, parent, false, dataBindingComponent);
    }

    @Override
    protected void bind(ViewDataBinding binding, EventUI item) {
        ((ItemEventBinding) binding).setEvent(item);
    }
}
