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
import com.zallario.fapi.vo.model.ui.table.TableHeaderUI;
import com.zallario.fapi.vo.model.ui.table.TableNameUI;
import com.zallario.fapi.vo.model.ui.table.TableRowUI;

/**
 * A table's name (item_table_name), its column header (item_table_header) and its team rows
 * (item_table_row).
 */
public class TableRowAdapter extends DataBoundListAdapter<IsTableRow> {

    private static final int TYPE_NAME = 0;
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_ROW = 2;

    private final RowClickCallback rowClickCallback;

    public TableRowAdapter(DataBindingComponent dataBindingComponent, Context context, RowClickCallback rowClickCallback) {
        super(dataBindingComponent, context);
        this.rowClickCallback = rowClickCallback;
    }

    @Override
    public int getItemViewType(int position) {
        IsTableRow item = getItems().get(position);
        if (item instanceof TableNameUI) {
            return TYPE_NAME;
        }
        return item instanceof TableHeaderUI ? TYPE_HEADER : TYPE_ROW;
    }

    @Override
    protected ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        if (viewType == TYPE_NAME) {
            return DataBindingUtil.inflate(inflater, R.layout.item_table_name, parent, false, dataBindingComponent);
        }
        if (viewType == TYPE_HEADER) {
            return DataBindingUtil.inflate(inflater, R.layout.item_table_header, parent, false, dataBindingComponent);
        }
        ItemTableRowBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_table_row, parent, false, dataBindingComponent);
        binding.getRoot().setOnClickListener(v -> rowClickCallback.onElementClick(binding.getTableRow()));
        return binding;
    }

    @Override
    protected void bind(ViewDataBinding binding, IsTableRow item) {
        if (item instanceof TableNameUI) {
            ((ItemTableNameBinding) binding).setTableName((TableNameUI) item);
        } else if (item instanceof TableRowUI) {
            ((ItemTableRowBinding) binding).setTableRow((TableRowUI) item);
        }
    }

    public interface RowClickCallback {
        void onElementClick(TableRowUI rowUI);
    }
}
