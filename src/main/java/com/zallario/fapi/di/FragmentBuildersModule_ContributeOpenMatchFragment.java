/*
 * Registers a subcomponent that injects OpenMatchFragment. Its builder is bound, as an
 * AndroidInjector.Factory, into the injector map under OpenMatchFragment.class.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.ui.fragments.OpenMatchFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeOpenMatchFragment.OpenMatchFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeOpenMatchFragment {
  private FragmentBuildersModule_ContributeOpenMatchFragment() {}

  @Binds
  @IntoMap
  @ClassKey(OpenMatchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OpenMatchFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface OpenMatchFragmentSubcomponent extends AndroidInjector<OpenMatchFragment> {
    /**
     * The builder's seedInstance receives the fragment, so the fragment is itself a binding inside
     * the subcomponent by the time build() creates it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OpenMatchFragment> {}
  }
}
