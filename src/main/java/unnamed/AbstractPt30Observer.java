/*
 * Base tracker observer that fills in a placeholder device record and fixed decimal amounts, then
 * sets up the device. initDevice, called directly or through reinitialize, binds the ongoing
 * notification, resets the GPS flag on the shared ConnectionStatusHolder, hands database access
 * objects to the EldTrackerObserver it casts itself to, and only then starts observing. shutdown
 * undoes this: it closes a running connection, updates and then cancels the notification, and
 * clears shared status flags.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import eld.jalvomex.database.EldRoomDatabase;

import java.math.BigDecimal;

public abstract class AbstractPt30Observer extends TrackerObserver {

	public NotificationHelper pt30Device;
	public NotificationHelper secondaryDevice;
	public TripEventListener deviceListener;

	/**
	 * Not final, unlike defaultLowRatio, though both start at 0.2.
	 */
	public BigDecimal lowRatio;
	public final BigDecimal defaultLowRatio;
	public final BigDecimal highRatio;
	public final BigDecimal monthlyFee;
	public final BigDecimal dailyLimit;

	public AbstractPt30Observer(Context context) {
		super(context);
		mode = 4;
		DeviceInfo info = new DeviceInfo(0);
		info.id = -1L;
		info.name = "TEDev";
		info.model = "";
		info.version = "";
		info.address = "";
		deviceInfo = info;
		trackerType = ConnectionStatus.UNKNOWN;
		lowRatio = new BigDecimal("0.2");
		defaultLowRatio = new BigDecimal("0.2");
		highRatio = new BigDecimal("0.8");
		monthlyFee = new BigDecimal("7.99");
		dailyLimit = new BigDecimal("25");
	}

	public boolean initialized;

	/** Sets the observer up again with the service's notification. */
	public final void reinitialize(NotificationHelper device) {
		((EldTrackerObserver) this).isReleased = false;
		initDevice(device);
		initialized = true;
	}

	public final void initDevice(NotificationHelper device) {
		final LogTree tree = AppLogger.tree;
		tree.tag("TrackerObserver");
		tree.info("Pt30StateObserver - Init");
		this.pt30Device = device;
		if (this.pt30Device != null) {
			// Android reads a vibration pattern as alternating off and on durations, starting with
			// a 1000 ms wait.
			this.pt30Device.builder.setVibrate(new long[]{1000L, 1000L, 1000L, 1000L, 1000L});
			this.pt30Device.setContent(this.getString(com.pt.sdk.R.string.app_name), getDeviceName().concat(" - Waiting for a connection"));
			this.pt30Device.show();
			this.pt30Device.setAction(null);
		}

		ConnectionStatusHolder.INSTANCE.isGpsBroken = false;
		// Casts this, so any subclass other than EldTrackerObserver fails here.
		final EldTrackerObserver observer = (EldTrackerObserver) this;
		final EldRoomDatabase database = EldRoomDatabase.getInstance();
		observer.malfunctionHandler = new UnidentifiedEventChecker(database);
		observer.eventDao = database.getSettingsDao();
		observer.eventDispatcher = database.getUnsentMessageDao();
		observer.settingsStore = database.getBorderCrossingEventDao();
		database.getEventSequenceDao();
		database.getIftaDao();

		// Runs last, so the checker and access objects are already assigned when observing begins.
		startObserving();
	}

	@Override
	public final void shutdown() {
		// Both flags are read before closeConnection runs, so wasConnected reflects the state
		// before closing and is false whenever nothing was running.
		final boolean inReset = this.running;
		final boolean wasConnected = inReset && isConnected();
		try {
			if (inReset) {
				closeConnection();
			}
		} catch (Exception e) {
			final LogTree tree = AppLogger.tree;
			tree.tag("TrackerObserver");
			tree.error(e);
		} finally {
			// In finally, so the Disconnected text is shown even if closeConnection throws, but
			// only when a connection had been up.
			if (wasConnected && (pt30Device != null)) {
				pt30Device.setContent(getString(com.pt.sdk.R.string.app_name), getDeviceName().concat(" - Disconnected"));
				pt30Device.show();
				pt30Device.setAction(null);
			}
		}
		ConnectionStatusHolder.INSTANCE.pendingLogout = false;
		ConnectionStatusHolder.INSTANCE.stale = false;
		if (pt30Device != null) {
			pt30Device.cancel();
			NotificationManager mNotifyManager = pt30Device.notificationManager;
			if (mNotifyManager != null) {
				// Also cancels, through the system NotificationManager, the notification with no
				// tag and id 171.
				mNotifyManager.cancel(null, 171);
			}
		}
		ConnectionStatusHolder.INSTANCE.invalidate();
	}
}
