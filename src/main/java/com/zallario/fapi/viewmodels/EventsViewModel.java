package com.zallario.fapi.viewmodels;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.zallario.fapi.db.dao.EventDao;
import com.zallario.fapi.db.dao.FixtureDao;
import com.zallario.fapi.vo.model.Event;
import com.zallario.fapi.vo.model.ui.event.EventUI;
import com.zallario.fapi.vo.model.ui.match.MatchRowUI;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Backs the open match: the match itself and its events, one row per event on its team's side.
 */
public class EventsViewModel extends BaseViewModel<EventUI> {

    private final EventDao eventDao;
    private final MutableLiveData<Integer> matchId = new MutableLiveData<>();
    private final LiveData<MatchRowUI> currentFixture;

    @Inject
    public EventsViewModel(FixtureDao fixtureDao, EventDao eventDao) {
        this.eventDao = eventDao;
        currentFixture = Transformations.switchMap(matchId, fixtureDao::getFixture);
    }

    /**
     * The match last asked for through getFixture().
     */
    public LiveData<MatchRowUI> getCurrentFixture() {
        return currentFixture;
    }

    public void getFixture(int matchId) {
        this.matchId.setValue(matchId);
    }

    /**
     * "ID" is the match; an event of the "local_command" team goes on the local side, any other
     * on the visitor side.
     */
    @Override
    protected void setData(@NonNull Bundle arguments) {
        int localCommand = arguments.getInt("local_command");
        data = Transformations.map(eventDao.getEventsByMatch(arguments.getInt("ID")), input -> {
            List<EventUI> list = new ArrayList<>();
            if (input != null) {
                for (Event event : input) {
                    EventUI eventUI = new EventUI();
                    if (event.team == localCommand) {
                        eventUI.localEvent = event;
                    } else {
                        eventUI.visitorEvent = event;
                    }
                    list.add(eventUI);
                }
            }
            return list;
        });
    }
}
