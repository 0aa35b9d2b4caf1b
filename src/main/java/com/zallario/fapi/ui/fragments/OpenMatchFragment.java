/*
 * Shows one match and its event list, driven by the selected match id from ConfigViewModel. When
 * the id changes, the list is cleared and EventsViewModel is asked for the fixture; in split view
 * the visible match container first slides out to the right. The fixture observer fills the day
 * header and share message, inflates item_match into the container not in use and slides it in
 * from the left. When that slide ends, checkEvents requests the event rows, which reach the
 * adapter through the rows observer. currentMatch, currentMatch2 and currentBinding keep these
 * asynchronous steps in order, and alarm state comes from the push group and ConfigViewModel's
 * alarm states.
 */
package com.zallario.fapi.ui.fragments;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.zallario.fapi.Config;
import com.zallario.fapi.R;
import com.zallario.fapi.binding.FragmentDataBindingComponent;
import com.zallario.fapi.databinding.ItemMatchBinding;
import com.zallario.fapi.databinding.OpenMatchBinding;
import com.zallario.fapi.ui.MainActivity;
import com.zallario.fapi.ui.adapters.EventsAdapter;
import com.zallario.fapi.util.AutoClearedValue;
import com.zallario.fapi.util.Functions;
import com.zallario.fapi.viewmodels.ConfigViewModel;
import com.zallario.fapi.viewmodels.EventsViewModel;
import com.zallario.fapi.viewmodels.FCMViewModel;
import com.zallario.fapi.viewmodels.MatchesViewModel;
import com.zallario.fapi.vo.model.push.PushGroup;
import com.zallario.fapi.vo.model.ui.event.EventUI;
import com.zallario.fapi.vo.model.ui.match.DayNameUI;
import com.zallario.fapi.vo.model.ui.match.MatchRowUI;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class OpenMatchFragment extends FragmentWithType {

    /**
     * Passed to every data-binding inflate here, so binding adapters get this fragment's
     * component.
     */
    FragmentDataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);
    /**
     * Tied to this fragment through AutoClearedValue; delayed callbacks check binding and
     * binding.get() before touching views.
     */
    AutoClearedValue<OpenMatchBinding> binding;
    private EventsViewModel eventsViewModel;
    AutoClearedValue<EventsAdapter> adapter;
    /**
     * Binding of the most recently inflated item_match view, null again after each onCreateView;
     * the push-group callback and alarmObserver do nothing while it is null.
     */
    ItemMatchBinding matchBinding;
    /**
     * Id of the selected match last accepted from ConfigViewModel; 0 means none, so any non-null
     * id other than the current one starts a reload.
     */
    int currentMatch = 0;
    /**
     * Id of the match whose view was last inflated; it lags currentMatch until the fixture
     * arrives, so later fixture emissions for the same match only rebind the existing view.
     */
    int currentMatch2 = 0;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Team ids from the latest fixture, sent with the event request in checkEvents.
     */
    int local_command = 0;
    int visitor_command = 0;

    MatchesViewModel matchesViewModel;

    FCMViewModel fcmViewModel;

    /**
     * Latest push group for the fixture's season and week, used to compute alarm state; null until
     * the first callback.
     */
    PushGroup pushGroup;

    /**
     * Copied from MainActivity; only in split view do the two match containers alternate with
     * slide animations.
     */
    boolean isSplitView = false;
    ConfigViewModel configViewModel;
    /**
     * Filled asynchronously from config; while it is null or empty no share message is built.
     */
    String dynamicLinkDomain;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        OpenMatchBinding openMatchBinding = DataBindingUtil.inflate(inflater, R.layout.open_match,
                container,
                false);
        binding = new AutoClearedValue<>(this, openMatchBinding);
        // A freshly inflated layout has empty containers, so no match view is showing, and the
        // selected match counts as new so that its view is inflated into them again.
        currentBinding = 0;
        currentMatch = 0;
        currentMatch2 = 0;
        matchBinding = null;

        return openMatchBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Tells MainActivity this fragment is visible and copies its split-view flag; any other
        // host leaves isSplitView false.
        if (getActivity() != null) {
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).onOpenMatchFragmentChangeVisibility(View.VISIBLE);
                isSplitView = ((MainActivity) getActivity()).isSplitView();
            }
        }
        // The ViewModels are scoped to this fragment and built with the injected factory, so
        // viewModelFactory must be set before this runs.
        fcmViewModel = ViewModelProviders.of(this, viewModelFactory).get(FCMViewModel.class);
        matchesViewModel = ViewModelProviders.of(this, viewModelFactory).get(MatchesViewModel.class);
        eventsViewModel = ViewModelProviders.of(this, viewModelFactory).get(EventsViewModel.class);
        configViewModel = ViewModelProviders.of(this, viewModelFactory).get(ConfigViewModel.class);
        configViewModel.getStringConfig("dynamicLinkDomain").observe(this, appStringConfig ->
                dynamicLinkDomain = Config.getValueFromConfig(appStringConfig, ""));

        // Must come after the ViewModels exist, because load and loadView register observers on
        // them.
        load();

    }

    // Which container holds the current match view: 0 - none, 1 - match, 2 - match2
    int currentBinding = 0;

    @Override
    public void onDestroy() {

        super.onDestroy();

        currentMatch = 0;
        currentMatch2 = 0;
        local_command = 0;
        visitor_command = 0;
        currentBinding = 0;

    }

    private void load() {

        // A new adapter for each view, dropped with it through AutoClearedValue.
        EventsAdapter eventsAdapter = new EventsAdapter(dataBindingComponent, getContext());

        adapter = new AutoClearedValue<>(this, eventsAdapter);
        binding.get().events.setAdapter(eventsAdapter);

        RecyclerView.ItemAnimator animator = binding.get().events.getItemAnimator();
        // Turning off change animations stops rows from cross-fading when replace updates items
        // already shown.
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }

        loadView();

    }

    private void loadView() {

        Timber.d("@loadView");

        // observer and fixtureObserver are fields, so registering them again with the same owner
        // adds no second registration.
        eventsViewModel.getCurrentRows().observe(this, observer);

        eventsViewModel.getCurrentFixture()
                .observe(this, fixtureObserver);

        configViewModel.getCurrentMatch().observe(this, match -> {

            // Example: with currentMatch 5, an emission of 5 is ignored, while 7 sets currentMatch
            // to 7, scrolls to the top and empties the list before the fixture for 7 is requested.
            if ((match != null) && (currentMatch != match)) {

                Timber.d("@new Match=" + match + "; old_match=" + currentMatch);
                currentMatch = match;


                binding.get().events.scrollToPosition(0);

                adapter.get().replace(Collections.emptyList());

                // In split view the fixture request is made from the start action of the outgoing
                // slide, so the new view is built after the old one has begun leaving.
                if (isSplitView) {

                    // Container 1 shows the match, so it slides right by its own width over 500
                    // ms; at the start container 2 is emptied to receive the new view, and at the
                    // end container 1 is emptied once it is off screen.
                    if ((currentBinding == 1) && (binding.get().match != null)) {

                        binding.get().match.animate()
                                .translationX(binding.get().match.getWidth())
                                .setDuration(500)
                                .setInterpolator(new LinearInterpolator())
                                .withStartAction(() -> {
                                    binding.get().match2.removeAllViews();

                                    eventsViewModel.getFixture(currentMatch);
                                })
                                .withEndAction(() -> {
                                    // The end action can run after the view is gone, so the
                                    // auto-cleared binding is checked first.
                                    if ((binding != null) && (binding.get() != null)) {
                                        binding.get().match.removeAllViews();
                                    }
                                }).start();

                    } else if ((currentBinding == 2) && (binding.get().match2 != null)) {

                        // Mirror of the branch above with the two containers swapped.
                        binding.get().match2.animate()
                                .translationX(binding.get().match2.getWidth())
                                .setDuration(500)
                                .setInterpolator(new LinearInterpolator())
                                .withStartAction(() -> {
                                    binding.get().match.removeAllViews();

                                    eventsViewModel.getFixture(currentMatch);
                                })
                                .withEndAction(() -> {
                                    if ((binding != null) && (binding.get() != null)) {
                                        binding.get().match2.removeAllViews();
                                    }
                                }).start();

                    } else if (currentBinding == 0) {
                        // Nothing is showing yet, so nothing has to slide out.
                        eventsViewModel.getFixture(currentMatch);
                    }

                } else {
                    // Outside split view the fixture is requested at once.
                    eventsViewModel.getFixture(currentMatch);
                }

            }

        });

    }

    /**
     * The same match can arrive here more than once; only the first arrival after a change of
     * currentMatch inflates and animates a view.
     */
    private Observer<MatchRowUI> fixtureObserver = fixture -> {
        if (fixture != null) {

            if ((dynamicLinkDomain != null) && (!dynamicLinkDomain.isEmpty()) && (fixture.match.dynamic_link != null) && (!fixture.match.dynamic_link.isEmpty())) {

                // Joins both team names and the score, then puts the link, built as domain, slash
                // and dynamic_link, on the next line.
                String shareMessage = fixture.getLocalCommandName(getContext()) + " " + fixture.match.local_score + " : " + fixture.match.visitor_score + " " + fixture.getVisitorCommandName(getContext()) + "\n" + dynamicLinkDomain + "/" + fixture.match.dynamic_link;
                configViewModel.setCurrentShareMessage(shareMessage);
            }

            DayNameUI dayNameUI = new DayNameUI();

            dayNameUI.baseDate = fixture.match.start_date;

            binding.get().day.setDay(dayNameUI);

            // Stored for checkEvents, which runs later from the end of the slide-in animation.
            local_command = fixture.match.local_command;
            visitor_command = fixture.match.visitor_command;

            if (currentMatch2 != currentMatch) {

                currentMatch2 = currentMatch;

                // The new view goes into container 2 only in split view with container 1 in use.
                // In every other case, including the first match and container 2 in use, it goes
                // into container 1, so split view alternates 1, 2, 1.
                if ((isSplitView) && (currentBinding != 2) && (currentBinding != 0)) {

                    if (currentBinding == 1) {

                        matchBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                                R.layout.item_match, binding.get().match2, true, dataBindingComponent);

                    }

                } else {

                    matchBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                            R.layout.item_match, binding.get().match, true, dataBindingComponent);

                }

                // The push-group lookup takes weeks keyed from 0; here it holds only this
                // fixture's week.
                SparseIntArray weeks = new SparseIntArray();
                weeks.put(0, fixture.match.week);

                // Same choice as above; currentBinding changes only here, after the inflate has
                // used its old value.
                if ((isSplitView) && (currentBinding != 2) && (currentBinding != 0)) {

                    if (currentBinding == 1) {

                        currentBinding = 2;

                        // The new container is placed one width to the left and slides to
                        // translationX 0 in 500 ms; events are requested only once it has arrived.
                        binding.get().match2.setX(-binding.get().match2.getWidth());

                        binding.get().match2.animate()
                                .translationX(0)
                                .setDuration(500)
                                .setInterpolator(new LinearInterpolator())
                                .withEndAction(() -> {
                                    checkEvents();
                                }).start();

                    }

                } else {

                    currentBinding = 1;

                    binding.get().match.setX(-binding.get().match.getWidth());

                    binding.get().match.animate()
                            .translationX(0)
                            .setDuration(500)
                            .setInterpolator(new LinearInterpolator())
                            .withEndAction(() -> {
                                checkEvents();
                            }).start();


                }

                // matchBinding is read when this callback runs, so the alarm button is wired on
                // the latest inflated view.
                matchesViewModel.getPushGroup(fixture.match.season_id, weeks, pushGroup -> {

                    this.pushGroup = pushGroup;

                    if (matchBinding == null) {
                        return;
                    }

                    // Hidden buttons are ignored; otherwise the alarm is toggled through Config,
                    // the push token is saved, and the new state is published for this match id.
                    matchBinding.pushAlarm.setOnClickListener(v -> {

                        if (v.getVisibility() != View.VISIBLE) {
                            return;
                        }

                        int alarmState = Config.clickOnMatchAlarm(getContext(), fixture.match, pushGroup);

                        fcmViewModel.saveToken(getContext());

                        configViewModel.putAlarmState(fixture.match.id, alarmState);
                    });

                    // Removing before observing leaves a single registration of alarmObserver
                    // however many push groups arrive.
                    configViewModel.getAlarmStates().removeObserver(this.alarmObserver);
                    configViewModel.getAlarmStates().observe(this, this.alarmObserver);

                    fixture.alarmState = Config.getAlarmStateForMatch(getContext(), fixture.match, pushGroup);
                    matchBinding.setMatch(fixture);

                });


            }

            // Runs on every fixture emission; until the push group callback arrives, pushGroup may
            // be null or belong to an earlier fixture.
            fixture.alarmState = Config.getAlarmStateForMatch(getContext(), fixture.match, pushGroup);

            if (matchBinding != null) {
                matchBinding.setMatch(fixture);
            }

        } else {
            // A null fixture clears only the day header; the match view stays.
            binding.get().day.setDay(null);

        }

    };

    /**
     * SparseIntArray.get returns 0 when currentMatch has no entry, so a missing state is bound as
     * 0.
     */
    Observer<SparseIntArray> alarmObserver = states -> {

        if ((states != null) && (matchBinding != null)) {

            int alarmState = states.get(currentMatch);

            MatchRowUI fixture = matchBinding.getMatch();

            if (fixture != null) {

                fixture.alarmState = alarmState;

                matchBinding.setMatch(fixture);
            }

        }


    };

    /**
     * The bundle carries the match id and both team ids under the keys used here; it runs from the
     * end of the slide-in, after local_command and visitor_command are set.
     */
    final void checkEvents() {

        Bundle bundle_for_events = new Bundle();
        bundle_for_events.putInt("ID", currentMatch);
        bundle_for_events.putInt("local_command", local_command);
        bundle_for_events.putInt("visitor_command", visitor_command);

        eventsViewModel.getRowsById(bundle_for_events);

    }

    private Observer<List<EventUI>> observer = eventUIS -> {
        // A null or empty list clears the adapter. The layout animation runs only when the list
        // goes from empty to filled, for example after a match change cleared it, not on later
        // updates for the same match.
        if ((eventUIS != null)&&(eventUIS.size() > 0)) {


            int sizeEvents = adapter.get().getItemCount();

            adapter.get().replace(eventUIS);

            if ((sizeEvents == 0) && (binding != null) && (binding.get() != null) && (binding.get().events != null)) {
                // Posted so the animation starts after the RecyclerView has laid out the new rows.
                binding.get().events.post(() -> Functions.runLayoutAnimation(binding.get().events));
            }

        } else {

            adapter.get().replace(Collections.emptyList());

        }

    };

    /**
     * The screen name and the type number below identify this screen through FragmentWithType.
     */
    @Override
    public String getScreenName() {
        return "OpenMatch";
    }

    @Override
    public int getType() {
        return 101;
    }
}
