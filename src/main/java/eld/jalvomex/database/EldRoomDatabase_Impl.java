/*
 * The database class that Room instantiates: it creates DAOs lazily, tells Room which tables exist
 * for change tracking and clearing, and supplies the open delegate. All sixteen DAO getters follow
 * the same pattern. Each reads a volatile field without a lock; on null it re-checks inside
 * synchronized(this) and only then constructs the DAO with this database, so each DAO is built at
 * most once per database object. createInvalidationTracker and clearAllTables name the same 21
 * tables in the same order. A table added to the schema belongs in both lists.
 */
package eld.jalvomex.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AppDatabase;
import unnamed.BorderCrossingRepository;
import unnamed.CarrierEditsDao;
import unnamed.CompanyDriverDao;
import unnamed.CoDriverDao;
import unnamed.DaySummaryDao;
import unnamed.DatabaseHolder;
import unnamed.EldDatabaseOpenDelegate;
import unnamed.EldEventDao;
import unnamed.EventHolder2;
import unnamed.UnsentMessageDao;
import unnamed.IftaRepository2;
import unnamed.InspectionRepository;
import unnamed.LoadBoardDao;
import unnamed.MultiDelegate;
import unnamed.RoomDatabaseWrapper;
import unnamed.TaggedHolder;
import unnamed.TruckDao;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegateMarker;
import androidx.sqlite.SQLiteConnection;

public final class EldRoomDatabase_Impl extends EldRoomDatabase {

    /**
     * Each field caches exactly one DAO, and volatile lets the unlocked null check in a getter see
     * it only once it is fully constructed. Field names do not always match the getter that fills
     * them; for example, getCodriverDao fills truckDao and getLoadBoardDao fills codriverDao. Find
     * a field by its getter, not by its name.
     */
    public volatile BorderCrossingRepository eldEventDao;
    public volatile RoomDatabaseWrapper settingsDao;
    public volatile InspectionRepository codriverDao;
    public volatile UnsentMessageDao unsentMessageDao;
    public volatile TruckDao eventSequenceDao;
    public volatile IftaRepository2 iftaDao;
    public volatile TaggedHolder daySummaryDao;
    public volatile IftaRepository2 truckDao;
    public volatile DatabaseHolder stateDao;
    public volatile MultiDelegate signalHistoryDao;
    public volatile AppDatabase borderCrossingEventDao;
    public volatile LoadBoardDao inspectionReportDao;
    public volatile CoDriverDao companyDriverDao;
    public volatile CompanyDriverDao carrierEditsDao;
    public volatile EventHolder2 loadBoardDao;
    public volatile CarrierEditsDao queueDao;

    @Override
    public final EldEventDao getSettingsDao() {
        // Fast path: once set, the field is returned with no locking.
        if (settingsDao != null) {
            return settingsDao;
        } else {
            // Every getter locks the same monitor, this, so first-time creation of any DAO is
            // serialised. The re-check inside the lock makes a thread that lost the race return
            // the instance the winner already stored.
            synchronized (this) {
                if (settingsDao == null) {
                    // The field is typed RoomDatabaseWrapper while the getter returns EldEventDao.
                    // This wrapper is therefore the object that eventDao() hands out as the event
                    // DAO.
                    settingsDao = new RoomDatabaseWrapper(this);
                }
                return settingsDao;
            }
        }
    }

    @Override
    public final DatabaseHolder getStateDao() {
        if (stateDao != null) {
            return stateDao;
        } else {
            synchronized (this) {
                if (stateDao == null) {
                    stateDao = new DatabaseHolder(this);
                }
                return stateDao;
            }
        }
    }

    @Override
    public final IftaRepository2 getCodriverDao() {
        // This getter stores into the field named truckDao. getIftaDao builds its own
        // IftaRepository2 in iftaDao, so the two getters never return the same object.
        if (truckDao != null) {
            return truckDao;
        } else {
            synchronized (this) {
                if (truckDao == null) {
                    truckDao = new IftaRepository2(this);
                }
                return truckDao;
            }
        }
    }

