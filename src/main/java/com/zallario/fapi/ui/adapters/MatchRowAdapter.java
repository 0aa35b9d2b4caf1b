/*
 * Adapter for a mixed list of match rows and day headers, both IsMatchRow items told apart by
 * getType(). Type 0 inflates item_match and any other type inflates item_day, and bind casts the
 * item to MatchRowUI or DayNameUI to match. Match rows get two listeners once, at creation: a tap
 * on the row passes the bound match to the row callback, and a tap on pushAlarm passes the whole
 * binding to the alarm callback.
 */
package com.zallario.fapi.ui.adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallario.fapi.R;
import com.zallario.fapi.databinding.ItemDayBinding;
import com.zallario.fapi.databinding.ItemMatchBinding;
import com.zallario.fapi.vo.model.ui.match.DayNameUI;
import com.zallario.fapi.vo.model.ui.match.IsMatchRow;
import com.zallario.fapi.vo.model.ui.match.MatchRowUI;

/**
 * Match rows (type 0, item_match) under their day headers (item_day).
 */
public class MatchRowAdapter extends DataBoundListAdapter<IsMatchRow> {

    private final RowClickCallback rowClickCallback;
    private final AlarmClickCallback alarmClickCallback;

    public MatchRowAdapter(DataBindingComponent dataBindingComponent, Context context,
                           RowClickCallback rowClickCallback, AlarmClickCallback alarmClickCallback) {
        super(dataBindingComponent, context);
        this.rowClickCallback = rowClickCallback;
        this.alarmClickCallback = alarmClickCallback;
    }

    @Override
    public int getItemViewType(int position) {
        // getItems() is non-null here because RecyclerView asks for view types only at positions
        // below getItemCount().
        return getItems().get(position).getType();
    }

    @Override
    protected ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            ItemMatchBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_match, parent, false, dataBindingComponent);
            // getMatch() is read when the tap happens, not when the listener is created, so a
            // recycled view reports the match it currently shows.
            binding.getRoot().setOnClickListener(v -> rowClickCallback.onElementClick(binding.getMatch()));
            binding.pushAlarm.setOnClickListener(v -> alarmClickCallback.onAlarmClick(binding));
            return binding;
        }
        return DataBindingUtil.inflate(inflater, R.layout.item_day, parent, false, dataBindingComponent);
    }

    @Override
    protected void bind(ViewDataBinding binding, IsMatchRow item) {
        if (item.getType() == 0) {
            ((ItemMatchBinding) binding).setMatch((MatchRowUI) item);
        } else {
            ((ItemDayBinding) binding).setDay((DayNameUI) item);
        }
    }

    public interface RowClickCallback {
        void onElementClick(MatchRowUI rowUI);
    }

    public interface AlarmClickCallback {
        void onAlarmClick(ItemMatchBinding binding);
    }
}
