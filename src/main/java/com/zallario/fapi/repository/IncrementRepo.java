/*
 * Decides, for one named increment, whether the increments it depends on are already stored and,
 * if so, starts loading it and tracks the load until it yields data. Fixed names such as "tabs" or
 * "commands" map to a DAO and a relative path ending in the app id. Other names like
 * "tables_rows_12" or "events_12_3" are parsed into a type, a season id and a week for
 * season-scoped data. Each case lists the names it depends on, and canLoad refuses to start while
 * any listed name in the caller's list has a saved value of zero or less. A started load is stored
 * in the static currentIncrements map under its name, so repeated calls return early until the
 * load reports data or clearIncrements empties the map.
 */
package com.zallario.fapi.repository;

import android.annotation.SuppressLint;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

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
import com.zallario.fapi.vo.Resource;
import com.zallario.fapi.vo.model.Command;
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
import com.zallario.fapi.vo.utils.BaseId;
import com.zallario.fapi.vo.utils.RepoInfo;
import com.zallario.fapi.vo.utils.SeasonIdAndWeek;
import com.zallario.fapi.vo.utils.SeasonRepoInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

/***************************************

 Репозиторий получения данных для приращения
 ***************************************/
@Singleton
public class IncrementRepo {

    // Репозитории
    private DataRepo dataRepo;

    // Вся конфигурация
    private AppConfigDao appConfigDao;
    private LeagueDao leagueDao;
    private SeasonDao seasonDao;
    private WeekNamesDao weekNamesDao;
    // Табы
    private TabDao tabDao;
    private TabNamesDao tabNamesDao;
    private TabsTablesDao tabsTablesDao;
    private TabsWeeksDao tabsWeeksDao;
    // Групы пушей
    private PushGroupsNamesDao pushGroupsNamesDao;
    private PushWeeksDao pushWeeksDao;
    private PushGroupDao pushGroupDao;
    private PushCommandsDao pushCommandsDao;
    // Клубы
    private CommandDao commandDao;
    private CommandNamesDao commandNamesDao;
    private SeasonCommandDao seasonCommandDao;
    // Ивенты матчей
    private FixturesRepo fixturesRepo;
    private EventsRepo eventsRepo;
    // Таблицы
    private TableDao tableDao;
    private TableRowDao tableRowDao;
    private TableNamesDao tableNamesDao;
    private TableDescriptionsDao tableDescriptionsDao;
    // Рекламные объявления
    private AdDao adDao;
    private AdsNamesDao adsNamesDao;
    // Бомбардиры
    private TopScorerDao topScorerDao;

    // Id текущего приложения
    private int app_id;

    /**
     * Every collaborator is injected; app_id comes from the binding named "app_id" and is the path
     * suffix for app-wide configuration files.
     */
    @Inject
    IncrementRepo(DataRepo dataRepo, AppConfigDao appConfigDao, LeagueDao leagueDao, SeasonDao seasonDao, WeekNamesDao weekNamesDao,
                  TabDao tabDao, TabNamesDao tabNamesDao, TabsTablesDao tabsTablesDao, TabsWeeksDao tabsWeeksDao,
                  PushGroupsNamesDao pushGroupsNamesDao, PushWeeksDao pushWeeksDao, PushGroupDao pushGroupDao,
                  PushCommandsDao pushCommandsDao, CommandDao commandDao, CommandNamesDao commandNamesDao,
                  SeasonCommandDao seasonCommandDao, TableDao tableDao, TableRowDao tableRowDao, TableNamesDao tableNamesDao,
                  TableDescriptionsDao tableDescriptionsDao, FixturesRepo fixturesRepo, EventsRepo eventsRepo,
                  AdDao adDao, AdsNamesDao adsNamesDao, TopScorerDao topScorerDao,
                  @Named("app_id") int app_id) {
        // dataRepo loads every increment except fixtures and events, which go to their own
        // repositories.
        this.dataRepo = dataRepo;

        this.appConfigDao = appConfigDao;
        this.leagueDao = leagueDao;
        this.seasonDao = seasonDao;
        this.weekNamesDao = weekNamesDao;
        this.tabDao = tabDao;
        this.tabNamesDao = tabNamesDao;
        this.tabsTablesDao = tabsTablesDao;
        this.tabsWeeksDao = tabsWeeksDao;
        this.pushGroupsNamesDao = pushGroupsNamesDao;
        this.pushWeeksDao = pushWeeksDao;
        this.pushGroupDao = pushGroupDao;
        this.pushCommandsDao = pushCommandsDao;
        this.commandDao = commandDao;
        this.commandNamesDao = commandNamesDao;
        this.seasonCommandDao = seasonCommandDao;
        this.fixturesRepo = fixturesRepo;
        this.eventsRepo = eventsRepo;
        this.tableDao = tableDao;
        this.tableRowDao = tableRowDao;
        this.tableNamesDao = tableNamesDao;
        this.tableDescriptionsDao = tableDescriptionsDao;
        this.adDao = adDao;
        this.adsNamesDao = adsNamesDao;
        this.topScorerDao = topScorerDao;

        this.app_id = app_id;

        // currentIncrements is static, so this assignment replaces the map shared by all instances
        // and forgets every load registered before this object was built.
        currentIncrements = new HashMap<>();
    }

