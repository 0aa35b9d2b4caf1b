/*
 * Supplies IncrementRepo instances to Dagger from 26 providers: a DataRepo, a FixturesRepo, an
 * EventsRepo, 22 DAOs and an Integer app id. The constructor and create() only store the
 * providers, so no dependency exists until get() runs. get() then pulls the values in one fixed
 * order and hands them by position to IncrementRepo's constructor. newIncrementRepo builds the
 * same object from values the caller already holds. The parameter order is identical in all four
 * lists and has to keep matching IncrementRepo's constructor.
 */
package com.zallario.fapi.repository;

import com.zallario.fapi.db.dao.AdDao;
import com.zallario.fapi.db.dao.CommandDao;
import com.zallario.fapi.db.dao.LeagueDao;
import com.zallario.fapi.db.dao.SeasonCommandDao;
import com.zallario.fapi.db.dao.SeasonDao;
import com.zallario.fapi.db.dao.TabDao;
import com.zallario.fapi.db.dao.TableDao;
import com.zallario.fapi.db.dao.TableRowDao;
import com.zallario.fapi.db.dao.TabsTablesDao;
import com.zallario.fapi.db.dao.TabsWeeksDao;
import com.zallario.fapi.db.dao.TopScorerDao;
import com.zallario.fapi.db.dao.config.AppConfigDao;
import com.zallario.fapi.db.dao.names.AdsNamesDao;
import com.zallario.fapi.db.dao.names.CommandNamesDao;
import com.zallario.fapi.db.dao.names.PushGroupsNamesDao;
import com.zallario.fapi.db.dao.names.TabNamesDao;
import com.zallario.fapi.db.dao.names.TableDescriptionsDao;
import com.zallario.fapi.db.dao.names.TableNamesDao;
import com.zallario.fapi.db.dao.names.WeekNamesDao;
import com.zallario.fapi.db.dao.push.PushCommandsDao;
import com.zallario.fapi.db.dao.push.PushGroupDao;
import com.zallario.fapi.db.dao.push.PushWeeksDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger Factory for IncrementRepo. Every get() reads all 26 providers and constructs a new
 * instance, so any single-instance scoping has to be applied by whoever holds this factory.
 */
public final class IncrementRepo_Factory implements Factory<IncrementRepo> {
  /**
   * Read first in get(): Java evaluates constructor arguments left to right, so whatever this
   * provider builds is produced before any DAO is requested.
   */
  private final Provider<DataRepo> dataRepoProvider;

  /**
   * The first of the 22 DAO providers; the DAOs keep the same relative order in every parameter
   * list of this class.
   */
  private final Provider<AppConfigDao> appConfigDaoProvider;

  private final Provider<LeagueDao> leagueDaoProvider;

  private final Provider<SeasonDao> seasonDaoProvider;

  private final Provider<WeekNamesDao> weekNamesDaoProvider;

  private final Provider<TabDao> tabDaoProvider;

  private final Provider<TabNamesDao> tabNamesDaoProvider;

  private final Provider<TabsTablesDao> tabsTablesDaoProvider;

  private final Provider<TabsWeeksDao> tabsWeeksDaoProvider;

  /**
   * The four push-related providers (group names, weeks, groups, commands) are consecutive
   * everywhere; adding one means editing the fields, both constructors, get() and newIncrementRepo
   * in step.
   */
  private final Provider<PushGroupsNamesDao> pushGroupsNamesDaoProvider;

  private final Provider<PushWeeksDao> pushWeeksDaoProvider;

  private final Provider<PushGroupDao> pushGroupDaoProvider;

  private final Provider<PushCommandsDao> pushCommandsDaoProvider;

  private final Provider<CommandDao> commandDaoProvider;

  private final Provider<CommandNamesDao> commandNamesDaoProvider;

  private final Provider<SeasonCommandDao> seasonCommandDaoProvider;

  private final Provider<TableDao> tableDaoProvider;

  private final Provider<TableRowDao> tableRowDaoProvider;

  private final Provider<TableNamesDao> tableNamesDaoProvider;

  private final Provider<TableDescriptionsDao> tableDescriptionsDaoProvider;

  /**
   * Whether get() receives a shared FixturesRepo or a fresh one depends on the provider passed in,
   * not on this factory; the same holds for EventsRepo and for every DAO.
   */
  private final Provider<FixturesRepo> fixturesRepoProvider;

  private final Provider<EventsRepo> eventsRepoProvider;

  private final Provider<AdDao> adDaoProvider;

  private final Provider<AdsNamesDao> adsNamesDaoProvider;

  private final Provider<TopScorerDao> topScorerDaoProvider;

  /**
   * The only provider of a plain value rather than a DAO or repository; it is the last argument
   * everywhere, and newIncrementRepo takes the same value as a primitive int.
   */
  private final Provider<Integer> app_idProvider;

