package unnamed;

import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionResponse;

import java.util.LinkedList;

/** What the single-line location input receives from its lookups. */
public interface LocationViewCallbacks {
    void setLocation(LocationDescriptionResponse response);

    void showError(String error);

    /** Places (GeoPlace) found for the typed text. */
    void setPlaces(LinkedList places);
}