    // Текущие приращения
    private static HashMap<String, LiveData<Resource<Boolean>>> currentIncrements = new HashMap<>();

    /**
     * Возможность начать загрузку приращения
     * @param increments Приращения
     * @param requirements Зависимости приращения
     * @return false - есть зависимости, которые не загружены, true - можно приступать к загрузке
     */
    private boolean canLoad(List<Increment> increments, List<String> requirements) {
        // The loop scans the caller's list, not the requirements, so a required name absent from
        // increments never blocks. For example, requirements ["tables_12"] with no increment of
        // that name returns true.
        for (Increment inc : increments) {
            // A saved_value of zero or less counts as not yet stored. If the list holds the same
            // name twice, either copy being unsaved is enough to return false.
            if (requirements.contains(inc.name) && inc.saved_value <= 0) {
                return false;
            }
        }
        // An empty requirements list or an empty increments list also reaches this line and allows
        // the load.
        return true;
    }

    /**
     * Проверка приращения
     * @param increments Приращения для получения зависимостей
     * @param increment Текущее приращение
     */
    @SuppressLint("DefaultLocale")
    public void checkIncrement(List<Increment> increments, Increment increment) {
        // A name already in the map has a load in flight, so a second call starts no second load
        // and adds no second observer. The entry leaves the map when that load reports data or
        // when clearIncrements runs.
        if(currentIncrements.containsKey(increment.name)) {
            return;
        }

        // baseId starts as the app id and is overwritten with the parsed season id in the default
        // branch, where it feeds fixturesRepo and the "tables_" and "fixtures_" requirement names.
        BaseId baseId = new BaseId();
        baseId.baseId = app_id;

        // liveData stays null when canLoad refuses or the name is not recognised; nothing is then
        // recorded, so a later call can try again.
        LiveData<Resource<Boolean>> liveData = null;

        // Each branch fills this list and then asks canLoad, which forms a chain. For example,
        // commands waits on tabs_names, tabs_weeks and tabs_tables; these wait on tabs, tabs waits
        // on seasons, and seasons waits on leagues.
        List<String> requirements = new ArrayList<>();

        // The named cases are app-wide files whose path is a prefix plus app_id; with app_id 7,
        // "tabs" loads "config/tabs_7". Any other name falls through to the season parsing in
        // default.
        switch (increment.name) {
            // Репозитории с условиями зависимостей
            case "tabs_names":
                requirements.add("tabs");
                if(!canLoad(increments, requirements)) {
                    return;
                }
                // Each DataRepo.load call gets the increment, the DAO for that kind of row and a
                // RepoInfo pairing the model class with the relative path. The returned LiveData
                // is what gets tracked at the end of the method.
                liveData = dataRepo.load(increment, tabNamesDao, new RepoInfo<>(TabName.class, String.format("config/tabs_names_%d", app_id)));
                break;
            case "tabs":
                // No tab configuration starts before seasons, and through them leagues, have a
                // positive saved value.
                requirements.add("seasons");
                if(!canLoad(increments, requirements)) {
                    return;
                }
                liveData = dataRepo.load(increment, tabDao, new RepoInfo<>(Tab.class, String.format("config/tabs_%d", app_id)));
                break;
            case "tabs_weeks":
                requirements.add("tabs");
                if(!canLoad(increments, requirements)) {
                    return;
                }
                liveData = dataRepo.load(increment, tabsWeeksDao, new RepoInfo<>(TabsWeek.class, String.format("config/tabs_weeks_%d", app_id)));
                break;
            case "tabs_tables":
                requirements.add("tabs");
                if(!canLoad(increments, requirements)) {
                    return;
                }
                liveData = dataRepo.load(increment, tabsTablesDao, new RepoInfo<>(TabsTable.class, String.format("config/tabs_tables_%d", app_id)));
                break;
            case "push_groups_names":
                requirements.add("push_groups");
                if(!canLoad(increments, requirements)) {
                    return;
                }
                liveData = dataRepo.load(increment, pushGroupsNamesDao, new RepoInfo<>(PushGroupName.class, String.format("config/push_groups_names_%d", app_id)));
                break;
            case "push_groups_weeks":
                requirements.add("push_groups");
                if(!canLoad(increments, requirements)) {
                    return;
                }
                liveData = dataRepo.load(increment, pushWeeksDao, new RepoInfo<>(PushWeek.class, String.format("config/push_groups_weeks_%d", app_id)));
                break;
            case "push_groups":
                // push_groups depends on tabs, and push group names, weeks and commands depend on
                // push_groups in turn.
                requirements.add("tabs");
                if(!canLoad(increments, requirements)) {
                    return;
                }
                liveData = dataRepo.load(increment, pushGroupDao, new RepoInfo<>(PushGroup.class, String.format("config/push_groups_%d", app_id)));
                break;
            case "push_commands":
                // Both conditions must hold: push_groups and commands each need a positive
                // saved_value or must be absent from the list.
                requirements.add("push_groups");
                requirements.add("commands");
                if(!canLoad(increments, requirements)) {
                    return;
                }
                liveData = dataRepo.load(increment, pushCommandsDao, new RepoInfo<>(PushCommand.class, String.format("config/push_commands_%d", app_id)));
                break;
            // leagues and app_config add no requirements and skip canLoad. They start as soon as
            // they are checked and open the chains for seasons and ads.
            case "leagues":
                liveData = dataRepo.load(increment, leagueDao, new RepoInfo<>(League.class, String.format("config/leagues_%d", app_id)));
                break;
            case "app_config":
                liveData = dataRepo.load(increment, appConfigDao, new RepoInfo<>(BaseConfig.class, String.format("config/app_config_%d", app_id)));
                break;
            case "seasons":
                requirements.add("leagues");
                if(!canLoad(increments, requirements)) {
                    return;
                }
                liveData = dataRepo.load(increment, seasonDao, new RepoInfo<>(Season.class, String.format("config/seasons_%d", app_id)));
                break;
            case "seasons_week_names":
                requirements.add("commands");
                if(!canLoad(increments, requirements)) {
                    return;
                }
                // Week names wait on commands, not directly on seasons.
                liveData = dataRepo.load(increment, weekNamesDao, new RepoInfo<>(WeekName.class, String.format("config/seasons_week_names_%d", app_id)));
                break;
            case "ads":
                requirements.add("app_config");
                if(!canLoad(increments, requirements)) {
                    return;
                }
                liveData = dataRepo.load(increment, adDao, new RepoInfo<>(Ad.class, String.format("config/ads_%d", app_id)));
                break;
            case "ad_names":
                requirements.add("ads");
                if(!canLoad(increments, requirements)) {
                    return;
                }
                liveData = dataRepo.load(increment, adsNamesDao, new RepoInfo<>(AdName.class, String.format("config/ad_names_%d", app_id)));
                break;
            case "commands":
                // commands starts only after all three tab-related increments are stored, which in
                // turn needs tabs, seasons and leagues.
                requirements.add("tabs_names");
                requirements.add("tabs_weeks");
                requirements.add("tabs_tables");
                if(!canLoad(increments, requirements)) {
                    return;
                }
                // Command data sits under the commands/ prefix rather than config/, as do command
                // names and season commands.
                liveData = dataRepo.load(increment, commandDao, new RepoInfo<>(Command.class, String.format("commands/commands_%d", app_id)));
                break;
            case "commands_names":
                requirements.add("commands");
                if(!canLoad(increments, requirements)) {
                    return;
                }
                liveData = dataRepo.load(increment, commandNamesDao, new RepoInfo<>(CommandName.class, String.format("commands/command_names_%d", app_id)));
                break;
            case "season_commands":
                requirements.add("commands");
                requirements.add("seasons");
                if(!canLoad(increments, requirements)) {
                    return;
                }
                liveData = dataRepo.load(increment, seasonCommandDao, new RepoInfo<>(SeasonCommand.class, String.format("commands/season_commands_%d", app_id)));
                break;
            // Репозитории с условиями зависимостей с данными о сезоне и прочее фиксированное
            default:
                // Names outside the fixed list are read as type_season or type_season_week. The
                // three-number form is tried first because the two-number pattern cannot match a
                // name ending in two numeric parts.
                Pattern p = null;

                // Group 1 allows only lowercase letters and underscores, so "events_12_3" yields
                // type "events", season 12 and week 3. "tables_rows_12" has one numeric part,
                // fails here and matches the next pattern with type "tables_rows".
                if(Pattern.matches("^([a-z_]*?)_([0-9]+?)_([0-9]+?)$", increment.name)) {
                    p = Pattern.compile("^([a-z_]*?)_([0-9]+?)_([0-9]+?)$");
                } else if(Pattern.matches("^([a-z_]*?)_([0-9]+?)$", increment.name)) {
                    p = Pattern.compile("^([a-z_]*?)_([0-9]+?)$");
                }

                // p stays null for names with uppercase letters, other characters or no trailing
                // number, and such increments get no load.
                if(p != null) {
                    Matcher m = p.matcher(increment.name);
                    String type = "";
                    int season_id = 0, week = 0;
                    // find succeeds here, because Pattern.matches already confirmed the whole name
                    // fits the same pattern.
                    if (m.find()) {
                        type = m.group(1);
                        try {
                            String sSeasonID = m.group(2);
                            // A season number too large for int makes parseInt throw, and the
                            // outer catch leaves season_id at 0. The check below then skips the
                            // increment, for example "fixtures_99999999999".
                            season_id = (sSeasonID != null && !sSeasonID.isEmpty()) ? Integer.parseInt(sSeasonID) : 0;
                            try {
                                // Группы недели нет, если имя без номера недели
                                String sWeek = m.group(3);
                                // With the two-group pattern, group(3) throws
                                // IndexOutOfBoundsException, which is caught and leaves week at 0.
                                // An overflowing week is also caught, leaving week at 0 while the
                                // season id is kept.
                                week = (sWeek != null && !sWeek.isEmpty()) ? Integer.parseInt(sWeek) : 0;
                            } catch (IndexOutOfBoundsException e) {
                            } catch (NumberFormatException e) {
                            }
                        } catch (NumberFormatException e) {
                        }
                    }

                    // From here on baseId carries the season, not the app id, which is why the
                    // requirement names below use it.
                    baseId.baseId = season_id;

                    // A zero season or an empty type, for example "_12" or "fixtures_0", starts
                    // nothing.
                    if(season_id > 0 && !type.isEmpty()) {
                        // The type text is mapped to a branch number. An unknown type such as
                        // "foo_3" keeps -1, and no case of the next switch matches it.
                        int constrType = -1;
                        switch (type) {
                            case "fixtures":
                                constrType = 0;
                                break;
                            case "top_scorers":
                                constrType = 1;
                                break;
                            case "tables":
                                constrType = 2;
                                break;
                            case "tables_names":
                                constrType = 3;
                                break;
                            case "tables_descs":
                                constrType = 4;
                                break;
                            case "tables_rows":
                                constrType = 5;
                                break;
                            case "events":
                                constrType = 6;
                                break;
                        }

                        // Season data paths use season_id as the suffix instead of app_id, and
                        // SeasonRepoInfo also carries the season id itself.
                        switch (constrType) {
                            case 0:
                                requirements.add("commands");
                                // Fixtures of season 12 wait on "tables_12", the tables increment
                                // of the same season, besides commands.
                                requirements.add("tables_" + String.valueOf(baseId.baseId));
                                if(!canLoad(increments, requirements)) {
                                    return;
                                }
                                liveData = fixturesRepo.load(increment, baseId);
                                break;
                            case 1:
                                // Top scorers need only the global commands and seasons
                                // increments, not any per-season one.
                                requirements.add("commands");
                                requirements.add("seasons");
                                if(!canLoad(increments, requirements)) {
                                    return;
                                }
                                liveData = dataRepo.load(increment, topScorerDao, new SeasonRepoInfo<>(TopScorer.class, String.format("info/top_scorers_%d", season_id), season_id));
                                break;
                            case 2:
                                requirements.add("commands");
                                if(!canLoad(increments, requirements)) {
                                    return;
                                }
                                liveData = dataRepo.load(increment, tableDao, new SeasonRepoInfo<>(Table.class, String.format("tables/tables_%d", season_id), season_id));
                                break;
                            case 3:
                                // Table names, descriptions and rows all depend on their season's
                                // tables increment; for example, "tables_rows_12" waits for
                                // "tables_12".
                                requirements.add("tables_" + String.valueOf(baseId.baseId));
                                if(!canLoad(increments, requirements)) {
                                    return;
                                }
                                liveData = dataRepo.load(increment, tableNamesDao, new SeasonRepoInfo<>(TableName.class, String.format("tables/tables_names_%d", season_id), season_id));
                                break;
                            case 4:
                                requirements.add("tables_" + String.valueOf(baseId.baseId));
                                if(!canLoad(increments, requirements)) {
                                    return;
                                }
                                liveData = dataRepo.load(increment, tableDescriptionsDao, new SeasonRepoInfo<>(TableDescription.class, String.format("tables/tables_descriptions_%d", season_id), season_id));
                                break;
                            case 5:
                                requirements.add("tables_" + String.valueOf(baseId.baseId));
                                if(!canLoad(increments, requirements)) {
                                    return;
                                }
                                liveData = dataRepo.load(increment, tableRowDao, new SeasonRepoInfo<>(TableRow.class, String.format("tables/tables_rows_%d", season_id), season_id));
                                break;
                            case 6:
                                // Events of any week wait on their season's fixtures, so
                                // "events_12_3" waits on "fixtures_12"; the week is not part of
                                // the requirement.
                                requirements.add("fixtures_" + String.valueOf(baseId.baseId));
                                if(!canLoad(increments, requirements)) {
                                    return;
                                }
                                // Only events use the week, so they get a SeasonIdAndWeek, for
                                // example season 12 and week 3. A two-part name such as
                                // "events_12" passes week 0.
                                SeasonIdAndWeek seasonIdAndWeek = new SeasonIdAndWeek();
                                seasonIdAndWeek.baseId = season_id;
                                seasonIdAndWeek.week = week;
                                liveData = eventsRepo.load(increment, seasonIdAndWeek);
                                break;
                        }
                    }
                }
                break;
        }

        if(liveData != null) {
            // eld is a final copy so the anonymous observer can detach itself and compare it with
            // the current map entry.
            final LiveData<Resource<Boolean>> eld = liveData;
            // The entry is written before observeForever, which can deliver a value the LiveData
            // already holds at once. The observer's removal must find the entry already in place.
            currentIncrements.put(increment.name, liveData);
            liveData.observeForever(new Observer<Resource<Boolean>>() {
                @Override
                public void onChanged(@Nullable Resource<Boolean> booleanResource) {
                    // A null resource, or one without data, leaves the observer attached and the
                    // name still marked as running. The first resource carrying data ends the
                    // tracking.
                    if(booleanResource != null && booleanResource.data != null) {
                        // observeForever has no lifecycle owner, so the observer must be removed
                        // by hand or it would live as long as the LiveData. The map entry is
                        // removed only while it is this load's, not a newer one started after
                        // clearIncrements.
                        eld.removeObserver(this);
                        if(currentIncrements.get(increment.name) == eld) {
                            currentIncrements.remove(increment.name);
                        }
                    }
                }
            });
        }
    }

    /**
     * Очистка всех приращений
     */
    public void clearIncrements() {
        // Every in-flight load is forgotten, so the next checkIncrement for any name can start it
        // again. Observers already attached are not detached here.
        currentIncrements.clear();
    }
}
