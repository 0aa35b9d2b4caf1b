/*
 * Registers a subcomponent that injects SingleMatchesFragment. Its builder is bound into the
 * class-keyed injector map.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.ui.fragments.SingleMatchesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeSingleMatchesFragment.SingleMatchesFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeSingleMatchesFragment {
  private FragmentBuildersModule_ContributeSingleMatchesFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SingleMatchesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SingleMatchesFragmentSubcomponent.Builder builder);

  /**
   * Declares no modules, so the fragment sees only the bindings inherited from the enclosing
   * activity subcomponent and its ancestors, plus the seeded fragment instance.
   */
  @Subcomponent
  public interface SingleMatchesFragmentSubcomponent extends AndroidInjector<SingleMatchesFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SingleMatchesFragment> {}
  }
}
