/*
 * Declares the app's Room database: one migration object per version step, a process-wide
 * singleton accessor, and abstract DAO getters that Room's implementation subclass
 * EldRoomDatabase_Impl fills in. getInstance builds the database once from Application.appContext
 * and registers all 38 migrations from 1→2 through 38→39. Every later call returns that same
 * object. initialize forces the file open so that migrations run at a moment the caller picks. The
 * alias methods at the end only forward to the abstract getters, so callers can use either name.
 */
package eld.jalvomex.database;

import eld.jalvomex.Application;

import unnamed.AppDatabase;
import unnamed.BorderCrossingRepository;
import unnamed.CarrierEditsDao;
import unnamed.CompanyDriverDao;
import unnamed.CoDriverDao;
import unnamed.DataMigration;
import unnamed.DatabaseHolder;
import unnamed.EldEventDao;
import unnamed.EventHolder2;
import unnamed.UnsentMessageDao;
import unnamed.IftaRepository2;
import unnamed.InspectionRepository;
import unnamed.LoadBoardDao;
import unnamed.MultiDelegate;
import unnamed.SchemaMigration;
import unnamed.TaggedHolder;
import unnamed.TruckDao;
import androidx.room.RoomDatabase;
import androidx.room.Room;

public abstract class EldRoomDatabase extends RoomDatabase {

    /**
     * Each constant covers one version step, and its first two constructor arguments match its
     * name. Room chains these steps from the installed version up to the current one, so a device
     * on version 5 runs 5→6, then 6→7, and so on up to 38→39.
     */
    public static final SchemaMigration MIGRATION_1_2 = new SchemaMigration(1, 2, 20);

    public static final DataMigration MIGRATION_2_3 = new DataMigration(2, 3, 1);

    public static final DataMigration MIGRATION_3_4 = new DataMigration(3, 4, 11);

    public static final DataMigration MIGRATION_4_5 = new DataMigration(4, 5, 12);

    public static final DataMigration MIGRATION_5_6 = new DataMigration(5, 6, 13);

    public static final DataMigration MIGRATION_6_7 = new DataMigration(6, 7, 14);

    public static final DataMigration MIGRATION_7_8 = new DataMigration(7, 8, 15);

    public static final DataMigration MIGRATION_8_9 = new DataMigration(8, 9, 16);

    public static final DataMigration MIGRATION_9_10 = new DataMigration(9, 10, 17);

    public static final SchemaMigration MIGRATION_10_11 = new SchemaMigration(10, 11, 10);

    public static final SchemaMigration MIGRATION_11_12 = new SchemaMigration(11, 12, 11);

    public static final SchemaMigration MIGRATION_12_13 = new SchemaMigration(12, 13, 12);

    public static final SchemaMigration MIGRATION_13_14 = new SchemaMigration(13, 14, 13);

    public static final SchemaMigration MIGRATION_14_15 = new SchemaMigration(14, 15, 14);

    public static final SchemaMigration MIGRATION_15_16 = new SchemaMigration(15, 16, 15);

    public static final SchemaMigration MIGRATION_16_17 = new SchemaMigration(16, 17, 16);

    public static final SchemaMigration MIGRATION_17_18 = new SchemaMigration(17, 18, 17);

    public static final SchemaMigration MIGRATION_18_19 = new SchemaMigration(18, 19, 18);

    public static final SchemaMigration MIGRATION_19_20 = new SchemaMigration(19, 20, 19);

    public static final SchemaMigration MIGRATION_20_21 = new SchemaMigration(20, 21, 21);

    public static final SchemaMigration MIGRATION_21_22 = new SchemaMigration(21, 22, 22);

    public static final SchemaMigration MIGRATION_22_23 = new SchemaMigration(22, 23, 23);

    public static final SchemaMigration MIGRATION_23_24 = new SchemaMigration(23, 24, 24);

    public static final SchemaMigration MIGRATION_24_25 = new SchemaMigration(24, 25, 25);

    public static final SchemaMigration MIGRATION_25_26 = new SchemaMigration(25, 26, 26);

    public static final SchemaMigration MIGRATION_26_27 = new SchemaMigration(26, 27, 27);

    public static final SchemaMigration MIGRATION_27_28 = new SchemaMigration(27, 28, 28);

    public static final SchemaMigration MIGRATION_28_29 = new SchemaMigration(28, 29, 29);

    /**
     * Steps 2→3 through 9→10 and 29→30 through 38→39 use DataMigration, and the others use
     * SchemaMigration. Both are passed to addMigrations, so Room treats them alike as migrations
     * keyed by their start and end versions.
     */
    public static final DataMigration MIGRATION_29_30 = new DataMigration(29, 30, 0);

    public static final DataMigration MIGRATION_30_31 = new DataMigration(30, 31, 2);

    public static final DataMigration MIGRATION_31_32 = new DataMigration(31, 32, 3);

    public static final DataMigration MIGRATION_32_33 = new DataMigration(32, 33, 4);

    public static final DataMigration MIGRATION_33_34 = new DataMigration(33, 34, 5);

    public static final DataMigration MIGRATION_34_35 = new DataMigration(34, 35, 6);

    public static final DataMigration MIGRATION_35_36 = new DataMigration(35, 36, 7);

