/*
 * Declares two event queries for Room to implement: one observable and ordered list for a single
 * match, and one plain list covering every fixture in a season's week.
 */
package com.zallario.fapi.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.zallario.fapi.vo.model.Event;

import java.util.List;

@Dao
public abstract class EventDao extends BaseDao<Event> {

    /**
     * Sorts by minute, then additional minute, then priority, and uses event_type descending to
     * break any remaining ties.
     */
    @Query("SELECT * FROM events WHERE match_id = :match_id ORDER BY minute ASC, additional_minute ASC, priority ASC, event_type DESC")
    public abstract LiveData<List<Event>> getEventsByMatch(int match_id);

    @Query("SELECT * FROM events WHERE match_id IN (SELECT id FROM fixtures WHERE season_id = :season_id AND week = :week)")
    public abstract List<Event> getEvents(int season_id, int week);
}
