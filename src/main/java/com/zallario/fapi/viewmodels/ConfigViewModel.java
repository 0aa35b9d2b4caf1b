package com.zallario.fapi.viewmodels;

import android.content.SharedPreferences;
import android.util.SparseIntArray;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zallario.fapi.db.dao.config.AppConfigDao;
import com.zallario.fapi.vo.model.config.AppStringConfig;
import com.zallario.fapi.vo.model.ui.TabUI;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import javax.inject.Inject;

/**
 * The state the screens share (one instance for the app): the tab shown, the open match, the
 * alarm states of the matches, the open match's share message and the app config values.
 */
public class ConfigViewModel extends ViewModel {

    /**
     * Where a tapped push leads. RoundedMatchesFragment starts at its week once and sets it back
     * to 0.
     */
    public static final FromPush fromPush = new FromPush();

    /**
     * Preference holding the alarm states as JSON, so they are back after a restart.
     */
    private static final String ALARM_STATES_KEY = "alarm_states";

    private final Gson gson = new GsonBuilder().create();
    private final AppConfigDao appConfigDao;
    private final SharedPreferences sharedPreferences;

    private final MutableLiveData<TabUI> currentTab = new MutableLiveData<>();
    private final MutableLiveData<TabUI> currentTabNav = new MutableLiveData<>();
    private final MutableLiveData<Integer> currentMatch = new MutableLiveData<>();
    private final MutableLiveData<String> currentShareMessage = new MutableLiveData<>();
    private final MutableLiveData<SparseIntArray> alarmStates = new MutableLiveData<>();

    @Inject
    public ConfigViewModel(AppConfigDao appConfigDao, SharedPreferences sharedPreferences) {
        this.appConfigDao = appConfigDao;
        this.sharedPreferences = sharedPreferences;
        alarmStates.setValue(gson.fromJson(sharedPreferences.getString(ALARM_STATES_KEY, "{}"), SparseIntArray.class));
    }

    /**
     * The tab whose content is shown (matches of its weeks, its tables, its scorers).
     */
    public LiveData<TabUI> getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(TabUI tab) {
        currentTab.setValue(tab);
    }

    /**
     * The tab whose rounds the pager shows.
     */
    public LiveData<TabUI> getCurrentTabNav() {
        return currentTabNav;
    }

    public void setCurrentTabNav(TabUI tab) {
        currentTabNav.setValue(tab);
    }

    /**
     * The id of the open match.
     */
    public LiveData<Integer> getCurrentMatch() {
        return currentMatch;
    }

    public void setCurrentMatch(int matchId) {
        currentMatch.setValue(matchId);
    }

    /**
     * Match id to alarm state (Config's ALARM_STATE_*); a match never toggled has no entry.
     */
    public LiveData<SparseIntArray> getAlarmStates() {
        return alarmStates;
    }

    /**
     * Stores the match's new state and publishes the states again, so the rows redraw.
     */
    public void putAlarmState(int matchId, int alarmState) {
        SparseIntArray states = alarmStates.getValue();
        states.put(matchId, alarmState);
        sharedPreferences.edit().putString(ALARM_STATES_KEY, gson.toJson(states)).apply();
        alarmStates.setValue(states);
    }

    /**
     * The text the share action sends for the open match.
     */
    public LiveData<String> getCurrentShareMessage() {
        return currentShareMessage;
    }

    public void setCurrentShareMessage(String shareMessage) {
        currentShareMessage.setValue(shareMessage);
    }

    /**
     * The app_config value named keyName; null until the config holds it.
     */
    public LiveData<AppStringConfig> getStringConfig(String keyName) {
        return appConfigDao.getStringConfig(keyName);
    }

    /**
     * The target of the push the app was opened from.
     */
    public static class FromPush {
        private int week;

        public int getWeek() {
            return week;
        }

        public void setWeek(int week) {
            this.week = week;
        }
    }
}
