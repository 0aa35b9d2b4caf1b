/*
 * Exercises IncrementDao on the DbTest database: rows are seeded with insertAll, merged with
 * checkLists, then read back one at a time by name with getIncrement. The checks show how the two
 * merge calls treat saved_value. checkLists takes a row's value but keeps its stored saved_value.
 * checkListsWithGlobal writes the global row whole.
 */
package com.zallario.fapi.db;

import android.app.Application;

import com.zallario.fapi.db.dao.IncrementDao;
import com.zallario.fapi.vo.model.Increment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IncrementDaoTest extends DbTest {

    /**
     * Builds a detached Increment row; getIncrement later finds rows by this name.
     */
    private static Increment increment(String name, int value, int savedValue) {
        Increment increment = new Increment();
        increment.name = name;
        increment.value = value;
        increment.saved_value = savedValue;
        return increment;
    }

    @Test
    public void checkListsUpdatesOnlyValueAndGlobalWritesTheWholeRow() {
        IncrementDao dao = db.getIncrementDao();
        // Every seeded row starts with value equal to saved_value.
        dao.insertAll(Arrays.asList(increment("global", 1, 1), increment("tabs", 2, 2), increment("ads", 3, 3)));

        dao.checkLists(Collections.singletonList(increment("leagues", 4, 0)),
                Collections.singletonList(increment("tabs", 5, 99)),
                Collections.singletonList(increment("ads", 0, 0)));

        assertEquals(5, dao.getIncrement("tabs").value);
        // The 99 sent for tabs is ignored, so saved_value keeps the seeded 2.
        assertEquals(2, dao.getIncrement("tabs").saved_value);
        // The ads row, given in the third list, is gone after the merge.
        assertNull(dao.getIncrement("ads"));
        assertEquals(4, dao.getIncrement("leagues").value);

        // saved_value goes from 1 to 7 here, unlike the saved_value 99 that checkLists dropped
        // above.
        dao.checkListsWithGlobal(none(), none(), none(), increment("global", 7, 7));
        assertEquals(7, dao.getIncrement("global").saved_value);
    }
}
