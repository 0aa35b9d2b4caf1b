/*
 * Hosts a RoundedMatchesFragment in a plain FragmentActivity over DbTest's database. A hand-built
 * factory gives the fragment, and any other fragment that gets attached (cast to
 * SingleMatchesFragment), view models that read that database. showPager seeds fixtures in weeks 1
 * to 3 around the current time. Each test then sets a tab with weeks 1 to 3 through
 * setCurrentTabNav and checks the pager's page and round name. ConfigViewModel.fromPush is static,
 * so the push week a test sets is reset to 0 after each test.
 */
package com.zallario.fapi.ui.fragments;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.zallario.fapi.AppExecutors;
import com.zallario.fapi.db.DbTest;
import com.zallario.fapi.viewmodels.ConfigViewModel;
import com.zallario.fapi.viewmodels.FCMViewModel;
import com.zallario.fapi.viewmodels.MatchesViewModel;
import com.zallario.fapi.viewmodels.MatchesViewModel_Factory;
import com.zallario.fapi.viewmodels.Seed;
import com.zallario.fapi.vo.model.Tab;
import com.zallario.fapi.vo.model.TabsWeek;
import com.zallario.fapi.vo.model.ui.TabUI;
import com.zallario.fapi.vo.model.ui.WeekUI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rounds pager opens at the week of a tapped push, else at the round nearest to now.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RoundedMatchesFragmentTest extends DbTest {

    /**
     * One day in milliseconds, 86,400,000, kept as a long so that multiples such as 20 * DAY don't
     * overflow int.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private ConfigViewModel configViewModel;
    private RoundedMatchesFragment fragment;

    /** Week 1 twenty days ago, week 2 tomorrow, week 3 in ten days; view models over that. */
    @Before
    public void showPager() {
        Seed.season(db, 100, 200);
        long now = System.currentTimeMillis();
        // Fixtures 1, 2 and 3 fall in weeks 1, 2 and 3, at 20 days ago, 1 day ahead and 10 days
        // ahead.
        db.getFixtureDao().insertAll(Arrays.asList(Seed.fixture(1, 1, now - 20 * DAY), Seed.fixture(2, 2, now + DAY), Seed.fixture(3, 3, now + 10 * DAY)));
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        configViewModel = new ConfigViewModel(db.getAppConfigDao(), preferences);
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                // The factory hands out the test's own ConfigViewModel, so the test's
                // setCurrentTabNav reaches the same instance the fragment observes.
                if (modelClass == ConfigViewModel.class) {
                    return (T) configViewModel;
                }
                if (modelClass == MatchesViewModel.class) {
                    return (T) MatchesViewModel_Factory.newMatchesViewModel(new AppExecutors(), db.getFixtureDao(), db.getPushGroupDao());
                }
                // Any other class requested gets an FCMViewModel.
                return (T) new FCMViewModel(new AppExecutors(), db.getPushGroupDao(), null, null, preferences);
            }
        };
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The factory is set before attach, and the true flag also covers child fragments, so each
        // fragment has the factory before it asks for a view model.
        activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentPreAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
                if (f instanceof RoundedMatchesFragment) {
                    ((RoundedMatchesFragment) f).viewModelFactory = factory;
                } else {
                    ((SingleMatchesFragment) f).viewModelFactory = factory;
                }
            }
        }, true);
        fragment = new RoundedMatchesFragment();
        // commitNow adds and creates the fragment before any test runs.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    @After
    public void forgetPush() {
        // fromPush is static and would otherwise carry a push week into the next test.
        ConfigViewModel.fromPush.setWeek(0);
    }

    @Test
    public void opensAtTheRoundNearestToNow() {
        openTab();

        // Week 2, one day ahead, is nearer than week 1 (20 days ago) or week 3 (10 days ahead),
        // and pages follow weeks 1 to 3, so week 2 is page 1.
        assertEquals(1, fragment.viewPager.getCurrentItem());
        assertEquals("2", fragment.binding.get().getRoundName());
    }

    @Test
    public void opensOnceAtThePushWeek() {
        ConfigViewModel.fromPush.setWeek(3);
        openTab();

        // Week 3 is page 2, and opening there sets the push week back to 0 so it is used only
        // once.
        assertEquals(2, fragment.viewPager.getCurrentItem());
        assertEquals(0, ConfigViewModel.fromPush.getWeek());
    }

    @Test
    public void opensAtPageZeroForAPushWeekNotAmongTheRounds() {
        ConfigViewModel.fromPush.setWeek(9);
        openTab();

        // Week 9 is not among the tab's weeks, so the pager falls back to page 0, week 1, rather
        // than to the nearest round.
        assertEquals(0, fragment.viewPager.getCurrentItem());
        assertEquals("1", fragment.binding.get().getRoundName());
    }

    @Test
    public void aNewViewOfThePagerShowsItsRoundsAgain() {
        openTab();
        // A detach and attach rebuilds the pager's view; the idle lets the posted updates refill
        // it.
        fragment.getFragmentManager().beginTransaction().detach(fragment).commitNow();
        fragment.getFragmentManager().beginTransaction().attach(fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, fragment.viewPager.getAdapter().getCount());
        assertEquals("2", fragment.binding.get().getRoundName());
    }

    @Test
    public void aRemovedPagerNoLongerFollowsItsRounds() {
        openTab();
        // Without a factory this returns the instance the fragment already created in its own
        // store.
        MatchesViewModel matches = ViewModelProviders.of(fragment).get(MatchesViewModel.class);
        List<List<WeekUI>> emitted = new ArrayList<>();
        matches.getCurrentWeeks().observeForever(emitted::add);
        // observeForever delivers the current value as soon as it registers, so the list is
        // cleared to keep only later emissions.
        emitted.clear();
        fragment.getFragmentManager().beginTransaction().remove(fragment).commitNow();

        // A new fixture in week 2 would change the weeks if the view model still followed the
        // database.
        db.getFixtureDao().insertAll(Collections.singletonList(Seed.fixture(4, 2, System.currentTimeMillis() + 2 * DAY)));
        assertEquals(0, emitted.size());
    }

    private void openTab() {
        TabUI tabUI = new TabUI();
        tabUI.tab = new Tab();
        tabUI.tab.id = 1;
        tabUI.tab.season_id = 10;
        // The tab has id 1, season 10 and matchesType 1, with tab weeks 1 to 3 matching the seeded
        // fixtures.
        tabUI.tab.matchesType = 1;
        tabUI.tabsWeeks = new ArrayList<>();
        for (int week = 1; week <= 3; week++) {
            TabsWeek tabsWeek = new TabsWeek();
            tabsWeek.week = week;
            tabUI.tabsWeeks.add(tabsWeek);
        }
        configViewModel.setCurrentTabNav(tabUI);
        // Idling runs the updates that setCurrentTabNav posted, so the pager has its pages before
        // the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
