package unnamed;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.ArrayList;

/**
 * One logout, written from its callers (LogoutViewModel.startCertification, DriverLogoutTask,
 * NonFatalRecord kind 3 and LogoutHelper.buildLogoutEvents): the driver and co-driver, who logs
 * out (driverNumber 1 the driver, 2 the co-driver, any other both), the comment, the truck and
 * whether the truck's own events decide the disconnect (truckOnly). collectEvents builds the
 * logout events (type 5 code 2) that the callers then complete and store.
 */
public final class LogoutRequest {
    public final SettingsVal.Driver[] drivers;
    public final int driverNumber;
    public final String comment;
    public final Long truckMileage;
    public final SettingsVal.Truck truck;
    public final boolean truckOnly;
    public TruckLocationProvider locationProvider;
    public final ArrayList<EldEvent> events = new ArrayList<>();

    public LogoutRequest(SettingsVal.Driver driver, SettingsVal.Driver coDriver, int driverNumber, String comment, SettingsVal.Truck truck, boolean truckOnly) {
        this(driver, coDriver, driverNumber, comment, null, truck, truckOnly);
    }

    public LogoutRequest(SettingsVal.Driver driver, SettingsVal.Driver coDriver, int driverNumber, String comment, Long truckMileage, SettingsVal.Truck truck, boolean truckOnly) {
        this.drivers = new SettingsVal.Driver[]{driver, coDriver};
        this.driverNumber = driverNumber;
        this.comment = comment;
        this.truckMileage = truckMileage;
        this.truck = truck;
        this.truckOnly = truckOnly;
    }

    /**
     * Rebuilds events: one logout event now for each non-empty driver logging out, on the
     * request's truck, with the other driver as co-driver. The location comes from
     * locationProvider when set, else from the driver's latest duty status change in eventDao.
     * A mileage above zero is written as the event's total vehicle miles.
     */
    public final void collectEvents(EldEventDao eventDao) {
        events.clear();
        long now = System.currentTimeMillis();
        for (int i = 0; i < drivers.length; i++) {
            if ((driverNumber == 1 && i != 0) || (driverNumber == 2 && i != 1)) {
                continue;
            }
            SettingsVal.Driver leaving = drivers[i];
            if (leaving == null || leaving.isEmpty()) {
                continue;
            }
            EventHolder2 builder = new EventHolder2(now, truck != null ? truck : new SettingsVal.Truck(), leaving.getOrgId());
            builder.setLoginEvent(2);
            builder.setDrivers(leaving, drivers[1 - i]);
            EldEvent event = builder.build();
            if (comment != null) {
                event.setComment(comment);
            }
            if (truckMileage != null && truckMileage > 0) {
                event.setTotalVehicleMiles(String.valueOf(truckMileage));
            }
            if (locationProvider != null) {
                LocationSnapshot location = locationProvider.getSnapshot(1, true);
                event.setLatitude(location.getLatitude());
                event.setLongitude(location.getLongitude());
            } else {
                EldEvent last = eventDao.findLastDriverDutyEvent(leaving.getDriverId());
                if (last != null && !last.isEmpty()) {
                    event.setLatitude(last.getLatitude());
                    event.setLongitude(last.getLongitude());
                    event.setLocationDescription(last.getLocationDescription());
                }
            }
            events.add(event);
        }
    }
}
