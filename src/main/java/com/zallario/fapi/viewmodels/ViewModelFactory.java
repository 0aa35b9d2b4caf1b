/*
 * Lets ViewModelProvider obtain injected view models. It receives a map from class to provider,
 * and create() looks up the exact requested class and asks that class's provider for an instance.
 */
package com.zallario.fapi.viewmodels;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Creates view models through the providers of ViewModelModule's map, keyed by class.
 */
@Singleton
public class ViewModelFactory implements ViewModelProvider.Factory {

    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    @Inject
    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.creators = creators;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The lookup is by exact class, so a subclass with no key of its own is not found.
        Provider<ViewModel> creator = creators.get(modelClass);
        // An unregistered class throws here instead of returning null, since create() is declared
        // @NonNull.
        if (creator == null) {
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }
        // The cast is unchecked. A provider stored under another class's key would fail later at
        // the caller with a ClassCastException.
        return (T) creator.get();
    }
}
