package unnamed;

/**
 * A location as written on an event: longitude and latitude as text, either decimal degrees or a
 * marker ("X" no fix, "E" engine location).
 */
public final class LocationSnapshot {

    public String longitude;
    public String latitude;

    public LocationSnapshot() {
    }

    public LocationSnapshot(String longitude, String latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }
}
