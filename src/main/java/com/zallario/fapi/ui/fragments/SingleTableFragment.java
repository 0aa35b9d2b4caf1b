/*
 * Shows a season's table rows built from the current tab's list of table rounds. onActivityCreated
 * gets the tables and config view models; load then installs the adapter and a divider decoration
 * once per list view and starts watching current rows and the current tab. When the season or the
 * number of tab tables changes, the rounds map is rebuilt and rows are requested with the season
 * id and the rounds as JSON, posted after 200 ms unless hasLoadedFirstTime is true. Incoming
 * non-empty rows replace the adapter contents, and the first such list after loading clears the
 * loading flag and runs the layout animation.
 */
package com.zallario.fapi.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.zallario.fapi.R;
import com.zallario.fapi.binding.FragmentDataBindingComponent;
import com.zallario.fapi.databinding.DataListBinding;
import com.zallario.fapi.ui.adapters.TableRowAdapter;
import com.zallario.fapi.ui.utils.DividerDecoration;
import com.zallario.fapi.util.AutoClearedValue;
import com.zallario.fapi.util.Functions;
import com.zallario.fapi.viewmodels.ConfigViewModel;
import com.zallario.fapi.viewmodels.TablesViewModel;
import com.zallario.fapi.vo.model.TabsTable;
import com.zallario.fapi.vo.model.ui.table.IsTableRow;
import com.zallario.fapi.vo.model.ui.table.TableRowUI;
import com.google.gson.GsonBuilder;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class SingleTableFragment extends FragmentWithType implements TableRowAdapter.RowClickCallback {

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);
    private AutoClearedValue<DataListBinding> binding;
    private AutoClearedValue<TableRowAdapter> adapter;
    private ConfigViewModel configViewModel;
    private TablesViewModel tablesViewModel;

    private int currentSeason = 0;
    /**
     * Count of tab tables last applied; with the same season a different count triggers a reload,
     * but different rounds with the same count do not.
     */
    private int currentTables = 0;
    private boolean hasLoadedFirstTime = false;
    /**
     * Maps keys 0, 1, 2, ... to table round numbers and is sent as JSON under "rounds".
     */
    private SparseIntArray rounds = new SparseIntArray();


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        DataListBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.data_list, container, false);
        binding = new AutoClearedValue<>(this, dataBinding);
        // Starts true, so the list shows as loading until the first non-empty rows arrive.
        binding.get().setIsLoading(true);
        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        tablesViewModel = ViewModelProviders.of(this, viewModelFactory).get(TablesViewModel.class);
        configViewModel = ViewModelProviders.of(this, viewModelFactory).get(ConfigViewModel.class);

        load();
    }

    private void load() {
        // A fresh view has no adapter yet, so the adapter, decoration and observers are set up
        // once per view and not stacked.
        if(binding.get().dataList!=null && binding.get().dataList.getAdapter()==null) {
            TableRowAdapter adapter = new TableRowAdapter(this.dataBindingComponent, getContext(), this);
            this.adapter = new AutoClearedValue<>(this, adapter);
            binding.get().dataList.setAdapter(adapter);
            RecyclerView.ItemAnimator itemAnimator = binding.get().dataList.getItemAnimator();
            if (itemAnimator instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
            }

            DividerDecoration decoration = new DividerDecoration(getContext());
            binding.get().dataList.addItemDecoration(decoration);

            loadView();
        }
    }

    private Observer<List<IsTableRow>> observer = new Observer<List<IsTableRow>>() {
        @Override
        public void onChanged(@Nullable List<IsTableRow> rows) {

            // Null or empty lists clear the adapter and leave isLoading unchanged.
            if (rows != null && rows.size()>0) {
                adapter.get().replace(rows);
                if(binding.get().getIsLoading()) {
                    binding.get().setIsLoading(false);
                    Functions.runLayoutAnimation(binding.get().dataList);
                }
            }else{
                adapter.get().replace(Collections.emptyList());
            }
        }
    };

    private void loadView() {
        tablesViewModel.getCurrentRows().observe(getViewLifecycleOwner(), observer);
       // Decides whether a null tab clears the list; when false the previous rows stay.
       boolean needToCheckTabNav = getResources().getBoolean(R.bool.needToCheckTabNav);
        configViewModel.getCurrentTab().observe(getViewLifecycleOwner(), tabUi -> {
            if (tabUi !=null) {
                // Example: season 7 with 2 tables after season 7 with 3 tables reloads; season 7
                // with 3 tables again does not.
                if (currentSeason != tabUi.tab.season_id ||
                        currentTables != tabUi.tabsTables.size()) {

                    currentSeason = tabUi.tab.season_id;
                    currentTables = tabUi.tabsTables.size();
                    rounds = new SparseIntArray();
                    if (currentTables > 0) {

                        for (TabsTable t : tabUi.tabsTables) {
                            // Keys follow insertion order, e.g. tables with rounds 1 and 4 give
                            // {0:1, 1:4}; no tables leave the map empty.
                            rounds.put(rounds.size(), t.round);
                        }

                    }
                    binding.get().setIsLoading(true);
                    if (hasLoadedFirstTime)
                        updateInfo();
                    else
                        new Handler().postDelayed(() -> updateInfo(), 200);
                }
            } else if (needToCheckTabNav ) {
                currentSeason = 0;
                currentTables = 0;
                adapter.get().replace(null);
                binding.get().setIsLoading(true);
            }
        });
    }

    /**
     * Sends the season under "ID" and the rounds map as a JSON string under "rounds".
     */
    private void updateInfo() {
        Bundle bundle = new Bundle();
        bundle.putInt("ID", currentSeason);
        bundle.putString("rounds", new GsonBuilder().create().toJson(rounds));
        tablesViewModel.getRowsById(bundle);
    }

    /**
     * Clicks on table rows have no effect.
     */
    @Override
    public void onElementClick(TableRowUI rowUI) {
    }

    @Override
    public String getScreenName() {
        return "Tables";
    }

    @Override
    public int getType() {
        // Type 10 identifies this table list among FragmentWithType subclasses.
        return 10;
    }

    @Override public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Zeroing these makes the first tab seen after reuse count as a change unless its season
        // is 0 and it has no tables.
        currentSeason = 0;
        currentTables = 0;
        hasLoadedFirstTime =false;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        currentSeason = 0;
        currentTables = 0;
        hasLoadedFirstTime =false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding sets the loading flag and showing clears it; no data is requested here.
        if(binding!=null && binding.get()!=null) {
            if (hidden) {
                binding.get().setIsLoading(true);
            } else {
                binding.get().setIsLoading(false);
            }
        }
    }
}
