package com.zallario.fapi.ui.fragments;

/**
 * Shows nothing; it stands for a tab whose type has no screen.
 */
public class EmptyFragment extends FragmentWithType {

    @Override
    public String getScreenName() {
        return "Empty";
    }

    @Override
    public int getType() {
        return 0;
    }
}
