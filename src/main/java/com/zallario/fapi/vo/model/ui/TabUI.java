/*
 * Room result type that loads one tab row and, through its id, the tab's names (matched on tab_id)
 * and its week and table rows (matched on their tab column), with Room running the relation
 * queries.
 */
package com.zallario.fapi.vo.model.ui;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.zallario.fapi.vo.model.Tab;
import com.zallario.fapi.vo.model.TabsTable;
import com.zallario.fapi.vo.model.TabsWeek;
import com.zallario.fapi.vo.model.names.TabName;

import java.util.List;

/**
 * A tab with its names and the rounds and table rounds it shows.
 */
public class TabUI {
    @Embedded
    public Tab tab;

    @Relation(parentColumn = "id", entityColumn = "tab_id")
    public List<TabName> tabNames;

    @Relation(parentColumn = "id", entityColumn = "tab")
    public List<TabsWeek> tabsWeeks;

    @Relation(parentColumn = "id", entityColumn = "tab")
    public List<TabsTable> tabsTables;
}
