/*
 * Provides the application-scoped objects that the rest of the graph injects. One Room database is
 * built with its migration chain, and each DAO provider reads its DAO from that database. The web
 * service is a Retrofit client whose base URL comes from a system property or a string resource,
 * and whose methods return LiveData of scalar bodies. Integer settings come from resources under
 * named qualifiers, while preferences and analytics come from their library lookups. Every
 * provider is scoped, so each object is created once per component.
 */
package com.zallario.fapi.di;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.room.Room;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zallario.fapi.R;
import com.zallario.fapi.api.LiveDataCallAdapterFactory;
import com.zallario.fapi.api.WebService;
import com.zallario.fapi.db.AppDatabase;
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

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Application-wide objects: the database and its DAOs, the feed's WebService, the app's settings
 * from resources, preferences and analytics.
 */
@Module(includes = ViewModelModule.class)
class AppModule {

    /**
     * System property that replaces the api_domain resource, e.g. http://127.0.0.1:8089/ for runs
     * and tests against the stub feed server.
     */
    static final String API_DOMAIN_PROPERTY = "fapi.apiDomain";

    /**
     * The file name Room gives the database in the app's database directory; changing it would
     * open a new, empty database.
     */
    static final String DB_NAME = "fapi.db";

    @Singleton
    @Provides
    AppDatabase provideDb(Application app) {
        // Room chains the one-step migrations. If the schema is at version 7, a database at
        // version 3 runs 3 to 4, 4 to 5, 5 to 6 and 6 to 7, in that order. A version with no path
        // forward makes Room throw when the database is opened.
        return Room.databaseBuilder(app, AppDatabase.class, DB_NAME)
                .addMigrations(AppDatabase.MIGRATION_1_2, AppDatabase.MIGRATION_2_3,
                        AppDatabase.MIGRATION_3_4, AppDatabase.MIGRATION_4_5,
                        AppDatabase.MIGRATION_5_6, AppDatabase.MIGRATION_6_7)
                .build();
    }

    @Singleton
    @Provides
    @Named("api_domain")
    String provideApiDomain(Application app) {
        // The property wins when it is set; otherwise the resource is used. Retrofit requires a
        // base URL that ends in /, so a value without the trailing slash makes provideWebService
        // fail.
        return System.getProperty(API_DOMAIN_PROPERTY, app.getString(R.string.api_domain));
    }

    @Singleton
    @Provides
    WebService provideWebService(@Named("api_domain") String apiDomain) {
        // Only the scalars converter is registered, so bodies can be read as String or as
        // primitives, and the LiveData factory wraps each call. A method whose types neither
        // factory handles fails when Retrofit first builds it.
        return new Retrofit.Builder()
                .baseUrl(apiDomain)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .build()
                .create(WebService.class);
    }

    /**
     * Named qualifiers keep the two resource integers apart. An injection site must use the same
     * name, or Dagger reports a missing binding when it compiles the graph.
     */
    @Singleton
    @Provides
    @Named("api_version")
    int provideApiVersion(Application app) {
        return app.getResources().getInteger(R.integer.api_version);
    }

    @Singleton
    @Provides
    @Named("app_id")
    int provideAppId(Application app) {
        return app.getResources().getInteger(R.integer.app_id);
    }

    @Singleton
    @Provides
    SharedPreferences provideSharedPreferences(Application app) {
        // This is the app's default preferences file, so every injectee reads and writes the same
        // store.
        return PreferenceManager.getDefaultSharedPreferences(app);
    }

    @Singleton
    @Provides
    FirebaseAnalytics provideAnalytics(Application app) {
        // getInstance already returns one shared instance; the scope just caches it in the graph.
        return FirebaseAnalytics.getInstance(app);
    }

    /**
     * Each DAO provider below reads its DAO from the one scoped AppDatabase, so every injectee of
     * a given DAO type shares one instance.
     */
    @Singleton
    @Provides
    IncrementDao provideIncrementDao(AppDatabase db) {
        return db.getIncrementDao();
    }

    @Singleton
    @Provides
    AppConfigDao provideAppConfigDao(AppDatabase db) {
        return db.getAppConfigDao();
    }

    @Singleton
    @Provides
    TabDao provideTabDao(AppDatabase db) {
        return db.getTabDao();
    }

    @Singleton
    @Provides
    TabNamesDao provideTabNamesDao(AppDatabase db) {
        return db.getTabNamesDao();
    }

    @Singleton
    @Provides
    TabsWeeksDao provideTabsWeeksDao(AppDatabase db) {
        return db.getTabsWeeksDao();
    }

    @Singleton
    @Provides
    TabsTablesDao provideTabsTablesDao(AppDatabase db) {
        return db.getTabsTablesDao();
    }

    @Singleton
    @Provides
    FixtureDao provideFixtureDao(AppDatabase db) {
        return db.getFixtureDao();
    }

    @Singleton
    @Provides
    EventDao provideEventDao(AppDatabase db) {
        return db.getEventDao();
    }

    @Singleton
    @Provides
    LeagueDao provideLeagueDao(AppDatabase db) {
        return db.getLeagueDao();
    }

    @Singleton
    @Provides
    SeasonDao provideSeasonDao(AppDatabase db) {
        return db.getSeasonDao();
    }

    @Singleton
    @Provides
    WeekNamesDao provideWeekNamesDao(AppDatabase db) {
        return db.getWeekNamesDao();
    }

    @Singleton
    @Provides
    CommandDao provideCommandDao(AppDatabase db) {
        return db.getCommandDao();
    }

    @Singleton
    @Provides
    CommandNamesDao provideCommandNamesDao(AppDatabase db) {
        return db.getCommandNamesDao();
    }

    @Singleton
    @Provides
    SeasonCommandDao provideSeasonCommandDao(AppDatabase db) {
        return db.getSeasonCommandDao();
    }

    /**
     * TableDao, the next three DAOs and TopScorerDao select their sync rows by season_id. Calling
     * getData on any of them throws, because they have no whole-file read.
     */
    @Singleton
    @Provides
    TableDao provideTableDao(AppDatabase db) {
        return db.getTableDao();
    }

    @Singleton
    @Provides
    TableNamesDao provideTableNamesDao(AppDatabase db) {
        return db.getTableNamesDao();
    }

    @Singleton
    @Provides
    TableDescriptionsDao provideTableDescriptionsDao(AppDatabase db) {
        return db.getTableDescriptionsDao();
    }

    @Singleton
    @Provides
    TableRowDao provideTableRowDao(AppDatabase db) {
        return db.getTableRowDao();
    }

    @Singleton
    @Provides
    PushGroupDao providePushGroupDao(AppDatabase db) {
        return db.getPushGroupDao();
    }

    @Singleton
    @Provides
    PushWeeksDao providePushWeeksDao(AppDatabase db) {
        return db.getPushWeeksDao();
    }

    @Singleton
    @Provides
    PushGroupsNamesDao providePushGroupsNamesDao(AppDatabase db) {
        return db.getPushGroupsNamesDao();
    }

    @Singleton
    @Provides
    PushCommandsDao providePushCommandsDao(AppDatabase db) {
        return db.getPushCommandsDao();
    }

    @Singleton
    @Provides
    AdDao provideAdDao(AppDatabase db) {
        return db.getAdDao();
    }

    @Singleton
    @Provides
    AdsNamesDao provideAdsNamesDao(AppDatabase db) {
        return db.getAdsNamesDao();
    }

    @Singleton
    @Provides
    TopScorerDao provideTopScorerDao(AppDatabase db) {
        return db.getTopScorerDao();
    }
}
