/*
 * Base class for the DAO tests. Before each test it routes Room and LiveData work through an
 * executor that runs everything at once on the calling thread, sets the default locale to English,
 * deletes any earlier test.db and opens a fresh AppDatabase. After each test it closes the
 * database and clears the executor. Subclasses read LiveData with value(), seed rows with
 * seedSeasonWithTwoTeams() and the builders, and pass none() for empty checkLists arguments.
 */
package com.zallario.fapi.db;

import android.app.Application;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.room.Room;

import com.zallario.fapi.vo.model.Command;
import com.zallario.fapi.vo.model.League;
import com.zallario.fapi.vo.model.Season;
import com.zallario.fapi.vo.model.SeasonCommand;
import com.zallario.fapi.vo.model.names.CommandName;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Opens the real AppDatabase on a SQLite file. Room's background work and LiveData posts run at
 * once on the test thread, so an observed LiveData holds its result at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public abstract class DbTest {
    static final String NAME = "test.db";
    protected AppDatabase db;

    @Before
    public void openDatabase() {
        // isMainThread returning true lets LiveData's main-thread checks pass on the test thread,
        // and the other two methods run disk and main-thread work inline so a query's result
        // exists as soon as it is observed.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override public void executeOnDiskIO(Runnable runnable) { runnable.run(); }
            @Override public void postToMainThread(Runnable runnable) { runnable.run(); }
            @Override public boolean isMainThread() { return true; }
        });
        // A fixed English locale gives lookups that read the default locale the same result on
        // every machine.
        Locale.setDefault(Locale.ENGLISH);
        // Deleting the file first means each test starts empty instead of with rows left by the
        // test before.
        RuntimeEnvironment.getApplication().deleteDatabase(NAME);
        db = open();
    }

    @After
    public void closeDatabase() {
        db.close();
        // Clearing the delegate restores the default executor for whatever runs next.
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    static AppDatabase open() {
        AppDatabase database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, NAME)
                .allowMainThreadQueries().build();
        // Asking for the writable database opens it now, so schema creation happens here rather
        // than inside the first query.
        database.getOpenHelper().getWritableDatabase();
        return database;
    }

    /**
     * Observing makes the LiveData active, so a Room query runs and posts its result at once
     * through the inline executor before the observer is removed; if nothing was delivered the
     * result is null.
     */
    static <T> T value(LiveData<T> liveData) {
        Object[] box = new Object[1];
        Observer<T> observer = v -> box[0] = v;
        liveData.observeForever(observer);
        liveData.removeObserver(observer);
        @SuppressWarnings("unchecked") T result = (T) box[0];
        return result;
    }

    /** League 1, season 10, teams 100 ("Arsenal" in en, logo "ars") and 200 ("Chelsea" in zz). */
    void seedSeasonWithTwoTeams() {
        League league = new League();
        league.id = 1;
        db.getLeagueDao().insert(league);
        db.getSeasonDao().insert(season(10, 1));
        // Team 200 gets no logo, which FixtureDaoTest relies on when it expects a shirt URL for
        // it.
        db.getCommandDao().insertAll(Arrays.asList(command(100, "ars"), command(200, null)));
        db.getCommandNamesDao().insertAll(Arrays.asList(commandName(100, "en", "Arsenal"), commandName(200, "zz", "Chelsea")));
        // Both teams are linked to season 10 through season-team rows, which the relations on
        // command_id read.
        db.getSeasonCommandDao().insertAll(Arrays.asList(seasonCommand(100), seasonCommand(200)));
    }

    static Season season(int id, int leagueId) {
        Season season = new Season();
        season.id = id;
        season.league_id = leagueId;
        return season;
    }

    private static Command command(int id, String logo) {
        Command command = new Command();
        command.id = id;
        command.logo = logo;
        return command;
    }

    private static CommandName commandName(int commandId, String isoCode, String name) {
        CommandName commandName = new CommandName();
        commandName.command_id = commandId;
        commandName.iso_code = isoCode;
        commandName.name = name;
        return commandName;
    }

    private static SeasonCommand seasonCommand(int commandId) {
        SeasonCommand seasonCommand = new SeasonCommand();
        seasonCommand.command_id = commandId;
        // Every season team built here goes into season 10, the season seeded above.
        seasonCommand.season_id = 10;
        return seasonCommand;
    }

    /**
     * A typed empty list for checkLists arguments with nothing to insert, update or delete.
     */
    static <T> List<T> none() {
        return Collections.emptyList();
    }
}
