/*
 * Serves fixture data for one season's screen. setData turns match rows from FixtureDao into one
 * list for the adapter, with a day header before each run of same-day matches. getWeeksBySeason
 * swaps the week query behind the currentWeeks LiveData, which stays the same object across calls.
 * getPushGroup and simpleUpdate run DAO work on the disk executor. In every path, a non-empty
 * SparseIntArray of weeks selects the filtered query and an empty one selects the all-rows query.
 */
package com.zallario.fapi.viewmodels;

import android.os.Bundle;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.zallario.fapi.AppExecutors;
import com.zallario.fapi.db.dao.FixtureDao;
import com.zallario.fapi.db.dao.push.PushGroupDao;
import com.zallario.fapi.util.Functions;
import com.zallario.fapi.util.callback.OnPushGroupFind;
import com.zallario.fapi.vo.model.push.PushGroup;
import com.zallario.fapi.vo.model.ui.WeekUI;
import com.zallario.fapi.vo.model.ui.match.DayNameUI;
import com.zallario.fapi.vo.model.ui.match.IsMatchRow;
import com.zallario.fapi.vo.model.ui.match.MatchRowUI;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class MatchesViewModel extends BaseViewModel<IsMatchRow> {

    private LiveData<List<WeekUI>> dataWeeks;
    /**
     * Stays the same object for the view model's life, so the UI observes it once. observerWeeks
     * copies each emission of the current dataWeeks source into it.
     */
    private MutableLiveData<List<WeekUI>> currentWeeks = new MutableLiveData<>();
    private final Observer<List<WeekUI>> observerWeeks = list -> currentWeeks.setValue(list);

    private final AppExecutors appExecutors;
    private final FixtureDao fixtureDao;
    private final PushGroupDao pushGroupDao;

    @Inject
    MatchesViewModel(AppExecutors appExecutors, FixtureDao fixtureDao, PushGroupDao pushGroupDao) {
        Timber.d("@constructor called");
        this.appExecutors = appExecutors;
        this.fixtureDao = fixtureDao;
        this.pushGroupDao = pushGroupDao;
    }

    /**
     * The query runs on the disk executor and the callback always runs on the main thread. Empty
     * weeks means the lookup uses the season id alone.
     */
    public void getPushGroup(final int seasonId, final SparseIntArray weeks, final OnPushGroupFind onPushGroupFind) {
        appExecutors.diskIO().execute(() -> {
            final PushGroup pushGroup;
            if (weeks.size() > 0) {
                pushGroup = pushGroupDao.getPushGroup(seasonId, Functions.ConvertToIntList(weeks));
            } else {
                pushGroup = pushGroupDao.getPushGroup(seasonId);
            }
            appExecutors.mainThread().execute(() -> {
                onPushGroupFind.onFind(pushGroup);
            });
        });
    }

    /**
     * Runs on the disk executor with no callback or result, so the caller cannot tell when the
     * update has finished.
     */
    public void simpleUpdate(final int matchId) {
        appExecutors.diskIO().execute(() -> {
            fixtureDao.simpleUpdate(matchId);
        });
    }

    public LiveData<List<WeekUI>> getCurrentWeeks() {
        return currentWeeks;
    }

    /**
     * The old source must be detached before setWeeksData overwrites the field. Otherwise the
     * previous season's query would keep pushing into currentWeeks and could no longer be removed.
     * The new source is observed forever until the next call or onCleared.
     */
    public void getWeeksBySeason(final int seasonId, final SparseIntArray weeks) {
        if (dataWeeks != null)
            dataWeeks.removeObserver(observerWeeks);
        setWeeksData(seasonId, weeks);
        if (dataWeeks != null) {
            dataWeeks.observeForever(observerWeeks);
        }
    }

    /**
     * System.currentTimeMillis is read once, when this runs, so the query keeps that instant
     * instead of tracking time as it passes. Both map functions return their input unchanged.
     */
    private void setWeeksData(int seasonId, SparseIntArray weeks) {
        if (weeks.size() > 0) {
            dataWeeks = Transformations.map(fixtureDao.getWeeks(seasonId, Functions.ConvertToIntList(weeks), System.currentTimeMillis()), new Function<List<WeekUI>, List<WeekUI>>() {
                @Override
                public List<WeekUI> apply(List<WeekUI> input) {
                    return input;
                }
            });
        } else {
            dataWeeks = Transformations.map(fixtureDao.getAllWeeks(seasonId, System.currentTimeMillis()), new Function<List<WeekUI>, List<WeekUI>>() {
                @Override
                public List<WeekUI> apply(List<WeekUI> input) {
                    return input;
                }
            });
        }
    }

    @Override
    protected void setData(@NonNull Bundle arguments) {
        // The "weeks" argument is a JSON string that Gson parses into a SparseIntArray, and
        // Functions.ConvertToIntList turns it into the list the query takes.
        SparseIntArray weeks = new GsonBuilder().create().fromJson(arguments.getString("weeks"), SparseIntArray.class);
        if (weeks.size() > 0) {
            data = Transformations.map(fixtureDao.getMatches(arguments.getInt("ID"), Functions.ConvertToIntList(weeks)), new Function<List<MatchRowUI>, List<IsMatchRow>>() {
                @Override
                public List<IsMatchRow> apply(List<MatchRowUI> input) {
                    final List<IsMatchRow> empty = new ArrayList<>();
                    // A null emission becomes an empty list rather than being passed to the
                    // adapter.
                    if (input == null) return empty;
                    DayNameUI nameUI = null;
                    // Insert a day header before the first match of each day
                    for (MatchRowUI rowUI : input) {
                        // A header is compared only with the previous header, so headers group
                        // adjacent matches. For matches on days A, A, B the output is header A,
                        // match, match, header B, match. If A reappears after B, it gets a second
                        // header.
                        if (nameUI == null || nameUI.baseDate.getDayTime() != rowUI.match.start_date.getDayTime()) {
                            nameUI = new DayNameUI();
                            nameUI.baseDate = rowUI.match.start_date;
                            empty.add(nameUI);
                        }
                        empty.add(rowUI);
                    }
                    return empty;
                }
            });
        } else {
            // Same header logic as the filtered branch, applied to every match of the given ID.
            data = Transformations.map(fixtureDao.getAllMatches(arguments.getInt("ID")), new Function<List<MatchRowUI>, List<IsMatchRow>>() {
                @Override
                public List<IsMatchRow> apply(List<MatchRowUI> input) {
                    final List<IsMatchRow> empty = new ArrayList<>();
                    if (input == null) return empty;
                    DayNameUI nameUI = null;
                    // Insert a day header before the first match of each day
                    for (MatchRowUI rowUI : input) {
                        if (nameUI == null || nameUI.baseDate.getDayTime() != rowUI.match.start_date.getDayTime()) {
                            nameUI = new DayNameUI();
                            nameUI.baseDate = rowUI.match.start_date;
                            empty.add(nameUI);
                        }
                        empty.add(rowUI);
                    }
                    return empty;
                }
            });
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        Timber.d("@onCleared called");
        // Needed because observerWeeks was attached with observeForever and would otherwise
        // outlive the view model.
        if (dataWeeks != null)
            dataWeeks.removeObserver(observerWeeks);
    }
}
