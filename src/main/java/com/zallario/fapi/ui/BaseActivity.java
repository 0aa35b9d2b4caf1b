/*
 * Holds three injected members shared by the app's activities. It passes the display density to
 * Screen on every creation, and supportFragmentInjector hands hosted fragments this activity's
 * injector.
 */
package com.zallario.fapi.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zallario.fapi.util.Screen;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

/**
 * An activity injected by AndroidApplication while super.onCreate runs; its fragment injector
 * injects the Injectable fragments it hosts.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    Screen screen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must stay after super.onCreate, which is when screen gets injected; before that call the
        // field is still null.
        screen.setDensity(getResources().getDisplayMetrics().density);
    }

    public AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjector;
    }
}
