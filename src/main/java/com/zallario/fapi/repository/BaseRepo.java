package com.zallario.fapi.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.zallario.fapi.AppExecutors;
import com.zallario.fapi.api.WebService;
import com.zallario.fapi.db.dao.IncrementDao;
import com.zallario.fapi.vo.Resource;
import com.zallario.fapi.vo.model.Increment;
import com.zallario.fapi.vo.network.BaseData;
import com.zallario.fapi.vo.utils.BaseId;

import java.lang.reflect.ParameterizedType;

import timber.log.Timber;

/**
 * A repository for one kind of feed file, requested by a BaseId and saved through dao.
 *
 * @param <T> row class of the file, taken from the subclass's declaration
 * @param <D> DAO the rows are written through
 */
public abstract class BaseRepo<T, D> {

    final AppExecutors appExecutors;
    final WebService webService;
    final IncrementDao incrementDao;
    final D dao;
    final int api_version;

    private final Class<T> objectClass;

    @SuppressWarnings("unchecked")
    BaseRepo(AppExecutors appExecutors, WebService webService, IncrementDao incrementDao, D dao, int version) {
        this.appExecutors = appExecutors;
        this.webService = webService;
        this.incrementDao = incrementDao;
        this.dao = dao;
        this.api_version = version;
        this.objectClass = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass())
                .getActualTypeArguments()[0];
    }

    abstract LiveData<String> requestCall(BaseId baseId);

    abstract void saveResult(@NonNull BaseData<T> response, BaseId baseId);

    abstract void onFetchDataFailed();

    public LiveData<Resource<Boolean>> load(@Nullable Increment increment, BaseId baseId) {
        return load(increment, baseId, null);
    }

    /**
     * With an increment, the file is saved only when its cache_inc is not 0 and differs from the
     * increment's saved_value, and the increment then stores it as value and saved_value. Without
     * one (the global increments file) every answer is saved.
     */
    public LiveData<Resource<Boolean>> load(@Nullable final Increment increment, final BaseId baseId,
                                            @Nullable ReloadCallback callback) {
        return new NetworkBoundResource<T>(appExecutors, objectClass, callback) {
            @Override
            protected boolean saveCallResult(@NonNull BaseData<T> response) {
                if (increment != null && (response.cache_inc == 0 || response.cache_inc == increment.saved_value)) {
                    return false;
                }
                try {
                    // Data first: if it throws, the counter keeps its old value and a later
                    // reload tries again.
                    saveResult(response, baseId);
                    if (increment != null) {
                        Increment inc = new Increment();
                        inc.name = increment.name;
                        inc.value = response.cache_inc;
                        inc.saved_value = response.cache_inc;
                        incrementDao.update(inc);
                    }
                    return true;
                } catch (Exception e) {
                    Timber.e("saveCallResult exception:" + increment);
                    Timber.e(e);
                    return false;
                }
            }

            @NonNull
            @Override
            protected LiveData<String> createCall() {
                return requestCall(baseId);
            }

            @Override
            protected void onFetchFailed() {
                onFetchDataFailed();
            }
        }.asLiveData();
    }
}
