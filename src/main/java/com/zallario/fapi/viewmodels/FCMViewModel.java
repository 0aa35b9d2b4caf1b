package com.zallario.fapi.viewmodels;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.google.gson.JsonObject;
import com.zallario.fapi.AppExecutors;
import com.zallario.fapi.Config;
import com.zallario.fapi.api.WebService;
import com.zallario.fapi.db.dao.push.PushGroupDao;
import com.zallario.fapi.util.Screen;
import com.zallario.fapi.vo.model.push.PushGroup;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Response;
import timber.log.Timber;

/**
 * Sends the Firebase token kept by PushReceiver ("FCMToken") with the push config to the server's
 * token handler.
 */
public class FCMViewModel extends ViewModel {

    private static final String ACTION_CONFIG = "config";

    private final AppExecutors appExecutors;
    private final PushGroupDao pushGroupDao;
    private final WebService webService;
    private final Screen screen;
    private final SharedPreferences sharedPreferences;

    @Inject
    public FCMViewModel(AppExecutors appExecutors, PushGroupDao pushGroupDao, WebService webService, Screen screen, SharedPreferences sharedPreferences) {
        Timber.d("@constructor called");
        this.appExecutors = appExecutors;
        this.pushGroupDao = pushGroupDao;
        this.webService = webService;
        this.screen = screen;
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Posts package, token, density and language on the disk executor: with the push config once
     * the database holds push groups, else the token alone. A config the server accepted writes
     * "SENT_CONFIG", after which PushReceiver drops topic pushes. Without a token nothing is sent.
     */
    public void saveToken(Context context) {
        String packageName = context.getPackageName();
        appExecutors.diskIO().execute(() -> {
            String token = sharedPreferences.getString("FCMToken", "");
            if (token.isEmpty()) {
                return;
            }
            List<PushGroup> pushGroups = pushGroupDao.getData();
            try {
                if (pushGroups.isEmpty()) {
                    webService.saveToken(packageName, token, screen.getDensity(), Config.getCurrentLocale()).execute();
                } else {
                    Response<String> response = webService.saveTokenConfig(packageName, ACTION_CONFIG, getConfig(pushGroups),
                            token, screen.getDensity(), Config.getCurrentLocale()).execute();
                    if (response.isSuccessful()) {
                        sharedPreferences.edit().putBoolean("SENT_CONFIG", true).apply();
                    }
                }
            } catch (IOException e) {
                Timber.e(e);
            }
        });
    }

    /**
     * The choices stored by the settings screen and the match bells, as JSON:
     * {"enabled":true,"groups":{"4":{"on":true,"commands":{"17":false}}},"matches":{"120":false}}.
     * A group lists only the teams whose checkbox has a stored value (the others are on); matches
     * lists the matches whose bell was clicked.
     */
    @SuppressLint("DefaultLocale")
    private String getConfig(List<PushGroup> pushGroups) {
        Map<String, ?> stored = sharedPreferences.getAll();
        JsonObject config = new JsonObject();
        config.addProperty("enabled", sharedPreferences.getBoolean(Config.PUSH_PREFERENCES_KEY_1, true));

        JsonObject groups = new JsonObject();
        for (PushGroup pushGroup : pushGroups) {
            JsonObject group = new JsonObject();
            group.addProperty("on", sharedPreferences.getBoolean(String.format(Config.PUSH_PREFERENCES_KEY_2, pushGroup.id), pushGroup.isOn));
            JsonObject commands = new JsonObject();
            String prefix = String.format("push_cmd_%d_", pushGroup.id);
            for (Map.Entry<String, ?> entry : stored.entrySet()) {
                if (entry.getKey().startsWith(prefix) && entry.getValue() instanceof Boolean) {
                    commands.addProperty(entry.getKey().substring(prefix.length()), (Boolean) entry.getValue());
                }
            }
            group.add("commands", commands);
            groups.add(String.valueOf(pushGroup.id), group);
        }
        config.add("groups", groups);

        JsonObject matches = new JsonObject();
        for (Map.Entry<String, ?> entry : stored.entrySet()) {
            if (entry.getKey().startsWith("c_match_") && Boolean.TRUE.equals(entry.getValue())) {
                String matchId = entry.getKey().substring("c_match_".length());
                matches.addProperty(matchId, sharedPreferences.getBoolean("match_" + matchId, true));
            }
        }
        config.add("matches", matches);
        return config.toString();
    }
}