    public static final DataMigration MIGRATION_36_37 = new DataMigration(36, 37, 8);

    public static final DataMigration MIGRATION_37_38 = new DataMigration(37, 38, 9);

    public static final DataMigration MIGRATION_38_39 = new DataMigration(38, 39, 10);

    /**
     * Volatile, so a thread that reads this outside the lock in getInstance only sees a fully
     * built database, never a partly published one.
     */
    public static volatile EldRoomDatabase INSTANCE;
    public static EldRoomDatabase getInstance() {
        // Double-checked locking: the unlocked check keeps later calls cheap. The second check,
        // made under the class lock, stops two threads that both saw null from building two
        // database objects on the same file.
        if (INSTANCE == null) {
            synchronized (EldRoomDatabase.class) {
                if (INSTANCE == null) {

                    // The name given here is the on-disk file name, so changing it would open a
                    // new, empty database and leave existing data behind. Application.appContext
                    // is read only here, on the first call, so it must already be set by then.
                    RoomDatabase.Builder builder =
                            Room.databaseBuilder(Application.appContext, eld.jalvomex.database.EldRoomDatabase.class,
                                    "jalvomex_db_native");
                    // TRUNCATE keeps SQLite's rollback journal and empties it at each commit
                    // instead of deleting it. Setting it explicitly means the database does not
                    // use write-ahead logging.
                    builder.setJournalMode(RoomDatabase.JournalMode.TRUNCATE);
                    // No destructive fallback is configured. If an installed version has no chain
                    // of steps up to the current version, Room fails to open the database rather
                    // than wiping it. Each new schema version therefore needs a new constant added
                    // both above and to this list.
                    builder.addMigrations(
                            MIGRATION_1_2,
                            MIGRATION_2_3,
                            MIGRATION_3_4,
                            MIGRATION_4_5,
                            MIGRATION_5_6,
                            MIGRATION_6_7,
                            MIGRATION_7_8,
                            MIGRATION_8_9,
                            MIGRATION_9_10,
                            MIGRATION_10_11,
                            MIGRATION_11_12,
                            MIGRATION_12_13,
                            MIGRATION_13_14,
                            MIGRATION_14_15,
                            MIGRATION_15_16,
                            MIGRATION_16_17,
                            MIGRATION_17_18,
                            MIGRATION_18_19,
                            MIGRATION_19_20,
                            MIGRATION_20_21,
                            MIGRATION_21_22,
                            MIGRATION_22_23,
                            MIGRATION_23_24,
                            MIGRATION_24_25,
                            MIGRATION_25_26,
                            MIGRATION_26_27,
                            MIGRATION_27_28,
                            MIGRATION_28_29,
                            MIGRATION_29_30,
                            MIGRATION_30_31,
                            MIGRATION_31_32,
                            MIGRATION_32_33,
                            MIGRATION_33_34,
                            MIGRATION_34_35,
                            MIGRATION_35_36,
                            MIGRATION_36_37,
                            MIGRATION_37_38,
                            MIGRATION_38_39);

                    // The raw Builder type makes build() return RoomDatabase, which is why the
                    // cast is needed. The object built is Room's EldRoomDatabase_Impl subclass.
                    INSTANCE = (EldRoomDatabase) builder.build();
                }
            }
        }

        return INSTANCE;
    }

    /**
     * Opens the database file now (creating it, or running the migrations above on an older
     * install) rather than on the first query.
     */
    public final void initialize() {
        getOpenHelper().getWritableDatabase();
    }

    /**
     * EldRoomDatabase_Impl implements each getter below by creating its DAO on the first call and
     * caching it. getCodriverDao and getIftaDao share a return type but use separate cache fields,
     * so they return two different IftaRepository2 instances.
     */
    public abstract EldEventDao getSettingsDao();

    public abstract DatabaseHolder getStateDao();

    public abstract IftaRepository2 getCodriverDao();

    public abstract InspectionRepository getLoadBoardDao();

    public abstract LoadBoardDao getTruckDao();

    public abstract EventHolder2 getInspectionReportDao();

    public abstract IftaRepository2 getIftaDao();

    public abstract AppDatabase getBorderCrossingEventDao();

    public abstract UnsentMessageDao getUnsentMessageDao();

    public abstract TruckDao getEventSequenceDao();

    public abstract TaggedHolder getDaySummaryDao();

    public abstract BorderCrossingRepository getEldEventDao();

    public abstract MultiDelegate getSignalHistoryDao();

    public abstract CarrierEditsDao getQueueDao();

    public abstract CoDriverDao getCompanyDriverDao();

    public abstract CompanyDriverDao getCarrierEditsDao();

    /** The ELD event DAO (the one getSettingsDao returns). */
    public EldEventDao eventDao() {
        return getSettingsDao();
    }

    /** The truck DAO (the one getEventSequenceDao returns). */
    public TruckDao truckDao() {
        return getEventSequenceDao();
    }

    /** The settings (key and value) DAO (the one getBorderCrossingEventDao returns). */
    public AppDatabase getPreferenceDao() {
        return getBorderCrossingEventDao();
    }

    /** The messenger's DAO: sessions, messages, participants and drafts. */
    public UnsentMessageDao sessionDao() {
        return getUnsentMessageDao();
    }
}
