/*
 * Lists the fragments that can receive members injection through dagger.android. Each abstract
 * method marked with ContributesAndroidInjector stands for one subcomponent per fragment and an
 * injector factory keyed by that fragment's class. The module is listed in the settings and test
 * activity subcomponents, so every fragment subcomponent is a child of its hosting activity's
 * subcomponent and inherits its bindings.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.ui.fragments.EmptyFragment;
import com.zallario.fapi.ui.fragments.OpenMatchFragment;
import com.zallario.fapi.ui.fragments.RoundedMatchesFragment;
import com.zallario.fapi.ui.fragments.SettingsFragment;
import com.zallario.fapi.ui.fragments.SingleMatchesFragment;
import com.zallario.fapi.ui.fragments.SingleTableFragment;
import com.zallario.fapi.ui.fragments.TopScorersFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Fragments that get a generated injector subcomponent, installed in the activity subcomponents.
 */
@Module
public abstract class FragmentBuildersModule {

    /**
     * These methods are never called: Dagger reads only their return types.
     */
    @ContributesAndroidInjector
    abstract EmptyFragment contributeEmptyFragment();

    @ContributesAndroidInjector
    abstract SettingsFragment contributeSettingsFragment();

    @ContributesAndroidInjector
    abstract RoundedMatchesFragment contributeRoundedMatchesFragment();

    @ContributesAndroidInjector
    abstract SingleMatchesFragment contributeSingleMatchesFragment();

    @ContributesAndroidInjector
    abstract SingleTableFragment contributeSingleTableFragment();

    @ContributesAndroidInjector
    abstract OpenMatchFragment contributeOpenMatchFragment();

    @ContributesAndroidInjector
    abstract TopScorersFragment contributeTopScorersFragment();

}
