package unnamed;

import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionResponse;

/** Listener of a location input: the location entered and its text, and warnings to show. */
public interface ShippingInfoListener {
    void onLocationChanged(LocationDescriptionResponse response, String location);

    void onWarning(String message);
}
