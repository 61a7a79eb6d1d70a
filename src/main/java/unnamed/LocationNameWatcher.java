package unnamed;

import android.text.Editable;

import com.google.android.material.internal.TextWatcherAdapter;

import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationByValueAndProvStateRequest;
import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionResponse;
import eld.jalvomex.utilities.locationview.MultiLineLocation;

/**
 * Watches the city field of a MultiLineLocation: the typed city goes into the location (a typed
 * city has no distance or direction), the listener hears of it, and from 3 characters on, with a
 * state chosen, the places of that state matching the text are looked up for the dropdown.
 */
public final class LocationNameWatcher extends TextWatcherAdapter {
    public final MultiLineLocation location;

    public LocationNameWatcher(MultiLineLocation location) {
        this.location = location;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String city = editable.toString().trim();
        LocationModel model = location.model;
        LocationDescriptionResponse response = model.getLocationResponse();
        if (response == null) {
            response = new LocationDescriptionResponse();
            model.response = response;
        }
        if (!city.equals(IconComponents.buildDescription((String) model.unit, AppSettings.options != null && AppSettings.options.isCanadaNewLogic(), response))) {
            response.setCity(city);
            response.setDistance(null);
            response.setDirection(null);
        }
        String state = response.getStateProv();
        if (city.length() > 2 && state != null && !state.isEmpty()) {
            GeoApi geoApi = (GeoApi) AppContainer.createApi(false, true).create(GeoApi.class);
            geoApi.getLocationByValueAndProvState(new LocationByValueAndProvStateRequest(city, state))
                    .enqueue(new ResponseHandler(8, model));
        }
        if (location.locationViewListener != null) {
            location.locationViewListener.onLocationChanged(response, city);
        }
    }
}
