/*
 * Registers a subcomponent that injects TopScorersFragment. Its builder is bound into the
 * class-keyed injector map.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.ui.fragments.TopScorersFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeTopScorersFragment.TopScorersFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeTopScorersFragment {
  private FragmentBuildersModule_ContributeTopScorersFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TopScorersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TopScorersFragmentSubcomponent.Builder builder);

  /**
   * As a child subcomponent, it can use any binding of its parent but adds none of its own besides
   * the fragment itself, which enters through seedInstance.
   */
  @Subcomponent
  public interface TopScorersFragmentSubcomponent extends AndroidInjector<TopScorersFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TopScorersFragment> {}
  }
}
