/*
 * BaseRepo for Event rows keyed by a SeasonIdAndWeek: it requests one batch by baseId and week and
 * syncs the response against the stored events for the same pair.
 */
package com.zallario.fapi.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.zallario.fapi.AppExecutors;
import com.zallario.fapi.api.WebService;
import com.zallario.fapi.db.dao.EventDao;
import com.zallario.fapi.db.dao.IncrementDao;
import com.zallario.fapi.util.Functions;
import com.zallario.fapi.vo.model.Event;
import com.zallario.fapi.vo.network.BaseData;
import com.zallario.fapi.vo.utils.BaseId;
import com.zallario.fapi.vo.utils.SeasonIdAndWeek;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
class EventsRepo extends BaseRepo<Event, EventDao> {

    @Inject
    EventsRepo(AppExecutors appExecutors, WebService webService, IncrementDao incrementDao, EventDao dao,
               @Named("api_version") int version) {
        super(appExecutors, webService, incrementDao, dao, version);
    }

    @Override
    LiveData<String> requestCall(BaseId baseId) {
        // Any BaseId that is not a SeasonIdAndWeek makes this cast throw ClassCastException;
        // saveResult relies on the same cast.
        SeasonIdAndWeek id = (SeasonIdAndWeek) baseId;
        return webService.getEvents(api_version, id.baseId, id.week);
    }

    @Override
    void saveResult(@NonNull BaseData<Event> response, BaseId baseId) {
        SeasonIdAndWeek id = (SeasonIdAndWeek) baseId;
        // Only the events dao.getEvents returns for this baseId and week form the comparison set
        // for the three lists.
        List<Event> objectsAtDB = dao.getEvents(id.baseId, id.week);
        dao.checkLists(Functions.getToInsertList(objectsAtDB, response.data),
                Functions.getToUpdateList(objectsAtDB, response.data),
                Functions.getToDeleteList(objectsAtDB, response.data));
    }

    @Override
    void onFetchDataFailed() {

    }
}
