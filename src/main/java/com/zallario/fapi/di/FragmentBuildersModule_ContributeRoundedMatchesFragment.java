/*
 * Registers a subcomponent that injects RoundedMatchesFragment. Its builder is placed into the
 * class-keyed injector map that dagger.android consults at injection time.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.ui.fragments.RoundedMatchesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeRoundedMatchesFragment.RoundedMatchesFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeRoundedMatchesFragment {
  private FragmentBuildersModule_ContributeRoundedMatchesFragment() {}

  /**
   * Binds adds no code of its own: it hands out the builder wherever the map entry for this class
   * is requested. A second entry with the same ClassKey in that map would fail the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(RoundedMatchesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RoundedMatchesFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface RoundedMatchesFragmentSubcomponent extends AndroidInjector<RoundedMatchesFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RoundedMatchesFragment> {}
  }
}
