package com.zallario.fapi.viewmodels;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.zallario.fapi.Config;
import com.zallario.fapi.vo.model.Fixture;
import com.zallario.fapi.vo.model.push.PushGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/**
 * The bell on a match: 1 gone, 2 off, 3 on (Config's alarm states).
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class)
public class ConfigViewModelAlarmTest {

    private final Application context = RuntimeEnvironment.getApplication();
    private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

    @Test
    public void aTapTogglesTheBellAndTheStateOutlivesARestart() {
        Fixture match = match(0);
        PushGroup group = group(true);
        ConfigViewModel viewModel = new ConfigViewModel(null, preferences);
        assertEquals(3, Config.getAlarmStateForMatch(context, match, group));

        int state = Config.clickOnMatchAlarm(context, match, group);
        viewModel.putAlarmState(match.id, state);

        assertEquals(2, state);
        assertEquals(2, viewModel.getAlarmStates().getValue().get(5));
        ConfigViewModel afterRestart = new ConfigViewModel(null, preferences);
        assertEquals(2, afterRestart.getAlarmStates().getValue().get(5));
        assertEquals(2, Config.getAlarmStateForMatch(context, match, group));
        assertEquals(3, Config.clickOnMatchAlarm(context, match, group));
    }

    @Test
    public void noBellWithoutAGroupOrForAFinishedMatchAndOffWhenTheGroupIs() {
        assertEquals(1, Config.getAlarmStateForMatch(context, match(0), null));
        assertEquals(1, Config.getAlarmStateForMatch(context, match(-3), group(true)));
        assertEquals(2, Config.getAlarmStateForMatch(context, match(0), group(false)));
    }

    private static Fixture match(int status) {
        Fixture match = new Fixture();
        match.id = 5;
        match.status = status;
        match.local_command = 100;
        match.visitor_command = 200;
        return match;
    }

    private static PushGroup group(boolean isOn) {
        PushGroup group = new PushGroup();
        group.id = 9;
        group.isOn = isOn;
        return group;
    }
}
