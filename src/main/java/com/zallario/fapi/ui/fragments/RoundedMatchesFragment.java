/*
 * Shows one season's rounds of matches as pages of a view pager and mirrors the position, round
 * name and round count into a data-binding layout. When the config view model's current tab
 * changes in id, season or week count, and its matchesType equals getType(), the pager is emptied
 * and the matches view model is asked for that season's weeks. The matches view model's
 * current-weeks LiveData fills the adapter through weeksObserver. That observer picks the start
 * page from a pending push week or the rounds' current week, and page selections are published
 * through selectedPage.
 */
package com.zallario.fapi.ui.fragments;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.zallario.fapi.R;
import com.zallario.fapi.databinding.ContentFragmentBinding;
import com.zallario.fapi.ui.page_adapters.IntermediatesPageAdapter;
import com.zallario.fapi.ui.views.NewViewPager;
import com.zallario.fapi.util.AutoClearedValue;
import com.zallario.fapi.viewmodels.ConfigViewModel;
import com.zallario.fapi.viewmodels.MatchesViewModel;
import com.zallario.fapi.vo.model.TabsWeek;
import com.zallario.fapi.vo.model.ui.WeekUI;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RoundedMatchesFragment extends FragmentWithType {

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private ConfigViewModel configViewModel;
    private MatchesViewModel matchesViewModel;

    /**
     * Set in onCreateView, so loadView, the observers and onHiddenChanged may call binding.get()
     * only after the view has been inflated.
     */
    AutoClearedValue<ContentFragmentBinding> binding;
    IntermediatesPageAdapter pageAdapter;
    NewViewPager viewPager;
    /**
     * Index of the selected page, with no value until a page is first set; the page listener, the
     * start-page choice and onHiddenChanged write it.
     */
    final MutableLiveData<Integer> selectedPage = new MutableLiveData<>();
    /**
     * Season, tab id and week count of the last handled tab; the tab observer rebuilds only when
     * one of them differs from the new tab.
     */
    private int currentSeason = 0;
    private int currentTab = 0;
    private int currentTabWeeks = 0;
    /**
     * The listener added for the last accepted rounds, kept so weeksObserver can remove it before
     * adding the next one.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        ContentFragmentBinding contentViewBinding = DataBindingUtil.inflate(inflater, R.layout.content_fragment, container, false);
        binding = new AutoClearedValue<>(this, contentViewBinding);
        return contentViewBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both view models come from the injected factory and are scoped to this fragment; they
        // must exist before loadView(), which observes them.
        configViewModel = ViewModelProviders.of(this, viewModelFactory).get(ConfigViewModel.class);
        matchesViewModel = ViewModelProviders.of(this, viewModelFactory).get(MatchesViewModel.class);
        loadView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        resetValues();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        resetValues();
    }

    /**
     * Zeroing the three values makes the next tab emission differ from them, so that tab rebuilds
     * the pager.
     */
    private void resetValues() {
        currentSeason = 0;
        currentTab = 0;
        currentTabWeeks = 0;
    }

    /**
     * Read-only view of selectedPage for code in the same package; it returns null until a page
     * has been selected.
     */
    LiveData<Integer> getSelectedPage() {
        return selectedPage;
    }

    private void loadView() {

        // The pager is bound to the layout before postInitViewPager(); the offscreen limit of 1
        // keeps one page on each side of the current one alive.
        viewPager = binding.get().container;
        pageAdapter = new IntermediatesPageAdapter(getChildFragmentManager(), getContext());
        binding.get().setPagerAdapter(pageAdapter);
        binding.get().setViewPager(viewPager);
        viewPager.setOffscreenPageLimit(1);
        viewPager.postInitViewPager();

        // Both observers use the view lifecycle owner, so they stop receiving values when the
        // fragment's view is destroyed.
        matchesViewModel.getCurrentWeeks().observe(getViewLifecycleOwner(), weeksObserver);

        configViewModel.getCurrentTabNav().observe(getViewLifecycleOwner(), tabUI -> {

            // For example, with tab 4, season 10 and 5 weeks stored, tab 4 of season 10 with 6
            // weeks passes and rebuilds, while the same three values again are ignored.
            if (tabUI != null && (tabUI.tab.id != currentTab || currentSeason != tabUI.tab.season_id || currentTabWeeks != tabUI.tabsWeeks.size())) {
                // The values are stored before the type check, so a tab of another matchesType is
                // remembered and not checked again until one of the values changes.
                currentTab = tabUI.tab.id;
                currentSeason = tabUI.tab.season_id;
                currentTabWeeks = tabUI.tabsWeeks.size();

                if (tabUI.tab.matchesType != getType()) {
                    return;
                }

                // Clears the shown round and swaps in an empty adapter, so pages of the previous
                // season disappear while the new weeks load.
                binding.get().setRoundName("");
                binding.get().setCurrentPosition(0);
                viewPager.setCurrentItem(0);
                pageAdapter = new IntermediatesPageAdapter(getChildFragmentManager(), getContext());
                pageAdapter.setNewRounds(new ArrayList<>());
                binding.get().setPagerAdapter(pageAdapter);
                binding.get().setCurrentPosition(0);
                binding.get().setMaxRounds(0);

                // Maps list index to week number: tabsWeeks with weeks 3, 5, 8 become 0→3, 1→5,
                // 2→8; an empty list gives an empty map.
                SparseIntArray result = new SparseIntArray();
                if (tabUI.tabsWeeks != null && tabUI.tabsWeeks.size() > 0) {
                    for (TabsWeek item : tabUI.tabsWeeks) {
                        result.put(result.size(), item.week);
                    }
                }
                // Pages are filled only through weeksObserver; nothing from this call is read
                // here.
                matchesViewModel.getWeeksBySeason(currentSeason, result);
            }
        });


    }

    /**
     * A null list clears the round name. A list that setNewRounds accepts gets a fresh page
     * listener, a start page and a new round count, and a list it rejects changes nothing.
     */
    private Observer<List<WeekUI>> weeksObserver = new Observer<List<WeekUI>>() {
        @Override
        public void onChanged(@androidx.annotation.Nullable List<WeekUI> rounds) {
            if (rounds != null) {
                if (pageAdapter.setNewRounds(rounds)) {

                    // The listener of earlier rounds is replaced, so only one runs on a page change.
                    if (pageChangeListener != null) {
                        viewPager.removeOnPageChangeListener(pageChangeListener);
                    }
                    viewPager.addOnPageChangeListener(pageChangeListener = new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            // Skips setting an unchanged index so observers of selectedPage are
                            // not notified again for the same page.
                            if (selectedPage.getValue() == null || position != selectedPage.getValue()) {
                                selectedPage.setValue(position);
                            }
                            if (binding != null && binding.get() != null) {
                                binding.get().setCurrentPosition(position);
                                binding.get().setMaxRounds(pageAdapter.getCount());
                                binding.get().setRoundName(pageAdapter.getPageTitle(position).toString());

                            }
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {
                            // Runs when dragging or settling begins, not when the pager becomes
                            // idle.
                            if (state != ViewPager.SCROLL_STATE_IDLE) {
                                final int childCount = viewPager.getChildCount();
                                for (int i = 0; i < childCount; i++) {
                                    final View childAt = viewPager.getChildAt(i);
                                    // reset layer type
                                    childAt.setLayerType(View.LAYER_TYPE_NONE, null);
                                }
                            }
                        }
                    });

                    // select from push or current week -------------------
                    int selectedPushPos = 0;
                    // The start page is chosen in this order: the week from push, then
                    // rounds.get(0).current_week, else page 0; a week not among the rounds also
                    // gives page 0. For example, if rounds hold weeks 1, 2, 3 and the push week
                    // is 3, the start page is 2.
                    if (binding.get() == null || rounds.size() < 1) {
                        selectedPage.setValue(0);
                    } else {

                        // A push week above 0 takes precedence over the current week and is set
                        // back to 0 after use, so it is applied once.
                        if (ConfigViewModel.fromPush.getWeek() > 0) {
                            int position = 0;
                            for (WeekUI item : rounds) {
                                if (item.week == ConfigViewModel.fromPush.getWeek()) {
                                    break;
                                }
                                position++;
                            }
                            // If the loop ends without a match, position equals rounds.size() and
                            // the start page falls back to 0.
                            selectedPushPos = position < rounds.size() ? position : 0;
                            ConfigViewModel.fromPush.setWeek(0);
                        } else if (rounds.get(0).current_week > 0) {
                            int selectedPos = 0;
                            for (WeekUI item : rounds) {
                                if (item.week == rounds.get(0).current_week) {
                                    break;
                                }
                                selectedPos++;
                            }
                            selectedPushPos = selectedPos < rounds.size() ? selectedPos : 0;
                        }
                        binding.get().setCurrentPosition(selectedPushPos);
                        selectedPage.setValue(selectedPushPos);
                        binding.get().setRoundName(pageAdapter.getPageTitle(selectedPushPos).toString());
                        final int s = selectedPushPos;
                        // setCurrentItem is posted to the pager's message queue, so it runs after
                        // this observer call returns.
                        viewPager.post(() -> {

                            viewPager.setCurrentItem(s);
                        });
                    }

                    // The round count is refreshed whether or not a start page was chosen.
                    binding.get().setMaxRounds(pageAdapter.getCount());
                }
            } else {
                binding.get().setRoundName("");
            }
        }
    };

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When shown again with a pending push week, jumps to that week among the loaded rounds
        // (page 0 if it is not among them) and consumes it.
        if (!hidden && binding.get() != null && viewPager != null && pageAdapter != null && ConfigViewModel.fromPush.getWeek() > 0) {
            int position = 0;
            for (WeekUI item : pageAdapter.getRounds()) {
                if (item.week == ConfigViewModel.fromPush.getWeek()) {
                    break;
                }
                position++;
            }
            // A push week not found among the loaded rounds leaves position at the list size,
            // which falls back to page 0.
            position = position < pageAdapter.getRounds().size() ? position : 0;
            binding.get().setCurrentPosition(position);
            viewPager.setCurrentItem(position);
            selectedPage.setValue(position);
            ConfigViewModel.fromPush.setWeek(0);
        }
    }

    @Override
    public String getScreenName() {
        return "RoundedMatches";
    }

    /**
     * The tab observer in loadView compares this value with tabUI.tab.matchesType; only tabs whose
     * matchesType is 1 rebuild this fragment's pager.
     */
    @Override
    public int getType() {
        return 1;
    }


}
