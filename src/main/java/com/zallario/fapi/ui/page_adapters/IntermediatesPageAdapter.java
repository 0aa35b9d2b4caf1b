package com.zallario.fapi.ui.page_adapters;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zallario.fapi.ui.fragments.FragmentWithType;
import com.zallario.fapi.ui.fragments.RoundFragment;
import com.zallario.fapi.ui.fragments.SingleMatchesFragment;
import com.zallario.fapi.vo.model.names.BaseName;
import com.zallario.fapi.vo.model.ui.WeekUI;

import java.util.ArrayList;
import java.util.List;

/**
 * One SingleMatchesFragment page per round, titled with the round's name. Each page gets its
 * round as "round" and its index as "ID". The context is not needed: names come with the rounds.
 */
public class IntermediatesPageAdapter extends FragmentStatePagerAdapter {

    private List<WeekUI> rounds = new ArrayList<>();

    public IntermediatesPageAdapter(FragmentManager fm, Context context) {
        super(fm);
    }

    /**
     * Takes the rounds only when their weeks differ from those shown, so a repeated emission of
     * the same rounds leaves the pages alone.
     *
     * @return whether the rounds were taken
     */
    public boolean setNewRounds(List<WeekUI> newRounds) {
        if (sameWeeks(newRounds)) {
            return false;
        }
        rounds = newRounds;
        notifyDataSetChanged();
        return true;
    }

    private boolean sameWeeks(List<WeekUI> newRounds) {
        if (newRounds.size() != rounds.size()) {
            return false;
        }
        for (int i = 0; i < rounds.size(); i++) {
            if (rounds.get(i).week != newRounds.get(i).week) {
                return false;
            }
        }
        return true;
    }

    public List<WeekUI> getRounds() {
        return rounds;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        SingleMatchesFragment fragment = new SingleMatchesFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("round", rounds.get(position).week);
        arguments.putInt("ID", position);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getCount() {
        return rounds.size();
    }

    /**
     * A page stays only while its index still holds its round; otherwise it is made again.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        int page = ((FragmentWithType) object).getID();
        if (page < rounds.size() && rounds.get(page).week == ((RoundFragment) object).getRound()) {
            return POSITION_UNCHANGED;
        }
        return POSITION_NONE;
    }

    /**
     * The round's name in the user's language, else its number.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        WeekUI round = rounds.get(position);
        String name = BaseName.getName(round.season_week_names);
        return name.isEmpty() ? String.valueOf(round.week) : name;
    }
}
