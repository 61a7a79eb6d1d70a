package unnamed;

import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionResponse;

import java.util.ArrayList;

/**
 * State behind one location input (SingleLineView or MultiLineLocation): the view it serves, the
 * location chosen or typed so far, the driver's preferred distance unit and the state/province
 * codes that the state field suggests.
 */
public final class LocationModel {
    public Object view;
    public LocationDescriptionResponse response;
    public Object unit;
    public final ArrayList<String> suggestions = new ArrayList<>();

    public LocationModel(Object view) {
        this.view = view;
        this.suggestions.addAll(CountryCodes.stateCodes);
        this.suggestions.addAll(CountryCodes.provinceCodes);
        // The multi-line view edits its fields into one response from the start; the single-line
        // view has none until a place is chosen.
        if (view instanceof LocationView) {
            this.response = new LocationDescriptionResponse();
        }
    }

    public LocationDescriptionResponse getLocationResponse() {
        return response;
    }

    public void setStateProv(String stateProv) {
        if (response == null) {
            response = new LocationDescriptionResponse();
        }
        response.setStateProv(stateProv);
    }

    /**
     * Typed state text: stored as the state, and a known US state or Canadian province code also
     * sets the country it belongs to.
     */
    public void setStateText(String text) {
        setStateProv(text);
        String code = IconComponents.normalizeStateProv(text);
        if (code != null && CountryCodes.stateCodes.contains(code)) {
            response.setCountry(CountryCodes.countryCodes.get(0));
        } else if (code != null && CountryCodes.provinceCodes.contains(code)) {
            response.setCountry(CountryCodes.countryCodes.get(1));
        }
    }

    /**
     * The state typed or chosen so far, or null while none is set. Its code is null when the text
     * names no known US state or Canadian province.
     */
    public StateProv getState() {
        if (response == null || response.getStateProv() == null || response.getStateProv().trim().isEmpty()) {
            return null;
        }
        String code = IconComponents.normalizeStateProv(response.getStateProv());
        boolean known = CountryCodes.stateCodes.contains(code) || CountryCodes.provinceCodes.contains(code);
        return new StateProv(known ? code : null);
    }

    /** Places the coordinates on the response, making one when there is none. */
    public void setCoordinates(double longitude, double latitude) {
        if (response == null) {
            response = new LocationDescriptionResponse();
        }
        response.setLongitude(longitude);
        response.setLatitude(latitude);
    }

    public void setCountryText(String country) {
        if (response == null) {
            response = new LocationDescriptionResponse();
        }
        response.setCountry(country);
    }
}
