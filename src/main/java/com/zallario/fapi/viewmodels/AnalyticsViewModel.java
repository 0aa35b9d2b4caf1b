package com.zallario.fapi.viewmodels;

import android.app.Activity;

import androidx.lifecycle.ViewModel;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Logs the screens shown through Firebase Analytics.
 */
public class AnalyticsViewModel extends ViewModel {

    private final FirebaseAnalytics firebaseAnalytics;

    @Inject
    public AnalyticsViewModel(FirebaseAnalytics firebaseAnalytics) {
        Timber.d("@constructor called");
        this.firebaseAnalytics = firebaseAnalytics;
    }

    /**
     * Sets the screen now shown in the activity, named by FragmentWithType.getScreenName(). Call
     * it on the main thread.
     */
    public void logScreen(Activity activity, String screenName) {
        firebaseAnalytics.setCurrentScreen(activity, screenName, null);
    }
}
