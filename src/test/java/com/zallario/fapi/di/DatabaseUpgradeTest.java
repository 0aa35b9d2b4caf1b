/*
 * Builds a database file under AppModule.DB_NAME at the current schema, turns it back into a
 * version 6 file, and reopens it through AppModule.provideDb to test the upgrade in place. Rows
 * written at version 6 must survive. top_scorers must exist again and be empty. The top_scorers_9
 * increment must have its saved_value reset to 0.
 */
package com.zallario.fapi.di;

import android.app.Application;
import android.database.Cursor;

import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.zallario.fapi.db.AppDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DatabaseUpgradeTest {

    @Test
    public void databaseAtVersion6OpensAt7WithItsRowsAndTopScorers() {
        Application app = RuntimeEnvironment.getApplication();
        // Schema 6 is schema 7 without top_scorers.
        AppDatabase old = Room.databaseBuilder(app, AppDatabase.class, AppModule.DB_NAME).build();
        // Opening the writable database creates the file at the current version before the test
        // edits it.
        SupportSQLiteDatabase sql = old.getOpenHelper().getWritableDatabase();
        sql.execSQL("DROP TABLE top_scorers");
        // League 4 has current season 9, the season that the top_scorers_9 increment below refers
        // to.
        sql.execSQL("INSERT INTO leagues (id, priority, current_season) VALUES (?, ?, ?)", new Object[]{4, 1, 9});
        // value equals saved_value, so these top scorers count as already saved before the
        // upgrade.
        sql.execSQL("INSERT INTO increments (str_key, value, saved_value) VALUES (?, ?, ?)", new Object[]{"top_scorers_9", 3, 3});
        // With the stored version lowered to 6, the next open runs the migration to 7.
        sql.setVersion(6);
        // Closed so that the second open reads the lowered version from the file.
        old.close();

        AppDatabase db = new AppModule().provideDb(app);
        SupportSQLiteDatabase upgraded = db.getOpenHelper().getWritableDatabase();

        assertEquals(7, upgraded.getVersion());
        assertEquals(9, firstInt(upgraded, "SELECT current_season FROM leagues WHERE id = ?", 4));
        // The recreated table is empty, so nothing is left for season 9.
        assertEquals(0, firstInt(upgraded, "SELECT count(*) FROM top_scorers WHERE season_id = ?", 9));
        // MIGRATION_6_7 asks for the top scorers again.
        assertEquals(0, firstInt(upgraded, "SELECT saved_value FROM increments WHERE str_key = ?", "top_scorers_9"));
        db.close();
    }

    /**
     * Runs a query with one argument and returns column 0 of the first row. With no rows,
     * moveToFirst returns false and getInt throws.
     */
    private static int firstInt(SupportSQLiteDatabase db, String query, Object arg) {
        try (Cursor cursor = db.query(query, new Object[]{arg})) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}
