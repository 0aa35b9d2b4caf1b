/*
 * Drives MainActivity under Robolectric over a Room database that each test fills before launch.
 * seed writes a league, a season, a commands row and the given tabs, fixtures and tab weeks into
 * fapi.db, and the activity is then built to read them. waitFor idles the main looper, with short
 * sleeps, until asynchronous loads show on screen. The tests check which fragment each tab's
 * matches type shows, how a push's extras resolve against the stored weeks, the share and settings
 * menu items, and the ad entries in the menu. menu builds a fresh options menu on each call, so it
 * reflects the activity's state at that moment; ScreensTest reuses it.
 */
package com.zallario.fapi.ui;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.zallario.fapi.Config;
import com.zallario.fapi.R;
import com.zallario.fapi.db.AppDatabase;
import com.zallario.fapi.ui.fragments.EmptyFragment;
import com.zallario.fapi.ui.fragments.RoundedMatchesFragment;
import com.zallario.fapi.ui.fragments.SingleMatchesFragment;
import com.zallario.fapi.ui.fragments.SingleTableFragment;
import com.zallario.fapi.ui.fragments.TopScorersFragment;
import com.zallario.fapi.viewmodels.ConfigViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Runs once before any test in the class, so the property is already set when any activity
     * here starts; nothing in this class clears it afterwards.
     */
    @BeforeClass
    public static void noFeed() {
        // The sync's requests go to a closed local port.
        System.setProperty("fapi.apiDomain", "http://127.0.0.1:9/");
    }

    /**
     * Set before each test and reset after it, so the flag doesn't leak into other test classes
     * that run in the same JVM.
     */
    @Before
    public void noLogos() {
        // The open match's row would fetch its teams' logos from the maker's host.
        Config.noLogos = true;
    }

    @After
    public void logos() {
        Config.noLogos = false;
    }

    @Test
    public void startInjectsAndEachTabShowsTheFragmentOfItsType() {
        // The top scorers type is read from a fresh fragment rather than written as a number, and
        // 99 is a type that none of the listed fragments has, so its tab is expected to show
        // EmptyFragment.
        int[] types = {1, 2, 10, new TopScorersFragment().getType(), 99};
        Class<?>[] fragments = {RoundedMatchesFragment.class, SingleMatchesFragment.class,
                SingleTableFragment.class, TopScorersFragment.class, EmptyFragment.class};
        // Each tab row is {id, matchesType}, with ids 1 to n so that tab i has id i + 1; for
        // example, i = 3 gives {4, top scorers type}.
        Object[][] tabs = new Object[types.length][];
        for (int i = 0; i < types.length; i++) {
            tabs[i] = new Object[]{i + 1, types[i]};
        }
        // No fixtures and no tab weeks. The rows must be written before the activity is built,
        // since the activity reads them at startup.
        seed(tabs, new Object[0][], new Object[0][]);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        ViewGroup strip = activity.findViewById(R.id.tabs);
        // The strip fills asynchronously from the database, so the test waits for one child per
        // seeded tab.
        waitFor(() -> strip.getChildCount() == types.length);
        // The activity as owner and its own factory give back the ConfigViewModel instance already
        // held in the activity's store, once the activity has created it.
        ConfigViewModel config = ViewModelProviders.of(activity, activity.viewModelFactory).get(ConfigViewModel.class);
        // From the last tab back to the first, so each choice changes the screen.
        for (int i = types.length - 1; i >= 0; i--) {
            // Idling after the click runs the fragment transaction and the LiveData updates posted
            // to the main looper before the asserts.
            strip.getChildAt(i).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // fragments[i] pairs with types[i]; for example, at i = 4 type 99 is expected to show
            // EmptyFragment.
            assertEquals(fragments[i], shownFragment(activity).getClass());
            assertEquals(i + 1, config.getCurrentTab().getValue().tab.id);
            assertEquals(i + 1, config.getCurrentTabNav().getValue().tab.id);
        }
    }

    @Test
    public void pushOpensTheTabOfItsMatchAndTheMatch() {
        // Tab 1 has matchesType 2 and tab 2 has matchesType 1; fixture 77 is in week 3, and
        // tabs_weeks places week 3 in tab 2.
        seed(new Object[][]{{1, 2}, {2, 1}}, new Object[][]{{77, 3}}, new Object[][]{{2, 3}});
        // The app is open when the push is tapped: its activity stays alive while the push's one starts.
        Robolectric.buildActivity(MainActivity.class).setup();
        // The push names tab 1, but the database puts match 77's week in tab 2.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("type", 3).putExtra("tab_id", 1).putExtra("match_id", 77).putExtra("week", 9);
        // A second activity is built with the push extras while the first one is still alive.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ConfigViewModel config = ViewModelProviders.of(activity, activity.viewModelFactory).get(ConfigViewModel.class);

        // The current tab is set asynchronously, so the test polls until it has a value.
        waitFor(() -> config.getCurrentTab().getValue() != null);
        // The chosen tab comes from the fixture's stored week (3, found through tabs_weeks), not
        // from the push's tab_id 1 or week 9.
        assertEquals(2, config.getCurrentTab().getValue().tab.id);
        assertEquals(RoundedMatchesFragment.class, shownFragment(activity).getClass());
        // The push's match id becomes the current match, which is what opens that match.
        assertEquals(Integer.valueOf(77), config.getCurrentMatch().getValue());
    }

    @Test
    public void shareIsHiddenWithoutAMessageAndSettingsOpen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Even with the open match reported visible, the share item stays hidden because no
        // message has been set.
        activity.onOpenMatchFragmentChangeVisibility(View.VISIBLE);
        Menu menu = menu(activity);
        assertFalse(menu.findItem(R.id.action_share).isVisible());

        // getNextStartedActivity returns the intent that the shadow recorded when the settings
        // item started an activity.
        activity.onOptionsItemSelected(menu.findItem(R.id.action_settings));
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void menuListsTheAdsOfAppsNotInstalledAndOpensTheirStorePage() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.installed";
        // The package is registered with the shadow package manager so the app sees it as
        // installed.
        shadowOf(app.getPackageManager()).installPackage(installed);
        AppDatabase db = Room.databaseBuilder(app, AppDatabase.class, "fapi.db").build();
        SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
        // Ad 1 points at the installed package and ad 2 at one that isn't installed; only ad 2
        // gets an ad_names row for "en".
        sql.execSQL("INSERT INTO ads (id, lang, priority, adPackage) VALUES (?, ?, ?, ?)", new Object[]{1, "en", 1, "com.example.installed"});
        sql.execSQL("INSERT INTO ads (id, lang, priority, adPackage) VALUES (?, ?, ?, ?)", new Object[]{2, "en", 2, "com.example.other"});
        sql.execSQL("INSERT INTO ad_names (iso_code, name, adId) VALUES (?, ?, ?)", new Object[]{"en", "Other app", 2});
        // The database is closed once the rows are written, before the activity is built.
        db.close();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Ads load asynchronously, so a fresh menu is built on each poll until it holds three
        // items; the third one, at index 2, is expected to be ad 2.
        waitFor(() -> menu(activity).size() == 3);
        MenuItem ad = menu(activity).getItem(2);
        assertEquals("Other app", ad.getTitle());
        assertEquals("market://details?id=com.example.other", ad.getIntent().getData().toString());
    }

    /**
     * Package-private so ScreensTest can call it. It runs create and then prepare, in the order
     * the framework uses, so visibility that is set in onPrepareOptionsMenu applies.
     */
    static Menu menu(MainActivity activity) {
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        activity.onPrepareOptionsMenu(menu);
        return menu;
    }

    /**
     * Returns the first fragment in R.id.container that isn't hidden, or null if there is none.
     */
    private static Fragment shownFragment(MainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.container && !f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    /**
     * A league and season 1, tabs {id, matchesType}, fixtures {id, week} and tabs_weeks {tab, week}.
     */
    private static void seed(Object[][] tabs, Object[][] fixtures, Object[][] tabsWeeks) {
        // Room builds the schema in fapi.db, so the raw inserts below go into real tables.
        AppDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "fapi.db").build();
        SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
        // League 1 has current_season 1 and season 1 belongs to league 1. Commands row 1 is used
        // as both local and visitor command by every fixture below.
        sql.execSQL("INSERT INTO leagues (id, priority, current_season) VALUES (?, ?, ?)", new Object[]{1, 1, 1});
        sql.execSQL("INSERT INTO seasons (id, league_id) VALUES (?, ?)", new Object[]{1, 1});
        sql.execSQL("INSERT INTO commands (id, international) VALUES (?, ?)", new Object[]{1, 0});
        for (Object[] tab : tabs) {
            // Each tab array fills the two placeholders, id and then matchesType; every tab is in
            // league 1, season 1, with hasTable 0.
            sql.execSQL("INSERT INTO tabs (id, league_id, season_id, hasTable, matchesType, tablesType) VALUES (?, 1, 1, 0, ?, 0)", tab);
        }
        for (Object[] fixture : fixtures) {
            // Each fixture array fills id and then week; the score is 0 : 0 and the status is 0.
            sql.execSQL("INSERT INTO fixtures (id, season_id, local_command, visitor_command, local_score, visitor_score, week, status, statusCode)"
                    + " VALUES (?, 1, 1, 1, 0, 0, ?, 0, 0)", fixture);
        }
        for (Object[] tabsWeek : tabsWeeks) {
            // Each tabs_weeks array fills tab and then week, in season 1.
            sql.execSQL("INSERT INTO tabs_weeks (tab, season_id, week) VALUES (?, 1, ?)", tabsWeek);
        }
        db.close();
    }

    private static void waitFor(BooleanSupplier condition) {
        // Gives up after at most 200 rounds of idling plus 25 ms of sleep, about 5 s of sleep in
        // total; the sleep gives background threads time to finish.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                // An interrupt is turned into a test failure rather than being ignored.
                throw new AssertionError(e);
            }
        }
        // Asserts the condition once more, so the test fails if the rounds ran out.
        assertTrue(condition.getAsBoolean());
    }
}
