/*
 * Holds the arguments of a location lookup in one of four shapes. Each shape is set by its own
 * constructor and tagged by kind, and any field a constructor does not set stays null.
 */
package unnamed;

import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionResponse;

public final class LocationArgs {
    public LocationDescriptionResponse description;
    public String name;
    public Double latitude;
    public Double longitude;
    /**
     * 1 means coordinates only, 2 a description with coordinates, 3 a description with a name, and
     * 4 a name only.
     */
    public final int kind;

    public LocationArgs(String str) {
        this.name = str;
        this.kind = 4;
    }

    public LocationArgs(double d, double d2) {
        this.latitude = Double.valueOf(d);
        this.longitude = Double.valueOf(d2);
        this.kind = 1;
    }

    public LocationArgs(LocationDescriptionResponse locationDescriptionResponse, double d, double d2) {
        this.description = locationDescriptionResponse;
        this.latitude = Double.valueOf(d);
        this.longitude = Double.valueOf(d2);
        this.kind = 2;
    }

    public LocationArgs(LocationDescriptionResponse locationDescriptionResponse, String str) {
        this.description = locationDescriptionResponse;
        this.name = str;
        this.kind = 3;
    }
}
