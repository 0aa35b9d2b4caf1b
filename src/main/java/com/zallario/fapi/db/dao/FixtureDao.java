/*
 * Declares Room queries over the fixtures table and the tables joined to it. Match lists and week
 * lists come back as LiveData that Room refreshes when the tables change, while navigation lookups
 * and the plain fixture list run synchronously.
 */
package com.zallario.fapi.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.zallario.fapi.vo.model.Fixture;
import com.zallario.fapi.vo.model.Navigation;
import com.zallario.fapi.vo.model.ui.WeekUI;
import com.zallario.fapi.vo.model.ui.match.MatchRowUI;

import java.util.List;

@Dao
public abstract class FixtureDao extends BaseDao<Fixture> {

    @Transaction
    @Query("SELECT * FROM fixtures WHERE `season_id` = :season_id ORDER BY start_date")
    public abstract LiveData<List<MatchRowUI>> getAllMatches(int season_id);

    @Transaction
    @Query("SELECT * FROM fixtures WHERE `season_id` = :season_id AND week IN (:weeks) ORDER BY start_date")
    public abstract LiveData<List<MatchRowUI>> getMatches(int season_id, List<Integer> weeks);

    /**
     * Sets stadium to itself, so no data changes, but the row still counts as written to fixtures,
     * which lets Room's invalidation tracker notify fixtures observers such as getFixture.
     */
    @Query("UPDATE fixtures SET stadium=stadium WHERE id = :match_id")
    @Transaction
    public abstract void simpleUpdate(int match_id);

    @Transaction
    @Query("SELECT * FROM fixtures WHERE id = :match_id")
    public abstract LiveData<MatchRowUI> getFixture(int match_id);

    /**
     * The subquery CW picks the one week whose start_date lies nearest currentTime, with ties
     * going to the higher week. A week 3 fixture starting 2 units before currentTime and a week 4
     * fixture starting 2 units after it tie, so week 4 wins. Every row carries that current_week,
     * and GROUP BY week yields one row per week.
     */
    @Transaction
    @Query("SELECT week, season_id, current_week FROM fixtures, (SELECT M.week as current_week FROM fixtures as M WHERE M.`season_id` = :season_id ORDER BY abs(:currentTime - start_date), week DESC LIMIT 1) as CW  WHERE season_id = :season_id GROUP BY week")
    public abstract LiveData<List<WeekUI>> getAllWeeks(int season_id, long currentTime);

    /**
     * Works like getAllWeeks, but both the current-week pick and the returned rows are limited to
     * the given weeks; an empty list of weeks gives no rows.
     */
    @Transaction
    @Query("SELECT week, season_id, current_week FROM fixtures, (SELECT M.week as current_week FROM fixtures as M WHERE M.`season_id` = :season_id AND week IN (:weeks) ORDER BY abs(:currentTime - start_date), week DESC LIMIT 1) as CW  WHERE season_id = :season_id AND week IN (:weeks) GROUP BY week")
    public abstract LiveData<List<WeekUI>> getWeeks(int season_id, List<Integer> weeks, long currentTime);

    /**
     * Finds the tab whose tabs_weeks entry has the match's week and season; Room returns null when
     * no such row exists.
     */
    @Query("SELECT `fixtures`.`id` as `match`, `fixtures`.`week`, `tabs_weeks`.`tab` FROM `tabs_weeks`, `fixtures` WHERE `fixtures`.`id`= :match_id AND `fixtures`.`week` = `tabs_weeks`.`week` AND `fixtures`.`season_id` = `tabs_weeks`.`season_id` LIMIT 1")
    public abstract Navigation getNavigation(int match_id);

    /**
     * Reaches a tab through the match's season and that season's league rather than through the
     * week.
     */
    @Query("SELECT F.`id` as `match`, F.`week`, T.`id` as `tab` FROM `tabs` as T, `fixtures` as F, `seasons` as S WHERE `F`.`id`= :match_id AND `F`.`season_id` = `S`.`id` AND `S`.`league_id` = `T`.`league_id` LIMIT 1")
    public abstract Navigation getNavigation2(int match_id);

    @Query("SELECT * FROM fixtures WHERE season_id = :season_id")
    public abstract List<Fixture> getFixtures(int season_id);
}
