package unnamed;

import android.os.Handler;

import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.services.CoreService;

import java.util.TreeMap;

/**
 * Upload queue of the core service. start() runs a QueueWorker (mode 0) that walks the stored
 * queue steps; the worker reaches the DAOs and the client through the static getters below.
 */
public final class QueueService extends LogoutHandler {
    public boolean logoutFailed;
    public boolean sending;
    public int retryCount;
    public TreeMap pendingRequests;
    public QueueHandler handler;
    public QueueApi api;
    public QueueApi authClient;

    public EldEventDao eventDao;
    public AppDatabase settingsDao;
    public DatabaseHolder statusDao;
    public TaggedHolder preferences;
    public CompanyDriverDao driverDao;
    public CarrierEditsDao queueDao;
    public TruckDao truckDao;
    public InspectionRepository inspectionDao;
    public UnsentMessageDao messageDao;

    public boolean needsRetry;
    public int loginAttempts;
    public int sequenceIndex;

    public QueueWorker worker;
    public boolean isRunning;
    public QueueStatus status = QueueStatus.NONE;

    public QueueService(CoreService service) {
        super(service);
    }

    /**
     * Starting is idempotent: a second call while the worker runs keeps the existing worker.
     */
    public final void start() {
        if (!isRunning) {
            isRunning = true;
            worker = new QueueWorker(this);
        }
    }

    public final void onServiceDestroy() {
        if (worker != null) {
            worker.close();
            worker = null;
        }
        isRunning = false;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public final void setStatus(QueueStatus status) {
        this.status = status;
    }

    public static QueueApi getAuthClient(QueueService service) {
        return service.authClient;
    }

    public static void setAuthClient(QueueService service, QueueApi client) {
        service.authClient = client;
    }

    public static Handler getHandler(QueueService service) {
        return service.handler;
    }

    // The DAOs are opened on first use when onStartCommand has not set them yet.
    public static EldEventDao getEventDao(QueueService service) {
        if (service.eventDao == null) {
            service.eventDao = EldRoomDatabase.getInstance().getSettingsDao();
        }
        return service.eventDao;
    }

    public static AppDatabase getAppDatabase(QueueService service) {
        if (service.settingsDao == null) {
            service.settingsDao = EldRoomDatabase.getInstance().getBorderCrossingEventDao();
        }
        return service.settingsDao;
    }

    public static DatabaseHolder getDatabaseHolder(QueueService service) {
        if (service.statusDao == null) {
            service.statusDao = EldRoomDatabase.getInstance().getStateDao();
        }
        return service.statusDao;
    }

    public static TaggedHolder getTaggedHolder(QueueService service) {
        if (service.preferences == null) {
            service.preferences = EldRoomDatabase.getInstance().getDaySummaryDao();
        }
        return service.preferences;
    }

    /** The carrier edit requests, which a resync updates from the server. */
    public static CarrierEditsDao getRetryState(QueueService service) {
        if (service.queueDao == null) {
            service.queueDao = EldRoomDatabase.getInstance().getQueueDao();
        }
        return service.queueDao;
    }

    /** The fleet's trucks, which a resync updates from the server. */
    public static TruckDao getSessionState(QueueService service) {
        if (service.truckDao == null) {
            service.truckDao = EldRoomDatabase.getInstance().getEventSequenceDao();
        }
        return service.truckDao;
    }

    /** The drivers' tables, on whose database the device's unused sequences are cleared. */
    public static CompanyDriverDao getDeviceState(QueueService service) {
        if (service.driverDao == null) {
            service.driverDao = EldRoomDatabase.getInstance().getCarrierEditsDao();
        }
        return service.driverDao;
    }
}