  /**
   * Calls get() on none of the providers, so building the factory produces none of IncrementRepo's
   * dependencies.
   */
  public IncrementRepo_Factory(
      Provider<DataRepo> dataRepoProvider,
      Provider<AppConfigDao> appConfigDaoProvider,
      Provider<LeagueDao> leagueDaoProvider,
      Provider<SeasonDao> seasonDaoProvider,
      Provider<WeekNamesDao> weekNamesDaoProvider,
      Provider<TabDao> tabDaoProvider,
      Provider<TabNamesDao> tabNamesDaoProvider,
      Provider<TabsTablesDao> tabsTablesDaoProvider,
      Provider<TabsWeeksDao> tabsWeeksDaoProvider,
      Provider<PushGroupsNamesDao> pushGroupsNamesDaoProvider,
      Provider<PushWeeksDao> pushWeeksDaoProvider,
      Provider<PushGroupDao> pushGroupDaoProvider,
      Provider<PushCommandsDao> pushCommandsDaoProvider,
      Provider<CommandDao> commandDaoProvider,
      Provider<CommandNamesDao> commandNamesDaoProvider,
      Provider<SeasonCommandDao> seasonCommandDaoProvider,
      Provider<TableDao> tableDaoProvider,
      Provider<TableRowDao> tableRowDaoProvider,
      Provider<TableNamesDao> tableNamesDaoProvider,
      Provider<TableDescriptionsDao> tableDescriptionsDaoProvider,
      Provider<FixturesRepo> fixturesRepoProvider,
      Provider<EventsRepo> eventsRepoProvider,
      Provider<AdDao> adDaoProvider,
      Provider<AdsNamesDao> adsNamesDaoProvider,
      Provider<TopScorerDao> topScorerDaoProvider,
      Provider<Integer> app_idProvider) {
    // Every provider type here is distinct, so assigning a parameter to the wrong field fails to
    // compile.
    this.dataRepoProvider = dataRepoProvider;
    this.appConfigDaoProvider = appConfigDaoProvider;
    this.leagueDaoProvider = leagueDaoProvider;
    this.seasonDaoProvider = seasonDaoProvider;
    this.weekNamesDaoProvider = weekNamesDaoProvider;
    this.tabDaoProvider = tabDaoProvider;
    this.tabNamesDaoProvider = tabNamesDaoProvider;
    this.tabsTablesDaoProvider = tabsTablesDaoProvider;
    this.tabsWeeksDaoProvider = tabsWeeksDaoProvider;
    this.pushGroupsNamesDaoProvider = pushGroupsNamesDaoProvider;
    this.pushWeeksDaoProvider = pushWeeksDaoProvider;
    this.pushGroupDaoProvider = pushGroupDaoProvider;
    this.pushCommandsDaoProvider = pushCommandsDaoProvider;
    this.commandDaoProvider = commandDaoProvider;
    this.commandNamesDaoProvider = commandNamesDaoProvider;
    this.seasonCommandDaoProvider = seasonCommandDaoProvider;
    this.tableDaoProvider = tableDaoProvider;
    this.tableRowDaoProvider = tableRowDaoProvider;
    this.tableNamesDaoProvider = tableNamesDaoProvider;
    this.tableDescriptionsDaoProvider = tableDescriptionsDaoProvider;
    this.fixturesRepoProvider = fixturesRepoProvider;
    this.eventsRepoProvider = eventsRepoProvider;
    this.adDaoProvider = adDaoProvider;
    this.adsNamesDaoProvider = adsNamesDaoProvider;
    this.topScorerDaoProvider = topScorerDaoProvider;
    this.app_idProvider = app_idProvider;
  }

  /**
   * Each call asks every provider again, so two IncrementRepo instances share a DAO only when that
   * DAO's provider hands out the same object.
   */
  @Override
  public IncrementRepo get() {
    // Arguments are positional and evaluated left to right: dataRepoProvider.get() runs first and
    // app_idProvider.get() last. If any provider throws, the call ends before IncrementRepo's
    // constructor runs and nothing partly built is returned.
    return new IncrementRepo(
        dataRepoProvider.get(),
        appConfigDaoProvider.get(),
        leagueDaoProvider.get(),
        seasonDaoProvider.get(),
        weekNamesDaoProvider.get(),
        tabDaoProvider.get(),
        tabNamesDaoProvider.get(),
        tabsTablesDaoProvider.get(),
        tabsWeeksDaoProvider.get(),
        pushGroupsNamesDaoProvider.get(),
        pushWeeksDaoProvider.get(),
        pushGroupDaoProvider.get(),
        pushCommandsDaoProvider.get(),
        commandDaoProvider.get(),
        commandNamesDaoProvider.get(),
        seasonCommandDaoProvider.get(),
        tableDaoProvider.get(),
        tableRowDaoProvider.get(),
        tableNamesDaoProvider.get(),
        tableDescriptionsDaoProvider.get(),
        fixturesRepoProvider.get(),
        eventsRepoProvider.get(),
        adDaoProvider.get(),
        adsNamesDaoProvider.get(),
        topScorerDaoProvider.get(),
        app_idProvider.get());
  }