    @Override
    public final InspectionRepository getLoadBoardDao() {
        if (codriverDao != null) {
            return codriverDao;
        } else {
            synchronized (this) {
                if (codriverDao == null) {
                    codriverDao = new InspectionRepository(this);
                }
                return codriverDao;
            }
        }
    }

    @Override
    public final LoadBoardDao getTruckDao() {
        if (inspectionReportDao != null) {
            return inspectionReportDao;
        } else {
            synchronized (this) {
                if (inspectionReportDao == null) {
                    inspectionReportDao = new LoadBoardDao(this);
                }
                return inspectionReportDao;
            }
        }
    }

    @Override
    public final EventHolder2 getInspectionReportDao() {
        if (loadBoardDao != null) {
            return loadBoardDao;
        } else {
            synchronized (this) {
                if (loadBoardDao == null) {
                    loadBoardDao = new EventHolder2(this);
                }
                return loadBoardDao;
            }
        }
    }

    @Override
    public final IftaRepository2 getIftaDao() {
        if (iftaDao != null) {
            return iftaDao;
        } else {
            synchronized (this) {
                if (iftaDao == null) {
                    iftaDao = new IftaRepository2(this);
                }
                return iftaDao;
            }
        }
    }

    @Override
    public final AppDatabase getBorderCrossingEventDao() {
        if (borderCrossingEventDao != null) {
            return borderCrossingEventDao;
        } else {
            synchronized (this) {
                if (borderCrossingEventDao == null) {
                    borderCrossingEventDao = new AppDatabase(this);
                }
                return borderCrossingEventDao;
            }
        }
    }

    @Override
    public final UnsentMessageDao getUnsentMessageDao() {
        if (unsentMessageDao != null) {
            return unsentMessageDao;
        } else {
            synchronized (this) {
                if (unsentMessageDao == null) {
                    unsentMessageDao = new UnsentMessageDao(this);
                }
                return unsentMessageDao;
            }
        }
    }

    @Override
    public final TruckDao getEventSequenceDao() {
        if (eventSequenceDao != null) {
            return eventSequenceDao;
        } else {
            synchronized (this) {
                if (eventSequenceDao == null) {
                    eventSequenceDao = new TruckDao(this);
                }
                return eventSequenceDao;
            }
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, meaning there are no full-text shadow tables and no views. Every
        // name passed below is therefore tracked as an ordinary table.
        final HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // Only tables named here can be observed for changes. After a write touches one of them,
        // Room notifies the queries that observe it.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "border_crossing_event",
                "day_summary", "eld_event", "signal_history", "inspection_report", "truck", "queue", "ifta",
                "event_sequence", "box_raw", "state", "settings", "load_board", "codriver", "company_drivers",
                "carrier_edits", "unsentMessages", "sessions", "contacts", "messages", "participants");
    }

    @Override
    public final void clearAllTables() {
        // Deletes every row from all 21 tables but keeps the tables and schema. The first argument
        // is Room's foreign-key flag, passed as false here.
        super.performClear(false, "border_crossing_event", "day_summary", "eld_event", "signal_history",
                "inspection_report", "truck", "queue", "ifta", "event_sequence", "box_raw", "state", "settings",
                "load_board", "codriver", "company_drivers", "carrier_edits", "unsentMessages", "sessions",
                "contacts", "messages", "participants");
    }

