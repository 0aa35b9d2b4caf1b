package com.zallario.fapi.ui.common;

import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallario.fapi.R;
import com.zallario.fapi.ui.MainActivity;
import com.zallario.fapi.vo.model.names.BaseName;
import com.zallario.fapi.vo.model.ui.TabUI;

import java.util.List;

import javax.inject.Inject;

/**
 * MainActivity's own views: the tab strip and the open-match container.
 */
public class UiPresenter {

    private final MainActivity activity;

    @Inject
    public UiPresenter(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * One view per tab, named in the user's language; a tap chooses the tab.
     */
    public void showTabs(List<TabUI> tabs, int selectedTabId) {
        LinearLayout strip = activity.findViewById(R.id.tabs);
        strip.removeAllViews();
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        for (TabUI tab : tabs) {
            TextView view = new TextView(activity);
            view.setText(BaseName.getName(tab.tabNames));
            view.setPadding(padding, padding, padding, padding);
            view.setTextColor(0xFFFFFFFF);
            boolean selected = tab.tab.id == selectedTabId;
            view.setSelected(selected);
            view.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            view.setAlpha(selected ? 1f : 0.7f);
            view.setOnClickListener(v -> activity.onTabSelected(tab));
            strip.addView(view);
        }
    }

    public void setOpenMatchVisibility(int visibility) {
        activity.findViewById(R.id.open_match_container).setVisibility(visibility);
        activity.invalidateOptionsMenu();
    }

    public boolean isOpenMatchShown() {
        return activity.findViewById(R.id.open_match_container).getVisibility() == View.VISIBLE;
    }

    /**
     * True where the layout (sw600dp) shows the list and the open match side by side.
     */
    public boolean isSplitView() {
        return activity.findViewById(R.id.split_view) != null;
    }
}
