package com.zallario.fapi.ui;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallario.fapi.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The feed of stubs/feed served on 127.0.0.1 by stubs/FeedServer, MainActivity started on it,
 * and what its screens show.
 */
final class StubFeed {

    private static final String PROPERTY = "fapi.apiDomain";
    private static Process server;
    private static String apiDomain;

    /** Starts stubs/FeedServer on a free port and points the app at it (AppModule reads it at start). */
    static void start() throws IOException {
        Path log = Paths.get("target/feed-server-test.log");
        server = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "stubs/FeedServer.java", "0").redirectErrorStream(true).redirectOutput(log.toFile()).start();
        String out = "";
        for (int i = 0; i < 600 && server.isAlive() && !out.contains("listening"); i++) {
            LockSupport.parkNanos(50_000_000);
            out = new String(Files.readAllBytes(log));
        }
        Matcher m = Pattern.compile("listening on (127\\.0\\.0\\.1:[0-9]+)").matcher(out);
        assertTrue("FeedServer did not start: " + out, m.find());
        apiDomain = System.getProperty(PROPERTY);
        System.setProperty(PROPERTY, "http://" + m.group(1) + "/");
    }

    static void stop() {
        server.destroy();
        if (apiDomain == null) {
            System.clearProperty(PROPERTY);
        } else {
            System.setProperty(PROPERTY, apiDomain);
        }
    }

    /** Starts MainActivity and runs it until the tab strip is filled and every feed file synced. */
    static ActivityController<MainActivity> launch() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ViewGroup strip = controller.get().findViewById(R.id.tabs);
        String db = controller.get().getDatabasePath("fapi.db").getPath();
        waitFor(() -> {
            try (SQLiteDatabase sql = SQLiteDatabase.openDatabase(db, null, SQLiteDatabase.OPEN_READONLY)) {
                return strip.getChildCount() == 4 && DatabaseUtils.queryNumEntries(sql, "increments") > 1
                        && DatabaseUtils.queryNumEntries(sql, "increments", "saved_value = 0 OR value != saved_value") == 0;
            }
        });
        return controller;
    }

    /** Taps the tab at index on the tab strip; the list its screen shows, once filled. */
    static RecyclerView openTab(MainActivity activity, int index) {
        ((ViewGroup) activity.findViewById(R.id.tabs)).getChildAt(index).performClick();
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> (list[0] = shownList(activity.findViewById(R.id.container))) != null && list[0].getChildCount() > 0);
        return list[0];
    }

    private static RecyclerView shownList(View view) {
        if (view instanceof RecyclerView) {
            return view.isShown() ? (RecyclerView) view : null;
        }
        RecyclerView list = null;
        for (int i = 0; list == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            list = shownList(((ViewGroup) view).getChildAt(i));
        }
        return list;
    }

    /** Each row the list shows, as texts(row). */
    static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(texts(list.getChildAt(i)));
        }
        return rows;
    }

    /** The texts shown under view, joined by " | ". */
    static String texts(View view) {
        if (view instanceof TextSwitcher && view.isShown()) {
            // Robolectric's ViewAnimator shadow keeps its own shown child, so TextSwitcher.setText
            // always writes the second child while the shown one alternates: read the second.
            return ((TextView) ((TextSwitcher) view).getChildAt(1)).getText().toString();
        }
        if (view instanceof TextView && view.isShown()) {
            return ((TextView) view).getText().toString();
        }
        List<String> texts = new ArrayList<>();
        for (int i = 0; view.isShown() && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = texts(((ViewGroup) view).getChildAt(i));
            if (!text.isEmpty()) {
                texts.add(text);
            }
        }
        return String.join(" | ", texts);
    }

    /** Runs the main looper and its clock, while the sync's threads work, until condition holds. */
    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            LockSupport.parkNanos(20_000_000);
        }
        assertTrue(condition.getAsBoolean());
    }
}
