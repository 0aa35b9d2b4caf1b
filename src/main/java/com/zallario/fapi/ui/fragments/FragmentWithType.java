package com.zallario.fapi.ui.fragments;

import androidx.fragment.app.Fragment;

import com.zallario.fapi.di.Injectable;

/**
 * A screen shown for a tab: the one whose getType() equals the tab's matchesType is shown, and
 * getScreenName() names it in the analytics.
 */
public abstract class FragmentWithType extends Fragment implements Injectable {

    public abstract int getType();

    public abstract String getScreenName();

    /**
     * The page index this fragment holds in a pager, from its "ID" argument; 0 outside a pager.
     */
    public int getID() {
        return getArguments() != null ? getArguments().getInt("ID", 0) : 0;
    }
}
