package unnamed;

import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionResponse;
import eld.jalvomex.utilities.settings.SettingsVal;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of the location lookup made when the driver's duty cycle changes
 * (DriverLogViewModel2.fetchLocationAndRecord, kind 13): the driver's repository records the
 * change with the place the server described, or without it when the lookup failed.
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
        ViewState2.handleLocationDescription(this.repository, this.driver, this.cycleOption, description);
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        AppLogger.logError(throwable);
        ViewState2.handleLocationDescription(this.repository, this.driver, this.cycleOption, null);
    }
}
