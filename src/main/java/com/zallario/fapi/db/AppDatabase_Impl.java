/*
 * Defines the app's SQLite schema through Room and manages its life cycle. The open helper built
 * in createOpenHelper does one of three things with the file. On a fresh file it creates 25 tables
 * with their indexes, cascading foreign keys and an identity row. On every open it turns on
 * foreign-key enforcement and starts the invalidation tracker. After migrations it checks each
 * table's real shape against the expected one and throws on any mismatch.
 * createInvalidationTracker watches the same 25 tables. clearAllTables empties them in one
 * transaction and then compacts the file, and the DAO getters each build one implementation bound
 * to this database on first use and reuse it afterwards.
 */
package com.zallario.fapi.db;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zallario.fapi.db.dao.AdDao;
import com.zallario.fapi.db.dao.AdDao_Impl;
import com.zallario.fapi.db.dao.CommandDao;
import com.zallario.fapi.db.dao.CommandDao_Impl;
import com.zallario.fapi.db.dao.EventDao;
import com.zallario.fapi.db.dao.EventDao_Impl;
import com.zallario.fapi.db.dao.FixtureDao;
import com.zallario.fapi.db.dao.FixtureDao_Impl;
import com.zallario.fapi.db.dao.IncrementDao;
import com.zallario.fapi.db.dao.IncrementDao_Impl;
import com.zallario.fapi.db.dao.LeagueDao;
import com.zallario.fapi.db.dao.LeagueDao_Impl;
import com.zallario.fapi.db.dao.SeasonCommandDao;
import com.zallario.fapi.db.dao.SeasonCommandDao_Impl;
import com.zallario.fapi.db.dao.SeasonDao;
import com.zallario.fapi.db.dao.SeasonDao_Impl;
import com.zallario.fapi.db.dao.TabDao;
import com.zallario.fapi.db.dao.TabDao_Impl;
import com.zallario.fapi.db.dao.TableDao;
import com.zallario.fapi.db.dao.TableDao_Impl;
import com.zallario.fapi.db.dao.TableRowDao;
import com.zallario.fapi.db.dao.TableRowDao_Impl;
import com.zallario.fapi.db.dao.TabsTablesDao;
import com.zallario.fapi.db.dao.TabsTablesDao_Impl;
import com.zallario.fapi.db.dao.TabsWeeksDao;
import com.zallario.fapi.db.dao.TabsWeeksDao_Impl;
import com.zallario.fapi.db.dao.TopScorerDao;
import com.zallario.fapi.db.dao.TopScorerDao_Impl;
import com.zallario.fapi.db.dao.config.AppConfigDao;
import com.zallario.fapi.db.dao.config.AppConfigDao_Impl;
import com.zallario.fapi.db.dao.names.AdsNamesDao;
import com.zallario.fapi.db.dao.names.AdsNamesDao_Impl;
import com.zallario.fapi.db.dao.names.CommandNamesDao;
import com.zallario.fapi.db.dao.names.CommandNamesDao_Impl;
import com.zallario.fapi.db.dao.names.PushGroupsNamesDao;
import com.zallario.fapi.db.dao.names.PushGroupsNamesDao_Impl;
import com.zallario.fapi.db.dao.names.TabNamesDao;
import com.zallario.fapi.db.dao.names.TabNamesDao_Impl;
import com.zallario.fapi.db.dao.names.TableDescriptionsDao;
import com.zallario.fapi.db.dao.names.TableDescriptionsDao_Impl;
import com.zallario.fapi.db.dao.names.TableNamesDao;
import com.zallario.fapi.db.dao.names.TableNamesDao_Impl;
import com.zallario.fapi.db.dao.names.WeekNamesDao;
import com.zallario.fapi.db.dao.names.WeekNamesDao_Impl;
import com.zallario.fapi.db.dao.push.PushCommandsDao;
import com.zallario.fapi.db.dao.push.PushCommandsDao_Impl;
import com.zallario.fapi.db.dao.push.PushGroupDao;
import com.zallario.fapi.db.dao.push.PushGroupDao_Impl;
import com.zallario.fapi.db.dao.push.PushWeeksDao;
import com.zallario.fapi.db.dao.push.PushWeeksDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Room's builder finds this class by the _Impl suffix on the database class name and creates it by
 * reflection, so renaming or moving it breaks database construction.
 */
