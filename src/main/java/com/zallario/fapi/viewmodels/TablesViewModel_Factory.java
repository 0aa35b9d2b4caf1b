/*
 * Supplies TablesViewModel to Dagger from a TableDao provider, resolving it on each get call. The
 * static helpers build the factory or the view model directly.
 */
package com.zallario.fapi.viewmodels;

import com.zallario.fapi.db.dao.TableDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TablesViewModel_Factory implements Factory<TablesViewModel> {
  private final Provider<TableDao> tableDaoProvider;

  public TablesViewModel_Factory(Provider<TableDao> tableDaoProvider) {
    this.tableDaoProvider = tableDaoProvider;
  }

  @Override
  public TablesViewModel get() {
    return new TablesViewModel(tableDaoProvider.get());
  }

  public static TablesViewModel_Factory create(Provider<TableDao> tableDaoProvider) {
    return new TablesViewModel_Factory(tableDaoProvider);
  }

  public static TablesViewModel newTablesViewModel(TableDao tableDao) {
    return new TablesViewModel(tableDao);
  }
}
