package com.zallario.fapi.util.comparators;

import android.content.Context;

import com.zallario.fapi.vo.model.ui.settings.PushCommandSelect;

import java.util.Comparator;

/**
 * Orders the teams of a push group by their name in the user's language.
 */
public class PushCommandsComparator implements Comparator<PushCommandSelect> {
    private final Context context;

    public PushCommandsComparator(Context context) {
        this.context = context;
    }

    @Override
    public int compare(PushCommandSelect o1, PushCommandSelect o2) {
        return o1.getName(context).compareToIgnoreCase(o2.getName(context));
    }
}
