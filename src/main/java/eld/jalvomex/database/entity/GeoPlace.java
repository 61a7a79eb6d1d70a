/*
 * Describes a place read from JSON: type, name, province or state and country with their codes,
 * population, coordinates as text, and a free-text location description. It can also be passed as
 * a Parcelable. Only the location description has a setter, so every other field comes from JSON
 * or a Parcel. writeToParcel and the Parcel constructor share one fixed field order, so a new
 * field must be added to both at the same position.
 */
package eld.jalvomex.database.entity;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelFactory2;
import com.google.gson.annotations.SerializedName;
import unnamed.SerializationOptions;

public class GeoPlace implements Parcelable {
    @SerializedName("placeType")
    @SerializationOptions
    private String placeType;

    @SerializedName("name")
    @SerializationOptions
    private String name;

    @SerializedName("provState")
    @SerializationOptions
    private String provState;

    @SerializedName("provStateCode")
    @SerializationOptions
    private String provStateCode;

    @SerializedName("country")
    @SerializationOptions
    private String country;

    @SerializedName("countryCode")
    @SerializationOptions
    private String countryCode;

    @SerializedName("population")
    @SerializationOptions
    private Integer population;

    /**
     * Coordinates are stored as strings, and nothing here converts them to numbers.
     */
    @SerializedName("lat")
    @SerializationOptions
    private String lat;

    @SerializedName("lng")
    @SerializationOptions
    private String lng;

    @SerializedName("locationDescription")
    @SerializationOptions
    private String locationDescription;

    public final String getCountry() {
        return country;
    }

    public final String getCountryCode() {
        return countryCode;
    }

    public final String getLocationDescription() {
        return locationDescription;
    }

    public final String getName() {
        return name;
    }

    public final String getProvState() {
        return provState;
    }

    public final String getProvStateCode() {
        return provStateCode;
    }

    public final void setLocationDescription(String locationDescription) {
        this.locationDescription = locationDescription;
    }


    /**
     * Android needs this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<GeoPlace> CREATOR = new ParcelFactory2(4);

    @Override
    public final int describeContents() {
        return 0;
    }

    // Population is preceded by a presence flag byte.
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // writeString records null itself, so string fields need no presence flag.
        dest.writeString(placeType);
        dest.writeString(name);
        dest.writeString(provState);
        dest.writeString(provStateCode);
        dest.writeString(country);
        dest.writeString(countryCode);
        // writeInt cannot carry null, so the flag byte tells the reader whether an int follows.
        if (population == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(population);
        }
        dest.writeString(lat);
        dest.writeString(lng);
        dest.writeString(locationDescription);
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them.
     */
    public GeoPlace(Parcel in) {
        placeType = in.readString();
        name = in.readString();
        provState = in.readString();
        provStateCode = in.readString();
        country = in.readString();
        countryCode = in.readString();
        // A 0 flag means no int was written, so nothing more is read for population before lat.
        if (in.readByte() == 0) {
            population = null;
        } else {
            population = in.readInt();
        }
        lat = in.readString();
        lng = in.readString();
        locationDescription = in.readString();
    }
}
