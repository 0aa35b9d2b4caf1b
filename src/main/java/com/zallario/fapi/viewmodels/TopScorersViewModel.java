/*
 * Feeds the scorer list straight from the DAO's LiveData for one season id. BaseViewModel relays
 * it to the screen and swaps the source when new arguments arrive.
 */
package com.zallario.fapi.viewmodels;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.zallario.fapi.db.dao.TopScorerDao;
import com.zallario.fapi.vo.model.ui.TopScorerRowUI;

import javax.inject.Inject;

/**
 * The top scorers of the season given as "ID".
 */
public class TopScorersViewModel extends BaseViewModel<TopScorerRowUI> {

    private final TopScorerDao topScorerDao;

    @Inject
    public TopScorersViewModel(TopScorerDao topScorerDao) {
        this.topScorerDao = topScorerDao;
    }

    @Override
    protected void setData(@NonNull Bundle arguments) {
        // A missing "ID" reads as 0 through Bundle.getInt.
        data = topScorerDao.getTopScorers(arguments.getInt("ID"));
    }
}
