/*
 * Shows the top-scorer list for the selected tab's season. onCreateView inflates data_list in the
 * loading state. onActivityCreated gets both view models, attaches a TopScorerRowAdapter, and
 * observes two LiveData streams for the view's lifetime. A row emission replaces the adapter's
 * list and ends loading; a tab emission with a new season id turns loading back on and asks the
 * view model for that season's rows. The rows observer is registered before any request is made.
 */
package com.zallario.fapi.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.zallario.fapi.R;
import com.zallario.fapi.binding.FragmentDataBindingComponent;
import com.zallario.fapi.databinding.DataListBinding;
import com.zallario.fapi.ui.adapters.TopScorerRowAdapter;
import com.zallario.fapi.util.AutoClearedValue;
import com.zallario.fapi.viewmodels.ConfigViewModel;
import com.zallario.fapi.viewmodels.TopScorersViewModel;

import javax.inject.Inject;

/**
 * Shows the top scorers of the current tab's season.
 */
public class TopScorersFragment extends FragmentWithType {

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);
    private AutoClearedValue<DataListBinding> binding;
    private AutoClearedValue<TopScorerRowAdapter> adapter;
    private TopScorersViewModel topScorersViewModel;

    /**
     * The season loaded; a tab emission of the same season loads nothing.
     */
    private int currentSeason = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DataListBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.data_list, container, false);
        binding = new AutoClearedValue<>(this, dataBinding);
        // Loading stays shown until the first row list arrives.
        binding.get().setIsLoading(true);
        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        topScorersViewModel = ViewModelProviders.of(this, viewModelFactory).get(TopScorersViewModel.class);
        ConfigViewModel configViewModel = ViewModelProviders.of(this, viewModelFactory).get(ConfigViewModel.class);

        TopScorerRowAdapter adapter = new TopScorerRowAdapter(dataBindingComponent, getContext());
        this.adapter = new AutoClearedValue<>(this, adapter);
        binding.get().dataList.setAdapter(adapter);

        topScorersViewModel.getCurrentRows().observe(getViewLifecycleOwner(), rows -> {
            this.adapter.get().replace(rows);
            binding.get().setIsLoading(false);
        });
        // Reset on each view rebuild, so the first tab emission after a rebuild reloads any
        // nonzero season, even one loaded before; a tab whose season_id is 0 matches this value
        // and loads nothing.
        currentSeason = 0;
        configViewModel.getCurrentTab().observe(getViewLifecycleOwner(), tabUi -> {
            if (tabUi != null && tabUi.tab.season_id != currentSeason) {
                currentSeason = tabUi.tab.season_id;
                binding.get().setIsLoading(true);
                Bundle bundle = new Bundle();
                // The request passes the season id under the "ID" key.
                bundle.putInt("ID", currentSeason);
                topScorersViewModel.getRowsById(bundle);
            }
        });
    }

    @Override
    public String getScreenName() {
        return "TopScorers";
    }

    @Override
    public int getType() {
        // 11 is the tab matchesType for which NavigationController.navigateToTab picks this
        // screen.
        return 11;
    }
}
