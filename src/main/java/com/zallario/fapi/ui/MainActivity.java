package com.zallario.fapi.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.zallario.fapi.AppExecutors;
import com.zallario.fapi.R;
import com.zallario.fapi.db.dao.FixtureDao;
import com.zallario.fapi.ui.fragments.FragmentWithType;
import com.zallario.fapi.ui.navigation.NavigationController;
import com.zallario.fapi.viewmodels.AnalyticsViewModel;
import com.zallario.fapi.viewmodels.ConfigViewModel;
import com.zallario.fapi.viewmodels.GlobalViewModel;
import com.zallario.fapi.viewmodels.TabsViewModel;
import com.zallario.fapi.vo.model.Navigation;
import com.zallario.fapi.vo.model.config.AppStringConfig;
import com.zallario.fapi.vo.model.names.BaseName;
import com.zallario.fapi.vo.model.ui.AdUI;
import com.zallario.fapi.vo.model.ui.TabUI;

import java.util.List;

import javax.inject.Inject;

/**
 * The tabs of the feed, each tab's screen, the open match and the menu (share, settings, the
 * maker's other apps). Holding GlobalViewModel keeps the sync running while it is open. A
 * notification's intent opens it at the push's tab, week and match.
 */
public class MainActivity extends BaseActivity {

    @Inject
    NavigationController navigationController;
    @Inject
    AppExecutors appExecutors;
    @Inject
    FixtureDao fixtureDao;

    private ConfigViewModel configViewModel;
    private AnalyticsViewModel analyticsViewModel;
    /**
     * The tab screen last logged.
     */
    private FragmentWithType shownScreen;
    private List<TabUI> tabs;
    private int selectedTabId = 0;
    /**
     * While a push's match is looked up, no tab is chosen, so the first tab does not take the
     * push's week.
     */
    private boolean waitingForPush = false;
    private String shareMessage;
    private List<AdUI> menuAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        GlobalViewModel globalViewModel = ViewModelProviders.of(this, viewModelFactory).get(GlobalViewModel.class);
        TabsViewModel tabsViewModel = ViewModelProviders.of(this, viewModelFactory).get(TabsViewModel.class);
        configViewModel = ViewModelProviders.of(this, viewModelFactory).get(ConfigViewModel.class);
        analyticsViewModel = ViewModelProviders.of(this, viewModelFactory).get(AnalyticsViewModel.class);

        // The global load runs only while its result is observed.
        globalViewModel.getData().observe(this, result -> {
        });
        // Loaded from the start, so the first match opened already has the domain for its share message.
        // The LiveData is the app's one, so each activity observes it with an observer of its own.
        configViewModel.getStringConfig("dynamicLinkDomain").observe(this, new Observer<AppStringConfig>() {
            @Override
            public void onChanged(AppStringConfig config) {
            }
        });
        tabsViewModel.getTabs().observe(this, tabs -> {
            this.tabs = tabs;
            if (!waitingForPush) {
                showTab();
            }
        });
        configViewModel.getCurrentMatch().observe(this, match -> {
            if (match != null) {
                analyticsViewModel.logScreen(this, navigationController.openMatch().getScreenName());
            }
        });
        configViewModel.getCurrentShareMessage().observe(this, message -> {
            shareMessage = message;
            invalidateOptionsMenu();
        });
        tabsViewModel.getMenuAds(getPackageManager()).observe(this, ads -> {
            menuAds = ads;
            invalidateOptionsMenu();
        });

        if (savedInstanceState == null) {
            openFromPush(getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        openFromPush(intent);
    }

    /**
     * Takes the extras PushReceiver put in the notification's bundle. The match's tab and week are
     * looked up in the database; the push's own tab_id and week serve when the match is not there.
     */
    private void openFromPush(Intent intent) {
        int matchId = intent.getIntExtra("match_id", 0);
        int tabId = intent.getIntExtra("tab_id", 0);
        int week = intent.getIntExtra("week", 0);
        if (matchId <= 0 && tabId <= 0) {
            return;
        }
        waitingForPush = true;
        appExecutors.diskIO().execute(() -> {
            Navigation navigation = matchId > 0 ? fixtureDao.getNavigation(matchId) : null;
            appExecutors.mainThread().execute(() -> {
                waitingForPush = false;
                if (navigation != null) {
                    showPush(navigation.tab, navigation.week, navigation.match);
                } else {
                    showPush(tabId, week, matchId);
                }
            });
        });
    }

    private void showPush(int tabId, int week, int matchId) {
        ConfigViewModel.fromPush.setWeek(week);
        selectedTabId = tabId;
        showTab();
        if (matchId > 0) {
            configViewModel.setCurrentMatch(matchId);
        }
    }

    /**
     * Called by the tab strip.
     */
    public void onTabSelected(TabUI tab) {
        selectedTabId = tab.tab.id;
        showTab();
    }

    /**
     * Shows the chosen tab (the first one until a tab is chosen) and publishes it to the screens.
     */
    private void showTab() {
        if (tabs == null || tabs.isEmpty()) {
            return;
        }
        TabUI current = tabs.get(0);
        for (TabUI tab : tabs) {
            if (tab.tab.id == selectedTabId) {
                current = tab;
            }
        }
        selectedTabId = current.tab.id;
        navigationController.showTabs(tabs, selectedTabId);
        FragmentWithType fragment = navigationController.navigateToTab(current);
        if (fragment != shownScreen) {
            shownScreen = fragment;
            analyticsViewModel.logScreen(this, fragment.getScreenName());
        }
        configViewModel.setCurrentTabNav(current);
        configViewModel.setCurrentTab(current);
    }

    /**
     * Called by OpenMatchFragment with View.VISIBLE.
     */
    public void onOpenMatchFragmentChangeVisibility(int visibility) {
        navigationController.setOpenMatchVisibility(visibility);
    }

    public boolean isSplitView() {
        return navigationController.isSplitView();
    }

    @Override
    public void onBackPressed() {
        if (!navigationController.closeMatch()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        if (menuAds != null) {
            for (AdUI ad : menuAds) {
                // The store page opens through the item's intent.
                String name = BaseName.getName(ad.adNames);
                menu.add(Menu.NONE, Menu.NONE, Menu.CATEGORY_SECONDARY, name.isEmpty() ? ad.ad.adPackage : name)
                        .setIntent(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + ad.ad.adPackage)));
            }
        }
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.action_share).setVisible(shareMessage != null && !shareMessage.isEmpty()
                && navigationController.isOpenMatchShown());
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_TEXT, shareMessage);
            startActivity(Intent.createChooser(send, getString(R.string.share)));
            return true;
        }
        if (item.getItemId() == R.id.action_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
