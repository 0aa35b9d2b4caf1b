/*
 * Watches the app's increment rows and reloads global increment data on a repeating timer. The
 * constructor links the appData trigger to globalIncrementsRepo.load through switchMap, so each
 * value set on appData asks for a new load. After each load the reload callback rechecks the
 * increments when the data came from the network, then sets appData again after Config.updateTime.
 * A forever observer on the DAO's live increments runs checkIncrements on every non-null change.
 * onCleared removes that observer and clears the increment repo.
 */
package com.zallario.fapi.viewmodels;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.zallario.fapi.AppExecutors;
import com.zallario.fapi.Config;
import com.zallario.fapi.db.dao.IncrementDao;
import com.zallario.fapi.repository.GlobalIncrementsRepo;
import com.zallario.fapi.repository.IncrementRepo;
import com.zallario.fapi.repository.ReloadCallback;
import com.zallario.fapi.vo.Resource;
import com.zallario.fapi.vo.model.Increment;
import com.zallario.fapi.vo.utils.BaseId;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class GlobalViewModel extends ViewModel {

    final LiveData<List<Increment>> app_increments;
    final AppExecutors appExecutors;


    /**
     * Acts only as a trigger. The switchMap function ignores the Boolean it carries, and each
     * value set here starts another load.
     */
    final MutableLiveData<Boolean> appData;
    private final LiveData<Resource<Boolean>> globalRepoResult;
    private final IncrementRepo incrementRepo;
    private final Observer<List<Increment>> incrementsObserver;

    @Inject
    GlobalViewModel(final IncrementDao incrementDao, AppExecutors appExecutors, final GlobalIncrementsRepo globalIncrementsRepo,
                    IncrementRepo incrementRepo, @Named("app_id") int app_id) {
        this.incrementRepo = incrementRepo;
        this.appExecutors = appExecutors;

        app_increments = incrementDao.getLiveIncrements();
        appData = new MutableLiveData<>();
        // switchMap only runs its function while the LiveData returned by getData has an active
        // observer, so loads wait until something observes it. A new BaseId holding app_id is
        // built for every load.
        globalRepoResult = Transformations.switchMap(appData, b -> {
            BaseId baseId = new BaseId();
            baseId.baseId = app_id;
            return globalIncrementsRepo.load(null, baseId, reloadCallback);
        });

        // Null emissions are skipped. Every non-null list is compared against the saved values.
        // The observer is kept so that onCleared removes it.
        incrementsObserver = increments -> {
            if (increments == null) return;
            checkIncrements(increments);
        };
        app_increments.observeForever(incrementsObserver);
        // Queues the first load, which starts as soon as getData's result gains an observer.
        appData.setValue(true);

    }

    /**
     * Passes every increment except the one named "global" to incrementRepo.checkIncrement,
     * together with the whole list, when its value differs from saved_value. For example, value 5
     * with saved_value 3 is passed on, while 4 with 4 is skipped.
     */
    final void checkIncrements(@NonNull final List<Increment> increments) {
        for (Increment increment : increments) {
            if (increment.name.equals("global")) continue;
            if (increment.value != increment.saved_value) {
                incrementRepo.checkIncrement(increments, increment);
            }
        }
    }

    public LiveData<Resource<Boolean>> getData() {
        return globalRepoResult;
    }

    /**
     * The field initializer runs before the constructor body, so this callback is already set when
     * the switchMap lambda reads it. The Handler is created inside the main-thread task, which
     * ties it to the main looper where appData.setValue must run.
     */
    private ReloadCallback reloadCallback = new ReloadCallback() {
        @Override
        public void onReload(Boolean from_network) {
            // Cached increments are rechecked only after network loads, and only when the observed
            // LiveData already holds a value.
            if (from_network && app_increments.getValue() != null) {
                checkIncrements(app_increments.getValue());
            }
            // Schedule the next global reload after Config.updateTime
            appExecutors.mainThread().execute(() -> new Handler().postDelayed(() -> appData.setValue(true), Config.updateTime));
        }
    };

    @Override
    protected void onCleared() {
        super.onCleared();
        // observeForever keeps the observer, and through it this view model, referenced until it
        // is removed explicitly.
        app_increments.removeObserver(incrementsObserver);
        incrementRepo.clearIncrements();
    }
}
