/*
 * Adapter for top-scorer rows, with a single view type: each row inflates item_top_scorer_row with
 * the shared binding component and gets its TopScorerRowUI through the binding's tableRow
 * variable.
 */
package com.zallario.fapi.ui.adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallario.fapi.R;
import com.zallario.fapi.databinding.ItemTopScorerRowBinding;
import com.zallario.fapi.vo.model.ui.TopScorerRowUI;

/**
 * A season's top scorers (item_top_scorer_row).
 */
public class TopScorerRowAdapter extends DataBoundListAdapter<TopScorerRowUI> {

    public TopScorerRowAdapter(DataBindingComponent dataBindingComponent, Context context) {
        super(dataBindingComponent, context);
    }

    @Override
    protected ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        // parent only supplies layout parameters; attachToParent is false because RecyclerView
        // adds the view itself.
        return DataBindingUtil.inflate(inflater, R.layout.item_top_scorer_row, parent, false, dataBindingComponent);
    }

    @Override
    protected void bind(ViewDataBinding binding, TopScorerRowUI item) {
        ((ItemTopScorerRowBinding) binding).setTableRow(item);
    }
}
