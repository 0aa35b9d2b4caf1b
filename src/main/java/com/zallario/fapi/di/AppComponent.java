/*
 * Declares the root graph: its builder takes the Application, and inject fills
 * AndroidApplication's fields.
 */
package com.zallario.fapi.di;

import android.app.Application;

import com.zallario.fapi.AndroidApplication;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

/**
 * The application's graph; DaggerAppComponent implements it.
 */
@Singleton
@Component(modules = {
        AndroidSupportInjectionModule.class,
        AppModule.class,
        MainActivityModule.class})
public interface AppComponent {

    @Component.Builder
    interface Builder {
        /**
         * Binds the Application so that providers can take it as a parameter; build fails if this
         * is not called first.
         */
        @BindsInstance
        Builder application(Application application);

        AppComponent build();
    }

    void inject(AndroidApplication application);
}
