/*
 * Runs one fetch, parse and save cycle per instance, started by its own constructor on the main
 * thread. The LiveData from createCall is observed once through the mediator. A null answer fails
 * at once. Anything else is parsed and saved on the disk executor, and the outcome is posted back
 * to the main thread. Failure runs onFetchFailed, sets an error and then tells the reload callback
 * false; success sets the saved flag and tells it true.
 */
package com.zallario.fapi.repository;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.zallario.fapi.AppExecutors;
import com.zallario.fapi.vo.Resource;
import com.zallario.fapi.vo.network.BaseData;

import timber.log.Timber;

/**
 * Fetches one feed file, parses it as BaseData of ObjectType and saves it on the disk thread.
 * The result starts as loading with null data and ends with non-null data: what saveCallResult
 * returned, or false when the fetch or the parse failed.
 */
public abstract class NetworkBoundResource<ObjectType> {

    private final AppExecutors appExecutors;

    /**
     * Needed because ObjectType is erased at runtime; it gives Gson the element type to parse
     * into.
     */
    private final Class<ObjectType> objectClass;

    @Nullable
    private final ReloadCallback reloadCallback;

    private final MediatorLiveData<Resource<Boolean>> result = new MediatorLiveData<>();

    @MainThread
    NetworkBoundResource(AppExecutors appExecutors, Class<ObjectType> objectClass) {
        this(appExecutors, objectClass, null);
    }

    @MainThread
    NetworkBoundResource(AppExecutors appExecutors, Class<ObjectType> objectClass,
                         @Nullable ReloadCallback reloadCallback) {
        this.appExecutors = appExecutors;
        this.objectClass = objectClass;
        this.reloadCallback = reloadCallback;
        // Set before fetchFromNetwork, so loading is the first value any observer can see.
        result.setValue(Resource.loading(null));
        fetchFromNetwork();
    }

    private void fetchFromNetwork() {
        LiveData<String> apiResponse = createCall();
        result.addSource(apiResponse, response -> {
            // Removed on the first value, so each instance reacts to exactly one answer and later
            // emissions are ignored.
            result.removeSource(apiResponse);
            // A failed call or a non-2xx answer arrives as null.
            if (response == null) {
                fetchFailed("no answer");
                return;
            }
            appExecutors.diskIO().execute(() -> {
                BaseData<ObjectType> data;
                try {
                    // getParameterized rebuilds BaseData<objectClass> at runtime; malformed JSON
                    // or a type mismatch throws a RuntimeException and takes the same failure path
                    // as a null result.
                    data = new GsonBuilder().create().fromJson(response,
                            TypeToken.getParameterized(BaseData.class, objectClass).getType());
                } catch (RuntimeException e) {
                    Timber.e(e);
                    data = null;
                }
                if (data == null) {
                    appExecutors.mainThread().execute(() -> fetchFailed("unreadable answer"));
                    return;
                }
                boolean saved = saveCallResult(data);
                // Posted only after saveCallResult has returned, so observers never see success
                // before the data is written.
                appExecutors.mainThread().execute(() -> {
                    result.setValue(Resource.success(saved));
                    if (reloadCallback != null) {
                        reloadCallback.onReload(true);
                    }
                });
            });
        });
    }

    @MainThread
    private void fetchFailed(String message) {
        // onFetchFailed runs before the error is published, so a subclass reacts before observers
        // do.
        onFetchFailed();
        result.setValue(Resource.error(message, false));
        if (reloadCallback != null) {
            reloadCallback.onReload(false);
        }
    }

    /**
     * Saves the parsed file; returns true when new data was written.
     */
    @WorkerThread
    protected abstract boolean saveCallResult(@NonNull BaseData<ObjectType> response);

    @NonNull
    @MainThread
    protected abstract LiveData<String> createCall();

    protected void onFetchFailed() {
    }

    public LiveData<Resource<Boolean>> asLiveData() {
        return result;
    }
}
