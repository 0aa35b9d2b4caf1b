package com.zallario.fapi.ui.navigation;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zallario.fapi.R;
import com.zallario.fapi.ui.MainActivity;
import com.zallario.fapi.ui.common.UiPresenter;
import com.zallario.fapi.ui.fragments.EmptyFragment;
import com.zallario.fapi.ui.fragments.FragmentWithType;
import com.zallario.fapi.ui.fragments.OpenMatchFragment;
import com.zallario.fapi.ui.fragments.RoundedMatchesFragment;
import com.zallario.fapi.ui.fragments.SingleMatchesFragment;
import com.zallario.fapi.ui.fragments.SingleTableFragment;
import com.zallario.fapi.ui.fragments.TopScorersFragment;
import com.zallario.fapi.vo.model.ui.TabUI;

import java.util.List;

import javax.inject.Inject;

/**
 * MainActivity's fragments: one per tab screen type, made once and then hidden or shown, and the
 * open match.
 */
public class NavigationController {

    @Inject
    UiPresenter presenter;

    private final int containerId;
    private final FragmentManager fragmentManager;

    @Inject
    public NavigationController(MainActivity activity) {
        this.containerId = R.id.container;
        this.fragmentManager = activity.getSupportFragmentManager();
    }

    /**
     * Shows the fragment whose getType() equals the tab's matchesType (EmptyFragment for any other
     * type) and hides the rest, at once, so the shown fragment is visible when the tab is published.
     *
     * @return the shown fragment
     */
    public FragmentWithType navigateToTab(TabUI tab) {
        FragmentWithType fragment = newFragment(tab.tab.matchesType);
        String tag = fragment.getClass().getSimpleName();
        Fragment existing = fragmentManager.findFragmentByTag(tag);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment f : fragmentManager.getFragments()) {
            if (f.getId() == containerId && f != existing && !f.isHidden()) {
                transaction.hide(f);
            }
        }
        if (existing == null) {
            transaction.add(containerId, fragment, tag);
        } else {
            transaction.show(existing);
            fragment = (FragmentWithType) existing;
        }
        transaction.commitNowAllowingStateLoss();
        return fragment;
    }

    private static FragmentWithType newFragment(int matchesType) {
        FragmentWithType[] fragments = {new RoundedMatchesFragment(), new SingleMatchesFragment(),
                new SingleTableFragment(), new TopScorersFragment()};
        for (FragmentWithType fragment : fragments) {
            if (fragment.getType() == matchesType) {
                return fragment;
            }
        }
        return new EmptyFragment();
    }

    /**
     * Shows the open match's container: in split view one OpenMatchFragment, added the first time,
     * swaps the matches itself; over the list each match opened gets a new one.
     *
     * @return the open match fragment
     */
    public FragmentWithType openMatch() {
        Fragment fragment = fragmentManager.findFragmentById(R.id.open_match_container);
        if (fragment == null || !presenter.isSplitView()) {
            fragment = new OpenMatchFragment();
            fragmentManager.beginTransaction()
                    .replace(R.id.open_match_container, fragment)
                    .commitNowAllowingStateLoss();
        }
        presenter.setOpenMatchVisibility(View.VISIBLE);
        return (FragmentWithType) fragment;
    }

    /**
     * Hides the open match where it covers the list.
     *
     * @return whether it was hidden
     */
    public boolean closeMatch() {
        if (!presenter.isSplitView() && presenter.isOpenMatchShown()) {
            presenter.setOpenMatchVisibility(View.GONE);
            return true;
        }
        return false;
    }

    public void showTabs(List<TabUI> tabs, int selectedTabId) {
        presenter.showTabs(tabs, selectedTabId);
    }

    public void setOpenMatchVisibility(int visibility) {
        presenter.setOpenMatchVisibility(visibility);
    }

    public boolean isOpenMatchShown() {
        return presenter.isOpenMatchShown();
    }

    public boolean isSplitView() {
        return presenter.isSplitView();
    }
}
