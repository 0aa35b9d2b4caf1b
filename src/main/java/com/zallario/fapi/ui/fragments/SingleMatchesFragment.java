/*
 * Shows one list of match rows for a season tab, optionally pinned to a single round, and handles
 * clicks on a match or on its alarm. onActivityCreated gets three view models, starts watching
 * alarm states, reads the "round" argument and calls load, which builds the adapter. Inside a
 * RoundedMatchesFragment parent, loadView waits until the parent's selected page equals getID();
 * otherwise it runs at once. loadView watches the current rows and the current tab; a tab or
 * season change rebuilds the weeks map and calls updateInfo, which clears the list and after 250
 * ms fetches the push group and then requests rows. Non-empty row lists get each match row's alarm
 * state from Config before reaching the adapter.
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
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.zallario.fapi.Config;
import com.zallario.fapi.R;
import com.zallario.fapi.binding.FragmentDataBindingComponent;
import com.zallario.fapi.databinding.DataListBinding;
import com.zallario.fapi.databinding.ItemMatchBinding;
import com.zallario.fapi.ui.adapters.MatchRowAdapter;
import com.zallario.fapi.util.AutoClearedValue;
import com.zallario.fapi.util.Functions;
import com.zallario.fapi.viewmodels.ConfigViewModel;
import com.zallario.fapi.viewmodels.FCMViewModel;
import com.zallario.fapi.viewmodels.MatchesViewModel;
import com.zallario.fapi.vo.model.TabsWeek;
import com.zallario.fapi.vo.model.push.PushGroup;
import com.zallario.fapi.vo.model.ui.match.IsMatchRow;
import com.zallario.fapi.vo.model.ui.match.MatchRowUI;
import com.google.gson.GsonBuilder;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class SingleMatchesFragment extends FragmentWithType implements MatchRowAdapter.RowClickCallback, MatchRowAdapter.AlarmClickCallback, RoundFragment {
    /**
     * Must be injected before onActivityCreated, where every view model is created through it.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);
    private AutoClearedValue<DataListBinding> binding;
    private AutoClearedValue<MatchRowAdapter> adapter;
    private ConfigViewModel configViewModel;
    private MatchesViewModel matchesViewModel;
    private FCMViewModel fcmViewModel;
    /**
     * Null until the first updateData callback sets it; Config uses it both to compute and to
     * toggle alarm states.
     */
    private PushGroup pushGroup;

    /**
     * Last applied tab id and season; 0 means none, so after a reset any tab with a non-zero id or
     * season counts as a change.
     */
    private int currentTab = 0;
    private int currentSeason = 0;
    /**
     * A positive round narrows weeks to that single round; 0 means every week of the tab.
     */
    private int round = 0;
    /**
     * Maps keys 0, 1, 2, ... to week numbers and is sent as JSON under "weeks".
     */
    private SparseIntArray weeks = new SparseIntArray();
    private boolean _wasLoaded = false;
    /**
     * Set when a tab change arrives while hidden; onHiddenChanged runs the pending updateInfo once
     * shown.
     */
    private boolean _needsUpdate = false;
    private boolean isVisible = false;
    private String debugID = "";

    /**
     * Recomputes alarm states for rows already in the adapter and redraws the whole list only if
     * at least one state changed.
     */
    private Observer<SparseIntArray> alarmObserver = new Observer<SparseIntArray>() {
        @Override
        public void onChanged(@Nullable SparseIntArray alarmStates) {
            if(alarmStates==null || adapter==null){
                return;
            }
            List<IsMatchRow> rows = adapter.get().getItems();
            if(rows==null){
                return;
            }
            boolean needToUpdate = false;
            for (IsMatchRow r : rows) {
                // Type 0 marks a MatchRowUI, so the cast holds; other row types carry no alarm.
                if (r.getType() == 0) {
                    MatchRowUI matchRowUI = (MatchRowUI) r;
                    int alarmState = Config.getAlarmStateForMatch(getContext(),matchRowUI.match,pushGroup);
                    if(matchRowUI.alarmState!=alarmState){
                        matchRowUI.alarmState = alarmState;
                        needToUpdate = true;
                    }
                }
            }
            if(needToUpdate){
                adapter.get().notifyDataSetChanged();
            }
        }
    };

    private Observer<List<IsMatchRow>> observer = new Observer<List<IsMatchRow>>() {
        @Override
        public void onChanged(@Nullable List<IsMatchRow> rows) {
            Timber.d("onChanged Round=" + round + ";rows is " + rows + "; adapterCurrentCount=" + adapter.get().getItemCount());
            if(rows!=null)
                Timber.d("Round=" + round + ";rows size is " + rows.size());

            // Null or empty lists clear the adapter but leave isLoading unchanged.
            if (rows != null && rows.size()>0) {
                for (IsMatchRow r : rows) {
                    if (r.getType() == 0) {
                        MatchRowUI matchRowUI = (MatchRowUI) r;
                        matchRowUI.alarmState = Config.getAlarmStateForMatch(getContext(),matchRowUI.match, pushGroup);
                    }
                }
                adapter.get().replace(rows);
                // The layout animation runs only for the first non-empty list after loading was
                // set, not on later refreshes.
                if(binding.get().getIsLoading()) {
                    binding.get().setIsLoading(false);
                    Functions.runLayoutAnimation(binding.get().dataList);
                }
            }else{
                adapter.get().replace(Collections.emptyList());
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        Timber.d(getClass().getCanonicalName() + ": @onCreateView called:" + getDebugID());
        // Not attached to the container, since the fragment's returned root is attached for it.
        DataListBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.data_list, container, false);
        binding = new AutoClearedValue<>(this, dataBinding);
        // Starts false; loadView switches it to true before rows arrive.
        binding.get().setIsLoading(false);
        return dataBinding.getRoot();
    }

    /**
     * Replaced by the "round" argument in onActivityCreated whenever arguments are present.
     */
    public void setRound(int value) {
        this.round = value;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isVisible = true;
        fcmViewModel = ViewModelProviders.of(this, viewModelFactory).get(FCMViewModel.class);
        matchesViewModel = ViewModelProviders.of(this, viewModelFactory).get(MatchesViewModel.class);
        configViewModel = ViewModelProviders.of(this, viewModelFactory).get(ConfigViewModel.class);

        // Drops any earlier registration of this observer before registering it with the fragment
        // as owner.
        configViewModel.getAlarmStates().removeObserver(alarmObserver);
        configViewModel.getAlarmStates().observe(this,alarmObserver);

        if (getArguments() != null) {
            // A missing key gives 0, so the fragment then lists every week of the tab.
            round = getArguments().getInt("round", 0);
            debugID = "round="+round;
        }
        Timber.d(getClass().getCanonicalName() + ": @onActivityCreated called:" + getDebugID());

        load();
    }

    /**
     * Clearing round and isVisible means a reused instance reads round from arguments again and
     * treats itself as hidden until onActivityCreated.
     */
    private void resetValues() {
        currentTab = 0;
        round = 0;
        currentSeason = 0;
        _wasLoaded = false;
        isVisible = false;
    }

    private void load() {

        // Sets top and bottom padding to size5 while keeping the side padding.
        int padding = getResources().getDimensionPixelOffset(R.dimen.size5);
        binding.get().dataList.setPadding(binding.get().dataList.getPaddingLeft(), padding, binding.get().dataList.getPaddingRight(), padding);
        // A new adapter is built each time load runs, i.e. for each new view.
        MatchRowAdapter adapter = new MatchRowAdapter(this.dataBindingComponent, getContext(), this,this);
        this.adapter = new AutoClearedValue<>(this, adapter);
        binding.get().dataList.setAdapter(adapter);
        RecyclerView.ItemAnimator itemAnimator = binding.get().dataList.getItemAnimator();
        // Without change animations, rows updated by notifyDataSetChanged are rebound in place
        // without a cross-fade.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        Fragment parent = this.getParentFragment();
        if (parent instanceof RoundedMatchesFragment) {
            RoundedMatchesFragment parentF = (RoundedMatchesFragment) parent;
            // Tied to the view lifecycle; repeated selection of this page is absorbed by the
            // _wasLoaded guard in loadView.
            parentF.getSelectedPage().observe(getViewLifecycleOwner(), page -> {
                Timber.d("@page=" + page + "; this.getID()=" + getID());
                // page is unboxed for the comparison, so the null check has to come first.
                if (page != null && page == getID())
                    loadView();
            });
        } else {
            loadView();
        }
    }

    private void loadView() {

        Timber.d("@loadView called:" + getDebugID() + "; _wasLoaded = " + _wasLoaded);
        // Guards against observing the view models twice for one view. onDestroyView clears it, so
        // a new view observes them again and gets the current rows; resetValues clears it on
        // destroy or detach.
        if (_wasLoaded) return;
        _wasLoaded = true;
        binding.get().setIsLoading(true);

        matchesViewModel.getCurrentRows().observe(getViewLifecycleOwner(), observer);
        configViewModel.getCurrentTab().observe(getViewLifecycleOwner(), tabUi -> {
            if (tabUi != null) {
                Timber.d("@onCurrentTabCall:" + getDebugID() + "; tabId=" + tabUi.tab);
                // Example: tab id 3 with season 7 after tab id 3 with season 6 counts as a change
                // and rebuilds weeks.
                if (tabUi.tab.id != currentTab || currentSeason != tabUi.tab.season_id) {
                    currentTab = tabUi.tab.id;
                    currentSeason = tabUi.tab.season_id;
                    weeks = new SparseIntArray();
                    // Example: round 5 gives {0:5}; round 0 with tab weeks 1, 2, 3 gives {0:1,
                    // 1:2, 2:3}; round 0 with no weeks leaves the map empty.
                    if(round>0)
                         weeks.put(getNextKey(), round);
                    else if(tabUi.tabsWeeks!=null && tabUi.tabsWeeks.size()>0){
                        for (TabsWeek w:tabUi.tabsWeeks) {
                            weeks.put(getNextKey(), w.week);
                        }
                    }
                    updateInfo();
                }
            } else {
                Timber.d("@onCurrentTabCall: tabUi == null");
                // Resetting both ids makes the next non-null tab count as a change and reload.
                currentTab = 0;
                currentSeason = 0;
                adapter.get().replace(Collections.emptyList());
                binding.get().setIsLoading(true);
            }
        });
    }


    /**
     * Returns the current size, so keys run 0, 1, 2, ... in insertion order; an empty map gives 0.
     */
    private int getNextKey() {
        return weeks.size() > 0 ? weeks.size() : 0;
    }

    private void updateInfo() {
        // A hidden fragment keeps the new tab, season and weeks and requests the data once shown.
        if(!isVisible) {
            _needsUpdate = true;
            return;
        }
        // Cleared here so a later show does not repeat a request already made.
        _needsUpdate = false;
        adapter.get().replace(Collections.emptyList());
        binding.get().dataList.scrollToPosition(0);
        binding.get().setIsLoading(true);
        // load the data after a short delay
        new Handler().postDelayed(() -> updateData(),250);
    }

    /**
     * The push group is fetched before rows are requested, so the row observer computes alarm
     * states with the new group.
     */
    private void updateData() {
        Bundle bundle = new Bundle();
        bundle.putInt("ID", currentSeason);
        bundle.putString("weeks", new GsonBuilder().create().toJson(weeks));

        matchesViewModel.getPushGroup(currentSeason, weeks, pushGroup -> {
            this.pushGroup = pushGroup;
            matchesViewModel.getRowsById(bundle);
        });
    }

    @Override
    public void onElementClick(MatchRowUI rowUI) {
        Timber.d("RowClicked:" + rowUI.getLocalCommandName(getContext()) + " - " + rowUI.getVisitorCommandName(getContext()));
        // Config.canBeClicked gates whether a row click selects the match.
        if(Config.canBeClicked) {
            configViewModel.setCurrentMatch(rowUI.match.id);
        }
    }

    @Override
    public String getScreenName() {
        return "SingleMatches";
    }

    @Override
    public int getType() {
        // Type 2 identifies this match list among FragmentWithType subclasses.
        return 2;
    }

    @Override
    public int getRound() {
        return this.round;
    }

    private String getDebugID() {
        return this + ": " + debugID;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _wasLoaded = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also run from onDetach, so either callback leaves the instance in its initial state.
        resetValues();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        resetValues();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Timber.d("@onHiddenChanged called:" + getDebugID() + "; hidden=" + String.valueOf(hidden));
        isVisible = !hidden;
        // Runs the deferred updateInfo only when a tab change arrived while hidden and a view
        // binding exists.
        if (isVisible && _needsUpdate && binding.get() != null) {
            updateInfo();
        }
    }

    @Override
    public void onAlarmClick(ItemMatchBinding binding) {
        MatchRowUI row =binding.getMatch();
        // Config toggles the alarm and returns the new state, which is stored in the config view
        // model whose alarm states this fragment observes.
        int alarmState = Config.clickOnMatchAlarm(getContext(),row.match,pushGroup);
        fcmViewModel.saveToken(getContext());
        configViewModel.putAlarmState(row.match.id, alarmState);

    }
}
