/*
 * Builds the app's object graph and injects it into the application, its activities and its
 * fragments. Builder.build checks that an Application was given and creates the component.
 * initialize then makes one Provider per dependency, in dependency order. Most are wrapped in
 * DoubleCheck, so the database, DAOs, web service, repositories and several view models are built
 * once, on first use, and shared. inject(AndroidApplication) gives the application a
 * DispatchingAndroidInjector keyed by activity class: each activity's builder is seeded with it,
 * built into a subcomponent, and that subcomponent sets its fields, including a fragment injector
 * made the same way.
 */
package com.zallario.fapi.di;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.zallario.fapi.AndroidApplication;
import com.zallario.fapi.AndroidApplication_MembersInjector;
import com.zallario.fapi.AppExecutors;
import com.zallario.fapi.AppExecutors_Factory;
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
import com.zallario.fapi.repository.DataRepo_Factory;
import com.zallario.fapi.repository.EventsRepo_Factory;
import com.zallario.fapi.repository.FixturesRepo_Factory;
import com.zallario.fapi.repository.GlobalIncrementsRepo;
import com.zallario.fapi.repository.GlobalIncrementsRepo_Factory;
import com.zallario.fapi.repository.IncrementRepo;
import com.zallario.fapi.repository.IncrementRepo_Factory;
import com.zallario.fapi.ui.BaseActivity_MembersInjector;
import com.zallario.fapi.ui.MainActivity;
import com.zallario.fapi.ui.MainActivity_MembersInjector;
import com.zallario.fapi.ui.SettingsActivity;
import com.zallario.fapi.ui.SettingsActivity_MembersInjector;
import com.zallario.fapi.ui.TestActivity;
import com.zallario.fapi.ui.common.UiPresenter;
import com.zallario.fapi.ui.common.UiPresenter_Factory;
import com.zallario.fapi.ui.fragments.EmptyFragment;
import com.zallario.fapi.ui.fragments.OpenMatchFragment;
import com.zallario.fapi.ui.fragments.OpenMatchFragment_MembersInjector;
import com.zallario.fapi.ui.fragments.RoundedMatchesFragment;
import com.zallario.fapi.ui.fragments.RoundedMatchesFragment_MembersInjector;
import com.zallario.fapi.ui.fragments.SettingsFragment;
import com.zallario.fapi.ui.fragments.SettingsFragment_MembersInjector;
import com.zallario.fapi.ui.fragments.SingleMatchesFragment;
import com.zallario.fapi.ui.fragments.SingleMatchesFragment_MembersInjector;
import com.zallario.fapi.ui.fragments.SingleTableFragment;
import com.zallario.fapi.ui.fragments.SingleTableFragment_MembersInjector;
import com.zallario.fapi.ui.fragments.TopScorersFragment;
import com.zallario.fapi.ui.fragments.TopScorersFragment_MembersInjector;
import com.zallario.fapi.ui.navigation.NavigationController;
import com.zallario.fapi.ui.navigation.NavigationController_Factory;
import com.zallario.fapi.ui.navigation.NavigationController_MembersInjector;
import com.zallario.fapi.ui.navigation.SettingsNavigationController;
import com.zallario.fapi.ui.navigation.SettingsNavigationController_Factory;
import com.zallario.fapi.util.Screen;
import com.zallario.fapi.util.Screen_Factory;
import com.zallario.fapi.viewmodels.AnalyticsViewModel;
import com.zallario.fapi.viewmodels.AnalyticsViewModel_Factory;
import com.zallario.fapi.viewmodels.ConfigViewModel;
import com.zallario.fapi.viewmodels.ConfigViewModel_Factory;
import com.zallario.fapi.viewmodels.EventsViewModel;
import com.zallario.fapi.viewmodels.EventsViewModel_Factory;
import com.zallario.fapi.viewmodels.FCMViewModel;
import com.zallario.fapi.viewmodels.FCMViewModel_Factory;
import com.zallario.fapi.viewmodels.GlobalViewModel;
import com.zallario.fapi.viewmodels.GlobalViewModel_Factory;
import com.zallario.fapi.viewmodels.MatchesViewModel;
import com.zallario.fapi.viewmodels.MatchesViewModel_Factory;
import com.zallario.fapi.viewmodels.SettingsViewModel;
import com.zallario.fapi.viewmodels.SettingsViewModel_Factory;
import com.zallario.fapi.viewmodels.TablesViewModel;
import com.zallario.fapi.viewmodels.TablesViewModel_Factory;
import com.zallario.fapi.viewmodels.TabsViewModel;
import com.zallario.fapi.viewmodels.TabsViewModel_Factory;
import com.zallario.fapi.viewmodels.TopScorersViewModel;
import com.zallario.fapi.viewmodels.TopScorersViewModel_Factory;
import com.zallario.fapi.viewmodels.ViewModelFactory;
import com.zallario.fapi.viewmodels.ViewModelFactory_Factory;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Both warnings are suppressed because the map entries below cast typed providers such as
 * Provider<GlobalViewModel> to raw Provider. Java generics are invariant, so a
 * Provider<GlobalViewModel> cannot go where a Provider<ViewModel> or
 * Provider<AndroidInjector.Factory<?>> is expected without such a cast.
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public final class DaggerAppComponent implements AppComponent {
  // Holds the Application passed to the builder. The database, API domain, API version, app id,
  // shared preferences, analytics and TabsViewModel providers all read it.
  private Provider<Application> applicationProvider;

  // One cached database per component. Every DAO provider below is created from this provider, so
  // all DAOs handed out here come from the same AppDatabase object.
  private Provider<AppDatabase> provideDbProvider;

  // Shared by GlobalIncrementsRepo, DataRepo, FixturesRepo, EventsRepo and GlobalViewModel, so
  // they all work with one IncrementDao instance.
  private Provider<IncrementDao> provideIncrementDaoProvider;

  // Single AppExecutors per component. The four repositories, GlobalViewModel, FCMViewModel,
  // MatchesViewModel and MainActivity all receive this same object.
  private Provider<AppExecutors> appExecutorsProvider;

  // The API domain string is read from the application, and the web service provider is its only
  // consumer in this class.
  private Provider<String> provideApiDomainProvider;

  // One WebService per component, built from the domain above and shared by the four repositories
  // and FCMViewModel.
  private Provider<WebService> provideWebServiceProvider;

  // The API version integer goes to the same four repositories as the web service, always as their
  // last argument.
  private Provider<Integer> provideApiVersionProvider;

  // Consumed only by GlobalViewModel, next to IncrementRepo, which reaches DataRepo instead.
  private Provider<GlobalIncrementsRepo> globalIncrementsRepoProvider;

  // Declared as a raw Provider and only passed to IncrementRepo_Factory, so no typed get() is made
  // on it in this class.
  private Provider dataRepoProvider;

  // Shared by IncrementRepo and ConfigViewModel, so both read and write through one AppConfigDao.
  private Provider<AppConfigDao> provideAppConfigDaoProvider;

  private Provider<LeagueDao> provideLeagueDaoProvider;

  // Feeds IncrementRepo and TabsViewModel.
  private Provider<SeasonDao> provideSeasonDaoProvider;

  private Provider<WeekNamesDao> provideWeekNamesDaoProvider;

  // Feeds IncrementRepo and TabsViewModel.
  private Provider<TabDao> provideTabDaoProvider;

  private Provider<TabNamesDao> provideTabNamesDaoProvider;

  private Provider<TabsTablesDao> provideTabsTablesDaoProvider;

  private Provider<TabsWeeksDao> provideTabsWeeksDaoProvider;

  private Provider<PushGroupsNamesDao> providePushGroupsNamesDaoProvider;

  private Provider<PushWeeksDao> providePushWeeksDaoProvider;

  // The most widely used DAO here: IncrementRepo, FCMViewModel, SettingsViewModel and
  // MatchesViewModel all take it.
  private Provider<PushGroupDao> providePushGroupDaoProvider;

  private Provider<PushCommandsDao> providePushCommandsDaoProvider;

  private Provider<CommandDao> provideCommandDaoProvider;

  private Provider<CommandNamesDao> provideCommandNamesDaoProvider;

  private Provider<SeasonCommandDao> provideSeasonCommandDaoProvider;

  // Feeds IncrementRepo and TablesViewModel.
  private Provider<TableDao> provideTableDaoProvider;

  private Provider<TableRowDao> provideTableRowDaoProvider;

  private Provider<TableNamesDao> provideTableNamesDaoProvider;

  private Provider<TableDescriptionsDao> provideTableDescriptionsDaoProvider;

  // Reaches FixturesRepo, MatchesViewModel and EventsViewModel, and is also injected directly into
  // MainActivity.
  private Provider<FixtureDao> provideFixtureDaoProvider;

  // Raw provider like dataRepoProvider. Its only consumer here is IncrementRepo_Factory.
  private Provider fixturesRepoProvider;

  // Feeds EventsRepo and EventsViewModel, but not IncrementRepo directly.
  private Provider<EventDao> provideEventDaoProvider;

  // Raw provider whose only consumer here is IncrementRepo_Factory.
  private Provider eventsRepoProvider;

  // Feeds IncrementRepo and TabsViewModel.
  private Provider<AdDao> provideAdDaoProvider;

  private Provider<AdsNamesDao> provideAdsNamesDaoProvider;

  // Feeds IncrementRepo, TabsViewModel and TopScorersViewModel.
  private Provider<TopScorerDao> provideTopScorerDaoProvider;

  // The app id integer is read from the application and passed to both IncrementRepo and
  // GlobalViewModel.
  private Provider<Integer> provideAppIdProvider;

  // The widest node of the graph. It takes DataRepo, FixturesRepo, EventsRepo, twenty-two DAO
  // providers and the app id.
  private Provider<IncrementRepo> incrementRepoProvider;

  // Left uncached in initialize, so each get() on this provider yields a new GlobalViewModel.
  private Provider<GlobalViewModel> globalViewModelProvider;

  // Shared by ConfigViewModel and FCMViewModel.
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<ConfigViewModel> configViewModelProvider;

  private Provider<FirebaseAnalytics> provideAnalyticsProvider;

  private Provider<AnalyticsViewModel> analyticsViewModelProvider;

  // Screen has no dependencies. The cached instance goes to FCMViewModel and to every activity
  // that receives BaseActivity fields here.
  private Provider<Screen> screenProvider;

  private Provider<FCMViewModel> fCMViewModelProvider;

  private Provider<SettingsViewModel> settingsViewModelProvider;

  private Provider<TabsViewModel> tabsViewModelProvider;

  private Provider<TablesViewModel> tablesViewModelProvider;

  private Provider<TopScorersViewModel> topScorersViewModelProvider;

  private Provider<MatchesViewModel> matchesViewModelProvider;

  private Provider<EventsViewModel> eventsViewModelProvider;

  // Maps each ViewModel class to a provider rather than to an instance. ViewModelFactory can
  // therefore choose when to create each model, and whether that gives a new or a shared one
  // depends on the provider in the entry.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  // One ViewModelFactory per component. It is handed to both activities and to six of the seven
  // fragment types.
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  // get() returns a new builder each time. This same provider object is used in the root activity
  // map and in the fragment maps of both activity subcomponents.
  private Provider<MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  private Provider<MainActivityModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Builder>
      settingsActivitySubcomponentBuilderProvider;

  private Provider<MainActivityModule_ContributeTestActivity.TestActivitySubcomponent.Builder>
      testActivitySubcomponentBuilderProvider;

  // Only Builder.build calls this, after checking that the application is present, so initialize
  // always receives a non-null Application.
  private DaggerAppComponent(AppModule module, Application application) {
    initialize(module, application);
  }

  // The entry point for creating the component. The returned builder needs application(...) before
  // build().
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Builds a new three-entry map on each call, keyed by activity class. An activity whose class
  // has no entry here has no injector to dispatch to.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(3)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentBuilderProvider)
        .put(TestActivity.class, (Provider) testActivitySubcomponentBuilderProvider)
        .build();
  }

  // A new dispatching injector is made per call. The second, string-keyed map is empty, so class
  // keys are the only route to an activity's injector.
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Assigns every provider field once, before the component is used. Each factory receives
  // provider fields at the moment it is created, so a field must be assigned before any line that
  // passes it on. A field read too early would be passed in as null.
  private void initialize(AppModule module, Application application) {
    // The activity builder providers come first. They capture no other field, and their get() is
    // only called later, when the application's dispatching injector handles an activity.
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder>() {
      @Override
      public MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder get() {
        return new MainActivitySubcomponentBuilder();
      }
    };
    this.settingsActivitySubcomponentBuilderProvider =
        new Provider<MainActivityModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Builder>() {
      @Override
      public MainActivityModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Builder get() {
        return new SettingsActivitySubcomponentBuilder();
      }
    };
    this.testActivitySubcomponentBuilderProvider =
        new Provider<MainActivityModule_ContributeTestActivity.TestActivitySubcomponent.Builder>() {
      @Override
      public MainActivityModule_ContributeTestActivity.TestActivitySubcomponent.Builder get() {
        return new TestActivitySubcomponentBuilder();
      }
    };
    // InstanceFactory returns the same application object on every get(), so it needs no
    // DoubleCheck wrapper.
    this.applicationProvider = InstanceFactory.create(application);
    // DoubleCheck calls the wrapped factory only on the first get() and caches the result under a
    // lock. The database is therefore created at most once per component, and only when something
    // first needs it.
    this.provideDbProvider = DoubleCheck.provider(AppModule_ProvideDbFactory.create(module, applicationProvider));
    // From here on every DAO factory receives provideDbProvider, which is why it is assigned
    // first.
    this.provideIncrementDaoProvider = DoubleCheck.provider(AppModule_ProvideIncrementDaoFactory.create(module, provideDbProvider));
    // Executors need no inputs, but must be assigned before any of the repositories below, since
    // all four take them.
    this.appExecutorsProvider = DoubleCheck.provider(AppExecutors_Factory.create());
    // The domain must exist before the web service line that consumes it.
    this.provideApiDomainProvider = DoubleCheck.provider(AppModule_ProvideApiDomainFactory.create(module, applicationProvider));
    this.provideWebServiceProvider = DoubleCheck.provider(AppModule_ProvideWebServiceFactory.create(module, provideApiDomainProvider));
    this.provideApiVersionProvider = DoubleCheck.provider(AppModule_ProvideApiVersionFactory.create(module, applicationProvider));
    // GlobalIncrementsRepo and DataRepo take the same four providers in the same order: executors,
    // web service, increment DAO and API version.
    this.globalIncrementsRepoProvider = DoubleCheck.provider(GlobalIncrementsRepo_Factory.create(appExecutorsProvider, provideWebServiceProvider, provideIncrementDaoProvider, provideApiVersionProvider));
    this.dataRepoProvider = DoubleCheck.provider(DataRepo_Factory.create(appExecutorsProvider, provideWebServiceProvider, provideIncrementDaoProvider, provideApiVersionProvider));
    this.provideAppConfigDaoProvider = DoubleCheck.provider(AppModule_ProvideAppConfigDaoFactory.create(module, provideDbProvider));
    this.provideLeagueDaoProvider = DoubleCheck.provider(AppModule_ProvideLeagueDaoFactory.create(module, provideDbProvider));
    this.provideSeasonDaoProvider = DoubleCheck.provider(AppModule_ProvideSeasonDaoFactory.create(module, provideDbProvider));
    this.provideWeekNamesDaoProvider = DoubleCheck.provider(AppModule_ProvideWeekNamesDaoFactory.create(module, provideDbProvider));
    this.provideTabDaoProvider = DoubleCheck.provider(AppModule_ProvideTabDaoFactory.create(module, provideDbProvider));
    this.provideTabNamesDaoProvider = DoubleCheck.provider(AppModule_ProvideTabNamesDaoFactory.create(module, provideDbProvider));
    this.provideTabsTablesDaoProvider = DoubleCheck.provider(AppModule_ProvideTabsTablesDaoFactory.create(module, provideDbProvider));
    this.provideTabsWeeksDaoProvider = DoubleCheck.provider(AppModule_ProvideTabsWeeksDaoFactory.create(module, provideDbProvider));
    this.providePushGroupsNamesDaoProvider = DoubleCheck.provider(AppModule_ProvidePushGroupsNamesDaoFactory.create(module, provideDbProvider));
    this.providePushWeeksDaoProvider = DoubleCheck.provider(AppModule_ProvidePushWeeksDaoFactory.create(module, provideDbProvider));
    this.providePushGroupDaoProvider = DoubleCheck.provider(AppModule_ProvidePushGroupDaoFactory.create(module, provideDbProvider));
    this.providePushCommandsDaoProvider = DoubleCheck.provider(AppModule_ProvidePushCommandsDaoFactory.create(module, provideDbProvider));
    this.provideCommandDaoProvider = DoubleCheck.provider(AppModule_ProvideCommandDaoFactory.create(module, provideDbProvider));
    this.provideCommandNamesDaoProvider = DoubleCheck.provider(AppModule_ProvideCommandNamesDaoFactory.create(module, provideDbProvider));
    this.provideSeasonCommandDaoProvider = DoubleCheck.provider(AppModule_ProvideSeasonCommandDaoFactory.create(module, provideDbProvider));
    this.provideTableDaoProvider = DoubleCheck.provider(AppModule_ProvideTableDaoFactory.create(module, provideDbProvider));
    this.provideTableRowDaoProvider = DoubleCheck.provider(AppModule_ProvideTableRowDaoFactory.create(module, provideDbProvider));
    this.provideTableNamesDaoProvider = DoubleCheck.provider(AppModule_ProvideTableNamesDaoFactory.create(module, provideDbProvider));
    this.provideTableDescriptionsDaoProvider = DoubleCheck.provider(AppModule_ProvideTableDescriptionsDaoFactory.create(module, provideDbProvider));
    this.provideFixtureDaoProvider = DoubleCheck.provider(AppModule_ProvideFixtureDaoFactory.create(module, provideDbProvider));
    // Placed after provideFixtureDaoProvider because it takes that provider as its fourth
    // argument, between the increment DAO and the API version.
    this.fixturesRepoProvider = DoubleCheck.provider(FixturesRepo_Factory.create(appExecutorsProvider, provideWebServiceProvider, provideIncrementDaoProvider, provideFixtureDaoProvider, provideApiVersionProvider));
    this.provideEventDaoProvider = DoubleCheck.provider(AppModule_ProvideEventDaoFactory.create(module, provideDbProvider));
    // Same shape as FixturesRepo, with the event DAO in the fourth slot. It must follow the event
    // DAO assignment above.
    this.eventsRepoProvider = DoubleCheck.provider(EventsRepo_Factory.create(appExecutorsProvider, provideWebServiceProvider, provideIncrementDaoProvider, provideEventDaoProvider, provideApiVersionProvider));
    this.provideAdDaoProvider = DoubleCheck.provider(AppModule_ProvideAdDaoFactory.create(module, provideDbProvider));
    this.provideAdsNamesDaoProvider = DoubleCheck.provider(AppModule_ProvideAdsNamesDaoFactory.create(module, provideDbProvider));
    this.provideTopScorerDaoProvider = DoubleCheck.provider(AppModule_ProvideTopScorerDaoFactory.create(module, provideDbProvider));
    // The app id is read from the application and cached, like the API version.
    this.provideAppIdProvider = DoubleCheck.provider(AppModule_ProvideAppIdFactory.create(module, applicationProvider));
    // Assigned after every provider it takes. The fixture and event DAOs reach it only through
    // FixturesRepo and EventsRepo, and IncrementDao is not among its inputs.
    this.incrementRepoProvider = DoubleCheck.provider(IncrementRepo_Factory.create(dataRepoProvider, provideAppConfigDaoProvider, provideLeagueDaoProvider, provideSeasonDaoProvider, provideWeekNamesDaoProvider, provideTabDaoProvider, provideTabNamesDaoProvider, provideTabsTablesDaoProvider, provideTabsWeeksDaoProvider, providePushGroupsNamesDaoProvider, providePushWeeksDaoProvider, providePushGroupDaoProvider, providePushCommandsDaoProvider, provideCommandDaoProvider, provideCommandNamesDaoProvider, provideSeasonCommandDaoProvider, provideTableDaoProvider, provideTableRowDaoProvider, provideTableNamesDaoProvider, provideTableDescriptionsDaoProvider, fixturesRepoProvider, eventsRepoProvider, provideAdDaoProvider, provideAdsNamesDaoProvider, provideTopScorerDaoProvider, provideAppIdProvider));
    // Without DoubleCheck, each get() builds a new GlobalViewModel. Its inputs are all cached
    // providers, so separate GlobalViewModels share the same DAO, executors and repositories.
    this.globalViewModelProvider = GlobalViewModel_Factory.create(provideIncrementDaoProvider, appExecutorsProvider, globalIncrementsRepoProvider, incrementRepoProvider, provideAppIdProvider);
    // Shared preferences are cached like the other module values read from the application.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(module, applicationProvider));
    // Wrapped in DoubleCheck, so every lookup of ConfigViewModel through the factory map returns
    // the same object for the life of the component.
    this.configViewModelProvider = DoubleCheck.provider(ConfigViewModel_Factory.create(provideAppConfigDaoProvider, provideSharedPreferencesProvider));
    this.provideAnalyticsProvider = DoubleCheck.provider(AppModule_ProvideAnalyticsFactory.create(module, applicationProvider));
    // Cached, so there is one AnalyticsViewModel around the single analytics object.
    this.analyticsViewModelProvider = DoubleCheck.provider(AnalyticsViewModel_Factory.create(provideAnalyticsProvider));
    // Screen must be assigned before FCMViewModel, which takes it as an input.
    this.screenProvider = DoubleCheck.provider(Screen_Factory.create());
    // Cached. It combines executors, the push group DAO, the web service, Screen and shared
    // preferences.
    this.fCMViewModelProvider = DoubleCheck.provider(FCMViewModel_Factory.create(appExecutorsProvider, providePushGroupDaoProvider, provideWebServiceProvider, screenProvider, provideSharedPreferencesProvider));
    // From here to EventsViewModel, no view-model provider is wrapped in DoubleCheck, so each
    // get() on one of them creates a new instance.
    this.settingsViewModelProvider = SettingsViewModel_Factory.create(providePushGroupDaoProvider);
    // The only view model here that receives the Application itself, along with four DAOs.
    this.tabsViewModelProvider = TabsViewModel_Factory.create(applicationProvider, provideTabDaoProvider, provideSeasonDaoProvider, provideTopScorerDaoProvider, provideAdDaoProvider);
    this.tablesViewModelProvider = TablesViewModel_Factory.create(provideTableDaoProvider);
    this.topScorersViewModelProvider = TopScorersViewModel_Factory.create(provideTopScorerDaoProvider);
    // Takes executors and two DAOs, fixtures and push groups.
    this.matchesViewModelProvider = MatchesViewModel_Factory.create(appExecutorsProvider, provideFixtureDaoProvider, providePushGroupDaoProvider);
    // Both inputs are DAOs, fixtures and events.
    this.eventsViewModelProvider = EventsViewModel_Factory.create(provideFixtureDaoProvider, provideEventDaoProvider);
    // builder(10) is sized for exactly the ten entries below. A new ViewModel needs both a
    // provider above and an entry here before ViewModelFactory can supply it. The entries differ:
    // three are cached providers and seven are not.
    this.mapOfClassOfAndProviderOfViewModelProvider =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(10)
            .put(GlobalViewModel.class, ((Provider) globalViewModelProvider))
            .put(ConfigViewModel.class, ((Provider) configViewModelProvider))
            .put(AnalyticsViewModel.class, ((Provider) analyticsViewModelProvider))
            .put(FCMViewModel.class, ((Provider) fCMViewModelProvider))
            .put(SettingsViewModel.class, ((Provider) settingsViewModelProvider))
            .put(TabsViewModel.class, ((Provider) tabsViewModelProvider))
            .put(TablesViewModel.class, ((Provider) tablesViewModelProvider))
            .put(TopScorersViewModel.class, ((Provider) topScorersViewModelProvider))
            .put(MatchesViewModel.class, ((Provider) matchesViewModelProvider))
            .put(EventsViewModel.class, ((Provider) eventsViewModelProvider))
            .build();
    // Cached, so there is one factory per component over one map of providers. Both activities and
    // all fragment subcomponents below call get() on this same provider.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  // Called by the application with itself. This is the only inject method on the root component.
  @Override
  public void inject(AndroidApplication application) {
    injectAndroidApplication(application);
  }

  // Builds the activity map and dispatching injector, then stores the injector on the application.
  // A second call stores a new injector backed by the same builder providers.
  private AndroidApplication injectAndroidApplication(AndroidApplication instance) {
    AndroidApplication_MembersInjector.injectDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  // Collects the inputs for DaggerAppComponent. build is the only way to reach the private
  // constructor.
  private static final class Builder implements AppComponent.Builder {
    /**
     * No method on this builder sets appModule, so build replaces the null with a new AppModule.
     */
    private AppModule appModule;

    private Application application;

    /**
     * A null argument fails here with the NullPointerException from checkNotNull, not later in
     * build.
     */
    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * Fills defaults, checks the required input, then creates the component, whose constructor
     * runs initialize at once.
     */
    @Override
    public AppComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // The application is the only required input. Without it, build throws IllegalStateException
      // naming android.app.Application.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(appModule, application);
    }
  }

  // Each get() on mainActivitySubcomponentBuilderProvider creates one of these. The dispatching
  // injector seeds it with the activity and then builds it.
  private final class MainActivitySubcomponentBuilder
      extends MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public void seedInstance(MainActivity seedInstance) {
      // Rejects null at once, so a built subcomponent always holds a real activity.
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public MainActivityModule_ContributeMainActivity.MainActivitySubcomponent build() {
      // build without a prior seedInstance call fails with IllegalStateException naming
      // MainActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      // Each build creates a new subcomponent, so the fragment builders and per-activity objects
      // below belong to that one activity.
      return new MainActivitySubcomponentImpl(seedInstance);
    }
  }

  // Scoped to one MainActivity. It holds the activity and seven fragment builder providers, and
  // reads root singletons through DaggerAppComponent.this.
  private final class MainActivitySubcomponentImpl
      implements MainActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    private Provider<FragmentBuildersModule_ContributeEmptyFragment.EmptyFragmentSubcomponent.Builder>
        emptyFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeRoundedMatchesFragment.RoundedMatchesFragmentSubcomponent.Builder>
        roundedMatchesFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeSingleMatchesFragment.SingleMatchesFragmentSubcomponent.Builder>
        singleMatchesFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeSingleTableFragment.SingleTableFragmentSubcomponent.Builder>
        singleTableFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeOpenMatchFragment.OpenMatchFragmentSubcomponent.Builder>
        openMatchFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeTopScorersFragment.TopScorersFragmentSubcomponent.Builder>
        topScorersFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Builder>
        settingsFragmentSubcomponentBuilderProvider;

    /**
     * The activity this subcomponent was built for. UiPresenter and NavigationController are both
     * created around it.
     */
    private final MainActivity seedInstance;

    /**
     * The seed is stored before initialize runs, though initialize itself only assigns builder
     * providers.
     */
    private MainActivitySubcomponentImpl(MainActivity seedInstance) {
      this.seedInstance = seedInstance;
      initialize(seedInstance);
    }

    /**
     * Ten entries: the root's three activity builders, reused as is, plus the seven fragment
     * builders of this subcomponent. The map and every builder made from it are tied to this
     * activity's subcomponent.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(10)
          .put(
              MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentBuilderProvider)
          .put(
              SettingsActivity.class,
              (Provider) DaggerAppComponent.this.settingsActivitySubcomponentBuilderProvider)
          .put(
              TestActivity.class, (Provider) DaggerAppComponent.this.testActivitySubcomponentBuilderProvider)
          .put(EmptyFragment.class, ((Provider) emptyFragmentSubcomponentBuilderProvider))
          .put(
              RoundedMatchesFragment.class,
              ((Provider) roundedMatchesFragmentSubcomponentBuilderProvider))
          .put(SingleMatchesFragment.class, ((Provider) singleMatchesFragmentSubcomponentBuilderProvider))
          .put(SingleTableFragment.class, ((Provider) singleTableFragmentSubcomponentBuilderProvider))
          .put(OpenMatchFragment.class, ((Provider) openMatchFragmentSubcomponentBuilderProvider))
          .put(
              TopScorersFragment.class,
              ((Provider) topScorersFragmentSubcomponentBuilderProvider))
          .put(SettingsFragment.class, ((Provider) settingsFragmentSubcomponentBuilderProvider))
          .build();
    }

    /**
     * Made once per injectMainActivity call and stored on the activity. It resolves fragments by
     * class through the map above.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Nothing caches the result, so every call returns a new UiPresenter wrapping the seed
     * activity.
     */
    private UiPresenter getUiPresenter() {
      return UiPresenter_Factory.newUiPresenter(seedInstance);
    }

    /**
     * Creates a controller for the seed activity, then injects a separate, newly made UiPresenter
     * into it. Two calls give two controllers with two presenters.
     */
    private NavigationController getNavigationController() {
      return injectNavigationController(
          NavigationController_Factory.newNavigationController(seedInstance));
    }

    /**
     * Assigns the seven fragment builder providers. Each get() returns a new builder that is an
     * inner class of this subcomponent, so it can reach the root's providers.
     */
    private void initialize(MainActivity activity) {
      this.emptyFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeEmptyFragment.EmptyFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeEmptyFragment.EmptyFragmentSubcomponent.Builder get() {
          return new EmptyFragmentSubcomponentBuilder();
        }
      };
      this.roundedMatchesFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeRoundedMatchesFragment.RoundedMatchesFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeRoundedMatchesFragment.RoundedMatchesFragmentSubcomponent
            .Builder
            get() {
          return new RoundedMatchesFragmentSubcomponentBuilder();
        }
      };
      this.singleMatchesFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeSingleMatchesFragment.SingleMatchesFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeSingleMatchesFragment.SingleMatchesFragmentSubcomponent
            .Builder
            get() {
          return new SingleMatchesFragmentSubcomponentBuilder();
        }
      };
      this.singleTableFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeSingleTableFragment.SingleTableFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeSingleTableFragment.SingleTableFragmentSubcomponent
            .Builder
            get() {
          return new SingleTableFragmentSubcomponentBuilder();
        }
      };
      this.openMatchFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeOpenMatchFragment.OpenMatchFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeOpenMatchFragment.OpenMatchFragmentSubcomponent.Builder
            get() {
          return new OpenMatchFragmentSubcomponentBuilder();
        }
      };
      this.topScorersFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeTopScorersFragment.TopScorersFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeTopScorersFragment.TopScorersFragmentSubcomponent
            .Builder
            get() {
          return new TopScorersFragmentSubcomponentBuilder();
        }
      };
      this.settingsFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Builder
            get() {
          return new SettingsFragmentSubcomponentBuilder();
        }
      };
    }

    /**
     * The dispatching injector calls this after building the subcomponent for the same activity it
     * was seeded with.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Fills the controller's presenter field. getNavigationController calls this right after
     * construction.
     */
    private NavigationController injectNavigationController(NavigationController instance) {
      NavigationController_MembersInjector.injectPresenter(instance, getUiPresenter());
      return instance;
    }

    /**
     * Sets BaseActivity fields first, then MainActivity's own. The fragment injector, navigation
     * controller and presenter are new per call; the factory, Screen, executors and fixture DAO
     * are the root's shared instances.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      // Gives the activity the injector its fragments are dispatched through, backed by this
      // subcomponent's map.
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // The same ViewModelFactory instance that every fragment and SettingsActivity receive.
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectScreen(instance, DaggerAppComponent.this.screenProvider.get());
      // A new controller built for this activity, with its own UiPresenter already injected.
      MainActivity_MembersInjector.injectNavigationController(instance, getNavigationController());
      MainActivity_MembersInjector.injectAppExecutors(instance, DaggerAppComponent.this.appExecutorsProvider.get());
      // Gives the activity direct access to the shared FixtureDao, the same one behind
      // FixturesRepo and two view models.
      MainActivity_MembersInjector.injectFixtureDao(instance, DaggerAppComponent.this.provideFixtureDaoProvider.get());
      return instance;
    }

    /**
     * Null and missing-seed handling is the same as the activity builders: NullPointerException on
     * a null seed, IllegalStateException if build runs unseeded.
     */
    private final class EmptyFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeEmptyFragment.EmptyFragmentSubcomponent.Builder {
      private EmptyFragment seedInstance;

      @Override
      public void seedInstance(EmptyFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }

      @Override
      public FragmentBuildersModule_ContributeEmptyFragment.EmptyFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(EmptyFragment.class.getCanonicalName() + " must be set");
        }
        return new EmptyFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Neither the constructor nor inject touches the fragment. EmptyFragment gets no fields from
     * this component, and building it only passes the seed check.
     */
    private final class EmptyFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeEmptyFragment.EmptyFragmentSubcomponent {
      private EmptyFragmentSubcomponentImpl(EmptyFragment fragment) {
      }

      @Override
      public void inject(EmptyFragment fragment) {
      }
    }

    /**
     * Made by roundedMatchesFragmentSubcomponentBuilderProvider. The seed only gates build and is
     * not kept by the built subcomponent.
     */
    private final class RoundedMatchesFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeRoundedMatchesFragment.RoundedMatchesFragmentSubcomponent.Builder {
      private RoundedMatchesFragment seedInstance;

      @Override
      public void seedInstance(RoundedMatchesFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }

      @Override
      public FragmentBuildersModule_ContributeRoundedMatchesFragment.RoundedMatchesFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              RoundedMatchesFragment.class.getCanonicalName() + " must be set");
        }
        return new RoundedMatchesFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * The constructor ignores its argument. The fragment passed to inject is the one that receives
     * the factory.
     */
    private final class RoundedMatchesFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeRoundedMatchesFragment.RoundedMatchesFragmentSubcomponent {
      private RoundedMatchesFragmentSubcomponentImpl(RoundedMatchesFragment fragment) {
      }

      @Override
      public void inject(RoundedMatchesFragment fragment) {
        injectRoundedMatchesFragment(fragment);
      }

      /**
       * Sets only the view-model factory, using the shared root instance.
       */
      private RoundedMatchesFragment injectRoundedMatchesFragment(RoundedMatchesFragment instance) {
        RoundedMatchesFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed rules as the other fragment builders, for SingleMatchesFragment.
     */
    private final class SingleMatchesFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeSingleMatchesFragment.SingleMatchesFragmentSubcomponent.Builder {
      private SingleMatchesFragment seedInstance;

      @Override
      public void seedInstance(SingleMatchesFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }

      @Override
      public FragmentBuildersModule_ContributeSingleMatchesFragment.SingleMatchesFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SingleMatchesFragment.class.getCanonicalName() + " must be set");
        }
        return new SingleMatchesFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * A stateless injector. All it holds is access to the enclosing components.
     */
    private final class SingleMatchesFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeSingleMatchesFragment.SingleMatchesFragmentSubcomponent {
      private SingleMatchesFragmentSubcomponentImpl(SingleMatchesFragment fragment) {
      }

      @Override
      public void inject(SingleMatchesFragment fragment) {
        injectSingleMatchesFragment(fragment);
      }

      /**
       * The factory field is its only injected member.
       */
      private SingleMatchesFragment injectSingleMatchesFragment(SingleMatchesFragment instance) {
        SingleMatchesFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Rejects a null seed at once and an unseeded build with IllegalStateException naming
     * SingleTableFragment.
     */
    private final class SingleTableFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeSingleTableFragment.SingleTableFragmentSubcomponent.Builder {
      private SingleTableFragment seedInstance;

      @Override
      public void seedInstance(SingleTableFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }

      @Override
      public FragmentBuildersModule_ContributeSingleTableFragment.SingleTableFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SingleTableFragment.class.getCanonicalName() + " must be set");
        }
        return new SingleTableFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Like the other matches and table subcomponents, it injects just the factory.
     */
    private final class SingleTableFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeSingleTableFragment.SingleTableFragmentSubcomponent {
      private SingleTableFragmentSubcomponentImpl(SingleTableFragment fragment) {
      }

      @Override
      public void inject(SingleTableFragment fragment) {
        injectSingleTableFragment(fragment);
      }

      private SingleTableFragment injectSingleTableFragment(SingleTableFragment instance) {
        SingleTableFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for OpenMatchFragment. A new one comes from its provider on each lookup.
     */
    private final class OpenMatchFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeOpenMatchFragment.OpenMatchFragmentSubcomponent.Builder {
      private OpenMatchFragment seedInstance;

      @Override
      public void seedInstance(OpenMatchFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }

      @Override
      public FragmentBuildersModule_ContributeOpenMatchFragment.OpenMatchFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              OpenMatchFragment.class.getCanonicalName() + " must be set");
        }
        return new OpenMatchFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * The constructor argument is not stored. inject works only on the fragment it is handed.
     */
    private final class OpenMatchFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeOpenMatchFragment.OpenMatchFragmentSubcomponent {
      private OpenMatchFragmentSubcomponentImpl(OpenMatchFragment fragment) {
      }

      @Override
      public void inject(OpenMatchFragment fragment) {
        injectOpenMatchFragment(fragment);
      }

      /**
       * Sets the shared factory. The fragment gets view models through it rather than from this
       * subcomponent.
       */
      private OpenMatchFragment injectOpenMatchFragment(OpenMatchFragment instance) {
        OpenMatchFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * The seeding contract is identical to the other builders in this activity subcomponent.
     */
    private final class TopScorersFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeTopScorersFragment.TopScorersFragmentSubcomponent.Builder {
      private TopScorersFragment seedInstance;

      @Override
      public void seedInstance(TopScorersFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }

      @Override
      public FragmentBuildersModule_ContributeTopScorersFragment.TopScorersFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              TopScorersFragment.class.getCanonicalName() + " must be set");
        }
        return new TopScorersFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Its only duty is to inject the view-model factory into TopScorersFragment.
     */
    private final class TopScorersFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeTopScorersFragment.TopScorersFragmentSubcomponent {
      private TopScorersFragmentSubcomponentImpl(TopScorersFragment fragment) {
      }

      @Override
      public void inject(TopScorersFragment fragment) {
        injectTopScorersFragment(fragment);
      }

      private TopScorersFragment injectTopScorersFragment(TopScorersFragment instance) {
        TopScorersFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for SettingsFragment in the MainActivity graph. SettingsActivity has its own copy
     * below.
     */
    private final class SettingsFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Builder {
      private SettingsFragment seedInstance;

      @Override
      public void seedInstance(SettingsFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }

      @Override
      public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SettingsFragment.class.getCanonicalName() + " must be set");
        }
        return new SettingsFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * SettingsFragment hosted under MainActivity still receives the same shared factory as under
     * SettingsActivity.
     */
    private final class SettingsFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent {
      private SettingsFragmentSubcomponentImpl(SettingsFragment fragment) {
      }

      @Override
      public void inject(SettingsFragment fragment) {
        injectSettingsFragment(fragment);
      }

      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        SettingsFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  // Made by settingsActivitySubcomponentBuilderProvider, with the same seed rules as the
  // MainActivity builder.
  private final class SettingsActivitySubcomponentBuilder
      extends MainActivityModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Builder {
    private SettingsActivity seedInstance;

    @Override
    public void seedInstance(SettingsActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public MainActivityModule_ContributeSettingsActivity.SettingsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            SettingsActivity.class.getCanonicalName() + " must be set");
      }
      // A new subcomponent per SettingsActivity instance, holding its own seven fragment builder
      // providers.
      return new SettingsActivitySubcomponentImpl(seedInstance);
    }
  }

  // Has the same layout as the MainActivity subcomponent, with its own inner builder classes for
  // the same seven fragments. It differs in its navigation controller and in setting no executors
  // or DAO on the activity.
  private final class SettingsActivitySubcomponentImpl
      implements MainActivityModule_ContributeSettingsActivity.SettingsActivitySubcomponent {
    private Provider<FragmentBuildersModule_ContributeEmptyFragment.EmptyFragmentSubcomponent.Builder>
        emptyFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeRoundedMatchesFragment.RoundedMatchesFragmentSubcomponent.Builder>
        roundedMatchesFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeSingleMatchesFragment.SingleMatchesFragmentSubcomponent.Builder>
        singleMatchesFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeSingleTableFragment.SingleTableFragmentSubcomponent.Builder>
        singleTableFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeOpenMatchFragment.OpenMatchFragmentSubcomponent.Builder>
        openMatchFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeTopScorersFragment.TopScorersFragmentSubcomponent.Builder>
        topScorersFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Builder>
        settingsFragmentSubcomponentBuilderProvider;

    /**
     * Used only to construct the SettingsNavigationController.
     */
    private final SettingsActivity seedInstance;

    private SettingsActivitySubcomponentImpl(SettingsActivity seedInstance) {
      this.seedInstance = seedInstance;
      initialize(seedInstance);
    }

    /**
     * Same ten keys as the MainActivity map. The three activity entries are the root's providers,
     * and the seven fragment entries are this subcomponent's own.
     */
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(
              10)
          .put(
              MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentBuilderProvider)
          .put(
              SettingsActivity.class,
              (Provider) DaggerAppComponent.this.settingsActivitySubcomponentBuilderProvider)
          .put(
              TestActivity.class, (Provider) DaggerAppComponent.this.testActivitySubcomponentBuilderProvider)
          .put(EmptyFragment.class, ((Provider) emptyFragmentSubcomponentBuilderProvider))
          .put(
              RoundedMatchesFragment.class,
              ((Provider) roundedMatchesFragmentSubcomponentBuilderProvider))
          .put(SingleMatchesFragment.class, ((Provider) singleMatchesFragmentSubcomponentBuilderProvider))
          .put(SingleTableFragment.class, ((Provider) singleTableFragmentSubcomponentBuilderProvider))
          .put(OpenMatchFragment.class, ((Provider) openMatchFragmentSubcomponentBuilderProvider))
          .put(
              TopScorersFragment.class,
              ((Provider) topScorersFragmentSubcomponentBuilderProvider))
          .put(SettingsFragment.class, ((Provider) settingsFragmentSubcomponentBuilderProvider))
          .build();
    }

    /**
     * Each call builds a new injector over a new map, and injectSettingsActivity makes one call.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * A new controller per call, built directly around the seed activity. Unlike
     * NavigationController, it gets no presenter injected here.
     */
    private SettingsNavigationController getSettingsNavigationController() {
      return SettingsNavigationController_Factory.newSettingsNavigationController(seedInstance);
    }

    /**
     * Assigns this subcomponent's fragment builder providers. Each get() makes a builder bound to
     * this SettingsActivity's subcomponent, not MainActivity's.
     */
    private void initialize(SettingsActivity activity) {
      this.emptyFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeEmptyFragment.EmptyFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeEmptyFragment.EmptyFragmentSubcomponent.Builder get() {
          return new EmptyFragmentSubcomponentBuilder();
        }
      };
      this.roundedMatchesFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeRoundedMatchesFragment.RoundedMatchesFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeRoundedMatchesFragment.RoundedMatchesFragmentSubcomponent
            .Builder
            get() {
          return new RoundedMatchesFragmentSubcomponentBuilder();
        }
      };
      this.singleMatchesFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeSingleMatchesFragment.SingleMatchesFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeSingleMatchesFragment.SingleMatchesFragmentSubcomponent
            .Builder
            get() {
          return new SingleMatchesFragmentSubcomponentBuilder();
        }
      };
      this.singleTableFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeSingleTableFragment.SingleTableFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeSingleTableFragment.SingleTableFragmentSubcomponent
            .Builder
            get() {
          return new SingleTableFragmentSubcomponentBuilder();
        }
      };
      this.openMatchFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeOpenMatchFragment.OpenMatchFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeOpenMatchFragment.OpenMatchFragmentSubcomponent.Builder
            get() {
          return new OpenMatchFragmentSubcomponentBuilder();
        }
      };
      this.topScorersFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeTopScorersFragment.TopScorersFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeTopScorersFragment.TopScorersFragmentSubcomponent
            .Builder
            get() {
          return new TopScorersFragmentSubcomponentBuilder();
        }
      };
      this.settingsFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Builder
            get() {
          return new SettingsFragmentSubcomponentBuilder();
        }
      };
    }

    /**
     * Runs after the dispatching injector has built this subcomponent for the given activity.
     */
    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    /**
     * Sets the three BaseActivity fields the same way as for MainActivity, then SettingsActivity's
     * own controller. The app executors and fixture DAO are not set on this activity.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      // The same cached Screen given to MainActivity and FCMViewModel.
      BaseActivity_MembersInjector.injectScreen(instance, DaggerAppComponent.this.screenProvider.get());
      SettingsActivity_MembersInjector.injectNavigationController(
          instance, getSettingsNavigationController());
      return instance;
    }

    /**
     * Builder for EmptyFragment within SettingsActivity, under the usual seed checks.
     */
    private final class EmptyFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeEmptyFragment.EmptyFragmentSubcomponent.Builder {
      private EmptyFragment seedInstance;

      @Override
      public void seedInstance(EmptyFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }

      @Override
      public FragmentBuildersModule_ContributeEmptyFragment.EmptyFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(EmptyFragment.class.getCanonicalName() + " must be set");
        }
        return new EmptyFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Injects nothing. Building it only confirms a seed was provided.
     */
    private final class EmptyFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeEmptyFragment.EmptyFragmentSubcomponent {
      private EmptyFragmentSubcomponentImpl(EmptyFragment fragment) {
      }

      @Override
      public void inject(EmptyFragment fragment) {
      }
    }

    /**
     * Creates RoundedMatchesFragment injectors under SettingsActivity and rejects null or missing
     * seeds as above.
     */
    private final class RoundedMatchesFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeRoundedMatchesFragment.RoundedMatchesFragmentSubcomponent.Builder {
      private RoundedMatchesFragment seedInstance;

      @Override
      public void seedInstance(RoundedMatchesFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }

      @Override
      public FragmentBuildersModule_ContributeRoundedMatchesFragment.RoundedMatchesFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              RoundedMatchesFragment.class.getCanonicalName() + " must be set");
        }
        return new RoundedMatchesFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * The fragment passed to the constructor is dropped. Injection acts on the inject argument.
     */
    private final class RoundedMatchesFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeRoundedMatchesFragment.RoundedMatchesFragmentSubcomponent {
      private RoundedMatchesFragmentSubcomponentImpl(RoundedMatchesFragment fragment) {
      }

      @Override
      public void inject(RoundedMatchesFragment fragment) {
        injectRoundedMatchesFragment(fragment);
      }

      /**
       * Injects the factory shared with every other screen.
       */
      private RoundedMatchesFragment injectRoundedMatchesFragment(RoundedMatchesFragment instance) {
        RoundedMatchesFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builds SingleMatchesFragment injectors under this activity.
     */
    private final class SingleMatchesFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeSingleMatchesFragment.SingleMatchesFragmentSubcomponent.Builder {
      private SingleMatchesFragment seedInstance;

      @Override
      public void seedInstance(SingleMatchesFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }

      @Override
      public FragmentBuildersModule_ContributeSingleMatchesFragment.SingleMatchesFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SingleMatchesFragment.class.getCanonicalName() + " must be set");
        }
        return new SingleMatchesFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Only sets the factory, the same as its MainActivity counterpart.
     */
    private final class SingleMatchesFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeSingleMatchesFragment.SingleMatchesFragmentSubcomponent {
      private SingleMatchesFragmentSubcomponentImpl(SingleMatchesFragment fragment) {
      }

      @Override
      public void inject(SingleMatchesFragment fragment) {
        injectSingleMatchesFragment(fragment);
      }

      private SingleMatchesFragment injectSingleMatchesFragment(SingleMatchesFragment instance) {
        SingleMatchesFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builds SingleTableFragment injectors under this activity.
     */
    private final class SingleTableFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeSingleTableFragment.SingleTableFragmentSubcomponent.Builder {
      private SingleTableFragment seedInstance;

      @Override
      public void seedInstance(SingleTableFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }

      @Override
      public FragmentBuildersModule_ContributeSingleTableFragment.SingleTableFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SingleTableFragment.class.getCanonicalName() + " must be set");
        }
        return new SingleTableFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Holds no state. inject sets the table fragment's factory.
     */
    private final class SingleTableFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeSingleTableFragment.SingleTableFragmentSubcomponent {
      private SingleTableFragmentSubcomponentImpl(SingleTableFragment fragment) {
      }

      @Override
      public void inject(SingleTableFragment fragment) {
        injectSingleTableFragment(fragment);
      }

      private SingleTableFragment injectSingleTableFragment(SingleTableFragment instance) {
        SingleTableFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builds OpenMatchFragment injectors under this activity.
     */
    private final class OpenMatchFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeOpenMatchFragment.OpenMatchFragmentSubcomponent.Builder {
      private OpenMatchFragment seedInstance;

      @Override
      public void seedInstance(OpenMatchFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }

      @Override
      public FragmentBuildersModule_ContributeOpenMatchFragment.OpenMatchFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              OpenMatchFragment.class.getCanonicalName() + " must be set");
        }
        return new OpenMatchFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Injects the factory into the given OpenMatchFragment.
     */
    private final class OpenMatchFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeOpenMatchFragment.OpenMatchFragmentSubcomponent {
      private OpenMatchFragmentSubcomponentImpl(OpenMatchFragment fragment) {
      }

      @Override
      public void inject(OpenMatchFragment fragment) {
        injectOpenMatchFragment(fragment);
      }

      private OpenMatchFragment injectOpenMatchFragment(OpenMatchFragment instance) {
        OpenMatchFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builds TopScorersFragment injectors under this activity.
     */
    private final class TopScorersFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeTopScorersFragment.TopScorersFragmentSubcomponent.Builder {
      private TopScorersFragment seedInstance;

      @Override
      public void seedInstance(TopScorersFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }

      @Override
      public FragmentBuildersModule_ContributeTopScorersFragment.TopScorersFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              TopScorersFragment.class.getCanonicalName() + " must be set");
        }
        return new TopScorersFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Sets the shared factory on TopScorersFragment.
     */
    private final class TopScorersFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeTopScorersFragment.TopScorersFragmentSubcomponent {
      private TopScorersFragmentSubcomponentImpl(TopScorersFragment fragment) {
      }

      @Override
      public void inject(TopScorersFragment fragment) {
        injectTopScorersFragment(fragment);
      }

      private TopScorersFragment injectTopScorersFragment(TopScorersFragment instance) {
        TopScorersFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builds SettingsFragment injectors under SettingsActivity, the host whose fragment map points
     * here.
     */
    private final class SettingsFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Builder {
      private SettingsFragment seedInstance;

      @Override
      public void seedInstance(SettingsFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }

      @Override
      public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SettingsFragment.class.getCanonicalName() + " must be set");
        }
        return new SettingsFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Gives SettingsFragment the same factory it gets under MainActivity, so its view models come
     * from the same map of providers.
     */
    private final class SettingsFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent {
      private SettingsFragmentSubcomponentImpl(SettingsFragment fragment) {
      }

      @Override
      public void inject(SettingsFragment fragment) {
        injectSettingsFragment(fragment);
      }

      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        SettingsFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  // Made by testActivitySubcomponentBuilderProvider. A null seed or an unseeded build fails as
  // with the other activity builders.
  private final class TestActivitySubcomponentBuilder
      extends MainActivityModule_ContributeTestActivity.TestActivitySubcomponent.Builder {
    private TestActivity seedInstance;

    @Override
    public void seedInstance(TestActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public MainActivityModule_ContributeTestActivity.TestActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(TestActivity.class.getCanonicalName() + " must be set");
      }
      return new TestActivitySubcomponentImpl(seedInstance);
    }
  }

  // Both the constructor and inject ignore the activity. TestActivity is accepted by the
  // dispatching injector but receives no fields from this component.
  private final class TestActivitySubcomponentImpl
      implements MainActivityModule_ContributeTestActivity.TestActivitySubcomponent {
    private TestActivitySubcomponentImpl(TestActivity activity) {
    }

    @Override
    public void inject(TestActivity activity) {
    }
  }
}
