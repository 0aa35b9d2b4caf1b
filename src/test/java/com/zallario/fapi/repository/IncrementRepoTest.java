package com.zallario.fapi.repository;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.zallario.fapi.AppExecutors;
import com.zallario.fapi.api.WebService;
import com.zallario.fapi.vo.model.Increment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The requirement order of IncrementRepo.checkIncrement: which files it requests for a given list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IncrementRepoTest {

    private final List<String> requested = new ArrayList<>();

    /** Records what is requested; the answer never arrives, so nothing is saved. */
    private final WebService webService = (WebService) Proxy.newProxyInstance(WebService.class.getClassLoader(),
            new Class<?>[]{WebService.class}, (proxy, method, args) -> {
                requested.add(method.getName() + ":" + args[args.length - 1]);
                return new MutableLiveData<String>();
            });

    private static Increment increment(String name, int savedValue) {
        Increment increment = new Increment();
        increment.name = name;
        increment.value = 5;
        increment.saved_value = savedValue;
        return increment;
    }

    private void checkAll(IncrementRepo repo, List<Increment> increments) {
        for (Increment increment : increments) repo.checkIncrement(increments, increment);
    }

    @Test
    public void anIncrementWaitsUntilItsRequirementsAreSaved() {
        AppExecutors executors = new AppExecutors();
        IncrementRepo repo = IncrementRepo_Factory.newIncrementRepo(DataRepo_Factory.newDataRepo(executors, webService, null, 3),
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                FixturesRepo_Factory.newFixturesRepo(executors, webService, null, null, 3), null, null, null, null, 7);

        // seasons waits for leagues, fixtures_4 for tables_4; commands, which both files need, is not listed.
        checkAll(repo, Arrays.asList(increment("leagues", 0), increment("seasons", 0),
                increment("fixtures_4", 0), increment("tables_4", 0)));
        assertEquals(Arrays.asList("getData:config/leagues_7", "getData:tables/tables_4"), requested);

        // Once saved, the waiting ones start; the ones still loading are not requested again.
        requested.clear();
        checkAll(repo, Arrays.asList(increment("leagues", 1), increment("seasons", 0),
                increment("fixtures_4", 0), increment("tables_4", 1)));
        assertEquals(Arrays.asList("getData:config/seasons_7", "getFixtures:4"), requested);
    }
}
