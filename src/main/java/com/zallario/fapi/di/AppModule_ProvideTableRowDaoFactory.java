/*
 * Supplies a TableRowDao by feeding the AppDatabase that dbProvider returns into
 * AppModule.provideTableRowDao.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.db.AppDatabase;
import com.zallario.fapi.db.dao.TableRowDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTableRowDaoFactory implements Factory<TableRowDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideTableRowDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * Every call fetches the database again and invokes the module method anew, with no instance
   * held here. A null DAO is rejected through checkNotNull with a NullPointerException rather than
   * injected.
   */
  @Override
  public TableRowDao get() {
    return Preconditions.checkNotNull(
        module.provideTableRowDao(dbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideTableRowDaoFactory create(AppModule module, Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideTableRowDaoFactory(module, dbProvider);
  }
}
