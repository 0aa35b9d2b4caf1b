/*
 * Flattens league tables from TableDao into one list of rows for the adapter. For each table it
 * adds a name row when the name is non-empty, then a header and the table's sorted result rows,
 * with each row's position description attached. A non-empty "rounds" map selects the
 * round-filtered query, and an empty one selects every table for the ID.
 */
package com.zallario.fapi.viewmodels;

import android.os.Bundle;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.lifecycle.Transformations;

import com.zallario.fapi.db.dao.TableDao;
import com.zallario.fapi.util.Functions;
import com.zallario.fapi.util.comparators.TableResultComparator;
import com.zallario.fapi.vo.model.ui.table.IsTableRow;
import com.zallario.fapi.vo.model.ui.table.TableHeaderUI;
import com.zallario.fapi.vo.model.ui.table.TableNameUI;
import com.zallario.fapi.vo.model.ui.table.TableRowUI;
import com.zallario.fapi.vo.model.ui.table.TableUI;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class TablesViewModel extends BaseViewModel<IsTableRow> {

    private final TableDao tableDao;

    @Inject
    public TablesViewModel(TableDao tableDao) {
        Timber.d("@constructor called");
        this.tableDao = tableDao;
    }

    @Override
    protected void setData(@NonNull Bundle arguments) {
        // "rounds" is a JSON string that Gson parses into a SparseIntArray.
        SparseIntArray rounds = new GsonBuilder().create().fromJson(arguments.getString("rounds"), SparseIntArray.class);
        if (rounds.size() > 0) {
            // Example: a table named "Group A" with three rows yields a name row, a header and
            // three result rows. A table with an empty name and no rows adds nothing.
            data = Transformations.map(tableDao.getTabTable(arguments.getInt("ID"), Functions.ConvertToIntList(rounds)), new Function<List<TableUI>, List<IsTableRow>>() {
                @Override
                public List<IsTableRow> apply(List<TableUI> input) {
                    List<IsTableRow> list = new ArrayList<>();
                    if (input != null) {
                        for (TableUI tableUI : input) {
                            if (!tableUI.getTableName().isEmpty()) {
                                TableNameUI nameUI = new TableNameUI();
                                nameUI.name = tableUI.getTableName();
                                list.add(nameUI);
                            }
                            if (tableUI.rows.size() > 0) {
                                list.add(new TableHeaderUI());
                                // Sorts the query's list in place before descriptions are
                                // attached, so the rows are added in TableResultComparator order.
                                Collections.sort(tableUI.rows, new TableResultComparator());
                                for (TableRowUI tableRowUI : tableUI.rows) {
                                    // A row's description is replaced only when its position has a
                                    // non-empty description. Otherwise whatever the row already
                                    // holds is kept.
                                    if (!tableUI.getDescriptionByPosition(tableRowUI.row.position).isEmpty()) {
                                        tableRowUI.description = tableUI.getDescriptionByPosition(tableRowUI.row.position);
                                    }
                                    list.add(tableRowUI);
                                }

                            }
                        }
                    }

                    return list;
                }
            });
        } else {
            // Same flattening as the filtered branch, applied to every table of the given ID.
            data = Transformations.map(tableDao.getAllTables(arguments.getInt("ID")), new Function<List<TableUI>, List<IsTableRow>>() {
                @Override
                public List<IsTableRow> apply(List<TableUI> input) {
                    List<IsTableRow> list = new ArrayList<>();
                    if (input != null) {
                        for (TableUI tableUI : input) {
                            if (!tableUI.getTableName().isEmpty()) {
                                TableNameUI nameUI = new TableNameUI();
                                nameUI.name = tableUI.getTableName();
                                list.add(nameUI);
                            }
                            if (tableUI.rows.size() > 0) {
                                list.add(new TableHeaderUI());
                                Collections.sort(tableUI.rows, new TableResultComparator());
                                for (TableRowUI tableRowUI : tableUI.rows) {
                                    if (!tableUI.getDescriptionByPosition(tableRowUI.row.position).isEmpty()) {
                                        tableRowUI.description = tableUI.getDescriptionByPosition(tableRowUI.row.position);
                                    }
                                    list.add(tableRowUI);
                                }

                            }
                        }
                    }

                    return list;
                }
            });

        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        Timber.d("@onCleared called");
    }
}
