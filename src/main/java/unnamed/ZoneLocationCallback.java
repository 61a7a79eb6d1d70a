package unnamed;

import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionResponse;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of the location lookup made when the driver picks an operating zone
 * (DriverLogViewModel2.requestLocationDescription): the zone change event is written for the
 * driver either way, with the place the server described, or without it when the lookup failed.
 */
public final class ZoneLocationCallback implements Callback {
    public final DataTransferRepository repository;
    public final SettingsVal.Driver driver;
    public final int zone;
    public final List trucks;

    /** The current event the window passes is not needed by the zone event. */
    public ZoneLocationCallback(DataTransferRepository repository, SettingsVal.Driver driver, int zone, List trucks, EldEvent currentEvent) {
        this.repository = repository;
        this.driver = driver;
        this.zone = zone;
        this.trucks = trucks;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        LocationDescriptionResponse description = response.isSuccessful() ? (LocationDescriptionResponse) response.body() : null;
        DataTransferRepository.createEventForDriver(this.repository, this.driver, this.zone, this.trucks, description);
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        AppLogger.logError(throwable);
        DataTransferRepository.createEventForDriver(this.repository, this.driver, this.zone, this.trucks, null);
    }
}
