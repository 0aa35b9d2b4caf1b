/*
 * Fetches a named data file from the web service for one API version and syncs its objects into a
 * DAO, gated by a stored Increment counter. load wraps the fetch in a NetworkBoundResource.
 * createCall requests the file, and saveCallResult writes rows and advances the increment only
 * when the response's cache_inc is new. saveResult compares the stored rows with the response,
 * builds insert, update and delete lists, and hands all three to the DAO in one checkLists call.
 */
package com.zallario.fapi.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.zallario.fapi.AppExecutors;
import com.zallario.fapi.api.WebService;
import com.zallario.fapi.db.dao.BaseDataDao;
import com.zallario.fapi.db.dao.IncrementDao;
import com.zallario.fapi.util.Functions;
import com.zallario.fapi.vo.Resource;
import com.zallario.fapi.vo.model.Increment;
import com.zallario.fapi.vo.network.BaseData;
import com.zallario.fapi.vo.utils.RepoInfo;
import com.zallario.fapi.vo.utils.SeasonRepoInfo;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
class DataRepo {

    private AppExecutors appExecutors;
    private IncrementDao incrementDao;

    private WebService webService;

    /**
     * Sent with every request; injected under the "api_version" name.
     */
    private final int api_version;

    @Inject
    DataRepo(AppExecutors appExecutors, WebService webService, IncrementDao incrementDao,
             @Named("api_version") int version) {
        this.appExecutors = appExecutors;
        this.webService = webService;
        this.incrementDao = incrementDao;
        api_version = version;
    }

    private LiveData<String> requestCall(String fileName) {
        return webService.getData(api_version, fileName);
    }

    private <ObjectType> void saveResult(@NonNull BaseData<ObjectType> response, @NonNull BaseDataDao<ObjectType> dao,
                                         RepoInfo data) {
        // A SeasonRepoInfo limits the comparison to that season's stored rows; any other RepoInfo
        // compares against everything dao.getData returns.
        List<ObjectType> objectsFromDb = (data instanceof SeasonRepoInfo) ?
                dao.getDataWithSeason(((SeasonRepoInfo) data).getSeasonId()) :
                (dao.getData());

        // These log lines build the three lists separately from the call below, so each list is
        // computed twice per save.
        Timber.d("configInsert:" + Functions.getToInsertList(objectsFromDb, response.data));
        Timber.d("configUpdate:" + Functions.getToUpdateList(objectsFromDb, response.data));
        Timber.d("configDelete:" + Functions.getToDeleteList(objectsFromDb, response.data));

        dao.checkLists(Functions.getToInsertList(objectsFromDb, response.data),
                Functions.getToUpdateList(objectsFromDb, response.data),
                Functions.getToDeleteList(objectsFromDb, response.data));
    }

    /**
     * Called from load's onFetchFailed; the body is empty, so a failed fetch changes nothing
     * stored.
     */
    private void onFetchDataFailed() {

    }

    public <ObjectType> LiveData<Resource<Boolean>> load(@NonNull final Increment increment, final BaseDataDao<ObjectType> dao,
                                                         final RepoInfo data) {
        return new NetworkBoundResource<ObjectType>(appExecutors, data.getObjectClass()) {
            @Override
            protected boolean saveCallResult(@NonNull BaseData<ObjectType> response) {
                boolean updated = false;
                // Example: with saved_value 5 and cache_inc 7, the rows are saved, 7 is stored as
                // both value and saved_value, and true is returned. A cache_inc of 0 or 5 skips
                // the write and returns false.
                if (response.cache_inc != 0 && response.cache_inc != increment.saved_value) {
                    try {
                        Increment inc = new Increment();
                        inc.name = increment.name;

                        inc.value = response.cache_inc;
                        inc.saved_value = response.cache_inc;


                        // Rows are saved before the increment is updated, so if saveResult throws,
                        // the counter keeps its old value and a later response with the same
                        // cache_inc still passes the check and retries.
                        saveResult(response, dao, data);
                        incrementDao.update(inc);

                        Timber.i("DataRepo saveCallResult success: inc_name=" + increment.name +
                                "; old_value=" + increment.saved_value +
                                "; new_value=" + response.cache_inc);
                        updated = true;

                    } catch (Exception e) {
                        Timber.e("DataRepo saveCallResult exception:" + increment);
                        Timber.e(e);
                    }
                }
                return updated;
            }

            @NonNull
            @Override
            protected LiveData<String> createCall() {
                return requestCall(data.getFileName());
            }

            @Override
            protected void onFetchFailed() {
                onFetchDataFailed();
            }
        }.asLiveData();
    }
}
