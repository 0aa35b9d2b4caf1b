/*
 * Sets up dependency injection for the whole process. onCreate builds the component and fills this
 * object's injector field, then registers activity callbacks that inject each activity as it is
 * created. activityInjector hands that field to AndroidInjection, so the component must exist
 * before any activity starts. For a BaseActivity, a fragment callback on its fragment manager
 * injects each Injectable fragment, nested ones included, through the activity's own injector.
 */
package com.zallario.fapi;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zallario.fapi.di.DaggerAppComponent;
import com.zallario.fapi.di.Injectable;
import com.zallario.fapi.ui.BaseActivity;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

/**
 * Builds the app's component once and injects every activity as it is created; the Injectable
 * fragments of a BaseActivity are injected through that activity's injector as they are created.
 * (dagger-android-support 2.21 is built on the support library's Fragment, so the androidx
 * fragments go to the activity's injector directly rather than through AndroidSupportInjection.)
 */
public class AndroidApplication extends Application implements HasActivityInjector {

    @Inject
    DispatchingAndroidInjector<Activity> dispatchingAndroidInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        // This must come before the callbacks are registered: AndroidInjection.inject reads
        // activityInjector, which stays null until this call fills the field.
        DaggerAppComponent.builder().application(this).build().inject(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                AndroidInjection.inject(activity);
                if (activity instanceof BaseActivity) {
                    BaseActivity baseActivity = (BaseActivity) activity;
                    // Registered once per activity instance, so a recreated activity gets its own
                    // callback on its new fragment manager; passing true makes it fire for child
                    // fragments too.
                    baseActivity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                            new FragmentManager.FragmentLifecycleCallbacks() {
                                @Override
                                public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f,
                                                              @Nullable Bundle savedInstanceState) {
                                    // Fragments not marked Injectable are left alone. This
                                    // callback fires after the fragment's own onCreate has
                                    // returned, so its injected fields are still unset while that
                                    // onCreate runs.
                                    if (f instanceof Injectable) {
                                        baseActivity.supportFragmentInjector().inject(f);
                                    }
                                }
                            }, true);
                }
            }

            // The remaining callbacks have nothing to do here.
            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return dispatchingAndroidInjector;
    }
}