  /**
   * Wraps the providers without reading them. They are only read when get() is called.
   */
  public static IncrementRepo_Factory create(
      Provider<DataRepo> dataRepoProvider,
      Provider<AppConfigDao> appConfigDaoProvider,
      Provider<LeagueDao> leagueDaoProvider,
      Provider<SeasonDao> seasonDaoProvider,
      Provider<WeekNamesDao> weekNamesDaoProvider,
      Provider<TabDao> tabDaoProvider,
      Provider<TabNamesDao> tabNamesDaoProvider,
      Provider<TabsTablesDao> tabsTablesDaoProvider,
      Provider<TabsWeeksDao> tabsWeeksDaoProvider,
      Provider<PushGroupsNamesDao> pushGroupsNamesDaoProvider,
      Provider<PushWeeksDao> pushWeeksDaoProvider,
      Provider<PushGroupDao> pushGroupDaoProvider,
      Provider<PushCommandsDao> pushCommandsDaoProvider,
      Provider<CommandDao> commandDaoProvider,
      Provider<CommandNamesDao> commandNamesDaoProvider,
      Provider<SeasonCommandDao> seasonCommandDaoProvider,
      Provider<TableDao> tableDaoProvider,
      Provider<TableRowDao> tableRowDaoProvider,
      Provider<TableNamesDao> tableNamesDaoProvider,
      Provider<TableDescriptionsDao> tableDescriptionsDaoProvider,
      Provider<FixturesRepo> fixturesRepoProvider,
      Provider<EventsRepo> eventsRepoProvider,
      Provider<AdDao> adDaoProvider,
      Provider<AdsNamesDao> adsNamesDaoProvider,
      Provider<TopScorerDao> topScorerDaoProvider,
      Provider<Integer> app_idProvider) {
    // Passes the providers through in constructor order with no checks, so a null provider only
    // shows up when get() calls it.
    return new IncrementRepo_Factory(
        dataRepoProvider,
        appConfigDaoProvider,
        leagueDaoProvider,
        seasonDaoProvider,
        weekNamesDaoProvider,
        tabDaoProvider,
        tabNamesDaoProvider,
        tabsTablesDaoProvider,
        tabsWeeksDaoProvider,
        pushGroupsNamesDaoProvider,
        pushWeeksDaoProvider,
        pushGroupDaoProvider,
        pushCommandsDaoProvider,
        commandDaoProvider,
        commandNamesDaoProvider,
        seasonCommandDaoProvider,
        tableDaoProvider,
        tableRowDaoProvider,
        tableNamesDaoProvider,
        tableDescriptionsDaoProvider,
        fixturesRepoProvider,
        eventsRepoProvider,
        adDaoProvider,
        adsNamesDaoProvider,
        topScorerDaoProvider,
        app_idProvider);
  }

  /**
   * Builds an IncrementRepo directly from ready values, skipping the providers.
   */
  public static IncrementRepo newIncrementRepo(
      DataRepo dataRepo,
      AppConfigDao appConfigDao,
      LeagueDao leagueDao,
      SeasonDao seasonDao,
      WeekNamesDao weekNamesDao,
      TabDao tabDao,
      TabNamesDao tabNamesDao,
      TabsTablesDao tabsTablesDao,
      TabsWeeksDao tabsWeeksDao,
      PushGroupsNamesDao pushGroupsNamesDao,
      PushWeeksDao pushWeeksDao,
      PushGroupDao pushGroupDao,
      PushCommandsDao pushCommandsDao,
      CommandDao commandDao,
      CommandNamesDao commandNamesDao,
      SeasonCommandDao seasonCommandDao,
      TableDao tableDao,
      TableRowDao tableRowDao,
      TableNamesDao tableNamesDao,
      TableDescriptionsDao tableDescriptionsDao,
      FixturesRepo fixturesRepo,
      EventsRepo eventsRepo,
      AdDao adDao,
      AdsNamesDao adsNamesDao,
      TopScorerDao topScorerDao,
      int app_id) {
    // Same argument order as get(), but nothing is read lazily: every dependency must already
    // exist, and the int app_id cannot be null.
    return new IncrementRepo(
        dataRepo,
        appConfigDao,
        leagueDao,
        seasonDao,
        weekNamesDao,
        tabDao,
        tabNamesDao,
        tabsTablesDao,
        tabsWeeksDao,
        pushGroupsNamesDao,
        pushWeeksDao,
        pushGroupDao,
        pushCommandsDao,
        commandDao,
        commandNamesDao,
        seasonCommandDao,
        tableDao,
        tableRowDao,
        tableNamesDao,
        tableDescriptionsDao,
        fixturesRepo,
        eventsRepo,
        adDao,
        adsNamesDao,
        topScorerDao,
        app_id);
  }
}
