/*
 * Syncs the whole Increment table against the web service's global increments list and keeps a row
 * named "global" holding the response's cache_inc. It passes a null DAO to BaseRepo and writes
 * through incrementDao instead. saveResult builds insert, update and delete lists from every
 * stored increment. It then either inserts a new "global" row or updates the existing one while
 * keeping it out of the deletions.
 */
package com.zallario.fapi.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.zallario.fapi.AppExecutors;
import com.zallario.fapi.api.WebService;
import com.zallario.fapi.db.dao.IncrementDao;
import com.zallario.fapi.util.Functions;
import com.zallario.fapi.vo.model.Increment;
import com.zallario.fapi.vo.network.BaseData;
import com.zallario.fapi.vo.utils.BaseId;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
public class GlobalIncrementsRepo extends BaseRepo<Increment, Object> {

    @Inject
    GlobalIncrementsRepo(AppExecutors appExecutors, WebService webService, IncrementDao incrementDao,
                         @Named("api_version") int version) {
        // No DAO of its own: Object is the DAO type and null is passed, so only incrementDao is
        // used here.
        super(appExecutors, webService, incrementDao, null, version);
    }

    @Override
    LiveData<String> requestCall(BaseId baseId) {
        return webService.getGlobalIncrements(api_version, baseId.baseId);
    }

    @Override
    void saveResult(@NonNull BaseData<Increment> response, BaseId baseId) {
        List<Increment> objectsFromDb = incrementDao.getIncrements();
        List<Increment> toUpdate = Functions.getToUpdateList(objectsFromDb, response.data);
        List<Increment> toInsert = Functions.getToInsertList(objectsFromDb, response.data);
        List<Increment> toDelete = Functions.getToDeleteList(objectsFromDb, response.data);

        boolean foundIncrement = false;
        Increment increment = null;

        // obj.name.equals is called on each stored row, so a row with a null name throws here.
        for (Increment obj : objectsFromDb) {
            if (obj.name.equals("global")) {
                increment = obj;
                break;
            }
        }
        // Example: if no stored row is named "global" and cache_inc is 9, a new global row with
        // value and saved_value 9 is added to the inserts; a stored global row of 3 is set to 9
        // and 9 instead.
        if (increment == null) {
            increment = new Increment();
            increment.name = "global";
            increment.value = response.cache_inc;
            increment.saved_value = response.cache_inc;
            toInsert.add(increment);
        } else {
            foundIncrement = true;
            increment.value = response.cache_inc;
            increment.saved_value = response.cache_inc;
            // Removal goes over a copy because removing from toDelete while iterating it directly
            // would throw ConcurrentModificationException; every entry named "global" is dropped
            // so the existing row is not deleted.
            List<Increment> incrementsCopy = new ArrayList<>(toDelete);
            for (Increment inc : incrementsCopy) {
                if ("global".equals(inc.name)) {
                    toDelete.remove(inc);
                }
            }
        }

        if (foundIncrement) {
            incrementDao.checkListsWithGlobal(toInsert, toUpdate, toDelete, increment);
        } else {
            incrementDao.checkLists(toInsert, toUpdate, toDelete);
        }
    }

    @Override
    void onFetchDataFailed() {

    }
}
