package com.zallario.fapi;

import android.annotation.SuppressLint;
import android.content.Context;
import android.preference.PreferenceManager;

import com.zallario.fapi.vo.model.Fixture;
import com.zallario.fapi.vo.model.config.BaseAbstractConfig;
import com.zallario.fapi.vo.model.push.PushGroup;

import java.util.Locale;

public class Config {
    public static final String default_lang = "en";
    public static final String international_iso_code = "zz";
    public static String flags_url = "https://fapi.zallario.com/api/images/flags/%s.png";
    public static String shirts_images_url = "https://fapi.zallario.com/api/images/commands/shirts/%d.png";
    public static String images_url = "https://fapi.zallario.com/api/images/commands/%s.png";
    public static boolean canBeClicked = true;
    public static int updateTime = 2000;
    public static String privacy_url = "https://zallario.com/privacy";
    public static boolean noLogos = false;

    //<editor-fold desc="push notifications">
    public static final String PUSH_SUBSCRIPTION_DISABLE = "notifications";
    public static final String PUSH_PREFERENCES_KEY_1 = "enable_notifications";
    public static final String PUSH_PREFERENCES_KEY_2 = "push_group_%d";// e.g. push_group_9 - group 9
    private static final String PUSH_PREFERENCES_KEY_4 = "match_%d";// used to store user preference per MATCH
    private static final String PUSH_PREFERENCES_KEY_5 = "c_match_%d";// used to store user click on preference per MATCH. Used for differentiate cases when user clicked on alarm or not.
    public static final String PUSH_PREFERENCES_KEY_6 = "push_cmd_%d_%d";// e.g. push_cmd_9_125 - select/deselect command 125 in group 9

    /**
     * These are the only values returned by the alarm methods. The values must stay distinct.
     */
    private static final int ALARM_STATE_GONE = 1;
    private static final int ALARM_STATE_DISABLED = 2;
    private static final int ALARM_STATE_ENABLED = 3;
    //</editor-fold>

    public static String getCurrentLocale() {
        // This is the language code of the default locale, such as "en". It can differ from
        // default_lang.
        return Locale.getDefault().getLanguage();
    }

    /**
     * The default is used only when the config object itself is null. A config whose value is null
     * still returns null.
     */
    public static <T> T getValueFromConfig(final BaseAbstractConfig<T> config, final T defaultValue) {
        return config != null ? config.getValue() : defaultValue;
    }

    /**
     * Main manager for booleans stored in preferences
     */
    private static Boolean getBooleanConfig(Context context, String key, boolean defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defaultValue);
    }

    /**
     * Main manager for booleans stored in preferences
     */
    private static void putBooleanConfig(Context context, String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static Boolean isPushSoundOn(Context context) {
        return getBooleanConfig(context, "push_sound", true);
    }

    //<editor-fold desc="push notifications: enable/disable alarm for match">

    /**
     * Get current state of alarm for clicks on alarm bell icon.
     *
     * @return {@code Const:ALARM_STATE_DISABLED}, ALARM_STATE_ENABLED, {@code Const:ALARM_STATE_GONE}
     */
    @SuppressLint("DefaultLocale")
    public static int getAlarmStateForMatch(Context context, Fixture match, PushGroup pushGroup) {
        // check errors and statuses without alarm
        if (pushGroup == null || match == null || context == null || (match.status == -3 || match.status == -7 || match.status == -8))
            return ALARM_STATE_GONE;

        // check all settings about push
        if (!getBooleanConfig(context, PUSH_PREFERENCES_KEY_1, true))
            return ALARM_STATE_GONE;

        // check the case if user made decision about special match.
        if (getBooleanConfig(context, String.format(PUSH_PREFERENCES_KEY_5, match.id), false)) {
            // stored choice for this match
            if (getBooleanConfig(context, String.format(PUSH_PREFERENCES_KEY_4, match.id), true))
                return ALARM_STATE_ENABLED;
            else
                return ALARM_STATE_DISABLED;
        }
        // if user didn't chose any option about match, apply state depending on push group
        if (getBooleanConfig(context, String.format(PUSH_PREFERENCES_KEY_2, pushGroup.id), pushGroup.isOn)) {
            // The group is on, so the match counts if either side is selected. Both lookups fall
            // back to the group default. Example: group 9 with sides 125 and 40 reads
            // push_cmd_9_125 and push_cmd_9_40.
            if (getBooleanConfig(context, String.format(PUSH_PREFERENCES_KEY_6, pushGroup.id, match.local_command), pushGroup.isOn)
                    || getBooleanConfig(context, String.format(PUSH_PREFERENCES_KEY_6, pushGroup.id, match.visitor_command), pushGroup.isOn))
                return ALARM_STATE_ENABLED;
        } else
            return ALARM_STATE_DISABLED;
        // The group is on but neither side is selected, so the match is disabled.
        return ALARM_STATE_DISABLED;
    }

    /**
     * Set click for disable/enable push notifications about match.
     *
     * @return {@code Const:ALARM_STATE_DISABLED}, ALARM_STATE_ENABLED, {@code Const:ALARM_STATE_GONE}
     */
    @SuppressLint("DefaultLocale")
    public static int clickOnMatchAlarm(Context context, Fixture match, PushGroup pushGroup) {
        // check errors
        if (pushGroup == null || match == null || context == null)
            return ALARM_STATE_GONE;

        // The state must be read before the c_match flag is written. After that write, a match
        // with no stored match_<id> would read as enabled by default.
        int stateBefore = getAlarmStateForMatch(context, match, pushGroup);

        // apply changes for later updates
        putBooleanConfig(context, String.format(PUSH_PREFERENCES_KEY_5, match.id), true);
        if (stateBefore == ALARM_STATE_ENABLED) {
            putBooleanConfig(context, String.format(PUSH_PREFERENCES_KEY_4, match.id), false);
        } else if (stateBefore == ALARM_STATE_DISABLED) {
            putBooleanConfig(context, String.format(PUSH_PREFERENCES_KEY_4, match.id), true);
        }

        // The state is read again rather than derived. apply() updates the in-memory preferences
        // at once, so this read sees the writes above.
        return getAlarmStateForMatch(context, match, pushGroup);
    }
    //</editor-fold>
}
