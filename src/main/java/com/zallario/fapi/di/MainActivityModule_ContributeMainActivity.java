/*
 * Registers an injector factory for MainActivity: a subcomponent builder is bound into a map keyed
 * by the activity class, and that subcomponent carries FragmentBuildersModule.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.ui.MainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.class)
public abstract class MainActivityModule_ContributeMainActivity {
  /**
   * A private constructor prevents instantiation, since the class holds only abstract bindings.
   */
  private MainActivityModule_ContributeMainActivity() {}

  /**
   * Puts the builder into the multibound map under MainActivity.class, where a lookup by class
   * finds it.
   */
  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Builder builder);

  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
  }
}
