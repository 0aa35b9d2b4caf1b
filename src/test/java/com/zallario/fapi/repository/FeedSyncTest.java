/*
 * Serves feed files from a local HttpServer started fresh for each test and builds the
 * repositories and GlobalViewModel over a Room database. Observing the view model's data is what
 * sets the sync going. The server answers each path from its queue of scripted answers first, then
 * from the files map, and logs every path relative to ROOT; the tests inspect that log and the
 * database. A first sync must fetch the increments file and then each data file exactly once, in a
 * fixed order. Later tests change cache_inc values and advance the looper clock to trigger
 * reloads, then check which files were fetched and which rows changed.
 */
package com.zallario.fapi.repository;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.room.Room;

import com.sun.net.httpserver.HttpServer;
import com.zallario.fapi.AppExecutors;
import com.zallario.fapi.AppExecutors_Factory;
import com.zallario.fapi.api.LiveDataCallAdapterFactory;
import com.zallario.fapi.api.WebService;
import com.zallario.fapi.db.AppDatabase;
import com.zallario.fapi.vo.model.Fixture;
import com.zallario.fapi.vo.model.Increment;
import com.zallario.fapi.viewmodels.GlobalViewModel;
import com.zallario.fapi.viewmodels.GlobalViewModel_Factory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Feed sync through GlobalViewModel against a local feed server, with the graph wired as
 * DaggerAppComponent wires it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedSyncTest {
    /**
     * APP_ID selects increments_7.json; the config and commands file names below carry the 7 as a
     * literal.
     */
    private static final int APP_ID = 7;
    private static final int API = 3;
    /**
     * The URL prefix of every feed file, /fapi/3/; the request log stores paths with it removed.
     */
    private static final String ROOT = "/fapi/" + API + "/";
    private static final String FIXTURES = ROOT + "fixtures/fixtures_1.json";

    /** Files by path; a path with a queue serves its queued answers first ("404" = not found). */
    private final Map<String, String> files = new ConcurrentHashMap<>();
    /**
     * Answers queued for a path are served before its files entry; once the queue is empty the
     * files entry applies again.
     */
    private final Map<String, Queue<String>> scripted = new ConcurrentHashMap<>();
    /**
     * Written on the server thread and read on the test thread. Entries are paths relative to
     * ROOT, in the order the answers were sent.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private HttpServer server;
    private AppDatabase db;
    /** Holds the view model as its screen does, so that clearing it clears the view model. */
    private final ViewModelStore store = new ViewModelStore();

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            Queue<String> queue = scripted.get(path);
            String body = queue != null && !queue.isEmpty() ? queue.poll() : files.get(path);
            // A path with no file still gets the text 404 as its body.
            byte[] bytes = (body == null ? "404" : body).getBytes(StandardCharsets.UTF_8);
            // A missing path and a stored body of "404" both give status 404, so a test can script
            // a 404 through the queue.
            exchange.sendResponseHeaders(body == null || body.equals("404") ? 404 : 200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
            // The path is logged only after the body is written, so a count includes only requests
            // that have been answered.
            requests.add(path.substring(ROOT.length()));
        });
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        // allowMainThreadQueries lets the checks call the DAOs directly from the test thread.
        db = Room.databaseBuilder(app, AppDatabase.class, "sync.db").allowMainThreadQueries().build();

        // The global increment starts at 1 and fixtures_1 at 1, and every data file below is at
        // cache_inc 1.
        files.put(ROOT + "increments/increments_" + APP_ID + ".json", increments(1, 1));
        files.put(ROOT + "config/leagues_7.json", "{\"cache_inc\":1,\"data\":[{\"id\":1,\"priority\":1,\"current_season\":1}]}");
        files.put(ROOT + "config/seasons_7.json", "{\"cache_inc\":1,\"data\":[{\"id\":1,\"league_id\":1,\"name\":\"2024\"}]}");
        files.put(ROOT + "config/tabs_7.json", "{\"cache_inc\":1,\"data\":[{\"id\":1,\"league_id\":1,\"season_id\":1,\"matchesType\":1}]}");
        files.put(ROOT + "config/tabs_weeks_7.json", "{\"cache_inc\":1,\"data\":[{\"tab\":1,\"season_id\":1,\"week\":1}]}");
        files.put(ROOT + "commands/commands_7.json", "{\"cache_inc\":1,\"data\":[{\"id\":100},{\"id\":101}]}");
        // Fixture 10 has team 100 at home against team 101, with a home score of 0.
        files.put(FIXTURES, fixtures(1, 0));
    }

    @After
    public void tearDown() {
        server.stop(0);
        db.close();
    }

    /**
     * global becomes the file's cache_inc, and fixtures sets the fixtures_1 entry; the other five
     * entries stay at 1. Counting the global row, that makes the seven increments that allSaved
     * waits for.
     */
    private static String increments(int global, int fixtures) {
        return "{\"cache_inc\":" + global + ",\"data\":[{\"name\":\"leagues\",\"value\":1},{\"name\":\"seasons\",\"value\":1},"
                + "{\"name\":\"tabs\",\"value\":1},{\"name\":\"tabs_weeks\",\"value\":1},{\"name\":\"commands\",\"value\":1},"
                + "{\"name\":\"fixtures_1\",\"value\":" + fixtures + "}]}";
    }

    /**
     * cacheInc is the file's version as compared with the fixtures_1 increment; localScore shows
     * whether this file's rows were stored.
     */
    private static String fixtures(int cacheInc, int localScore) {
        return "{\"cache_inc\":" + cacheInc + ",\"data\":[{\"id\":10,\"season_id\":1,\"local_command\":100,"
                + "\"visitor_command\":101,\"local_score\":" + localScore + ",\"week\":1,\"start_time\":1700000000}]}";
    }

    /** Builds the graph as DaggerAppComponent does and starts the view model the way a screen observes it. */
    private void startSync() {
        AppExecutors executors = AppExecutors_Factory.newAppExecutors();
        // Only the scalars converter is added, so responses come through as strings for the
        // repositories to parse.
        WebService webService = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .build().create(WebService.class);
        GlobalIncrementsRepo globalRepo = GlobalIncrementsRepo_Factory.newGlobalIncrementsRepo(executors, webService, db.getIncrementDao(), API);
        DataRepo dataRepo = DataRepo_Factory.newDataRepo(executors, webService, db.getIncrementDao(), API);
        FixturesRepo fixturesRepo = FixturesRepo_Factory.newFixturesRepo(executors, webService, db.getIncrementDao(), db.getFixtureDao(), API);
        EventsRepo eventsRepo = EventsRepo_Factory.newEventsRepo(executors, webService, db.getIncrementDao(), db.getEventDao(), API);
        IncrementRepo incrementRepo = IncrementRepo_Factory.newIncrementRepo(dataRepo, db.getAppConfigDao(), db.getLeagueDao(),
                db.getSeasonDao(), db.getWeekNamesDao(), db.getTabDao(), db.getTabNamesDao(), db.getTabsTablesDao(),
                db.getTabsWeeksDao(), db.getPushGroupsNamesDao(), db.getPushWeeksDao(), db.getPushGroupDao(),
                db.getPushCommandsDao(), db.getCommandDao(), db.getCommandNamesDao(), db.getSeasonCommandDao(),
                db.getTableDao(), db.getTableRowDao(), db.getTableNamesDao(), db.getTableDescriptionsDao(),
                fixturesRepo, eventsRepo, db.getAdDao(), db.getAdsNamesDao(), db.getTopScorerDao(), APP_ID);
        // Getting the view model from a ViewModelProvider on store ties it to store, so
        // store.clear() later calls its onCleared.
        GlobalViewModel viewModel = new ViewModelProvider(store, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) GlobalViewModel_Factory.newGlobalViewModel(db.getIncrementDao(), executors, globalRepo, incrementRepo, APP_ID);
            }
        }).get(GlobalViewModel.class);
        // The observer ignores every update; observing forever keeps the LiveData active, which
        // keeps the sync running.
        viewModel.getData().observeForever(resource -> { });
    }

    /**
     * Runs the main looper, letting the HTTP, disk and Room threads work, until done holds;
     * reload advances the clock by Config.updateTime each round so the next reload starts.
     */
    private void runUntil(boolean reload, BooleanSupplier done) throws InterruptedException {
        // Gives up after 10 seconds of real time, and the failure message reports how many
        // requests were served.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("sync did not finish after " + requests.size() + " requests");
            if (reload) {
                // Advancing the clock by Config.updateTime on each pass lets a reload waiting that
                // long fire.
                ShadowLooper.idleMainLooper(com.zallario.fapi.Config.updateTime, TimeUnit.MILLISECONDS);
            } else {
                ShadowLooper.idleMainLooper();
            }
            Thread.sleep(10);
        }
    }

    private boolean allSaved() {
        List<Increment> increments = db.getIncrementDao().getIncrements();
        // Fewer than seven rows means the increments file has not been fully stored yet.
        if (increments.size() < 7) return false;
        for (Increment increment : increments) {
            // A row whose value differs from saved_value still has its file outstanding.
            if (increment.value != increment.saved_value) return false;
        }
        return true;
    }

    private Increment fixturesIncrement() {
        return db.getIncrementDao().getIncrement("fixtures_1");
    }

    private Fixture fixture() {
        // Throws when no fixture is stored, so it is called only after the first sync.
        return db.getFixtureDao().getFixtures(1).get(0);
    }

    private int count(String file) {
        int n = 0;
        for (String request : requests) if (request.equals(file)) n++;
        return n;
    }

    /**
     * Every test starts here: the looper runs without clock jumps until all seven increments are
     * saved.
     */
    private void firstSync() throws InterruptedException {
        startSync();
        runUntil(false, this::allSaved);
    }

    @Test
    public void firstSyncLoadsIncrementsThenEachFileAfterItsRequirements() throws InterruptedException {
        firstSync();

        // The exact list also shows that no file was fetched twice during the first sync.
        assertEquals(Arrays.asList("increments/increments_7.json", "config/leagues_7.json", "config/seasons_7.json",
                "config/tabs_7.json", "config/tabs_weeks_7.json", "commands/commands_7.json", "fixtures/fixtures_1.json"),
                new ArrayList<>(requests));
        // The global saved_value matches the file's cache_inc of 1.
        assertEquals(1, db.getIncrementDao().getIncrement("global").saved_value);
        // Both teams from the commands file are stored.
        assertEquals(2, db.getCommandDao().getData().size());
        assertEquals(1, db.getTabsWeeksDao().getData().size());
        // The fixture row keeps home team 100 from the file.
        assertEquals(100, fixture().local_command);
    }

    @Test
    public void higherCacheIncUpdatesTheChangedRowAndReloadsNothingElse() throws InterruptedException {
        firstSync();
        // From here on the log holds only the requests caused by the change.
        requests.clear();
        // Global and fixtures_1 both go to 2, and the fixtures file now has cache_inc 2 and a home
        // score of 3.
        files.put(ROOT + "increments/increments_7.json", increments(2, 2));
        files.put(FIXTURES, fixtures(2, 3));

        // The clock jumps let the periodic reload fetch the new increments, which then lead to the
        // fixtures load.
        runUntil(true, () -> fixture().local_score == 3);

        // saved_value follows the file's cache_inc of 2 once its rows are stored.
        assertEquals(2, fixturesIncrement().saved_value);
        // Only the increments and fixtures files are fetched, because every other entry keeps
        // value 1 equal to its saved_value.
        for (String request : requests) {
            assertTrue(request, request.startsWith("increments/") || request.startsWith("fixtures/"));
        }
    }

    @Test
    public void aClearedViewModelNoLongerFollowsTheIncrements() throws InterruptedException {
        firstSync();
        // Clears the view model through its store, as happens when its screen finishes.
        store.clear();
        requests.clear();

        // Bumping fixtures_1 to 2 directly would start a fixtures load if anything still watched
        // the increments.
        db.getIncrementDao().updateIncrement("fixtures_1", 2);
        // About a second of looper passes without clock jumps, during which no request may reach
        // the server.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertEquals(0, requests.size());
    }

    @Test
    public void equalCacheIncChangesNothing() throws InterruptedException {
        firstSync();
        // The increments announce fixtures_1 at 2, but the file still says cache_inc 1.
        files.put(ROOT + "increments/increments_7.json", increments(2, 2));
        files.put(FIXTURES, fixtures(1, 3));

        // The file is asked for again (third time) only once the load after the change has ended.
        runUntil(true, () -> count("fixtures/fixtures_1.json") >= 3);

        // The file's cache_inc of 1 equals the saved_value of 1, so its rows are not stored and
        // the score stays 0.
        assertEquals(0, fixture().local_score);
        assertEquals(1, fixturesIncrement().saved_value);
        // value stays at the announced 2 while saved_value stays at 1.
        assertEquals(2, fixturesIncrement().value);
    }

    @Test
    public void notFoundOrMalformedFileLeavesTheDatabaseAndALaterReloadTriesAgain() throws InterruptedException {
        firstSync();
        files.put(ROOT + "increments/increments_7.json", increments(2, 2));
        files.put(FIXTURES, fixtures(2, 3));
        // The first answer breaks off in the middle of the JSON and the second is a 404; after
        // both, the files entry with cache_inc 2 is served.
        scripted.put(FIXTURES, new ConcurrentLinkedQueue<>(Arrays.asList("{\"cache_inc\":2,\"data\":[{\"id\":", "404")));

        // The 404 is only requested once the malformed answer has been handled.
        runUntil(true, () -> count("fixtures/fixtures_1.json") >= 3);
        // Neither failed answer changed the fixture row or the increment.
        assertEquals(0, fixture().local_score);
        assertEquals(1, fixturesIncrement().saved_value);

        // A later reload gets the real file, which stores the score of 3 and moves saved_value to
        // 2.
        runUntil(true, () -> fixture().local_score == 3);
        assertEquals(2, fixturesIncrement().saved_value);
    }
}
