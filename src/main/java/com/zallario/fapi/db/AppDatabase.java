/*
 * Declares the Room database at schema version 7 over twenty-five entity tables, with
 * DateTypeConverter applied to dates. Room generates the abstract DAO getters that callers use to
 * reach each table group. Six Migration objects each move the file exactly one version forward, so
 * an upgrade from an older file runs them in a chain from its version up to 7. The migrations add
 * tables, indexes and columns. Several also reset rows in the increments table, the same kind of
 * reset the 6_7 migration describes as making data be fetched again.
 */
package com.zallario.fapi.db;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.zallario.fapi.db.dao.AdDao;
import com.zallario.fapi.db.dao.CommandDao;
import com.zallario.fapi.db.dao.EventDao;
import com.zallario.fapi.db.dao.FixtureDao;
import com.zallario.fapi.db.dao.IncrementDao;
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
import com.zallario.fapi.vo.model.Command;
import com.zallario.fapi.vo.model.Event;
import com.zallario.fapi.vo.model.Fixture;
import com.zallario.fapi.vo.model.Increment;
import com.zallario.fapi.vo.model.League;
import com.zallario.fapi.vo.model.Season;
import com.zallario.fapi.vo.model.SeasonCommand;
import com.zallario.fapi.vo.model.Tab;
import com.zallario.fapi.vo.model.Table;
import com.zallario.fapi.vo.model.TableRow;
import com.zallario.fapi.vo.model.TabsTable;
import com.zallario.fapi.vo.model.TabsWeek;
import com.zallario.fapi.vo.model.TopScorer;
import com.zallario.fapi.vo.model.ad.Ad;
import com.zallario.fapi.vo.model.config.BaseConfig;
import com.zallario.fapi.vo.model.converters.DateTypeConverter;
import com.zallario.fapi.vo.model.names.AdName;
import com.zallario.fapi.vo.model.names.CommandName;
import com.zallario.fapi.vo.model.names.PushGroupName;
import com.zallario.fapi.vo.model.names.TabName;
import com.zallario.fapi.vo.model.names.TableDescription;
import com.zallario.fapi.vo.model.names.TableName;
import com.zallario.fapi.vo.model.names.WeekName;
import com.zallario.fapi.vo.model.push.PushCommand;
import com.zallario.fapi.vo.model.push.PushGroup;
import com.zallario.fapi.vo.model.push.PushWeek;

import timber.log.Timber;

/**
 * Room opens an older file only if the registered migrations form a path up to this number.
 * Otherwise it fails, unless the builder allows destructive fallback, so raising the version needs
 * a matching new Migration.
 */
@Database(entities = {
        Increment.class, BaseConfig.class,
        Tab.class, TabName.class,
        TabsWeek.class, TabsTable.class,
        Fixture.class, Event.class,
        League.class, Season.class, WeekName.class,
        Command.class, CommandName.class, SeasonCommand.class,
        Table.class, TableName.class,
        TableDescription.class, TableRow.class,
        PushGroup.class, PushWeek.class, PushGroupName.class, PushCommand.class,
        Ad.class, AdName.class,
        TopScorer.class
}, version = 7)
@TypeConverters({DateTypeConverter.class})
public abstract class AppDatabase extends RoomDatabase {
    public abstract IncrementDao getIncrementDao();
    public abstract AppConfigDao getAppConfigDao();
    public abstract TabDao getTabDao();
    public abstract TabNamesDao getTabNamesDao();
    public abstract TabsWeeksDao getTabsWeeksDao();
    public abstract TabsTablesDao getTabsTablesDao();
    public abstract FixtureDao getFixtureDao();
    public abstract EventDao getEventDao();

    public abstract LeagueDao getLeagueDao();
    public abstract SeasonDao getSeasonDao();
    public abstract WeekNamesDao getWeekNamesDao();
    public abstract CommandDao getCommandDao();
    public abstract CommandNamesDao getCommandNamesDao();
    public abstract SeasonCommandDao getSeasonCommandDao();

    public abstract TableDao getTableDao();
    public abstract TableNamesDao getTableNamesDao();
    public abstract TableDescriptionsDao getTableDescriptionsDao();
    public abstract TableRowDao getTableRowDao();

    public abstract PushGroupDao getPushGroupDao();
    public abstract PushWeeksDao getPushWeeksDao();
    public abstract PushGroupsNamesDao getPushGroupsNamesDao();
    public abstract PushCommandsDao getPushCommandsDao();

    public abstract AdDao getAdDao();
    public abstract AdsNamesDao getAdsNamesDao();

