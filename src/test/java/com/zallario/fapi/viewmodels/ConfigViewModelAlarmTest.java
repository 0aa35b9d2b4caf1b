package com.zallario.fapi.viewmodels;

import android.app.Application;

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

    @Test
    public void aSecondTapTurnsTheBellBackOn() {
        Fixture match = match(0);
        PushGroup group = group(true);
        assertEquals(2, Config.clickOnMatchAlarm(context, match, group));
        assertEquals(3, Config.clickOnMatchAlarm(context, match, group));
        assertEquals(3, Config.getAlarmStateForMatch(context, match, group));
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
