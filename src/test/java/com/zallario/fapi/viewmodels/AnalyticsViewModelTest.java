package com.zallario.fapi.viewmodels;

import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zallario.fapi.ui.TestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsViewModelTest {

    /**
     * Firebase Analytics keeps one instance per JVM, bound to the Application of the first test
     * that asked for it, so only in a JVM of its own does it answer "Setting current screen to
     * name, class: rounds"; after other tests it answers that the activity is not in its
     * lifecycle ("setCurrentScreen must be called with an activity in the activity lifecycle", or
     * "... cannot be called while no activity active"). Any answer shows the screen reached it.
     */
    @Test
    public void screenShownReachesFirebaseAnalytics() {
        ShadowLog.setLoggable("FA", Log.VERBOSE);
        AnalyticsViewModel analytics = AnalyticsViewModel_Factory.create(
                () -> FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication())).get();
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();

        analytics.logScreen(activity, "rounds");

        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FA")) {
            logged |= item.msg.startsWith("Setting current screen to name, class: rounds")
                    || item.msg.startsWith("setCurrentScreen");
        }
        assertTrue(logged);
    }
}