@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field starts null and is set at most once, by its getter under the database lock.
   * Because the field is volatile, the getter's unlocked first read sees an instance that another
   * thread has fully constructed.
   */
  private volatile IncrementDao _incrementDao;

  private volatile AppConfigDao _appConfigDao;

  private volatile TabDao _tabDao;

  private volatile TabNamesDao _tabNamesDao;

  private volatile TabsWeeksDao _tabsWeeksDao;

  private volatile TabsTablesDao _tabsTablesDao;

  private volatile FixtureDao _fixtureDao;

  private volatile EventDao _eventDao;

  private volatile LeagueDao _leagueDao;

  private volatile SeasonDao _seasonDao;

  private volatile WeekNamesDao _weekNamesDao;

  private volatile CommandDao _commandDao;

  private volatile CommandNamesDao _commandNamesDao;

  private volatile SeasonCommandDao _seasonCommandDao;

  private volatile TableDao _tableDao;

  private volatile TableNamesDao _tableNamesDao;

  private volatile TableDescriptionsDao _tableDescriptionsDao;

  private volatile TableRowDao _tableRowDao;

  private volatile PushGroupDao _pushGroupDao;

  private volatile PushWeeksDao _pushWeeksDao;

  private volatile PushGroupsNamesDao _pushGroupsNamesDao;

  private volatile PushCommandsDao _pushCommandsDao;

  private volatile AdDao _adDao;

  private volatile AdsNamesDao _adsNamesDao;

  private volatile TopScorerDao _topScorerDao;

  /**
   * Room calls this while initializing the database to get the helper that opens the file. The
   * callback built here decides whether to create, migrate or only validate the schema, and the
   * factory from the builder then wraps that callback into a helper.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 7 given to the delegate is the schema version. A file stored at a lower version is
    // migrated and then checked by validateMigration before use. A file with no schema goes
    // through createAllTables instead.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      // Runs only for a file that has no schema yet. The statements run in the order shown. A
      // table may refer to a parent that is created later, as tabs refers to leagues and seasons,
      // because SQLite resolves a foreign-key target when rows are written, not when the table is
      // declared.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Rows are keyed by the text str_key alone. Both value and saved_value are declared NOT
        // NULL, so an insert that leaves either one unset fails instead of storing an empty value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `increments` (`str_key` TEXT NOT NULL, `value` INTEGER NOT NULL, `saved_value` INTEGER NOT NULL, PRIMARY KEY(`str_key`))");
        // key_name is the primary key, so there is one row per key. value is the only nullable
        // column, so a key can exist with no stored text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `config` (`key_name` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key_name`))");
        // validateMigration expects a unique index with exactly this name on config. Changing the
        // name or the unique flag here without changing it there makes the next post-migration
        // check throw.
        _db.execSQL("CREATE UNIQUE INDEX `key_name` ON `config` (`key_name`)");
        // Both references cascade on delete. Deleting league 3 or season 8 removes every tab that
        // points at it, and those deletions cascade again into tab_names, tabs_weeks and
        // tabs_tables rows whose tab column holds the removed ids. The cascades fire only while
        // foreign keys are enabled, which onOpen does.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tabs` (`id` INTEGER NOT NULL, `league_id` INTEGER NOT NULL, `season_id` INTEGER NOT NULL, `hasTable` INTEGER NOT NULL, `matchesType` INTEGER NOT NULL, `tablesType` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`league_id`) REFERENCES `leagues`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`season_id`) REFERENCES `seasons`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The indexes on the two foreign-key columns let SQLite find child tabs quickly when a
        // league or season is deleted and the cascade has to locate dependents. They also serve
        // lookups by league or by season.
        _db.execSQL("CREATE  INDEX `index_tabs_league_id` ON `tabs` (`league_id`)");
        _db.execSQL("CREATE  INDEX `index_tabs_season_id` ON `tabs` (`season_id`)");
        // The composite key (tab_id, iso_code) allows one name per tab per code. A second plain
        // insert for the same pair, for example tab 12 with code "en", fails with a constraint
        // error instead of adding a duplicate.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tab_names` (`iso_code` TEXT NOT NULL, `name` TEXT, `tab_id` INTEGER NOT NULL, PRIMARY KEY(`tab_id`, `iso_code`), FOREIGN KEY(`tab_id`) REFERENCES `tabs`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // tab_id leads the primary key, so the key already serves lookups by tab. The separate
        // iso_code index covers lookups by code alone, which the key cannot serve.
        _db.execSQL("CREATE  INDEX `index_tab_names_tab_id` ON `tab_names` (`tab_id`)");
        _db.execSQL("CREATE  INDEX `index_tab_names_iso_code` ON `tab_names` (`iso_code`)");
        // The key spans tab, season_id and week, so the same tab can list a week once per season.
        // For example, (4, 20, 1) and (4, 21, 1) can coexist, but a second (4, 20, 1) cannot.
        // Removing either the tab or the season cascades these rows away.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tabs_weeks` (`tab` INTEGER NOT NULL, `season_id` INTEGER NOT NULL, `week` INTEGER NOT NULL, PRIMARY KEY(`tab`, `season_id`, `week`), FOREIGN KEY(`tab`) REFERENCES `tabs`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`season_id`) REFERENCES `seasons`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE  INDEX `index_tabs_weeks_tab` ON `tabs_weeks` (`tab`)");
        _db.execSQL("CREATE  INDEX `index_tabs_weeks_season_id` ON `tabs_weeks` (`season_id`)");
        // Each key column has its own single-column index, so queries that filter on week alone,
        // without the leading tab column, do not scan the whole table.
        _db.execSQL("CREATE  INDEX `index_tabs_weeks_week` ON `tabs_weeks` (`week`)");
        // Same shape as tabs_weeks but keyed on round instead of week: one row per tab, season and
        // round, cascading from both tabs and seasons.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tabs_tables` (`tab` INTEGER NOT NULL, `season_id` INTEGER NOT NULL, `round` INTEGER NOT NULL, PRIMARY KEY(`tab`, `season_id`, `round`), FOREIGN KEY(`tab`) REFERENCES `tabs`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`season_id`) REFERENCES `seasons`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE  INDEX `index_tabs_tables_tab` ON `tabs_tables` (`tab`)");
        _db.execSQL("CREATE  INDEX `index_tabs_tables_season_id` ON `tabs_tables` (`season_id`)");
        _db.execSQL("CREATE  INDEX `index_tabs_tables_round` ON `tabs_tables` (`round`)");
        // Three foreign keys cascade here. Deleting season 20 removes its fixtures, and deleting
        // command 10 removes every fixture where 10 is either local_command or visitor_command.
        // start_date is the only nullable INTEGER, so a fixture can exist without a start value.
        // The score, week and status columns must always be set.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fixtures` (`id` INTEGER NOT NULL, `season_id` INTEGER NOT NULL, `local_command` INTEGER NOT NULL, `visitor_command` INTEGER NOT NULL, `local_score` INTEGER NOT NULL, `visitor_score` INTEGER NOT NULL, `week` INTEGER NOT NULL, `status` INTEGER NOT NULL, `statusCode` INTEGER NOT NULL, `statusText` TEXT, `stadium` TEXT, `dynamic_link` TEXT, `start_date` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`season_id`) REFERENCES `seasons`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`local_command`) REFERENCES `commands`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`visitor_command`) REFERENCES `commands`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE  INDEX `index_fixtures_season_id` ON `fixtures` (`season_id`)");
        _db.execSQL("CREATE  INDEX `index_fixtures_local_command` ON `fixtures` (`local_command`)");
        _db.execSQL("CREATE  INDEX `index_fixtures_visitor_command` ON `fixtures` (`visitor_command`)");
        // The two-column index puts season_id first, so it serves filters on season and week
        // together. SQLite can also use its leading column for season-only lookups, alongside the
        // single-column season index above.
        _db.execSQL("CREATE  INDEX `index_fixtures_season_id_week` ON `fixtures` (`season_id`, `week`)");
        // Events hang off fixtures through match_id and off commands through team. Removing a
        // fixture, or a command that either side of it references, cascades into its events, so
        // deleting command 10 clears its fixtures and then those fixtures' events.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`id` INTEGER NOT NULL, `match_id` INTEGER NOT NULL, `team` INTEGER NOT NULL, `event_type` TEXT, `local_score` INTEGER NOT NULL, `visitor_score` INTEGER NOT NULL, `name` TEXT, `minute` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `additional_minute` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`match_id`) REFERENCES `fixtures`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`team`) REFERENCES `commands`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE  INDEX `index_events_match_id` ON `events` (`match_id`)");
        _db.execSQL("CREATE  INDEX `index_events_team` ON `events` (`team`)");
        // The column order match_id, minute, additional_minute, priority, event_type lets a query
        // that filters on one match and sorts by the next columns in this order read rows straight
        // from the index without a separate sort.
        _db.execSQL("CREATE  INDEX `index_events_match_id_minute_additional_minute_priority_event_type` ON `events` (`match_id`, `minute`, `additional_minute`, `priority`, `event_type`)");
        // leagues is a root table with no foreign keys of its own. current_season is a plain
        // integer, not a declared reference, so nothing in the schema keeps it in step with the
        // seasons table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `leagues` (`id` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `current_season` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Deleting a league cascades to its seasons. Each removed season in turn cascades to tabs,
        // tabs_weeks, tabs_tables, fixtures, week_names, season_commands, tables, push_groups and
        // top_scorers rows carrying its id, and from there further down to events, names and rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `seasons` (`id` INTEGER NOT NULL, `league_id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`league_id`) REFERENCES `leagues`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE  INDEX `index_seasons_league_id` ON `seasons` (`league_id`)");
        // Names are keyed by season, week and code, in that order. For example, season 20, week 5
        // can hold one name under "en" and another under "de", and both disappear when season 20
        // is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `week_names` (`iso_code` TEXT NOT NULL, `name` TEXT, `season_id` INTEGER NOT NULL, `week` INTEGER NOT NULL, PRIMARY KEY(`season_id`, `week`, `iso_code`), FOREIGN KEY(`season_id`) REFERENCES `seasons`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE  INDEX `index_week_names_season_id` ON `week_names` (`season_id`)");
        _db.execSQL("CREATE  INDEX `index_week_names_week` ON `week_names` (`week`)");
        _db.execSQL("CREATE  INDEX `index_week_names_iso_code` ON `week_names` (`iso_code`)");
        // commands is a root table referenced from command_names, season_commands, fixtures
        // (twice), events, tables_rows, push_commands and top_scorers. Deleting one command
        // therefore cascades into all of those tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `commands` (`id` INTEGER NOT NULL, `international` INTEGER NOT NULL, `logo` TEXT, PRIMARY KEY(`id`))");
        // Keyed by (command_id, iso_code), which allows one localized name per command per code.
        // The extra iso_code index serves lookups by code without the leading command_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `command_names` (`iso_code` TEXT NOT NULL, `name` TEXT, `command_id` INTEGER NOT NULL, PRIMARY KEY(`command_id`, `iso_code`), FOREIGN KEY(`command_id`) REFERENCES `commands`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE  INDEX `index_command_names_command_id` ON `command_names` (`command_id`)");
        _db.execSQL("CREATE  INDEX `index_command_names_iso_code` ON `command_names` (`iso_code`)");
        // The key (command_id, season_id) means a command appears at most once per season.
        // game_group is nullable, so membership can be recorded without a group. Deleting either
        // the season or the command removes the membership row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `season_commands` (`command_id` INTEGER NOT NULL, `season_id` INTEGER NOT NULL, `game_group` TEXT, PRIMARY KEY(`command_id`, `season_id`), FOREIGN KEY(`season_id`) REFERENCES `seasons`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`command_id`) REFERENCES `commands`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE  INDEX `index_season_commands_command_id` ON `season_commands` (`command_id`)");
        _db.execSQL("CREATE  INDEX `index_season_commands_season_id` ON `season_commands` (`season_id`)");
        // A table row belongs to one season and carries a round number. Deleting its season
        // cascades here and then on to tables_names, tables_descriptions and tables_rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tables` (`id` INTEGER NOT NULL, `season_id` INTEGER NOT NULL, `round` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`season_id`) REFERENCES `seasons`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE  INDEX `index_tables_season_id` ON `tables` (`season_id`)");
        // Keyed by (table_id, iso_code), which allows one localized name per table per code. It
        // cascades from tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tables_names` (`iso_code` TEXT NOT NULL, `name` TEXT, `table_id` INTEGER NOT NULL, PRIMARY KEY(`table_id`, `iso_code`), FOREIGN KEY(`table_id`) REFERENCES `tables`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE  INDEX `index_tables_names_table_id` ON `tables_names` (`table_id`)");
        _db.execSQL("CREATE  INDEX `index_tables_names_iso_code` ON `tables_names` (`iso_code`)");
        // The key (table_id, position, iso_code) holds one description text per table, position
        // and code. For example, table 7 can store position 1 in "en" and in "de" as two separate
        // rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tables_descriptions` (`iso_code` TEXT NOT NULL, `name` TEXT, `table_id` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`table_id`, `position`, `iso_code`), FOREIGN KEY(`table_id`) REFERENCES `tables`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE  INDEX `index_tables_descriptions_table_id` ON `tables_descriptions` (`table_id`)");
        _db.execSQL("CREATE  INDEX `index_tables_descriptions_position` ON `tables_descriptions` (`position`)");
        _db.execSQL("CREATE  INDEX `index_tables_descriptions_iso_code` ON `tables_descriptions` (`iso_code`)");
        // The key is (id, table_id), and id itself must reference commands.id. Each row is
        // therefore one command's standing in one table, and the same command can appear once in
        // every table. Deleting either the table or the command removes the row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tables_rows` (`id` INTEGER NOT NULL, `table_id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `matches_played` INTEGER NOT NULL, `wins` INTEGER NOT NULL, `draws` INTEGER NOT NULL, `losts` INTEGER NOT NULL, `goals_for` INTEGER NOT NULL, `goals_against` INTEGER NOT NULL, `points` INTEGER NOT NULL, `color` TEXT, `liveStatus` INTEGER NOT NULL, PRIMARY KEY(`id`, `table_id`), FOREIGN KEY(`table_id`) REFERENCES `tables`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`id`) REFERENCES `commands`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE  INDEX `index_tables_rows_id` ON `tables_rows` (`id`)");
        _db.execSQL("CREATE  INDEX `index_tables_rows_table_id` ON `tables_rows` (`table_id`)");
        // A push group cascades only from its season. Its tab column is a plain integer with no
        // declared reference, so deleting a tab does not touch push groups.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `push_groups` (`id` INTEGER NOT NULL, `tab` INTEGER NOT NULL, `season_id` INTEGER NOT NULL, `hasCommandsSelector` INTEGER NOT NULL, `isOn` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`season_id`) REFERENCES `seasons`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE  INDEX `index_push_groups_id` ON `push_groups` (`id`)");
        // Indexes the single foreign-key column so that a season delete can find the dependent
        // push groups.
        _db.execSQL("CREATE  INDEX `index_push_groups_season_id` ON `push_groups` (`season_id`)");
        // One row per push group and week. These rows are removed when their push group goes,
        // including indirectly when the group's season is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `push_weeks` (`push_group` INTEGER NOT NULL, `week` INTEGER NOT NULL, PRIMARY KEY(`push_group`, `week`), FOREIGN KEY(`push_group`) REFERENCES `push_groups`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE  INDEX `index_push_weeks_push_group` ON `push_weeks` (`push_group`)");
        _db.execSQL("CREATE  INDEX `index_push_weeks_week` ON `push_weeks` (`week`)");
        // Keyed by (push_group, iso_code), which allows one localized name per group per code. It
        // cascades from push_groups.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `push_group_names` (`iso_code` TEXT NOT NULL, `name` TEXT, `push_group` INTEGER NOT NULL, PRIMARY KEY(`push_group`, `iso_code`), FOREIGN KEY(`push_group`) REFERENCES `push_groups`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE  INDEX `index_push_group_names_push_group` ON `push_group_names` (`push_group`)");
        _db.execSQL("CREATE  INDEX `index_push_group_names_iso_code` ON `push_group_names` (`iso_code`)");
        // A join between push_groups and commands, with each pair stored once. Removing either
        // side removes the link.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `push_commands` (`push_group` INTEGER NOT NULL, `command_id` INTEGER NOT NULL, PRIMARY KEY(`push_group`, `command_id`), FOREIGN KEY(`push_group`) REFERENCES `push_groups`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`command_id`) REFERENCES `commands`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE  INDEX `index_push_commands_push_group` ON `push_commands` (`push_group`)");
        _db.execSQL("CREATE  INDEX `index_push_commands_command_id` ON `push_commands` (`command_id`)");
        // ads is a root table with no foreign keys. Every column except id and priority may be
        // null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ads` (`id` INTEGER NOT NULL, `lang` TEXT, `priority` INTEGER NOT NULL, `adPackage` TEXT, `imgUrl` TEXT, PRIMARY KEY(`id`))");
        // Keyed by (adId, iso_code), which allows one localized name per ad per code. The rows
        // vanish when their ad is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ad_names` (`iso_code` TEXT NOT NULL, `name` TEXT, `adId` INTEGER NOT NULL, PRIMARY KEY(`adId`, `iso_code`), FOREIGN KEY(`adId`) REFERENCES `ads`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE  INDEX `index_ad_names_adId` ON `ad_names` (`adId`)");
        _db.execSQL("CREATE  INDEX `index_ad_names_iso_code` ON `ad_names` (`iso_code`)");
        // Keyed by (season_id, people_id), so a person appears once per season. people_id
        // references nothing, while command_id must exist in commands. Deleting either the season
        // or that command cascades into these rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `top_scorers` (`season_id` INTEGER NOT NULL, `people_id` INTEGER NOT NULL, `command_id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `goals` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `nationality` TEXT, `name` TEXT, PRIMARY KEY(`season_id`, `people_id`), FOREIGN KEY(`season_id`) REFERENCES `seasons`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`command_id`) REFERENCES `commands`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE  INDEX `index_top_scorers_season_id` ON `top_scorers` (`season_id`)");
        _db.execSQL("CREATE  INDEX `index_top_scorers_people_id` ON `top_scorers` (`people_id`)");
        _db.execSQL("CREATE  INDEX `index_top_scorers_command_id` ON `top_scorers` (`command_id`)");
        // Room keeps its schema identity in this table, apart from the entity tables. It is not
        // listed in dropAllTables, clearAllTables or the invalidation tracker.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 with INSERT OR REPLACE keeps exactly one identity row. On later opens
        // RoomOpenHelper compares the stored text with the identity strings passed to it below and
        // throws if neither matches, so the text here and the first of those strings must change
        // together.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"f265424b0f0f653dced0cd578294b84d\")");
      }

      // RoomOpenHelper calls this when it rebuilds the database destructively instead of
      // migrating, and then calls createAllTables. The identity row survives the drop and is
      // rewritten by the INSERT OR REPLACE above.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets every statement succeed even when some tables are already missing, so a
        // partial schema can still be torn down.
        _db.execSQL("DROP TABLE IF EXISTS `increments`");
        _db.execSQL("DROP TABLE IF EXISTS `config`");
        _db.execSQL("DROP TABLE IF EXISTS `tabs`");
        _db.execSQL("DROP TABLE IF EXISTS `tab_names`");
        _db.execSQL("DROP TABLE IF EXISTS `tabs_weeks`");
        _db.execSQL("DROP TABLE IF EXISTS `tabs_tables`");
        _db.execSQL("DROP TABLE IF EXISTS `fixtures`");
        _db.execSQL("DROP TABLE IF EXISTS `events`");
        _db.execSQL("DROP TABLE IF EXISTS `leagues`");
        _db.execSQL("DROP TABLE IF EXISTS `seasons`");
        _db.execSQL("DROP TABLE IF EXISTS `week_names`");
        _db.execSQL("DROP TABLE IF EXISTS `commands`");
        _db.execSQL("DROP TABLE IF EXISTS `command_names`");
        _db.execSQL("DROP TABLE IF EXISTS `season_commands`");
        _db.execSQL("DROP TABLE IF EXISTS `tables`");
        _db.execSQL("DROP TABLE IF EXISTS `tables_names`");
        _db.execSQL("DROP TABLE IF EXISTS `tables_descriptions`");
        _db.execSQL("DROP TABLE IF EXISTS `tables_rows`");
        _db.execSQL("DROP TABLE IF EXISTS `push_groups`");
        _db.execSQL("DROP TABLE IF EXISTS `push_weeks`");
        _db.execSQL("DROP TABLE IF EXISTS `push_group_names`");
        _db.execSQL("DROP TABLE IF EXISTS `push_commands`");
        _db.execSQL("DROP TABLE IF EXISTS `ads`");
        _db.execSQL("DROP TABLE IF EXISTS `ad_names`");
        _db.execSQL("DROP TABLE IF EXISTS `top_scorers`");
      }

      // Runs once on a fresh file, after createAllTables, and forwards to each callback registered
      // on the builder in registration order.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when the builder was given no callbacks, so the loop is skipped
        // entirely.
        if (mCallbacks != null) {
          // The size is read once before the loop, and callbacks are taken by index in the order
          // they were added.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migration step.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored first because RoomDatabase checks this field to report whether
        // the database is open, and later work on this database goes through it.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the invalidation tracker on this connection. It runs before the user callbacks
        // so that any query they start is already covered by change tracking.
        internalInitInvalidationTracker(_db);
        // User onOpen callbacks run last, when foreign keys and tracking are already in place.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs after migrations bring an older file up to version 7. For each of the 25 tables it
      // builds the expected description, reads the real one from the file and throws
      // IllegalStateException with both descriptions on the first mismatch. A migration that
      // forgets a column, key, foreign key or index therefore fails at open. The expectations here
      // must stay in step with createAllTables.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The last Column argument is the column's place in the primary key, and 0 means the
        // column is not part of it. str_key is 1 because it is the only key column. The second
        // argument must match the declared type, and the third, true, stands for NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsIncrements = new HashMap<String, TableInfo.Column>(3);
        _columnsIncrements.put("str_key", new TableInfo.Column("str_key", "TEXT", true, 1));
        _columnsIncrements.put("value", new TableInfo.Column("value", "INTEGER", true, 0));
        _columnsIncrements.put("saved_value", new TableInfo.Column("saved_value", "INTEGER", true, 0));
        // Empty sets declare that the live increments table must report no foreign keys and no
        // indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysIncrements = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIncrements = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIncrements = new TableInfo("increments", _columnsIncrements, _foreignKeysIncrements, _indicesIncrements);
        final TableInfo _existingIncrements = TableInfo.read(_db, "increments");
        // The comparison covers the table name, column map, foreign keys and indices. One extra
        // column in the file, one nullable flag that differs, or one renamed index makes it fail.
        if (! _infoIncrements.equals(_existingIncrements)) {
          throw new IllegalStateException("Migration didn't properly handle increments(com.zallario.fapi.vo.model.Increment).\n"
                  + " Expected:\n" + _infoIncrements + "\n"
                  + " Found:\n" + _existingIncrements);
        }
        // value is checked with notNull false because config declares it as TEXT without NOT NULL.
        // If a migration adds NOT NULL, this check throws.
        final HashMap<String, TableInfo.Column> _columnsConfig = new HashMap<String, TableInfo.Column>(2);
        _columnsConfig.put("key_name", new TableInfo.Column("key_name", "TEXT", true, 1));
        _columnsConfig.put("value", new TableInfo.Column("value", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConfig = new HashSet<TableInfo.ForeignKey>(0);
        // The true flag requires the live index named key_name to be unique. A non-unique index
        // with the same name and column would still mismatch.
        final HashSet<TableInfo.Index> _indicesConfig = new HashSet<TableInfo.Index>(1);
        _indicesConfig.add(new TableInfo.Index("key_name", true, Arrays.asList("key_name")));
        final TableInfo _infoConfig = new TableInfo("config", _columnsConfig, _foreignKeysConfig, _indicesConfig);
        final TableInfo _existingConfig = TableInfo.read(_db, "config");
        if (! _infoConfig.equals(_existingConfig)) {
          throw new IllegalStateException("Migration didn't properly handle config(com.zallario.fapi.vo.model.config.BaseConfig).\n"
                  + " Expected:\n" + _infoConfig + "\n"
                  + " Found:\n" + _existingConfig);
        }
        // Six columns are expected. id is the sole key column at position 1, and every other
        // column must be a non-null INTEGER.
        final HashMap<String, TableInfo.Column> _columnsTabs = new HashMap<String, TableInfo.Column>(6);
        _columnsTabs.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTabs.put("league_id", new TableInfo.Column("league_id", "INTEGER", true, 0));
        _columnsTabs.put("season_id", new TableInfo.Column("season_id", "INTEGER", true, 0));
        _columnsTabs.put("hasTable", new TableInfo.Column("hasTable", "INTEGER", true, 0));
        _columnsTabs.put("matchesType", new TableInfo.Column("matchesType", "INTEGER", true, 0));
        _columnsTabs.put("tablesType", new TableInfo.Column("tablesType", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTabs = new HashSet<TableInfo.ForeignKey>(2);
        // The ForeignKey arguments are, in order: the referenced table, the ON DELETE action, the
        // ON UPDATE action, the local columns and the referenced columns. A migration that
        // recreates tabs with a different delete action fails here.
        _foreignKeysTabs.add(new TableInfo.ForeignKey("leagues", "CASCADE", "NO ACTION", Arrays.asList("league_id"), Arrays.asList("id")));
        _foreignKeysTabs.add(new TableInfo.ForeignKey("seasons", "CASCADE", "NO ACTION", Arrays.asList("season_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTabs = new HashSet<TableInfo.Index>(2);
        _indicesTabs.add(new TableInfo.Index("index_tabs_league_id", false, Arrays.asList("league_id")));
        _indicesTabs.add(new TableInfo.Index("index_tabs_season_id", false, Arrays.asList("season_id")));
        final TableInfo _infoTabs = new TableInfo("tabs", _columnsTabs, _foreignKeysTabs, _indicesTabs);
        final TableInfo _existingTabs = TableInfo.read(_db, "tabs");
        if (! _infoTabs.equals(_existingTabs)) {
          throw new IllegalStateException("Migration didn't properly handle tabs(com.zallario.fapi.vo.model.Tab).\n"
                  + " Expected:\n" + _infoTabs + "\n"
                  + " Found:\n" + _existingTabs);
        }
        // The key positions follow the PRIMARY KEY clause, not the column order. tab_id is 1 and
        // iso_code is 2 because the table declares PRIMARY KEY(tab_id, iso_code), even though
        // iso_code is listed first.
        final HashMap<String, TableInfo.Column> _columnsTabNames = new HashMap<String, TableInfo.Column>(3);
        _columnsTabNames.put("iso_code", new TableInfo.Column("iso_code", "TEXT", true, 2));
        _columnsTabNames.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsTabNames.put("tab_id", new TableInfo.Column("tab_id", "INTEGER", true, 1));
        // The single expected reference ties tab_id to tabs.id with cascading delete.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTabNames = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTabNames.add(new TableInfo.ForeignKey("tabs", "CASCADE", "NO ACTION", Arrays.asList("tab_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTabNames = new HashSet<TableInfo.Index>(2);
        _indicesTabNames.add(new TableInfo.Index("index_tab_names_tab_id", false, Arrays.asList("tab_id")));
        _indicesTabNames.add(new TableInfo.Index("index_tab_names_iso_code", false, Arrays.asList("iso_code")));
        final TableInfo _infoTabNames = new TableInfo("tab_names", _columnsTabNames, _foreignKeysTabNames, _indicesTabNames);
        final TableInfo _existingTabNames = TableInfo.read(_db, "tab_names");
        if (! _infoTabNames.equals(_existingTabNames)) {
          throw new IllegalStateException("Migration didn't properly handle tab_names(com.zallario.fapi.vo.model.names.TabName).\n"
                  + " Expected:\n" + _infoTabNames + "\n"
                  + " Found:\n" + _existingTabNames);
        }
        // All three columns are key parts, numbered 1 for tab, 2 for season_id and 3 for week,
        // matching PRIMARY KEY(tab, season_id, week).
        final HashMap<String, TableInfo.Column> _columnsTabsWeeks = new HashMap<String, TableInfo.Column>(3);
        _columnsTabsWeeks.put("tab", new TableInfo.Column("tab", "INTEGER", true, 1));
        _columnsTabsWeeks.put("season_id", new TableInfo.Column("season_id", "INTEGER", true, 2));
        _columnsTabsWeeks.put("week", new TableInfo.Column("week", "INTEGER", true, 3));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTabsWeeks = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysTabsWeeks.add(new TableInfo.ForeignKey("tabs", "CASCADE", "NO ACTION", Arrays.asList("tab"), Arrays.asList("id")));
        _foreignKeysTabsWeeks.add(new TableInfo.ForeignKey("seasons", "CASCADE", "NO ACTION", Arrays.asList("season_id"), Arrays.asList("id")));
        // Three single-column indices are expected. Each name must match its CREATE INDEX
        // statement exactly, because names take part in the comparison.
        final HashSet<TableInfo.Index> _indicesTabsWeeks = new HashSet<TableInfo.Index>(3);
        _indicesTabsWeeks.add(new TableInfo.Index("index_tabs_weeks_tab", false, Arrays.asList("tab")));
        _indicesTabsWeeks.add(new TableInfo.Index("index_tabs_weeks_season_id", false, Arrays.asList("season_id")));
        _indicesTabsWeeks.add(new TableInfo.Index("index_tabs_weeks_week", false, Arrays.asList("week")));
        final TableInfo _infoTabsWeeks = new TableInfo("tabs_weeks", _columnsTabsWeeks, _foreignKeysTabsWeeks, _indicesTabsWeeks);
        final TableInfo _existingTabsWeeks = TableInfo.read(_db, "tabs_weeks");
        if (! _infoTabsWeeks.equals(_existingTabsWeeks)) {
          throw new IllegalStateException("Migration didn't properly handle tabs_weeks(com.zallario.fapi.vo.model.TabsWeek).\n"
                  + " Expected:\n" + _infoTabsWeeks + "\n"
                  + " Found:\n" + _existingTabsWeeks);
        }
        // Same layout as tabs_weeks, with round as key part 3.
        final HashMap<String, TableInfo.Column> _columnsTabsTables = new HashMap<String, TableInfo.Column>(3);
        _columnsTabsTables.put("tab", new TableInfo.Column("tab", "INTEGER", true, 1));
        _columnsTabsTables.put("season_id", new TableInfo.Column("season_id", "INTEGER", true, 2));
        _columnsTabsTables.put("round", new TableInfo.Column("round", "INTEGER", true, 3));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTabsTables = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysTabsTables.add(new TableInfo.ForeignKey("tabs", "CASCADE", "NO ACTION", Arrays.asList("tab"), Arrays.asList("id")));
        _foreignKeysTabsTables.add(new TableInfo.ForeignKey("seasons", "CASCADE", "NO ACTION", Arrays.asList("season_id"), Arrays.asList("id")));
        // The round index is expected alongside the two foreign-key indices, matching the three
        // statements in createAllTables.
        final HashSet<TableInfo.Index> _indicesTabsTables = new HashSet<TableInfo.Index>(3);
        _indicesTabsTables.add(new TableInfo.Index("index_tabs_tables_tab", false, Arrays.asList("tab")));
        _indicesTabsTables.add(new TableInfo.Index("index_tabs_tables_season_id", false, Arrays.asList("season_id")));
        _indicesTabsTables.add(new TableInfo.Index("index_tabs_tables_round", false, Arrays.asList("round")));
        final TableInfo _infoTabsTables = new TableInfo("tabs_tables", _columnsTabsTables, _foreignKeysTabsTables, _indicesTabsTables);
        final TableInfo _existingTabsTables = TableInfo.read(_db, "tabs_tables");
        if (! _infoTabsTables.equals(_existingTabsTables)) {
          throw new IllegalStateException("Migration didn't properly handle tabs_tables(com.zallario.fapi.vo.model.TabsTable).\n"
                  + " Expected:\n" + _infoTabsTables + "\n"
                  + " Found:\n" + _existingTabsTables);
        }
        // 13 columns are expected. Only statusText, stadium, dynamic_link and start_date may be
        // null, and start_date is the one nullable INTEGER.
        final HashMap<String, TableInfo.Column> _columnsFixtures = new HashMap<String, TableInfo.Column>(13);
        _columnsFixtures.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsFixtures.put("season_id", new TableInfo.Column("season_id", "INTEGER", true, 0));
        _columnsFixtures.put("local_command", new TableInfo.Column("local_command", "INTEGER", true, 0));
        _columnsFixtures.put("visitor_command", new TableInfo.Column("visitor_command", "INTEGER", true, 0));
        _columnsFixtures.put("local_score", new TableInfo.Column("local_score", "INTEGER", true, 0));
        _columnsFixtures.put("visitor_score", new TableInfo.Column("visitor_score", "INTEGER", true, 0));
        _columnsFixtures.put("week", new TableInfo.Column("week", "INTEGER", true, 0));
        _columnsFixtures.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        _columnsFixtures.put("statusCode", new TableInfo.Column("statusCode", "INTEGER", true, 0));
        _columnsFixtures.put("statusText", new TableInfo.Column("statusText", "TEXT", false, 0));
        _columnsFixtures.put("stadium", new TableInfo.Column("stadium", "TEXT", false, 0));
        _columnsFixtures.put("dynamic_link", new TableInfo.Column("dynamic_link", "TEXT", false, 0));
        _columnsFixtures.put("start_date", new TableInfo.Column("start_date", "INTEGER", false, 0));
        // Two of the three foreign keys point at commands and differ only in the local column.
        // Both are kept as separate entries in the set and must both exist in the file.
        final HashSet<TableInfo.ForeignKey> _foreignKeysFixtures = new HashSet<TableInfo.ForeignKey>(3);
        _foreignKeysFixtures.add(new TableInfo.ForeignKey("seasons", "CASCADE", "NO ACTION", Arrays.asList("season_id"), Arrays.asList("id")));
        _foreignKeysFixtures.add(new TableInfo.ForeignKey("commands", "CASCADE", "NO ACTION", Arrays.asList("local_command"), Arrays.asList("id")));
        _foreignKeysFixtures.add(new TableInfo.ForeignKey("commands", "CASCADE", "NO ACTION", Arrays.asList("visitor_command"), Arrays.asList("id")));
        // Four indices are expected, including the composite season_id and week index.
        final HashSet<TableInfo.Index> _indicesFixtures = new HashSet<TableInfo.Index>(4);
        _indicesFixtures.add(new TableInfo.Index("index_fixtures_season_id", false, Arrays.asList("season_id")));
        _indicesFixtures.add(new TableInfo.Index("index_fixtures_local_command", false, Arrays.asList("local_command")));
        _indicesFixtures.add(new TableInfo.Index("index_fixtures_visitor_command", false, Arrays.asList("visitor_command")));
        // The column list order matters here: an index on (week, season_id) would not equal this
        // one.
        _indicesFixtures.add(new TableInfo.Index("index_fixtures_season_id_week", false, Arrays.asList("season_id", "week")));
        final TableInfo _infoFixtures = new TableInfo("fixtures", _columnsFixtures, _foreignKeysFixtures, _indicesFixtures);
        final TableInfo _existingFixtures = TableInfo.read(_db, "fixtures");
        if (! _infoFixtures.equals(_existingFixtures)) {
          throw new IllegalStateException("Migration didn't properly handle fixtures(com.zallario.fapi.vo.model.Fixture).\n"
                  + " Expected:\n" + _infoFixtures + "\n"
                  + " Found:\n" + _existingFixtures);
        }
        // Ten columns are expected. event_type and name are the only nullable ones.
        final HashMap<String, TableInfo.Column> _columnsEvents = new HashMap<String, TableInfo.Column>(10);
        _columnsEvents.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsEvents.put("match_id", new TableInfo.Column("match_id", "INTEGER", true, 0));
        _columnsEvents.put("team", new TableInfo.Column("team", "INTEGER", true, 0));
        _columnsEvents.put("event_type", new TableInfo.Column("event_type", "TEXT", false, 0));
        _columnsEvents.put("local_score", new TableInfo.Column("local_score", "INTEGER", true, 0));
        _columnsEvents.put("visitor_score", new TableInfo.Column("visitor_score", "INTEGER", true, 0));
        _columnsEvents.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsEvents.put("minute", new TableInfo.Column("minute", "INTEGER", true, 0));
        _columnsEvents.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0));
        _columnsEvents.put("additional_minute", new TableInfo.Column("additional_minute", "INTEGER", true, 0));
        // The match_id reference must cascade from fixtures and the team reference must cascade
        // from commands.
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvents = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysEvents.add(new TableInfo.ForeignKey("fixtures", "CASCADE", "NO ACTION", Arrays.asList("match_id"), Arrays.asList("id")));
        _foreignKeysEvents.add(new TableInfo.ForeignKey("commands", "CASCADE", "NO ACTION", Arrays.asList("team"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesEvents = new HashSet<TableInfo.Index>(3);
        _indicesEvents.add(new TableInfo.Index("index_events_match_id", false, Arrays.asList("match_id")));
        _indicesEvents.add(new TableInfo.Index("index_events_team", false, Arrays.asList("team")));
        // The five-column index must list its columns in exactly this order to match what
        // createAllTables declares.
        _indicesEvents.add(new TableInfo.Index("index_events_match_id_minute_additional_minute_priority_event_type", false, Arrays.asList("match_id", "minute", "additional_minute", "priority", "event_type")));
        final TableInfo _infoEvents = new TableInfo("events", _columnsEvents, _foreignKeysEvents, _indicesEvents);
        final TableInfo _existingEvents = TableInfo.read(_db, "events");
        if (! _infoEvents.equals(_existingEvents)) {
          throw new IllegalStateException("Migration didn't properly handle events(com.zallario.fapi.vo.model.Event).\n"
                  + " Expected:\n" + _infoEvents + "\n"
                  + " Found:\n" + _existingEvents);
        }
        // The root table has three non-null integer columns, id as its only key column, and no
        // references or indices.
        final HashMap<String, TableInfo.Column> _columnsLeagues = new HashMap<String, TableInfo.Column>(3);
        _columnsLeagues.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsLeagues.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0));
        _columnsLeagues.put("current_season", new TableInfo.Column("current_season", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLeagues = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLeagues = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLeagues = new TableInfo("leagues", _columnsLeagues, _foreignKeysLeagues, _indicesLeagues);
        final TableInfo _existingLeagues = TableInfo.read(_db, "leagues");
        if (! _infoLeagues.equals(_existingLeagues)) {
          throw new IllegalStateException("Migration didn't properly handle leagues(com.zallario.fapi.vo.model.League).\n"
                  + " Expected:\n" + _infoLeagues + "\n"
                  + " Found:\n" + _existingLeagues);
        }
        // name is the only nullable column, and league_id must cascade from leagues.
        final HashMap<String, TableInfo.Column> _columnsSeasons = new HashMap<String, TableInfo.Column>(3);
        _columnsSeasons.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSeasons.put("league_id", new TableInfo.Column("league_id", "INTEGER", true, 0));
        _columnsSeasons.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeasons = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSeasons.add(new TableInfo.ForeignKey("leagues", "CASCADE", "NO ACTION", Arrays.asList("league_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesSeasons = new HashSet<TableInfo.Index>(1);
        _indicesSeasons.add(new TableInfo.Index("index_seasons_league_id", false, Arrays.asList("league_id")));
        final TableInfo _infoSeasons = new TableInfo("seasons", _columnsSeasons, _foreignKeysSeasons, _indicesSeasons);
        final TableInfo _existingSeasons = TableInfo.read(_db, "seasons");
        if (! _infoSeasons.equals(_existingSeasons)) {
          throw new IllegalStateException("Migration didn't properly handle seasons(com.zallario.fapi.vo.model.Season).\n"
                  + " Expected:\n" + _infoSeasons + "\n"
                  + " Found:\n" + _existingSeasons);
        }
        // iso_code is key part 3, after season_id at 1 and week at 2, matching PRIMARY
        // KEY(season_id, week, iso_code).
        final HashMap<String, TableInfo.Column> _columnsWeekNames = new HashMap<String, TableInfo.Column>(4);
        _columnsWeekNames.put("iso_code", new TableInfo.Column("iso_code", "TEXT", true, 3));
        _columnsWeekNames.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsWeekNames.put("season_id", new TableInfo.Column("season_id", "INTEGER", true, 1));
        _columnsWeekNames.put("week", new TableInfo.Column("week", "INTEGER", true, 2));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeekNames = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysWeekNames.add(new TableInfo.ForeignKey("seasons", "CASCADE", "NO ACTION", Arrays.asList("season_id"), Arrays.asList("id")));
        // The three single-column indices cover season_id, week and iso_code.
        final HashSet<TableInfo.Index> _indicesWeekNames = new HashSet<TableInfo.Index>(3);
        _indicesWeekNames.add(new TableInfo.Index("index_week_names_season_id", false, Arrays.asList("season_id")));
        _indicesWeekNames.add(new TableInfo.Index("index_week_names_week", false, Arrays.asList("week")));
        _indicesWeekNames.add(new TableInfo.Index("index_week_names_iso_code", false, Arrays.asList("iso_code")));
        final TableInfo _infoWeekNames = new TableInfo("week_names", _columnsWeekNames, _foreignKeysWeekNames, _indicesWeekNames);
        final TableInfo _existingWeekNames = TableInfo.read(_db, "week_names");
        if (! _infoWeekNames.equals(_existingWeekNames)) {
          throw new IllegalStateException("Migration didn't properly handle week_names(com.zallario.fapi.vo.model.names.WeekName).\n"
                  + " Expected:\n" + _infoWeekNames + "\n"
                  + " Found:\n" + _existingWeekNames);
        }
        // The root table for the team-like records. Only logo may be null, and no references or
        // indices are expected.
        final HashMap<String, TableInfo.Column> _columnsCommands = new HashMap<String, TableInfo.Column>(3);
        _columnsCommands.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCommands.put("international", new TableInfo.Column("international", "INTEGER", true, 0));
        _columnsCommands.put("logo", new TableInfo.Column("logo", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommands = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommands = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommands = new TableInfo("commands", _columnsCommands, _foreignKeysCommands, _indicesCommands);
        final TableInfo _existingCommands = TableInfo.read(_db, "commands");
        if (! _infoCommands.equals(_existingCommands)) {
          throw new IllegalStateException("Migration didn't properly handle commands(com.zallario.fapi.vo.model.Command).\n"
                  + " Expected:\n" + _infoCommands + "\n"
                  + " Found:\n" + _existingCommands);
        }
        // command_id is key part 1 and iso_code is part 2, so the key reads (command_id, iso_code)
        // whatever the order in which the columns are declared.
        final HashMap<String, TableInfo.Column> _columnsCommandNames = new HashMap<String, TableInfo.Column>(3);
        _columnsCommandNames.put("iso_code", new TableInfo.Column("iso_code", "TEXT", true, 2));
        _columnsCommandNames.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsCommandNames.put("command_id", new TableInfo.Column("command_id", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommandNames = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysCommandNames.add(new TableInfo.ForeignKey("commands", "CASCADE", "NO ACTION", Arrays.asList("command_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesCommandNames = new HashSet<TableInfo.Index>(2);
        _indicesCommandNames.add(new TableInfo.Index("index_command_names_command_id", false, Arrays.asList("command_id")));
        _indicesCommandNames.add(new TableInfo.Index("index_command_names_iso_code", false, Arrays.asList("iso_code")));
        final TableInfo _infoCommandNames = new TableInfo("command_names", _columnsCommandNames, _foreignKeysCommandNames, _indicesCommandNames);
        final TableInfo _existingCommandNames = TableInfo.read(_db, "command_names");
        if (! _infoCommandNames.equals(_existingCommandNames)) {
          throw new IllegalStateException("Migration didn't properly handle command_names(com.zallario.fapi.vo.model.names.CommandName).\n"
                  + " Expected:\n" + _infoCommandNames + "\n"
                  + " Found:\n" + _existingCommandNames);
        }
        // A two-part key with command_id first, and a nullable game_group outside the key.
        final HashMap<String, TableInfo.Column> _columnsSeasonCommands = new HashMap<String, TableInfo.Column>(3);
        _columnsSeasonCommands.put("command_id", new TableInfo.Column("command_id", "INTEGER", true, 1));
        _columnsSeasonCommands.put("season_id", new TableInfo.Column("season_id", "INTEGER", true, 2));
        _columnsSeasonCommands.put("game_group", new TableInfo.Column("game_group", "TEXT", false, 0));
        // Both sides of the membership must cascade: season_id from seasons and command_id from
        // commands.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeasonCommands = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysSeasonCommands.add(new TableInfo.ForeignKey("seasons", "CASCADE", "NO ACTION", Arrays.asList("season_id"), Arrays.asList("id")));
        _foreignKeysSeasonCommands.add(new TableInfo.ForeignKey("commands", "CASCADE", "NO ACTION", Arrays.asList("command_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesSeasonCommands = new HashSet<TableInfo.Index>(2);
        _indicesSeasonCommands.add(new TableInfo.Index("index_season_commands_command_id", false, Arrays.asList("command_id")));
        _indicesSeasonCommands.add(new TableInfo.Index("index_season_commands_season_id", false, Arrays.asList("season_id")));
        final TableInfo _infoSeasonCommands = new TableInfo("season_commands", _columnsSeasonCommands, _foreignKeysSeasonCommands, _indicesSeasonCommands);
        final TableInfo _existingSeasonCommands = TableInfo.read(_db, "season_commands");
        if (! _infoSeasonCommands.equals(_existingSeasonCommands)) {
          throw new IllegalStateException("Migration didn't properly handle season_commands(com.zallario.fapi.vo.model.SeasonCommand).\n"
                  + " Expected:\n" + _infoSeasonCommands + "\n"
                  + " Found:\n" + _existingSeasonCommands);
        }
        // Per-season tables, with id as the only key column and season_id cascading from seasons.
        final HashMap<String, TableInfo.Column> _columnsTables = new HashMap<String, TableInfo.Column>(3);
        _columnsTables.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTables.put("season_id", new TableInfo.Column("season_id", "INTEGER", true, 0));
        _columnsTables.put("round", new TableInfo.Column("round", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTables = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTables.add(new TableInfo.ForeignKey("seasons", "CASCADE", "NO ACTION", Arrays.asList("season_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTables = new HashSet<TableInfo.Index>(1);
        _indicesTables.add(new TableInfo.Index("index_tables_season_id", false, Arrays.asList("season_id")));
        final TableInfo _infoTables = new TableInfo("tables", _columnsTables, _foreignKeysTables, _indicesTables);
        final TableInfo _existingTables = TableInfo.read(_db, "tables");
        if (! _infoTables.equals(_existingTables)) {
          throw new IllegalStateException("Migration didn't properly handle tables(com.zallario.fapi.vo.model.Table).\n"
                  + " Expected:\n" + _infoTables + "\n"
                  + " Found:\n" + _existingTables);
        }
        // Localized table names keyed by table_id at 1 and iso_code at 2.
        final HashMap<String, TableInfo.Column> _columnsTablesNames = new HashMap<String, TableInfo.Column>(3);
        _columnsTablesNames.put("iso_code", new TableInfo.Column("iso_code", "TEXT", true, 2));
        _columnsTablesNames.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsTablesNames.put("table_id", new TableInfo.Column("table_id", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTablesNames = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTablesNames.add(new TableInfo.ForeignKey("tables", "CASCADE", "NO ACTION", Arrays.asList("table_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTablesNames = new HashSet<TableInfo.Index>(2);
        _indicesTablesNames.add(new TableInfo.Index("index_tables_names_table_id", false, Arrays.asList("table_id")));
        _indicesTablesNames.add(new TableInfo.Index("index_tables_names_iso_code", false, Arrays.asList("iso_code")));
        final TableInfo _infoTablesNames = new TableInfo("tables_names", _columnsTablesNames, _foreignKeysTablesNames, _indicesTablesNames);
        final TableInfo _existingTablesNames = TableInfo.read(_db, "tables_names");
        if (! _infoTablesNames.equals(_existingTablesNames)) {
          throw new IllegalStateException("Migration didn't properly handle tables_names(com.zallario.fapi.vo.model.names.TableName).\n"
                  + " Expected:\n" + _infoTablesNames + "\n"
                  + " Found:\n" + _existingTablesNames);
        }
        // The key runs table_id at 1, position at 2 and iso_code at 3, so position is part of the
        // key here. This differs from tables_rows, where position is an ordinary column.
        final HashMap<String, TableInfo.Column> _columnsTablesDescriptions = new HashMap<String, TableInfo.Column>(4);
        _columnsTablesDescriptions.put("iso_code", new TableInfo.Column("iso_code", "TEXT", true, 3));
        _columnsTablesDescriptions.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsTablesDescriptions.put("table_id", new TableInfo.Column("table_id", "INTEGER", true, 1));
        _columnsTablesDescriptions.put("position", new TableInfo.Column("position", "INTEGER", true, 2));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTablesDescriptions = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTablesDescriptions.add(new TableInfo.ForeignKey("tables", "CASCADE", "NO ACTION", Arrays.asList("table_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTablesDescriptions = new HashSet<TableInfo.Index>(3);
        _indicesTablesDescriptions.add(new TableInfo.Index("index_tables_descriptions_table_id", false, Arrays.asList("table_id")));
        _indicesTablesDescriptions.add(new TableInfo.Index("index_tables_descriptions_position", false, Arrays.asList("position")));
        _indicesTablesDescriptions.add(new TableInfo.Index("index_tables_descriptions_iso_code", false, Arrays.asList("iso_code")));
        final TableInfo _infoTablesDescriptions = new TableInfo("tables_descriptions", _columnsTablesDescriptions, _foreignKeysTablesDescriptions, _indicesTablesDescriptions);
        final TableInfo _existingTablesDescriptions = TableInfo.read(_db, "tables_descriptions");
        if (! _infoTablesDescriptions.equals(_existingTablesDescriptions)) {
          throw new IllegalStateException("Migration didn't properly handle tables_descriptions(com.zallario.fapi.vo.model.names.TableDescription).\n"
                  + " Expected:\n" + _infoTablesDescriptions + "\n"
                  + " Found:\n" + _existingTablesDescriptions);
        }
        // Twelve columns are expected, with id and table_id forming the key in that order. color
        // is the only nullable column, and every statistic must be a non-null integer.
        final HashMap<String, TableInfo.Column> _columnsTablesRows = new HashMap<String, TableInfo.Column>(12);
        _columnsTablesRows.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTablesRows.put("table_id", new TableInfo.Column("table_id", "INTEGER", true, 2));
        _columnsTablesRows.put("position", new TableInfo.Column("position", "INTEGER", true, 0));
        _columnsTablesRows.put("matches_played", new TableInfo.Column("matches_played", "INTEGER", true, 0));
        _columnsTablesRows.put("wins", new TableInfo.Column("wins", "INTEGER", true, 0));
        _columnsTablesRows.put("draws", new TableInfo.Column("draws", "INTEGER", true, 0));
        _columnsTablesRows.put("losts", new TableInfo.Column("losts", "INTEGER", true, 0));
        _columnsTablesRows.put("goals_for", new TableInfo.Column("goals_for", "INTEGER", true, 0));
        _columnsTablesRows.put("goals_against", new TableInfo.Column("goals_against", "INTEGER", true, 0));
        _columnsTablesRows.put("points", new TableInfo.Column("points", "INTEGER", true, 0));
        _columnsTablesRows.put("color", new TableInfo.Column("color", "TEXT", false, 0));
        _columnsTablesRows.put("liveStatus", new TableInfo.Column("liveStatus", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTablesRows = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysTablesRows.add(new TableInfo.ForeignKey("tables", "CASCADE", "NO ACTION", Arrays.asList("table_id"), Arrays.asList("id")));
        // Here the local key column id is itself the reference to commands.id. The check requires
        // that link to exist with cascading delete.
        _foreignKeysTablesRows.add(new TableInfo.ForeignKey("commands", "CASCADE", "NO ACTION", Arrays.asList("id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTablesRows = new HashSet<TableInfo.Index>(2);
        _indicesTablesRows.add(new TableInfo.Index("index_tables_rows_id", false, Arrays.asList("id")));
        _indicesTablesRows.add(new TableInfo.Index("index_tables_rows_table_id", false, Arrays.asList("table_id")));
        final TableInfo _infoTablesRows = new TableInfo("tables_rows", _columnsTablesRows, _foreignKeysTablesRows, _indicesTablesRows);
        final TableInfo _existingTablesRows = TableInfo.read(_db, "tables_rows");
        if (! _infoTablesRows.equals(_existingTablesRows)) {
          throw new IllegalStateException("Migration didn't properly handle tables_rows(com.zallario.fapi.vo.model.TableRow).\n"
                  + " Expected:\n" + _infoTablesRows + "\n"
                  + " Found:\n" + _existingTablesRows);
        }
        // Five non-null integer columns are expected. tab carries no expected reference, so the
        // check also fails if a migration adds one.
        final HashMap<String, TableInfo.Column> _columnsPushGroups = new HashMap<String, TableInfo.Column>(5);
        _columnsPushGroups.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPushGroups.put("tab", new TableInfo.Column("tab", "INTEGER", true, 0));
        _columnsPushGroups.put("season_id", new TableInfo.Column("season_id", "INTEGER", true, 0));
        _columnsPushGroups.put("hasCommandsSelector", new TableInfo.Column("hasCommandsSelector", "INTEGER", true, 0));
        _columnsPushGroups.put("isOn", new TableInfo.Column("isOn", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPushGroups = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPushGroups.add(new TableInfo.ForeignKey("seasons", "CASCADE", "NO ACTION", Arrays.asList("season_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesPushGroups = new HashSet<TableInfo.Index>(2);
        // The expected index on id sits next to the one on season_id, and both must exist in the
        // file under these names.
        _indicesPushGroups.add(new TableInfo.Index("index_push_groups_id", false, Arrays.asList("id")));
        _indicesPushGroups.add(new TableInfo.Index("index_push_groups_season_id", false, Arrays.asList("season_id")));
        final TableInfo _infoPushGroups = new TableInfo("push_groups", _columnsPushGroups, _foreignKeysPushGroups, _indicesPushGroups);
        final TableInfo _existingPushGroups = TableInfo.read(_db, "push_groups");
        if (! _infoPushGroups.equals(_existingPushGroups)) {
          throw new IllegalStateException("Migration didn't properly handle push_groups(com.zallario.fapi.vo.model.push.PushGroup).\n"
                  + " Expected:\n" + _infoPushGroups + "\n"
                  + " Found:\n" + _existingPushGroups);
        }
        // Both columns form the key, push_group first and week second, with a cascade from
        // push_groups.
        final HashMap<String, TableInfo.Column> _columnsPushWeeks = new HashMap<String, TableInfo.Column>(2);
        _columnsPushWeeks.put("push_group", new TableInfo.Column("push_group", "INTEGER", true, 1));
        _columnsPushWeeks.put("week", new TableInfo.Column("week", "INTEGER", true, 2));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPushWeeks = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPushWeeks.add(new TableInfo.ForeignKey("push_groups", "CASCADE", "NO ACTION", Arrays.asList("push_group"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesPushWeeks = new HashSet<TableInfo.Index>(2);
        _indicesPushWeeks.add(new TableInfo.Index("index_push_weeks_push_group", false, Arrays.asList("push_group")));
        _indicesPushWeeks.add(new TableInfo.Index("index_push_weeks_week", false, Arrays.asList("week")));
        final TableInfo _infoPushWeeks = new TableInfo("push_weeks", _columnsPushWeeks, _foreignKeysPushWeeks, _indicesPushWeeks);
        final TableInfo _existingPushWeeks = TableInfo.read(_db, "push_weeks");
        if (! _infoPushWeeks.equals(_existingPushWeeks)) {
          throw new IllegalStateException("Migration didn't properly handle push_weeks(com.zallario.fapi.vo.model.push.PushWeek).\n"
                  + " Expected:\n" + _infoPushWeeks + "\n"
                  + " Found:\n" + _existingPushWeeks);
        }
        // Localized push group names keyed by push_group at 1 and iso_code at 2.
        final HashMap<String, TableInfo.Column> _columnsPushGroupNames = new HashMap<String, TableInfo.Column>(3);
        _columnsPushGroupNames.put("iso_code", new TableInfo.Column("iso_code", "TEXT", true, 2));
        _columnsPushGroupNames.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsPushGroupNames.put("push_group", new TableInfo.Column("push_group", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPushGroupNames = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPushGroupNames.add(new TableInfo.ForeignKey("push_groups", "CASCADE", "NO ACTION", Arrays.asList("push_group"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesPushGroupNames = new HashSet<TableInfo.Index>(2);
        _indicesPushGroupNames.add(new TableInfo.Index("index_push_group_names_push_group", false, Arrays.asList("push_group")));
        _indicesPushGroupNames.add(new TableInfo.Index("index_push_group_names_iso_code", false, Arrays.asList("iso_code")));
        final TableInfo _infoPushGroupNames = new TableInfo("push_group_names", _columnsPushGroupNames, _foreignKeysPushGroupNames, _indicesPushGroupNames);
        final TableInfo _existingPushGroupNames = TableInfo.read(_db, "push_group_names");
        if (! _infoPushGroupNames.equals(_existingPushGroupNames)) {
          throw new IllegalStateException("Migration didn't properly handle push_group_names(com.zallario.fapi.vo.model.names.PushGroupName).\n"
                  + " Expected:\n" + _infoPushGroupNames + "\n"
                  + " Found:\n" + _existingPushGroupNames);
        }
        // The join table's two key parts are push_group at 1 and command_id at 2, each with its
        // own cascading reference.
        final HashMap<String, TableInfo.Column> _columnsPushCommands = new HashMap<String, TableInfo.Column>(2);
        _columnsPushCommands.put("push_group", new TableInfo.Column("push_group", "INTEGER", true, 1));
        _columnsPushCommands.put("command_id", new TableInfo.Column("command_id", "INTEGER", true, 2));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPushCommands = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysPushCommands.add(new TableInfo.ForeignKey("push_groups", "CASCADE", "NO ACTION", Arrays.asList("push_group"), Arrays.asList("id")));
        _foreignKeysPushCommands.add(new TableInfo.ForeignKey("commands", "CASCADE", "NO ACTION", Arrays.asList("command_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesPushCommands = new HashSet<TableInfo.Index>(2);
        _indicesPushCommands.add(new TableInfo.Index("index_push_commands_push_group", false, Arrays.asList("push_group")));
        _indicesPushCommands.add(new TableInfo.Index("index_push_commands_command_id", false, Arrays.asList("command_id")));
        final TableInfo _infoPushCommands = new TableInfo("push_commands", _columnsPushCommands, _foreignKeysPushCommands, _indicesPushCommands);
        final TableInfo _existingPushCommands = TableInfo.read(_db, "push_commands");
        if (! _infoPushCommands.equals(_existingPushCommands)) {
          throw new IllegalStateException("Migration didn't properly handle push_commands(com.zallario.fapi.vo.model.push.PushCommand).\n"
                  + " Expected:\n" + _infoPushCommands + "\n"
                  + " Found:\n" + _existingPushCommands);
        }
        // Five columns are expected. id and priority are non-null, and lang, adPackage and imgUrl
        // may be null.
        final HashMap<String, TableInfo.Column> _columnsAds = new HashMap<String, TableInfo.Column>(5);
        _columnsAds.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAds.put("lang", new TableInfo.Column("lang", "TEXT", false, 0));
        _columnsAds.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0));
        _columnsAds.put("adPackage", new TableInfo.Column("adPackage", "TEXT", false, 0));
        _columnsAds.put("imgUrl", new TableInfo.Column("imgUrl", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAds = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAds = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAds = new TableInfo("ads", _columnsAds, _foreignKeysAds, _indicesAds);
        final TableInfo _existingAds = TableInfo.read(_db, "ads");
        if (! _infoAds.equals(_existingAds)) {
          throw new IllegalStateException("Migration didn't properly handle ads(com.zallario.fapi.vo.model.ad.Ad).\n"
                  + " Expected:\n" + _infoAds + "\n"
                  + " Found:\n" + _existingAds);
        }
        // adId is key part 1 and iso_code part 2, and the reference to ads.id must cascade.
        final HashMap<String, TableInfo.Column> _columnsAdNames = new HashMap<String, TableInfo.Column>(3);
        _columnsAdNames.put("iso_code", new TableInfo.Column("iso_code", "TEXT", true, 2));
        _columnsAdNames.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsAdNames.put("adId", new TableInfo.Column("adId", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdNames = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysAdNames.add(new TableInfo.ForeignKey("ads", "CASCADE", "NO ACTION", Arrays.asList("adId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesAdNames = new HashSet<TableInfo.Index>(2);
        _indicesAdNames.add(new TableInfo.Index("index_ad_names_adId", false, Arrays.asList("adId")));
        _indicesAdNames.add(new TableInfo.Index("index_ad_names_iso_code", false, Arrays.asList("iso_code")));
        final TableInfo _infoAdNames = new TableInfo("ad_names", _columnsAdNames, _foreignKeysAdNames, _indicesAdNames);
        final TableInfo _existingAdNames = TableInfo.read(_db, "ad_names");
        if (! _infoAdNames.equals(_existingAdNames)) {
          throw new IllegalStateException("Migration didn't properly handle ad_names(com.zallario.fapi.vo.model.names.AdName).\n"
                  + " Expected:\n" + _infoAdNames + "\n"
                  + " Found:\n" + _existingAdNames);
        }
        // Eight columns are expected, with season_id and people_id as key parts 1 and 2.
        // nationality and name are the only nullable ones.
        final HashMap<String, TableInfo.Column> _columnsTopScorers = new HashMap<String, TableInfo.Column>(8);
        _columnsTopScorers.put("season_id", new TableInfo.Column("season_id", "INTEGER", true, 1));
        _columnsTopScorers.put("people_id", new TableInfo.Column("people_id", "INTEGER", true, 2));
        _columnsTopScorers.put("command_id", new TableInfo.Column("command_id", "INTEGER", true, 0));
        _columnsTopScorers.put("position", new TableInfo.Column("position", "INTEGER", true, 0));
        _columnsTopScorers.put("goals", new TableInfo.Column("goals", "INTEGER", true, 0));
        _columnsTopScorers.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0));
        _columnsTopScorers.put("nationality", new TableInfo.Column("nationality", "TEXT", false, 0));
        _columnsTopScorers.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        // Only season_id and command_id are expected to carry references. A reference added on
        // people_id would cause a mismatch.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTopScorers = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysTopScorers.add(new TableInfo.ForeignKey("seasons", "CASCADE", "NO ACTION", Arrays.asList("season_id"), Arrays.asList("id")));
        _foreignKeysTopScorers.add(new TableInfo.ForeignKey("commands", "CASCADE", "NO ACTION", Arrays.asList("command_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTopScorers = new HashSet<TableInfo.Index>(3);
        _indicesTopScorers.add(new TableInfo.Index("index_top_scorers_season_id", false, Arrays.asList("season_id")));
        _indicesTopScorers.add(new TableInfo.Index("index_top_scorers_people_id", false, Arrays.asList("people_id")));
        _indicesTopScorers.add(new TableInfo.Index("index_top_scorers_command_id", false, Arrays.asList("command_id")));
        final TableInfo _infoTopScorers = new TableInfo("top_scorers", _columnsTopScorers, _foreignKeysTopScorers, _indicesTopScorers);
        final TableInfo _existingTopScorers = TableInfo.read(_db, "top_scorers");
        // This is the last table check. When every comparison passes, the method returns normally
        // and the open proceeds to onOpen.
        if (! _infoTopScorers.equals(_existingTopScorers)) {
          throw new IllegalStateException("Migration didn't properly handle top_scorers(com.zallario.fapi.vo.model.TopScorer).\n"
                  + " Expected:\n" + _infoTopScorers + "\n"
                  + " Found:\n" + _existingTopScorers);
        }
      }
    }, "f265424b0f0f653dced0cd578294b84d", "dd9d599b4f3fafb828bc0180a2ee0d8e");
    // The configuration carries the file name from the builder, where a null name gives an
    // in-memory database with the framework helper, together with the callback above, which drives
    // create, migrate and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder. Using a different factory changes how SQLite is opened,
    // but the same callback still applies the schema rules above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    // The helper is returned unopened. The file is opened, and created or migrated, on the first
    // readable or writable database request.
    return _helper;
  }

  /**
   * Room calls this while setting up the database. Only changes to the tables named here notify
   * observers, so a table added to createAllTables but not to this list would change silently.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The list holds the same 25 tables, in the same order, as createAllTables, dropAllTables and
    // clearAllTables.
    return new InvalidationTracker(this, "increments","config","tabs","tab_names","tabs_weeks","tabs_tables","fixtures","events","leagues","seasons","week_names","commands","command_names","season_commands","tables","tables_names","tables_descriptions","tables_rows","push_groups","push_weeks","push_group_names","push_commands","ads","ad_names","top_scorers");
  }

  /**
   * Empties every table while keeping the schema, in one transaction, and then compacts the file.
   */
  @Override
  public void clearAllTables() {
    // Throws IllegalStateException when called on the main thread, unless the builder allowed
    // main-thread queries.
    super.assertNotMainThread();
    // Getting the writable database opens the file if needed, so creation or migration can happen
    // here before any delete runs.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // API 21 (LOLLIPOP) marks where deferred foreign-key checks are used. On older levels the
    // method switches enforcement off around the deletes instead.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // All deletes share one transaction, so either every table ends up empty or, on a failure,
      // none is changed.
      super.beginTransaction();
      // With checks deferred to commit, the order of the deletes below does not matter. For
      // example, removing leagues before tables_rows raises no error at that point, because the
      // check happens only when everything is already empty.
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Deletes run in schema order. While foreign keys are on, deleting a parent such as tabs can
      // already cascade into its child tables, and the later DELETE statements then remove
      // whatever remains.
      _db.execSQL("DELETE FROM `increments`");
      _db.execSQL("DELETE FROM `config`");
      _db.execSQL("DELETE FROM `tabs`");
      _db.execSQL("DELETE FROM `tab_names`");
      _db.execSQL("DELETE FROM `tabs_weeks`");
      _db.execSQL("DELETE FROM `tabs_tables`");
      _db.execSQL("DELETE FROM `fixtures`");
      _db.execSQL("DELETE FROM `events`");
      _db.execSQL("DELETE FROM `leagues`");
      _db.execSQL("DELETE FROM `seasons`");
      _db.execSQL("DELETE FROM `week_names`");
      _db.execSQL("DELETE FROM `commands`");
      _db.execSQL("DELETE FROM `command_names`");
      _db.execSQL("DELETE FROM `season_commands`");
      _db.execSQL("DELETE FROM `tables`");
      _db.execSQL("DELETE FROM `tables_names`");
      _db.execSQL("DELETE FROM `tables_descriptions`");
      _db.execSQL("DELETE FROM `tables_rows`");
      _db.execSQL("DELETE FROM `push_groups`");
      _db.execSQL("DELETE FROM `push_weeks`");
      _db.execSQL("DELETE FROM `push_group_names`");
      _db.execSQL("DELETE FROM `push_commands`");
      _db.execSQL("DELETE FROM `ads`");
      _db.execSQL("DELETE FROM `ad_names`");
      _db.execSQL("DELETE FROM `top_scorers`");
      // This is reached only if all 25 deletes succeed. If any statement throws, it is skipped and
      // endTransaction rolls the whole batch back.
      super.setTransactionSuccessful();
    } finally {
      // Runs in finally so that the transaction is always closed, committed or rolled back, even
      // when a delete throws.
      super.endTransaction();
      // Turns enforcement back on for older levels, because that connection keeps being used after
      // the method returns.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If a caller's outer transaction is still open
      // after the nested endTransaction, the file is left uncompacted.
      if (!_db.inTransaction()) {
        // Rebuilds the file so that pages freed by the deletes are returned and the file shrinks.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked lazy creation: the unlocked read of the volatile field returns quickly once the
   * DAO exists, and only the first calls take the lock. The DAO receives this database, so one
   * instance serves every later caller of this database object.
   */
  @Override
  public IncrementDao getIncrementDao() {
    if (_incrementDao != null) {
      return _incrementDao;
    } else {
      synchronized(this) {
        if(_incrementDao == null) {
          _incrementDao = new IncrementDao_Impl(this);
        }
        return _incrementDao;
      }
    }
  }

  /**
   * The lock is the database object itself, which every DAO getter here shares. First-time
   * creation of different DAOs is therefore serialized, while calls after creation take no lock.
   */
  @Override
  public AppConfigDao getAppConfigDao() {
    if (_appConfigDao != null) {
      return _appConfigDao;
    } else {
      synchronized(this) {
        if(_appConfigDao == null) {
          _appConfigDao = new AppConfigDao_Impl(this);
        }
        return _appConfigDao;
      }
    }
  }

  @Override
  public TabDao getTabDao() {
    if (_tabDao != null) {
      return _tabDao;
    } else {
      synchronized(this) {
        if(_tabDao == null) {
          _tabDao = new TabDao_Impl(this);
        }
        return _tabDao;
      }
    }
  }

  @Override
  public TabNamesDao getTabNamesDao() {
    if (_tabNamesDao != null) {
      return _tabNamesDao;
    } else {
      synchronized(this) {
        if(_tabNamesDao == null) {
          _tabNamesDao = new TabNamesDao_Impl(this);
        }
        return _tabNamesDao;
      }
    }
  }

  @Override
  public TabsWeeksDao getTabsWeeksDao() {
    if (_tabsWeeksDao != null) {
      return _tabsWeeksDao;
    } else {
      synchronized(this) {
        if(_tabsWeeksDao == null) {
          _tabsWeeksDao = new TabsWeeksDao_Impl(this);
        }
        return _tabsWeeksDao;
      }
    }
  }

  @Override
  public TabsTablesDao getTabsTablesDao() {
    if (_tabsTablesDao != null) {
      return _tabsTablesDao;
    } else {
      synchronized(this) {
        if(_tabsTablesDao == null) {
          _tabsTablesDao = new TabsTablesDao_Impl(this);
        }
        return _tabsTablesDao;
      }
    }
  }

  /**
   * The second null check inside the lock matters. If two threads both saw null outside, the
   * second to enter finds the field set and returns the first thread's instance instead of
   * building another.
   */
  @Override
  public FixtureDao getFixtureDao() {
    if (_fixtureDao != null) {
      return _fixtureDao;
    } else {
      synchronized(this) {
        if(_fixtureDao == null) {
          _fixtureDao = new FixtureDao_Impl(this);
        }
        return _fixtureDao;
      }
    }
  }

  @Override
  public EventDao getEventDao() {
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized(this) {
        if(_eventDao == null) {
          _eventDao = new EventDao_Impl(this);
        }
        return _eventDao;
      }
    }
  }

  @Override
  public LeagueDao getLeagueDao() {
    if (_leagueDao != null) {
      return _leagueDao;
    } else {
      synchronized(this) {
        if(_leagueDao == null) {
          _leagueDao = new LeagueDao_Impl(this);
        }
        return _leagueDao;
      }
    }
  }

  @Override
  public SeasonDao getSeasonDao() {
    if (_seasonDao != null) {
      return _seasonDao;
    } else {
      synchronized(this) {
        if(_seasonDao == null) {
          _seasonDao = new SeasonDao_Impl(this);
        }
        return _seasonDao;
      }
    }
  }

  /**
   * The value is read again while the lock is still held, so the returned reference is the one
   * stored in the shared field even on the thread that created it.
   */
  @Override
  public WeekNamesDao getWeekNamesDao() {
    if (_weekNamesDao != null) {
      return _weekNamesDao;
    } else {
      synchronized(this) {
        if(_weekNamesDao == null) {
          _weekNamesDao = new WeekNamesDao_Impl(this);
        }
        return _weekNamesDao;
      }
    }
  }

  @Override
  public CommandDao getCommandDao() {
    if (_commandDao != null) {
      return _commandDao;
    } else {
      synchronized(this) {
        if(_commandDao == null) {
          _commandDao = new CommandDao_Impl(this);
        }
        return _commandDao;
      }
    }
  }

  @Override
  public CommandNamesDao getCommandNamesDao() {
    if (_commandNamesDao != null) {
      return _commandNamesDao;
    } else {
      synchronized(this) {
        if(_commandNamesDao == null) {
          _commandNamesDao = new CommandNamesDao_Impl(this);
        }
        return _commandNamesDao;
      }
    }
  }

  @Override
  public SeasonCommandDao getSeasonCommandDao() {
    if (_seasonCommandDao != null) {
      return _seasonCommandDao;
    } else {
      synchronized(this) {
        if(_seasonCommandDao == null) {
          _seasonCommandDao = new SeasonCommandDao_Impl(this);
        }
        return _seasonCommandDao;
      }
    }
  }

  @Override
  public TableDao getTableDao() {
    if (_tableDao != null) {
      return _tableDao;
    } else {
      synchronized(this) {
        if(_tableDao == null) {
          _tableDao = new TableDao_Impl(this);
        }
        return _tableDao;
      }
    }
  }

  @Override
  public TableNamesDao getTableNamesDao() {
    if (_tableNamesDao != null) {
      return _tableNamesDao;
    } else {
      synchronized(this) {
        if(_tableNamesDao == null) {
          _tableNamesDao = new TableNamesDao_Impl(this);
        }
        return _tableNamesDao;
      }
    }
  }

  @Override
  public TableDescriptionsDao getTableDescriptionsDao() {
    if (_tableDescriptionsDao != null) {
      return _tableDescriptionsDao;
    } else {
      synchronized(this) {
        if(_tableDescriptionsDao == null) {
          _tableDescriptionsDao = new TableDescriptionsDao_Impl(this);
        }
        return _tableDescriptionsDao;
      }
    }
  }

  @Override
  public TableRowDao getTableRowDao() {
    if (_tableRowDao != null) {
      return _tableRowDao;
    } else {
      synchronized(this) {
        if(_tableRowDao == null) {
          _tableRowDao = new TableRowDao_Impl(this);
        }
        return _tableRowDao;
      }
    }
  }

  /**
   * The cached instance belongs to this database object. A second database built from the same
   * builder settings would create its own DAO instances.
   */
  @Override
  public PushGroupDao getPushGroupDao() {
    if (_pushGroupDao != null) {
      return _pushGroupDao;
    } else {
      synchronized(this) {
        if(_pushGroupDao == null) {
          _pushGroupDao = new PushGroupDao_Impl(this);
        }
        return _pushGroupDao;
      }
    }
  }

  @Override
  public PushWeeksDao getPushWeeksDao() {
    if (_pushWeeksDao != null) {
      return _pushWeeksDao;
    } else {
      synchronized(this) {
        if(_pushWeeksDao == null) {
          _pushWeeksDao = new PushWeeksDao_Impl(this);
        }
        return _pushWeeksDao;
      }
    }
  }

  @Override
  public PushGroupsNamesDao getPushGroupsNamesDao() {
    if (_pushGroupsNamesDao != null) {
      return _pushGroupsNamesDao;
    } else {
      synchronized(this) {
        if(_pushGroupsNamesDao == null) {
          _pushGroupsNamesDao = new PushGroupsNamesDao_Impl(this);
        }
        return _pushGroupsNamesDao;
      }
    }
  }

  @Override
  public PushCommandsDao getPushCommandsDao() {
    if (_pushCommandsDao != null) {
      return _pushCommandsDao;
    } else {
      synchronized(this) {
        if(_pushCommandsDao == null) {
          _pushCommandsDao = new PushCommandsDao_Impl(this);
        }
        return _pushCommandsDao;
      }
    }
  }

  @Override
  public AdDao getAdDao() {
    if (_adDao != null) {
      return _adDao;
    } else {
      synchronized(this) {
        if(_adDao == null) {
          _adDao = new AdDao_Impl(this);
        }
        return _adDao;
      }
    }
  }

  @Override
  public AdsNamesDao getAdsNamesDao() {
    if (_adsNamesDao != null) {
      return _adsNamesDao;
    } else {
      synchronized(this) {
        if(_adsNamesDao == null) {
          _adsNamesDao = new AdsNamesDao_Impl(this);
        }
        return _adsNamesDao;
      }
    }
  }

  /**
   * This is the last lazy getter and follows the same once-only pattern. The DAO is built with
   * this database as its argument, so it works through the open helper created in
   * createOpenHelper.
   */
  @Override
  public TopScorerDao getTopScorerDao() {
    if (_topScorerDao != null) {
      return _topScorerDao;
    } else {
      synchronized(this) {
        if(_topScorerDao == null) {
          _topScorerDao = new TopScorerDao_Impl(this);
        }
        return _topScorerDao;
      }
    }
  }
}
