/*
 * Carries a coordinate pair as two strings across Android parcels. writeToParcel writes longitude
 * and then latitude, and CREATOR reads them back in that same order into a new instance.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A location as written on an event: longitude and latitude as text, either decimal degrees or a
 * marker ("X" no fix, "E" engine location).
 */
public final class LocationSnapshot implements Parcelable {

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

    @Override
    public int describeContents() {
        // Zero, because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order must match the reads in createFromParcel. Swapping either side would
        // exchange longitude and latitude on the receiving end.
        out.writeString(longitude);
        out.writeString(latitude);
    }

    public static final Parcelable.Creator<LocationSnapshot> CREATOR =
            new Parcelable.Creator<LocationSnapshot>() {
                @Override
                public LocationSnapshot createFromParcel(Parcel in) {
                    String longitude = in.readString();
                    String latitude = in.readString();
                    return new LocationSnapshot(longitude, latitude);
                }

                @Override
                public LocationSnapshot[] newArray(int size) {
                    return new LocationSnapshot[size];
                }
            };
}
