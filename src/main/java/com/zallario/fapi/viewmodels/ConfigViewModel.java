package com.zallario.fapi.viewmodels;

import android.content.SharedPreferences;
import android.util.SparseIntArray;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zallario.fapi.db.dao.config.AppConfigDao;
import com.zallario.fapi.vo.model.config.AppStringConfig;
import com.zallario.fapi.vo.model.ui.TabUI;

import java.util.HashMap;
import java.util.Map;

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

    private final AppConfigDao appConfigDao;

    private final MutableLiveData<TabUI> currentTab = new MutableLiveData<>();
    private final MutableLiveData<TabUI> currentTabNav = new MutableLiveData<>();
    private final MutableLiveData<Integer> currentMatch = new MutableLiveData<>();
    private final MutableLiveData<String> currentShareMessage = new MutableLiveData<>();
    private final MutableLiveData<SparseIntArray> alarmStates = new MutableLiveData<>();
    private final Map<String, LiveData<AppStringConfig>> stringConfigs = new HashMap<>();

    /**
     * The generated factory hands in sharedPreferences; nothing here keeps state in it.
     */
    @Inject
    public ConfigViewModel(AppConfigDao appConfigDao, SharedPreferences sharedPreferences) {
        this.appConfigDao = appConfigDao;
        alarmStates.setValue(new SparseIntArray());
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
     * Stores the match's new state and publishes the states again, so the rows redraw; Config
     * keeps the user's choice itself.
     */
    public void putAlarmState(int matchId, int alarmState) {
        SparseIntArray states = alarmStates.getValue();
        states.put(matchId, alarmState);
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
     * The app_config value named keyName; null until the config holds it. One LiveData a key, so
     * a screen made later gets the value at once.
     */
    public LiveData<AppStringConfig> getStringConfig(String keyName) {
        LiveData<AppStringConfig> config = stringConfigs.get(keyName);
        if (config == null) {
            config = appConfigDao.getStringConfig(keyName);
            stringConfigs.put(keyName, config);
        }
        return config;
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
