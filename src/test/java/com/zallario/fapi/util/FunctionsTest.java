package com.zallario.fapi.util;

import com.zallario.fapi.vo.model.Increment;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

public class FunctionsTest {

    private static Increment increment(String name, int value) {
        Increment increment = new Increment();
        increment.name = name;
        increment.value = value;
        return increment;
    }

    @Test
    public void diffListsCompareByKey() {
        Increment storedA = increment("a", 1);
        Increment serverB = increment("b", 2);
        Increment serverC = increment("c", 1);
        List<Increment> fromDb = Arrays.asList(storedA, increment("b", 1));
        List<Increment> fromServer = Arrays.asList(serverB, serverC);

        assertEquals(Arrays.asList(serverC), Functions.getToInsertList(fromDb, fromServer));
        List<Increment> update = Functions.getToUpdateList(fromDb, fromServer);
        assertEquals(1, update.size());
        assertSame("the server's row, with its values", serverB, update.get(0));
        List<Increment> delete = Functions.getToDeleteList(fromDb, fromServer);
        assertEquals(1, delete.size());
        assertSame(storedA, delete.get(0));
    }
}
