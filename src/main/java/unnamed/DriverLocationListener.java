package unnamed;

import android.location.Location;

import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionResponse;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of the location lookup made when the driver's duty cycle changes
 * (DriverLogViewModel2.fetchLocationAndRecord, kind 13): the cycle change is recorded for the
 * driver either way, with the place the server described, or without it when the lookup failed,
 * the way ZoneLocationCallback records an operating zone change.
 */
public final class DriverLocationListener implements Callback {
    public final ViewState2 repository;
    public final SettingsVal.Driver driver;
    public final int cycleOption;
    public final int kind;

    public DriverLocationListener(ViewState2 repository, SettingsVal.Driver driver, int cycleOption, int kind) {
        this.repository = repository;
        this.driver = driver;
        this.cycleOption = cycleOption;
        this.kind = kind;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        LocationDescriptionResponse description = response.isSuccessful() ? (LocationDescriptionResponse) response.body() : null;
        recordCycleChange(description);
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        AppLogger.logError(throwable);
        recordCycleChange(null);
    }

    /**
     * Writes one cycle change event (type 21, code the cycle option: 1 for cycle 1, 2 for cycle 2)
     * recorded now for a non-empty driver, with the other of the active and inactive drivers as
     * co-driver, on the current truck with its readings. The truck's coordinates are used while it
     * is connected ("X" otherwise), and the described place only with them.
     */
    private void recordCycleChange(LocationDescriptionResponse response) {
        SettingsVal.Driver driver = this.driver;
        if (driver == null || driver.isEmpty()) {
            return;
        }
        EldEvent event = new EldEvent();
        event.setOrgId(driver.getOrgId());
        event.setDriverId(driver.getDriverId());
        SettingsVal.Driver coDriver = Objects.equals(driver.getDriverId(), AppSettings.getActiveDriver().getDriverId()) ? AppSettings.getInactiveDriver() : AppSettings.getActiveDriver();
        event.setCoDriverId(coDriver.getDriverId());
        SettingsVal.Truck truck = new SettingsVal.Truck(AppSettings.truck);
        event.applyTruckSettings(truck);
        if (!truck.isEmpty()) {
            BigDecimal miles = EventCodeText.getTotalVehicleMiles(truck);
            BigDecimal engineHours = EventCodeText.getTotalEngineHours(truck);
            event.setTotalVehicleMiles(miles != null ? miles.toPlainString() : "0");
            if (engineHours != null) {
                event.setTotalEngineHours(engineHours.toPlainString());
            }
        }
        event.setRecordStatus(1);
        event.setRecordOrigin(2);
        event.setEventType(21);
        event.setEventCode(this.cycleOption);
        event.setComment("Cycle set to \"Cycle " + this.cycleOption + "\"");
        event.setTimestamp(System.currentTimeMillis());
        boolean connected = !truck.isEmpty() && ConnectionStatusHolder.INSTANCE.needsLogout();
        if (connected) {
            LocationSnapshot location = new TruckLocationProvider(AppSettings.logSession).getSnapshot(1, false);
            event.setLatitude(location.getLatitude());
            event.setLongitude(location.getLongitude());
        } else {
            event.setLatitude("X");
            event.setLongitude("X");
        }
        if (response != null && !response.isLocationIncomplete() && connected && event.hasValidCoordinatesPair()) {
            if (response.hasCoordinates()) {
                event.setLocationDescription(IconComponents.buildDescription("miles", AppSettings.options.isCanadaNewLogic(), response));
                event.setCountry(response.getCountry());
                event.setProvState(response.getStateProv());
                event.setCity(response.getCity());
            }
            event.setHeading(response.getDirection());
            event.setDistance(response.getDistance());
        }
        Location lastLocation = AppSettings.lastLocation;
        if (lastLocation != null) {
            event.setLatitudePhone(String.valueOf(lastLocation.getLatitude()));
            event.setLongitudePhone(String.valueOf(lastLocation.getLongitude()));
        }
        ArrayList events = new ArrayList();
        events.add(event);
        DataTransferRepository.insertEvents(events, null, null, null, null);
    }
}
