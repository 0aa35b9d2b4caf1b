package com.zallario.fapi.viewmodels;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import java.util.List;

/**
 * A view model for a list screen. getRowsById() asks setData() for a new source of rows, and
 * getCurrentRows() relays whichever source is current, so the screen observes one LiveData.
 */
public abstract class BaseViewModel<T> extends ViewModel {

    /**
     * The source set by setData().
     */
    protected LiveData<List<T>> data;
    private final MutableLiveData<List<T>> currentRows = new MutableLiveData<>();
    private final Observer<List<T>> observer = rows -> currentRows.setValue(rows);

    public LiveData<List<T>> getCurrentRows() {
        return currentRows;
    }

    /**
     * The previous source is detached first, so its later emissions no longer reach the screen.
     */
    public void getRowsById(@NonNull Bundle arguments) {
        if (data != null) {
            data.removeObserver(observer);
        }
        setData(arguments);
        if (data != null) {
            data.observeForever(observer);
        }
    }

    protected abstract void setData(@NonNull Bundle arguments);

    @Override
    protected void onCleared() {
        if (data != null) {
            data.removeObserver(observer);
        }
    }
}
