/*
 * Registers a subcomponent that injects SingleTableFragment. Its builder is bound into the
 * injector map under SingleTableFragment.class, so an injection request for that fragment resolves
 * to this subcomponent.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.ui.fragments.SingleTableFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeSingleTableFragment.SingleTableFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeSingleTableFragment {
  private FragmentBuildersModule_ContributeSingleTableFragment() {}

  /**
   * The map value type is a wildcard factory, so the builder is widened here and cast back by the
   * dispatcher.
   */
  @Binds
  @IntoMap
  @ClassKey(SingleTableFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SingleTableFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface SingleTableFragmentSubcomponent extends AndroidInjector<SingleTableFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SingleTableFragment> {}
  }
}
