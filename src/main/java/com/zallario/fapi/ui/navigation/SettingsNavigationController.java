/*
 * Takes SettingsActivity's fragment manager and settings_container at construction;
 * navigateToSettings replaces whatever that container holds with a new SettingsFragment.
 */
package com.zallario.fapi.ui.navigation;

import androidx.fragment.app.FragmentManager;

import com.zallario.fapi.R;
import com.zallario.fapi.ui.SettingsActivity;
import com.zallario.fapi.ui.fragments.SettingsFragment;

import javax.inject.Inject;

/**
 * Puts SettingsFragment into SettingsActivity's container.
 */
public class SettingsNavigationController {

    private final int containerId;
    private final FragmentManager fragmentManager;

    @Inject
    public SettingsNavigationController(SettingsActivity activity) {
        this.containerId = R.id.settings_container;
        this.fragmentManager = activity.getSupportFragmentManager();
    }

    public void navigateToSettings() {
        // commitAllowingStateLoss applies the change asynchronously and does not throw if the
        // activity's state was already saved.
        fragmentManager.beginTransaction()
                .replace(containerId, new SettingsFragment())
                .commitAllowingStateLoss();
    }
}
