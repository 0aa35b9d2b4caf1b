/*
 * Starts one local HTTP server for the whole class and points the app's API domain and image URLs
 * at it. It then opens SettingsActivity on a database seeded with push group 4 and teams 17 and
 * 18. The test waits for the fragment to build a switch and checkboxes from those rows, and asks
 * for the rows again to check that they are replaced, not added. It then unticks team 18 and
 * decodes the form posted to token_handler.php. waitFor pumps the main looper between checks so
 * that database, network and UI callbacks can finish.
 */
package com.zallario.fapi.push;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.lifecycle.ViewModelProviders;
import androidx.preference.CheckBoxPreference;
import androidx.preference.SwitchPreference;
import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;
import com.zallario.fapi.Config;
import com.zallario.fapi.R;
import com.zallario.fapi.db.AppDatabase;
import com.zallario.fapi.ui.SettingsActivity;
import com.zallario.fapi.ui.fragments.SettingsFragment;
import com.zallario.fapi.viewmodels.SettingsViewModel;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The settings screen against a local token handler: a team unticked there reaches the server
 * with the token, and the sent config is marked.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTokenTest {

    private static HttpServer server;
    /**
     * Bodies are added on the server's thread; the blocking queue hands them to the test thread,
     * where take() reads the first one.
     */
    private static final BlockingQueue<String> posts = new LinkedBlockingQueue<>();
    /**
     * Values in force before startServer changes them; stopServer puts them back for other test
     * classes.
     */
    private static final String imagesUrl = Config.images_url;
    private static final String shirtsImagesUrl = Config.shirts_images_url;

    @BeforeClass
    public static void startServer() throws IOException {
        // Port 0 lets the system choose a free port, which is read back below to build the root
        // URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Only posts to token_handler.php are recorded and answered with 200. Every other
            // path, logo images included, gets a 404, and the -1 length means no body is sent.
            boolean token = exchange.getRequestURI().getPath().equals("/token_handler.php");
            if (token) {
                // The \A delimiter makes next() return the whole body as one token; an empty body
                // would make next() throw.
                posts.add(new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A").next());
            }
            exchange.sendResponseHeaders(token ? 200 : 404, -1);
            exchange.close();
        });
        server.start();
        String root = "http://127.0.0.1:" + server.getAddress().getPort();
        // Set as a system property before any activity is built, so that the app's requests go to
        // this server; the trailing slash ends the base URL.
        System.setProperty("fapi.apiDomain", root + "/");
        // Team logos come from the local server too.
        Config.images_url = root + "/%s.png";
        Config.shirts_images_url = root + "/%d.png";
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
        // Restores the image URLs, which are static fields shared with the rest of the test run.
        Config.images_url = imagesUrl;
        Config.shirts_images_url = shirtsImagesUrl;
    }

    @Test
    public void teamUntickedOnTheSettingsScreenReachesTheTokenHandler() throws Exception {
        // Rows are written before the activity starts, so the fragment finds group 4 on its first
        // load.
        seed();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // The stored FCM token, which the post below must carry as push_token.
        prefs.edit().putString("FCMToken", "token-1").apply();

        // setup() takes the activity through create, start, resume and visible.
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The fragment is looked up in the activity's settings_container.
        SettingsFragment fragment = (SettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.settings_container);
        // The preferences appear only after asynchronous loads, so the test waits for the last
        // team's checkbox. Keys take the forms push_group_<group> and push_cmd_<group>_<team>.
        waitFor(() -> fragment.findPreference("push_cmd_4_18") != null);
        assertNotNull(fragment.<SwitchPreference>findPreference("push_group_4"));
        assertNotNull(fragment.<CheckBoxPreference>findPreference("push_cmd_4_17"));

        // The groups asked for again replace those shown.
        int shown = fragment.getPreferenceScreen().getPreferenceCount();
        // Keeps the current switch object, so the wait below can tell when a new instance replaces
        // it.
        SwitchPreference shownSwitch = fragment.findPreference("push_group_4");
        // ViewModelProviders.of(fragment) returns the SettingsViewModel instance scoped to this
        // fragment, so this reload feeds the screen under test.
        ViewModelProviders.of(fragment).get(SettingsViewModel.class).getRowsById(new Bundle());
        waitFor(() -> fragment.findPreference("push_group_4") != shownSwitch);
        // The reload replaced the preferences one for one, so the number of top-level preferences
        // is unchanged.
        assertEquals(shown, fragment.getPreferenceScreen().getPreferenceCount());

        // The click toggles team 18 off, which starts the post to the token handler.
        fragment.<CheckBoxPreference>findPreference("push_cmd_4_18").performClick();
        // The post is sent asynchronously; waiting on the queue ties the test to the server
        // actually receiving it.
        waitFor(() -> !posts.isEmpty());

        Map<String, String> form = new HashMap<>();
        // Splits the URL-encoded form into fields; the limit of 2 keeps any = that appears inside
        // a value.
        for (String field : posts.take().split("&")) {
            String[] pair = field.split("=", 2);
            form.put(URLDecoder.decode(pair[0], "UTF-8"), URLDecoder.decode(pair[1], "UTF-8"));
        }
        assertEquals("com.zallario.fapi", form.get("package"));
        assertEquals("token-1", form.get("push_token"));
        assertEquals(Config.getCurrentLocale(), form.get("lang"));
        // config is JSON: groups keyed by group id, each with an on flag and a commands map from
        // team id to its ticked state.
        JsonObject group = new JsonParser().parse(form.get("config")).getAsJsonObject()
                .getAsJsonObject("groups").getAsJsonObject("4");
        assertTrue(group.get("on").getAsBoolean());
        assertTrue(group.getAsJsonObject("commands").get("17").getAsBoolean());
        // Team 18, unticked on the screen, is false, while team 17 stays true.
        assertFalse(group.getAsJsonObject("commands").get("18").getAsBoolean());
        // The marker may be written after the server has the body, so it gets its own wait.
        waitFor(() -> prefs.contains("SENT_CONFIG"));
    }

    /**
     * Push group 4 with a team selector and teams 17 and 18.
     */
    private static void seed() {
        // Writes to fapi.db, the file the activity then reads, and closes it before the activity
        // opens its own instance.
        AppDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "fapi.db").build();
        SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
        sql.execSQL("INSERT INTO leagues (id, priority, current_season) VALUES (?, ?, ?)", new Object[]{1, 1, 1});
        sql.execSQL("INSERT INTO seasons (id, league_id) VALUES (?, ?)", new Object[]{1, 1});
        // Group 4 is in tab 1 and season 1; hasCommandsSelector and isOn are stored as 1, SQLite's
        // form of true.
        sql.execSQL("INSERT INTO push_groups (id, tab, season_id, hasCommandsSelector, isOn) VALUES (?, ?, ?, ?, ?)", new Object[]{4, 1, 1, 1, 1});
        sql.execSQL("INSERT INTO push_group_names (iso_code, name, push_group) VALUES (?, ?, ?)", new Object[]{"en", "Premier", 4});
        // Each team gets a command row, an English name and a push_commands link to group 4.
        for (Object[] team : new Object[][]{{17, "Alpha"}, {18, "Beta"}}) {
            sql.execSQL("INSERT INTO commands (id, international) VALUES (?, ?)", new Object[]{team[0], 0});
            sql.execSQL("INSERT INTO command_names (iso_code, name, command_id) VALUES (?, ?, ?)", new Object[]{"en", team[1], team[0]});
            sql.execSQL("INSERT INTO push_commands (push_group, command_id) VALUES (?, ?)", new Object[]{4, team[0]});
        }
        db.close();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            // Each pass advances the looper's clock by 25 ms and also sleeps 25 ms of real time,
            // so background threads can make progress. The 200 passes give about 5 seconds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Thread.sleep(25);
        }
        // Checked again after the loop, so a timeout fails at the caller's wait.
        assertTrue(condition.getAsBoolean());
    }
}
