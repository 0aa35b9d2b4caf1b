/*
 * Declares which activity types receive their own injector, each scoped with the fragment bindings
 * from FragmentBuildersModule.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.ui.MainActivity;
import com.zallario.fapi.ui.SettingsActivity;
import com.zallario.fapi.ui.TestActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Activities that get an injector subcomponent; each installs FragmentBuildersModule.
 */
@Module
public abstract class MainActivityModule {

    /**
     * These abstract methods are never called; Dagger reads the annotation to create a
     * subcomponent for each returned activity type.
     */
    @ContributesAndroidInjector(modules = FragmentBuildersModule.class)
    abstract MainActivity contributeMainActivity();

    @ContributesAndroidInjector(modules = FragmentBuildersModule.class)
    abstract SettingsActivity contributeSettingsActivity();

    @ContributesAndroidInjector(modules = FragmentBuildersModule.class)
    abstract TestActivity contributeTestActivity();
}
