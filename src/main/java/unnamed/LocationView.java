package unnamed;

import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionResponse;

import java.util.LinkedList;

/** What the multi-line location input (state, city, country) receives from its lookups. */
public interface LocationView {
    /** Places (GeoPlace) in the chosen state whose names match the typed city. */
    void setGeoPlaces(LinkedList places);

    void bindLocation(LocationDescriptionResponse location);

    void clearFocus();

    void showError(String message);
}
