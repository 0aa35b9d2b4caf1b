package com.zallario.fapi.ui.fragments;

/**
 * A page showing one round (week) of matches.
 */
public interface RoundFragment {

    int getRound();
}
