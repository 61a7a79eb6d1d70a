package eld.jalvomex.utilities.settings;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.charset.Charset;
import java.util.Objects;

import unnamed.EldModelUtils;
import unnamed.Item;
import unnamed.JsonKey;
import unnamed.MiscHelpers;
import unnamed.ParcelCreator5;
import unnamed.SerializationOptions;

/**
 * One trailer entry (number, license, odometer); equality ignores case across all three fields.
 */
public class SettingsVal$Trailer implements Item, Parcelable {
    public static final Parcelable.Creator<SettingsVal$Trailer> CREATOR = new ParcelCreator5(5);
    @JsonKey("number")
    @SerializationOptions
    private String number = "";
    @JsonKey("license")
    @SerializationOptions
    private String license = "";
    @JsonKey("odometer")
    @SerializationOptions
    private String odometer = "";

    public SettingsVal$Trailer() {
    }

    /**
     * Read order must match writeToParcel: number, license, odometer.
     */
    public SettingsVal$Trailer(Parcel in) {
        this.number = readString(in);
        this.license = readString(in);
        this.odometer = readString(in);
    }

    // Strings are parcelled as a length-prefixed UTF-8 byte array; null is written as empty.
    public static String readString(Parcel in) {
        // The length prefix sizes the buffer; null written as length 0 reads back as "".
        byte[] temp = new byte[in.readInt()];
        in.readByteArray(temp);
        return new String(temp, Charset.forName("UTF-8"));
    }

    public static void writeString(Parcel out, String val) {
        if (val != null) {
            byte[] bytes = val.getBytes(Charset.forName("UTF-8"));
            out.writeInt(bytes.length);
            out.writeByteArray(bytes);
        } else {
            out.writeInt(0);
            out.writeByteArray(new byte[0]);
        }

    }

    public final String getLicense() {
        // Only null maps to "null"; unlike Shipping, an empty license stays empty and is not equal
        // to null.
        return this.license != null ? this.license : "null";
    }

    public final String getNumber() {
        return this.number;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && obj.getClass() == this.getClass()) {
            SettingsVal$Trailer op = (SettingsVal$Trailer)obj;
            // A null number makes equals false even against the same instance's values.
            return this.number != null && this.number.equalsIgnoreCase(op.number) && this.getLicense().equalsIgnoreCase(op.getLicense()) && this.getOdometer().equalsIgnoreCase(op.getOdometer());
        } else {
            return false;
        }
    }

    public final String getOdometer() {
        return this.odometer != null ? this.odometer : "null";
    }

    public final boolean isNumberEmpty() {
        return this.number == null || this.number.isEmpty();
    }

    @Override
    public final int hashCode() {
        // Lower-cased parts match the case-insensitive equals; getLicense and getOdometer never
        // return null.
        return Objects.hash(this.number != null ? this.number.toLowerCase() : null, this.getLicense() != null ? this.getLicense().toLowerCase() : null, this.getOdometer() != null ? this.getOdometer().toLowerCase() : null);
    }

    public final void setLicense(String license) {
        this.license = license;
    }

    public final void setNumber(String number) {
        this.number = number;
    }

    public final void setOdometer(String odometer) {
        this.odometer = odometer;
    }

    @Override
    public final String toString() {
        String number = this.number;
        String license = this.license;
        String odometer = this.odometer;
        return EldModelUtils.appendBoth(MiscHelpers.concat("\nTrailer: {Number: ", number, ",  License: ", license, ", Odometer: "), odometer, "}");
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        writeString(dest, this.number);
        writeString(dest, this.license);
        writeString(dest, this.odometer);
    }
}
