/*
 * Registers a subcomponent that injects TestActivity. Its builder is bound into the activity
 * injector map under TestActivity.class.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.ui.TestActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ContributeTestActivity.TestActivitySubcomponent.class)
public abstract class MainActivityModule_ContributeTestActivity {
  private MainActivityModule_ContributeTestActivity() {}

  @Binds
  @IntoMap
  @ClassKey(TestActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TestActivitySubcomponent.Builder builder);

  /**
   * Installs FragmentBuildersModule, so fragments in TestActivity get injectors that inherit this
   * subcomponent's bindings.
   */
  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface TestActivitySubcomponent extends AndroidInjector<TestActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TestActivity> {}
  }
}
