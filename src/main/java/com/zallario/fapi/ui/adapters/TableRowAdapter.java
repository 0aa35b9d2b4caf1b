/*
 * Adapter for a league table list of IsTableRow items whose getType() picks the layout: 0 is the
 * table name, 1 the column header, and any other type a team row. Only team rows are clickable; a
 * tap passes the bound TableRowUI to the callback. bind sets the name for type 0 and the row for
 * type 2, and it leaves the header as inflated.
 */
package com.zallario.fapi.ui.adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallario.fapi.R;
import com.zallario.fapi.databinding.ItemTableNameBinding;
import com.zallario.fapi.databinding.ItemTableRowBinding;
import com.zallario.fapi.vo.model.ui.table.IsTableRow;
import com.zallario.fapi.vo.model.ui.table.TableNameUI;
import com.zallario.fapi.vo.model.ui.table.TableRowUI;

/**
 * A table's name (type 0, item_table_name), its column header (type 1, item_table_header) and
 * its team rows (type 2, item_table_row).
 */
public class TableRowAdapter extends DataBoundListAdapter<IsTableRow> {

    private final RowClickCallback rowClickCallback;

    public TableRowAdapter(DataBindingComponent dataBindingComponent, Context context, RowClickCallback rowClickCallback) {
        super(dataBindingComponent, context);
        this.rowClickCallback = rowClickCallback;
    }

    @Override
    public int getItemViewType(int position) {
        return getItems().get(position).getType();
    }

    @Override
    protected ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return DataBindingUtil.inflate(inflater, R.layout.item_table_name, parent, false, dataBindingComponent);
        }
        if (viewType == 1) {
            return DataBindingUtil.inflate(inflater, R.layout.item_table_header, parent, false, dataBindingComponent);
        }
        // Every type other than 0 and 1 lands here, and the row gets its click listener once, at
        // creation.
        ItemTableRowBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_table_row, parent, false, dataBindingComponent);
        // The bound row is read at click time, so after recycling a tap reports the row now shown.
        binding.getRoot().setOnClickListener(v -> rowClickCallback.onElementClick(binding.getTableRow()));
        return binding;
    }

    @Override
    protected void bind(ViewDataBinding binding, IsTableRow item) {
        // Type 1 carries no data, so it matches neither branch.
        if (item.getType() == 0) {
            ((ItemTableNameBinding) binding).setTableName((TableNameUI) item);
        } else if (item.getType() == 2) {
            ((ItemTableRowBinding) binding).setTableRow((TableRowUI) item);
        }
    }

    public interface RowClickCallback {
        void onElementClick(TableRowUI rowUI);
    }
}
