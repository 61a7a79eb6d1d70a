/*
 * Broadcast-driven status source with two modes, chosen by the constructor. One mode reports
 * whether the device is in power save mode; the other reports whether it is night at the device's
 * last known location. createIntentFilter lists the broadcasts for each mode, onChange asks the
 * delegate for an update, and computeStatus returns 2 for the active state (power save or night)
 * and 1 otherwise. Night mode caches its answer in the repository's TimedFlag until a computed
 * next-change time.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.PowerManager;

import java.util.Calendar;

public final class PowerAwareReceiver extends ReceiverBase {

    /**
     * 0 selects the power save source and 1 the night source; it is fixed by the constructor used.
     */
    public final int variant;

    public final DelegateRef delegate;

    /**
     * Holds a PowerManager for variant 0 and an OdometerRepository for variant 1, matching the
     * casts in computeStatus.
     */
    public final Object source;

    @Override
    public final void onChange() {
        switch (variant) {
            case 0: {
                delegate.requestUpdate(true, true);
                return;
            }
            default: {
                delegate.requestUpdate(true, true);
                return;
            }
        }
    }

    @Override
    public final int computeStatus() {
        switch (variant) {
            case 0: {
                return DeviceUtils.isPowerSaveMode((PowerManager) source) ? 2 : 1;
            }
            default: {
                OdometerRepository odometerRepository = (OdometerRepository) source;
                TimedFlag timedFlag = (TimedFlag) odometerRepository.cachedFlag;
                LocationManager locationManager = (LocationManager) odometerRepository.locationManager;
                long j = timedFlag.timestampMillis;
                long currentTimeMillis = System.currentTimeMillis();
                boolean nightMode = false;
                // timestampMillis is the time after which the flag must be recomputed, so any call
                // before that time returns the cached value without touching location services.
                if (j > currentTimeMillis) {
                    // The cached result is still valid.
                    nightMode = timedFlag.enabled;
                } else {
                    Context context = (Context) odometerRepository.context;

                    Location location = null;
                    Location location2 = null;
                    // A checkPermission result of 0 is taken as granted. Without the permission,
                    // with the provider disabled, or when the location manager throws, that
                    // location stays null.
                    if (CollectionUtils2.checkPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                        try {
                            if (locationManager.isProviderEnabled("network")) {
                                location2 = locationManager.getLastKnownLocation("network");
                            }
                        } catch (Exception e) {
                            location2 = null;
                        }
                    }

                    if (CollectionUtils2.checkPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                        try {
                            if (locationManager.isProviderEnabled("gps")) {
                                location = locationManager.getLastKnownLocation("gps");
                            }
                        } catch (Exception e2) {
                        }
                    }

                    // Use the most recent of the two locations.
                    if (location != null && location2 != null) {
                        // The GPS fix replaces the network fix only when it is strictly newer; on
                        // equal timestamps the network fix is kept.
                        if (location.getTime() > location2.getTime()) {
                            location2 = location;
                        }
                    } else if (location != null) {
                        location2 = location;
                    }

                    if (location2 != null) {
                        long currentTimeMillis2 = System.currentTimeMillis();
                        if (DayNightCalculator.instance == null) {
                            DayNightCalculator.instance = new DayNightCalculator();
                        }
                        DayNightCalculator instance = DayNightCalculator.instance;
                        double latitude = location2.getLatitude();
                        double longitude = location2.getLongitude();
                        // The calculator keeps only the results of its latest update, so z, eventA
                        // and eventB come from the call for now, and eventA2 comes from the call
                        // 24 hours ahead.
                        instance.update(latitude, longitude, currentTimeMillis2 - 86400000L);
                        instance.update(location2.getLatitude(), location2.getLongitude(), currentTimeMillis2);
                        boolean z = instance.state == 1;
                        long eventA = instance.eventA;
                        long eventB = instance.eventB;
                        instance.update(location2.getLatitude(), location2.getLongitude(), currentTimeMillis2 + 86400000L);
                        long eventA2 = instance.eventA;
                        long nextUpdate;
                        // Example: if now is after eventA but before eventB, the next recompute is
                        // eventB plus one minute; once past eventB, it is tomorrow's eventA plus
                        // one minute. If either event is -1, the value is rechecked after 12
                        // hours.
                        if (eventA != -1L && eventB != -1L) {
                            long nextEvent;
                            if (currentTimeMillis2 > eventB) {
                                nextEvent = eventA2;
                            } else if (currentTimeMillis2 > eventA) {
                                nextEvent = eventB;
                            } else {
                                nextEvent = eventA;
                            }
                            nextUpdate = nextEvent + 60000L;
                        } else {
                            nextUpdate = currentTimeMillis2 + 43200000L;
                        }
                        // Only this branch writes the cache. The hour-of-day fallback leaves it
                        // untouched, so without a location every call recalculates.
                        timedFlag.enabled = z;
                        timedFlag.timestampMillis = nextUpdate;
                        nightMode = z;
                    } else {
                        // No location: fall back to the hour of the day.
                        int i = Calendar.getInstance().get(11);
                        // Hours 0 to 5 and 22 to 23 count as night, so 23:30 gives night and 06:00
                        // does not.
                        if (i < 6 || i >= 22) {
                            nightMode = true;
                        }
                    }
                }
                return nightMode ? 2 : 1;
            }
        }
    }

    public PowerAwareReceiver(DelegateRef delegateRef, OdometerRepository odometerRepository) {
        super(delegateRef);
        this.variant = 1;
        this.delegate = delegateRef;
        this.source = odometerRepository;
    }

    @Override
    public final IntentFilter createIntentFilter() {
        switch (variant) {
            case 0: {
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.os.action.POWER_SAVE_MODE_CHANGED");
                return intentFilter;
            }
            default: {
                IntentFilter intentFilter2 = new IntentFilter();
                intentFilter2.addAction("android.intent.action.TIME_SET");
                intentFilter2.addAction("android.intent.action.TIMEZONE_CHANGED");
                // TIME_TICK is sent each minute, alongside the clock change and time zone change
                // actions.
                intentFilter2.addAction("android.intent.action.TIME_TICK");
                return intentFilter2;
            }
        }
    }

    public PowerAwareReceiver(DelegateRef delegateRef, Context context) {
        super(delegateRef);
        this.variant = 0;
        this.delegate = delegateRef;
        // The application context's "power" service is taken once, at construction, as the
        // PowerManager source.
        this.source = (PowerManager) context.getApplicationContext().getSystemService("power");
    }
}
