/*
 * Collects the app's view models into a multibound map from each class named in ViewModelKey to a
 * ViewModel. It also binds ViewModelFactory as the ViewModelProvider.Factory that callers request.
 * Each entry widens a concrete class to ViewModel, so every listed class must itself have a
 * binding in the graph. Because a Binds method that does not return a Provider supplies a new
 * instance per request, Dagger creates each view model when the map entry is read, not when the
 * map is built.
 */
package com.zallario.fapi.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zallario.fapi.viewmodels.AnalyticsViewModel;
import com.zallario.fapi.viewmodels.ConfigViewModel;
import com.zallario.fapi.viewmodels.EventsViewModel;
import com.zallario.fapi.viewmodels.FCMViewModel;
import com.zallario.fapi.viewmodels.GlobalViewModel;
import com.zallario.fapi.viewmodels.MatchesViewModel;
import com.zallario.fapi.viewmodels.SettingsViewModel;
import com.zallario.fapi.viewmodels.TablesViewModel;
import com.zallario.fapi.viewmodels.TabsViewModel;
import com.zallario.fapi.viewmodels.TopScorersViewModel;
import com.zallario.fapi.viewmodels.ViewModelFactory;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

/**
 * This is where we build our ViewModel map for injection into the ViewModelFactory.
 */
@Module
abstract class ViewModelModule {

    /**
     * Adding a view model means one more entry like this with its own class in ViewModelKey. The
     * method body never runs, and a repeated key breaks the graph when it is built.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AnalyticsViewModel.class)
    abstract ViewModel bindAnalyticsViewModel(AnalyticsViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ConfigViewModel.class)
    abstract ViewModel bindConfigViewModel(ConfigViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(EventsViewModel.class)
    abstract ViewModel bindEventsViewModel(EventsViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(FCMViewModel.class)
    abstract ViewModel bindFCMViewModel(FCMViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(GlobalViewModel.class)
    abstract ViewModel bindGlobalViewModel(GlobalViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(MatchesViewModel.class)
    abstract ViewModel bindMatchesViewModel(MatchesViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SettingsViewModel.class)
    abstract ViewModel bindSettingsViewModel(SettingsViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(TablesViewModel.class)
    abstract ViewModel bindTablesViewModel(TablesViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(TabsViewModel.class)
    abstract ViewModel bindTabsViewModel(TabsViewModel viewModel);

    /**
     * This is the last map entry. The factory binding below has no IntoMap, so it is not part of
     * the map; it is what callers receive when they ask for a ViewModelProvider.Factory.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TopScorersViewModel.class)
    abstract ViewModel bindTopScorersViewModel(TopScorersViewModel viewModel);

    /**
     * Binds our ViewModelFactory implementation as the ViewModelProvider.Factory.
     *
     * @param viewModelFactory The factory implementation to bind.
     * @return The bound ViewModelProvider.Factory.
     */
    @Binds
    abstract ViewModelProvider.Factory bindViewModelFactory(ViewModelFactory viewModelFactory);
}
