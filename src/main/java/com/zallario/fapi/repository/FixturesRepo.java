/*
 * BaseRepo for Fixture rows keyed by a single baseId: it requests the fixtures for that id, fills
 * in each fetched fixture's start_date, and syncs them against the stored fixtures for the same
 * id.
 */
package com.zallario.fapi.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.zallario.fapi.AppExecutors;
import com.zallario.fapi.api.WebService;
import com.zallario.fapi.db.dao.FixtureDao;
import com.zallario.fapi.db.dao.IncrementDao;
import com.zallario.fapi.util.Functions;
import com.zallario.fapi.vo.model.Fixture;
import com.zallario.fapi.vo.model.converters.BaseDate;
import com.zallario.fapi.vo.network.BaseData;
import com.zallario.fapi.vo.utils.BaseId;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
class FixturesRepo extends BaseRepo<Fixture, FixtureDao> {

    @Inject
    FixturesRepo(AppExecutors appExecutors, WebService webService, IncrementDao incrementDao, FixtureDao dao,
                 @Named("api_version") int version) {
        super(appExecutors, webService, incrementDao, dao, version);

    }

    @Override
    LiveData<String> requestCall(BaseId id) {
        // Only baseId is read, so any BaseId subtype works here, unlike the cast in EventsRepo.
        return webService.getFixtures(api_version, id.baseId);
    }

    @Override
    void saveResult(@NonNull BaseData<Fixture> response, BaseId baseId) {
        List<Fixture> objectsAtDB = dao.getFixtures(baseId.baseId);
        // start_date is derived from start_time on every fetched fixture before the lists are
        // built, so the objects given to checkLists already carry it; the stored ones come from
        // dao.getFixtures unchanged.
        for (Fixture fixture : response.data) {
            fixture.start_date = new BaseDate(fixture.start_time);
        }
        dao.checkLists(Functions.getToInsertList(objectsAtDB, response.data),
                Functions.getToUpdateList(objectsAtDB, response.data),
                Functions.getToDeleteList(objectsAtDB, response.data));
    }

    @Override
    void onFetchDataFailed() {

    }
}