    public abstract TopScorerDao getTopScorerDao();

    // The SQL must produce exactly the schema Room derives from the Ad and AdName entities,
    // because Room checks the migrated tables against it and fails on a mismatch.
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            //ADS
            database.execSQL("CREATE TABLE IF NOT EXISTS ads " +
                    "(id INTEGER NOT NULL, " +
                    "lang TEXT, " +
                    "priority INTEGER NOT NULL, " +
                    "adPackage TEXT, " +
                    "imgUrl TEXT, " +
                    "PRIMARY KEY(id))");
            //NAMES
            database.execSQL("CREATE TABLE IF NOT EXISTS `ad_names` (" +
                    "`iso_code` TEXT NOT NULL, " +
                    "`name` TEXT, " +
                    "`adId` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`adId`, `iso_code`), " +
                    "FOREIGN KEY(`adId`) REFERENCES `ads`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            // The names follow Room's default index_<table>_<column> pattern, so the schema check
            // finds them.
            database.execSQL("CREATE INDEX `index_ad_names_adId` ON `ad_names` (`adId`)");
            database.execSQL("CREATE INDEX `index_ad_names_iso_code` ON `ad_names` (`iso_code`)");
            // Logged only when every statement above has succeeded, since a failing execSQL throws
            // before this line.
            Timber.d("MIGRATION 1_2 CALLED");
        }
    };
    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Existing seasons rows receive NULL for the new nullable column, so no default is
            // needed.
            database.execSQL("ALTER TABLE `seasons` ADD COLUMN `name` TEXT;");
            // Resets only the seasons increment; if no row has that key, the UPDATE changes
            // nothing and does not fail.
            database.execSQL("UPDATE `increments` SET `saved_value` = 0 WHERE `str_key`='seasons'");
            Timber.d("MIGRATION 2_3 CALLED");
        }
    };
    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // logo is added as nullable TEXT, which keeps existing commands rows valid without a
            // default value.
            database.execSQL("ALTER TABLE `commands` ADD COLUMN `logo` TEXT;");
            Timber.d("MIGRATION 3_4 CALLED");
        }
    };
    public static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Resets the commands increment one version after the logo column is added; a missing
            // row is simply skipped.
            database.execSQL("UPDATE `increments` SET `saved_value` = 0 WHERE `str_key`='commands'");
            Timber.d("MIGRATION 4_5 CALLED");
        }
    };
    public static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Unlike the 2_3 and 4_5 resets, these statements also set value to 1, for both the
            // seasons and commands keys.
            database.execSQL("UPDATE `increments` SET `value` = 1, `saved_value` = 0 WHERE `str_key`='seasons'");
            database.execSQL("UPDATE `increments` SET `value` = 1, `saved_value` = 0 WHERE `str_key`='commands'");
            Timber.d("MIGRATION 5_6 CALLED");
        }
    };
    public static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // The columns, composite key and constraints must match the TopScorer entity exactly.
            // ON DELETE CASCADE removes a player's rows when the referenced season or command is
            // deleted.
            database.execSQL("CREATE TABLE IF NOT EXISTS `top_scorers` (" +
                    "`season_id` INTEGER NOT NULL, " +
                    "`people_id` INTEGER NOT NULL, " +
                    "`command_id` INTEGER NOT NULL, " +
                    "`position` INTEGER NOT NULL, " +
                    "`goals` INTEGER NOT NULL, " +
                    "`priority` INTEGER NOT NULL, " +
                    "`nationality` TEXT, " +
                    "`name` TEXT, " +
                    "PRIMARY KEY(`season_id`, `people_id`), " +
                    "FOREIGN KEY(`season_id`) REFERENCES `seasons`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , " +
                    "FOREIGN KEY(`command_id`) REFERENCES `commands`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            // One index per key or foreign-key column, named so Room's schema check accepts them.
            database.execSQL("CREATE  INDEX `index_top_scorers_season_id` ON `top_scorers` (`season_id`)");
            database.execSQL("CREATE  INDEX `index_top_scorers_people_id` ON `top_scorers` (`people_id`)");
            database.execSQL("CREATE  INDEX `index_top_scorers_command_id` ON `top_scorers` (`command_id`)");
            // reset the top scorer increments so the data is fetched again
            database.execSQL("UPDATE `increments` SET `value` = 1, `saved_value` = 0 WHERE `str_key` LIKE 'top_scorers%'");
            Timber.d("MIGRATION 6_7 CALLED");
        }
    };
}
