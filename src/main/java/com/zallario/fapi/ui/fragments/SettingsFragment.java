/*
 * Builds a settings screen from pref_general plus one category per push group, taken from the
 * settings view model's rows. Each category holds an on/off switch for the group and, when the
 * group has a command selector, a checkbox per command that depends on that switch. Icons start as
 * placeholders and are replaced by bitmaps Glide loads, scaled to 32 dp. Each new list of groups
 * first removes the categories added before. Every change to a preference carrying changeListener
 * schedules fcmViewModel.saveToken half a second later.
 */
package com.zallario.fapi.ui.fragments;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreference;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zallario.fapi.R;
import com.zallario.fapi.di.Injectable;
import com.zallario.fapi.util.Functions;
import com.zallario.fapi.util.comparators.PushCommandsComparator;
import com.zallario.fapi.viewmodels.FCMViewModel;
import com.zallario.fapi.viewmodels.SettingsViewModel;
import com.zallario.fapi.vo.model.ui.settings.PushCommandSelect;
import com.zallario.fapi.vo.model.ui.settings.PushGroupUI;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class SettingsFragment extends PreferenceFragmentCompat implements Injectable {

    /**
     * Filled with two integers: the app_id resource and the push group id.
     */
    private final static String images_url = "https://api.example/api/images/pushGroups/%d_%d.png";

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private SettingsViewModel settingsViewModel;
    FCMViewModel fcmViewModel;

    /**
     * Edge length in pixels of loaded icons, computed from 32 dp in onActivityCreated and 0 before
     * that.
     */
    private int iconSize = 0;

    /**
     * Page index → category key, with one entry per group added. The next refresh uses it to remove
     * those categories.
     */
    private SparseArray<String> pushCategories = new SparseArray<>();

    /**
     * Null lists are ignored, leaving the categories already on screen.
     */
    private Observer<List<PushGroupUI>> observer = pushGroups -> {
        if (pushGroups != null) {
            refreshPushGroups(pushGroups);
        }
    };

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        settingsViewModel = ViewModelProviders.of(this, viewModelFactory).get(SettingsViewModel.class);
        fcmViewModel = ViewModelProviders.of(this, viewModelFactory).get(FCMViewModel.class);
        settingsViewModel.getCurrentRows().observe(this, observer);
        pushCategories = new SparseArray<>();
        iconSize = (int) Functions.pxFromDp(getContext(), 32f);
        // Rows are requested with an empty Bundle after 300 ms, through a Handler on the thread
        // running onActivityCreated.
        new Handler().postDelayed(() -> settingsViewModel.getRowsById(new Bundle()), 300);
    }

    private void refreshPushGroups(@androidx.annotation.NonNull List<PushGroupUI> pushGroups) {
        PreferenceScreen screen = getPreferenceScreen();
        // Removes the categories added by earlier refreshes before the groups are added again.
        if (pushCategories.size() > 0) {
            // Looks up keys by index 0 to size-1, which matches how addPushGroup appends them; a
            // category already gone from the screen is skipped.
            for (int i = 0; i < pushCategories.size(); i++) {
                PreferenceCategory pushCategory = screen.findPreference(pushCategories.get(i));
                if (pushCategory != null) {
                    screen.removePreference(pushCategory);
                }
            }
            // Emptied so the groups added next start again at index 0.
            pushCategories.clear();
        }

        for (PushGroupUI pushGroup : pushGroups) {
            addPushGroup(pushGroup);
        }
    }

    @SuppressLint("DefaultLocale")
    private void addPushGroup(PushGroupUI pushGroupUI) {
        PreferenceScreen screen = getPreferenceScreen();
        PreferenceCategory pushCategory = new PreferenceCategory(screen.getContext());
        // The key is the group id as text, the same string stored in pushCategories so the next
        // refresh can find and remove this category.
        pushCategory.setKey(String.valueOf(pushGroupUI.pushGroup.id));
        pushCategory.setTitle(R.string.teams_select);
        screen.addPreference(pushCategory);
        pushCategories.put(pushCategories.size(), String.valueOf(pushGroupUI.pushGroup.id));

        SwitchPreference pushGroup = new SwitchPreference(pushCategory.getContext());
        pushGroup.setTitle(pushGroupUI.getName());
        pushGroup.setDefaultValue(pushGroupUI.pushGroup.isOn);
        // The switch key has the form push_group_<id>, for example push_group_7; command
        // checkboxes use it as their dependency.
        pushGroup.setKey(String.format("push_group_%d", pushGroupUI.pushGroup.id));
        pushGroup.setOnPreferenceChangeListener(changeListener);
        // The launcher icon is shown until Glide delivers the group bitmap.
        pushGroup.setIcon(R.mipmap.ic_launcher);

        String url = String.format(images_url, screen.getContext().getResources().getInteger(R.integer.app_id), pushGroupUI.pushGroup.id);

        Glide.with(this)
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@androidx.annotation.NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                        // Scaled to an iconSize square without filtering before it replaces the
                        // placeholder.
                        pushGroup.setIcon(new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(resource, iconSize, iconSize, false)));
                    }
                });

        pushCategory.addPreference(pushGroup);
        // The switch takes enable_notifications as its dependency, just as each command checkbox
        // takes its group switch.
        pushGroup.setDependency("enable_notifications");

        // Commands are added only when the group has a selector and a non-null list, which is
        // sorted in place with the comparator first.
        if (pushGroupUI.pushGroup.hasCommandsSelector && pushGroupUI.commands != null) {
            Collections.sort(pushGroupUI.commands, new PushCommandsComparator(getContext()));
            for (PushCommandSelect item : pushGroupUI.commands) {
                CheckBoxPreference selectTeam = new CheckBoxPreference(pushCategory.getContext());

                // An empty drawable serves as the icon until the command bitmap loads.
                selectTeam.setIcon(R.drawable.empty);

                Glide.with(this)
                        .asBitmap()
                        .load(item.getCommandURL())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@androidx.annotation.NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                                selectTeam.setIcon(new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(resource, iconSize, iconSize, false)));
                            }
                        });


                selectTeam.setOnPreferenceChangeListener(changeListener);
                selectTeam.setTitle(item.getName(getContext()));
                // Commands default to checked, so a group starts with every command selected.
                selectTeam.setDefaultValue(true);
                // Key example: group 7 and command 12 give push_cmd_7_12.
                selectTeam.setKey(String.format("push_cmd_%d_%d", pushGroupUI.pushGroup.id, item.getID()));
                pushCategory.addPreference(selectTeam);
                selectTeam.setDependency(String.format("push_group_%d", pushGroupUI.pushGroup.id));
            }
        }

    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {

        addPreferencesFromResource(R.xml.pref_general);

        // Only keys already stored in shared preferences get the listener, so a preference that
        // has never been saved gets none here.
        Set<String> keys = getPreferenceScreen().getSharedPreferences().getAll().keySet();
        for (String key : keys) {
            Preference preference = findPreference(key);
            if (preference != null)
                preference.setOnPreferenceChangeListener(changeListener);
        }
    }

    private Preference.OnPreferenceChangeListener changeListener = new Preference.OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object value) {

            // Each change schedules its own saveToken call 500 ms later; returning true lets the
            // new value be stored.
            new Handler().postDelayed(() -> {
                fcmViewModel.saveToken(getContext());
            }, 500);
            return true;
        }
    };


}
