/*
 * Holds an origin and a destination country code, which travel between Android components as a
 * Parcel, serialize through Gson under the field names, and copy with clone. The parcel
 * constructor and writeToParcel must handle the two strings in the same order, origin first, or
 * the codes come back swapped.
 */
package eld.jalvomex.activityforms.insertevent.innerdata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import unnamed.ParcelCreator2;

public class DataBorderCross implements Parcelable, Cloneable {

    public static final Creator<DataBorderCross> CREATOR = new ParcelCreator2(29);

    @SerializedName("fromCountryCode")
    private String fromCountryCode;

    @SerializedName("toCountryCode")
    private String toCountryCode;

    public DataBorderCross() {
    }

    public DataBorderCross(String fromCountryCode, String toCountryCode) {
        this.fromCountryCode = fromCountryCode;
        this.toCountryCode = toCountryCode;
    }

    public DataBorderCross(Parcel parcel) {
        this.fromCountryCode = parcel.readString();
        this.toCountryCode = parcel.readString();
    }

    public final String getFromCountryCode() {
        return fromCountryCode;
    }

    public final void setFromCountryCode(String fromCountryCode) {
        this.fromCountryCode = fromCountryCode;
    }

    public final String getToCountryCode() {
        return toCountryCode;
    }

    public final void setToCountryCode(String toCountryCode) {
        this.toCountryCode = toCountryCode;
    }

    /**
     * True when either code is null or has no characters, so a half-filled pair counts as empty;
     * for example, ("US", null) gives true.
     */
    public final boolean isEmpty() {
        return fromCountryCode == null || fromCountryCode.isEmpty()
                || toCountryCode == null || toCountryCode.isEmpty();
    }

    /**
     * Object.clone makes a shallow copy, which is enough here because both fields are immutable
     * Strings.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        return (DataBorderCross) super.clone();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fromCountryCode);
        dest.writeString(this.toCountryCode);
    }
}
