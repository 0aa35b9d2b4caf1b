/*
 * Exposes push group rows for the settings screen. setData ignores its arguments and maps
 * pushGroupDao.getPushGroupsUI into a new list on every emission, turning a null emission into an
 * empty list.
 */
package com.zallario.fapi.viewmodels;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.lifecycle.Transformations;

import com.zallario.fapi.db.dao.push.PushGroupDao;
import com.zallario.fapi.vo.model.ui.settings.PushGroupUI;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class SettingsViewModel extends BaseViewModel<PushGroupUI> {

    private final PushGroupDao pushGroupDao;

    @Inject
    public SettingsViewModel(PushGroupDao pushGroupDao) {
        Timber.d("@constructor called");
        this.pushGroupDao = pushGroupDao;
    }

    @Override
    protected void setData(@NonNull Bundle arguments) {
        // Copying into a new ArrayList hands observers a separate list on each emission.
        data = Transformations.map(pushGroupDao.getPushGroupsUI(), new Function<List<PushGroupUI>, List<PushGroupUI>>() {
            @Override
            public List<PushGroupUI> apply(List<PushGroupUI> input) {
                List<PushGroupUI> empty = new ArrayList<>();
                if (input != null) {
                    empty.addAll(input);
                }
                return empty;
            }
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        Timber.d("@onCleared called");
    }

}