    /**
     * Called by the open delegate once the database is open: starts the invalidation tracking.
     */
    public final void internalOnOpen(final SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    @Override
    public final RoomOpenDelegateMarker createOpenDelegate() {
        // A new delegate is created on each call and bound to this database object. That binding
        // is how internalOnOpen can be reached once a connection is open.
        return new EldDatabaseOpenDelegate(this);
    }

    @Override
    public final List getAutoMigrations(final Map autoMigrationSpecs) {
        // No auto-migrations are used, so this list is always empty. Every version step comes from
        // the migrations registered in EldRoomDatabase.getInstance.
        return new ArrayList<>();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        // Empty for the same reason: with no auto-migrations, there are no specs for the builder
        // to require.
        return new HashSet<>();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO class to the type converters it needs. Every list is empty, so no
        // converter instances have to be supplied to the builder.
        final HashMap<Class<?>, List<Class<?>>> typeConvertersMap = new HashMap<>();
        typeConvertersMap.put(BorderCrossingRepository.class, Collections.emptyList());
        typeConvertersMap.put(DaySummaryDao.class, Collections.emptyList());
        typeConvertersMap.put(EldEventDao.class, Collections.emptyList());
        typeConvertersMap.put(InspectionRepository.class, Collections.emptyList());
        typeConvertersMap.put(UnsentMessageDao.class, Collections.emptyList());
        typeConvertersMap.put(TruckDao.class, Collections.emptyList());
        typeConvertersMap.put(IftaRepository2.class, Collections.emptyList());
        typeConvertersMap.put(TaggedHolder.class, Collections.emptyList());
        typeConvertersMap.put(IftaRepository2.class, Collections.emptyList());
        typeConvertersMap.put(DatabaseHolder.class, Collections.emptyList());
        typeConvertersMap.put(MultiDelegate.class, Collections.emptyList());
        typeConvertersMap.put(AppDatabase.class, Collections.emptyList());
        typeConvertersMap.put(LoadBoardDao.class, Collections.emptyList());
        typeConvertersMap.put(CoDriverDao.class, Collections.emptyList());
        typeConvertersMap.put(CompanyDriverDao.class, Collections.emptyList());
        typeConvertersMap.put(EventHolder2.class, Collections.emptyList());
        typeConvertersMap.put(CarrierEditsDao.class, Collections.emptyList());
        return typeConvertersMap;
    }

    @Override
    public final TaggedHolder getDaySummaryDao() {
        if (daySummaryDao != null) {
            return daySummaryDao;
        } else {
            synchronized (this) {
                if (daySummaryDao == null) {
                    daySummaryDao = new TaggedHolder(this);
                }
                return daySummaryDao;
            }
        }
    }

    @Override
    public final BorderCrossingRepository getEldEventDao() {
        if (eldEventDao != null) {
            return eldEventDao;
        } else {
            synchronized (this) {
                if (eldEventDao == null) {
                    eldEventDao = new BorderCrossingRepository(this);
                }
                return eldEventDao;
            }
        }
    }

    @Override
    public final MultiDelegate getSignalHistoryDao() {
        if (signalHistoryDao != null) {
            return signalHistoryDao;
        } else {
            synchronized (this) {
                if (signalHistoryDao == null) {
                    // Unlike the other DAOs, MultiDelegate takes a leading int argument, passed as
                    // 0 here, in addition to the database.
                    signalHistoryDao = new MultiDelegate(0, this);
                }
                return signalHistoryDao;
            }
        }
    }

    @Override
    public final CarrierEditsDao getQueueDao() {
        if (queueDao != null) {
            return queueDao;
        } else {
            synchronized (this) {
                if (queueDao == null) {
                    queueDao = new CarrierEditsDao(this);
                }
                return queueDao;
            }
        }
    }

    @Override
    public final CoDriverDao getCompanyDriverDao() {
        if (companyDriverDao != null) {
            return companyDriverDao;
        } else {
            synchronized (this) {
                if (companyDriverDao == null) {
                    companyDriverDao = new CoDriverDao(this);
                }
                return companyDriverDao;
            }
        }
    }

    @Override
    public final CompanyDriverDao getCarrierEditsDao() {
        if (carrierEditsDao != null) {
            return carrierEditsDao;
        } else {
            synchronized (this) {
                if (carrierEditsDao == null) {
                    carrierEditsDao = new CompanyDriverDao(this);
                }
                return carrierEditsDao;
            }
        }
    }
}
