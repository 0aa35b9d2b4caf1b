/*
 * Runs MainActivity against StubFeed's local feed server and checks what its screens show by
 * reading the visible texts of their rows. The server starts once for the class and stops after
 * it. Before each test logos are turned off and the default zone is set to UTC, and after each
 * test the earlier zone comes back, so the day headers and kickoff times in the expected strings
 * don't depend on the machine. launch waits until the tab strip is filled and the feed is synced,
 * openTab taps a tab and returns its filled list, and texts joins a row's shown texts with " | ".
 * newView, openMatch and bell drive a detach and attach, the opening of a match, and the lookup of
 * a match row's bell.
 */
package com.zallario.fapi.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.zallario.fapi.Config;
import com.zallario.fapi.R;
import com.zallario.fapi.ui.adapters.MatchRowAdapter;
import com.zallario.fapi.ui.fragments.OpenMatchFragment;
import com.zallario.fapi.viewmodels.ConfigViewModel;
import com.zallario.fapi.vo.model.Tab;
import com.zallario.fapi.vo.model.TabsWeek;
import com.zallario.fapi.vo.model.ui.TabUI;
import com.zallario.fapi.vo.model.ui.match.IsMatchRow;
import com.zallario.fapi.vo.model.ui.match.MatchRowUI;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import static com.zallario.fapi.ui.StubFeed.launch;
import static com.zallario.fapi.ui.StubFeed.openTab;
import static com.zallario.fapi.ui.StubFeed.rows;
import static com.zallario.fapi.ui.StubFeed.texts;
import static com.zallario.fapi.ui.StubFeed.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tabs' screens and the open match as MainActivity hosts them, on the stub feed (tabs 1
 * Rounds, 2 Matches, 3 Table, 4 Top scorers), read from the rows shown.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Expected rows follow texts(): home side, score, ":", score, away side, status, venue and
     * time, in view order and joined by " | ".
     */
    private static final String MATCH_2701 = "Northbridge United | 2 | : | 1 | Lowbury Albion | FT | Riverside Park | 12:30";
    private static final String MATCH_2702 = "Ashford Rovers | 0 | : | 0 | Highcliff FC | FT | Mill Lane | 15:00";
    /**
     * Captured when the instance is created, before setUp changes the zone, so tearDown can
     * restore it.
     */
    private final TimeZone timeZone = TimeZone.getDefault();

    @BeforeClass
    public static void serveFeed() throws Exception {
        StubFeed.start();
    }

    @AfterClass
    public static void stopFeed() {
        StubFeed.stop();
    }

    @Before
    public void setUp() {
        // No logo is fetched from the feed's hosts; days and times read in UTC.
        Config.noLogos = true;
        // The day headers and times in the expected rows are written for UTC.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    @After
    public void tearDown() {
        Config.noLogos = false;
        TimeZone.setDefault(timeZone);
    }

    @Test
    public void matchListShowsEachDaysMatchesUnderItsDayHeader() {
        MainActivity activity = launch().get();
        // Index 1 on the strip is the Matches tab. The first four rows are a day header and then
        // that day's three matches.
        RecyclerView list = openTab(activity, 1);
        assertEquals(Arrays.asList("Saturday, November 28, 2026", MATCH_2701,
                MATCH_2702,
                "Kingsport City | 3 | : | 1 | Southgate Wanderers | FT | Harbour Road | 15:00"), rows(list).subList(0, 4));

        // rows() reads only the attached children, so after the scroll the test waits until the
        // next day's header is among them.
        list.scrollToPosition(5);
        waitFor(() -> rows(list).contains("Sunday, November 29, 2026"));
        List<String> shown = rows(list);
        assertEquals("Eastfield Athletic | 1 | : | 2 | Westmoor Town | FT | The Meadow | 16:30",
                shown.get(shown.indexOf("Sunday, November 29, 2026") + 1));

        // A new view of the screen shows the same rows again.
        Fragment screen = activity.getSupportFragmentManager().findFragmentByTag("SingleMatchesFragment");
        // The fragment instance stays the same while its view is destroyed and rebuilt.
        newView(activity, screen);
        // The rebuilt view has a new list, so it is looked up again.
        RecyclerView newList = screen.getView().findViewById(R.id.dataList);
        waitFor(() -> newList.getChildCount() > 0);
        // The new list must show exactly the rows the old one showed after the scroll.
        assertEquals(shown, rows(newList));

        // A tab chosen while the screen is hidden is loaded once the screen shows again.
        TabUI week3 = new TabUI();
        // A tab built by hand, id 5 in season 27, with matchesType 2 and a single week 3.
        week3.tab = new Tab();
        week3.tab.id = 5;
        week3.tab.season_id = 27;
        week3.tab.matchesType = 2;
        week3.tabsWeeks = Collections.singletonList(new TabsWeek());
        week3.tabsWeeks.get(0).week = 3;
        // Each commitNow runs its transaction at once, so the tab really changes while the screen
        // is hidden.
        activity.getSupportFragmentManager().beginTransaction().hide(screen).commitNow();
        ViewModelProviders.of(activity, activity.viewModelFactory).get(ConfigViewModel.class).setCurrentTab(week3);
        activity.getSupportFragmentManager().beginTransaction().show(screen).commitNow();
        MatchRowAdapter adapter = (MatchRowAdapter) newList.getAdapter();
        // Index 1 is the first item after the day header at index 0; the wait ends when that item
        // is a match of week 3.
        waitFor(() -> adapter.getItemCount() > 1 && ((MatchRowUI) adapter.getItems().get(1)).match.week == 3);
    }

    @Test
    public void aTapOnAMatchsBellTogglesItAndTheStateOutlivesARestart() {
        // The controller is kept so the activity can later be torn down through its full
        // lifecycle.
        ActivityController<MainActivity> app = launch();
        ImageView bell = bell(app.get(), 2713);
        assertEquals(View.VISIBLE, bell.getVisibility());
        // The bell starts as ic_alarm_on, checked through the drawable's resource id.
        assertEquals(R.drawable.ic_alarm_on, shadowOf(bell.getDrawable()).getCreatedFromResId());

        bell.performClick();
        // The bell is looked up again on each poll because the row may be rebound after the click.
        waitFor(() -> shadowOf(bell(app.get(), 2713).getDrawable()).getCreatedFromResId() == R.drawable.ic_alarm_off);

        // The activity is fully destroyed; the following launch() builds a new one, which must
        // show the toggled state.
        app.pause().stop().destroy();
        assertEquals(R.drawable.ic_alarm_off, shadowOf(bell(launch().get(), 2713).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aTappedMatchOpensOverTheListWithTheEventsOfBothSides() {
        MainActivity activity = launch().get();
        // Row 1 of the Matches list is the first match, because row 0 is the day header.
        View open = openMatch(activity, 1);

        // On the default screen size the open match covers the list instead of sitting beside it.
        assertFalse(activity.isSplitView());
        assertTrue(open.isShown() && activity.getSupportFragmentManager().findFragmentById(R.id.open_match_container) instanceof OpenMatchFragment);
        assertEquals(MATCH_2701, texts(open.findViewById(R.id.match)));
        // Home events on the left, away events on the right.
        assertEquals(Arrays.asList("22' | Tom Hale", "Vic Hale | 28'", "Leo Mann | 44'"),
                rows(open.findViewById(R.id.events)).subList(0, 3));

        // A new view of the open match shows the match and its events again.
        newView(activity, activity.getSupportFragmentManager().findFragmentById(R.id.open_match_container));
        // The container view stays the same, so the wait is for its rebuilt match row and events
        // to fill again.
        waitFor(() -> texts(open.findViewById(R.id.match)).equals(MATCH_2701)
                && ((RecyclerView) open.findViewById(R.id.events)).getChildCount() > 0);

        // The next match opened shows alone, without the last one's row.
        activity.onBackPressed();
        // An exact match on the text shows that the previous match's row is no longer shown.
        assertEquals(MATCH_2702, texts(openMatch(activity, 2).findViewById(R.id.match)));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "sw600dp")
    public void onAWideScreenTheOpenMatchShowsBesideTheList() {
        MainActivity activity = launch().get();
        View open = openMatch(activity, 1);

        assertTrue(activity.isSplitView());
        assertTrue(activity.findViewById(R.id.container).isShown() && open.isShown());
        // The open match starts at or to the right of the list's right edge, so the two sit side
        // by side.
        assertTrue(open.getLeft() >= activity.findViewById(R.id.container).getRight());
        assertEquals(MATCH_2701, texts(open.findViewById(R.id.match)));
    }

    @Test
    public void theOpenMatchsScoreAndLinkGoOutThroughTheShareAction() {
        MainActivity activity = launch().get();
        openMatch(activity, 1);
        // Share becomes visible only once the open match has loaded, so fresh menus are polled
        // until it shows.
        waitFor(() -> MainActivityTest.menu(activity).findItem(R.id.action_share).isVisible());

        activity.onOptionsItemSelected(MainActivityTest.menu(activity).findItem(R.id.action_share));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The share action starts a chooser, and the send intent it wraps is carried in
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the match line with the score, then a newline and the match's link.
        assertEquals("Northbridge United 2 : 1 Lowbury Albion\nhttps://example.com/m/m2701", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void tableTabShowsTheTableNameHeaderAndTeamsInOrder() {
        // Index 2 is the Table tab: its name, the column header, and then one row per team with
        // position, name, P, W, D, L, GD and Pts.
        assertEquals(Arrays.asList("League table", "P | W | D | L | GD | Pts",
                "1 | Kingsport City | 3 | 2 | 0 | 1 | 1 | 6",
                "2 | Northbridge United | 3 | 1 | 2 | 0 | 1 | 5",
                "3 | Highcliff FC | 3 | 1 | 2 | 0 | 1 | 5",
                "4 | Ashford Rovers | 3 | 1 | 1 | 1 | 2 | 4"), rows(openTab(launch().get(), 2)).subList(0, 6));
    }

    @Test
    public void topScorersTabShowsTheSeasonsScorers() {
        // Scorers with the same goals share a rank, and the next rank skips ahead: three players
        // on 4 goals are all 1st, so the next player is 4th.
        assertEquals(Arrays.asList("1 | Mo Bakare | 4", "1 | Nick Bloom | 4", "1 | Tom Hale | 4",
                "4 | Ollie Grant | 3", "4 | Rafa Lima | 3", "6 | Bram de Vries | 2", "6 | Luc Moreau | 2",
                "8 | Ade Okafor | 1"), rows(openTab(launch().get(), 3)));
    }

    /** Destroys the fragment's view and makes a new one, the fragment staying as it is. */
    private static void newView(MainActivity activity, Fragment fragment) {
        // Detach destroys the view and attach creates a new one; each commitNow finishes before
        // the next step begins.
        activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
    }

    /** Taps the row at index of the Matches tab; the open match once it shows that match and events. */
    private static View openMatch(MainActivity activity, int index) {
        // The Matches tab is opened first, so the row index refers to its list.
        View row = openTab(activity, 1).getChildAt(index);
        String match = texts(row);
        row.performClick();
        View open = activity.findViewById(R.id.open_match_container);
        RecyclerView events = open.findViewById(R.id.events);
        // Waits until the open match is shown, its match row ends with the tapped row's text, and
        // its events list has children.
        waitFor(() -> open.isShown() && texts(open.findViewById(R.id.match)).endsWith(match) && events.getChildCount() > 0);
        return open;
    }

    /** The bell of the match's row in the Matches tab, scrolled into view. */
    private static ImageView bell(MainActivity activity, int matchId) {
        RecyclerView list = openTab(activity, 1);
        List<IsMatchRow> items = ((MatchRowAdapter) list.getAdapter()).getItems();
        int position = 0;
        // Skips items whose type isn't 0, such as day headers, until it reaches the match row with
        // matchId.
        while (items.get(position).getType() != 0 || ((MatchRowUI) items.get(position)).match.id != matchId) {
            position++;
        }
        // An effectively final copy of position, so the lambda below can use it.
        int shown = position;
        list.scrollToPosition(shown);
        // The view holder exists only once the scrolled row has been laid out.
        waitFor(() -> list.findViewHolderForAdapterPosition(shown) != null);
        return list.findViewHolderForAdapterPosition(shown).itemView.findViewById(R.id.pushAlarm);
    }
}
