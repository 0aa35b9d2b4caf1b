/*
 * Hosts the settings screen: it inflates activity_settings, turns on the up arrow when an action
 * bar exists, and has the injected controller place the settings fragment.
 */
package com.zallario.fapi.ui;

import android.os.Bundle;

import com.zallario.fapi.R;
import com.zallario.fapi.ui.navigation.SettingsNavigationController;

import javax.inject.Inject;

/**
 * Hosts SettingsFragment; up goes back to MainActivity, the manifest's parent.
 */
public class SettingsActivity extends BaseActivity {

    @Inject
    SettingsNavigationController navigationController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Only on a fresh start: after recreation the FragmentManager restores the fragment it
        // already held, so it is not replaced again.
        if (savedInstanceState == null) {
            navigationController.navigateToSettings();
        }
    }
}
