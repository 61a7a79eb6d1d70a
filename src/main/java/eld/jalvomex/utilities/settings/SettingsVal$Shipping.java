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
 * One shipping entry (number, from, to); equality ignores case and treats empty and null places
 * alike.
 */
public class SettingsVal$Shipping implements Item, Parcelable {
    public static final Parcelable.Creator<SettingsVal$Shipping> CREATOR = new ParcelCreator5(4);
    @JsonKey("number")
    @SerializationOptions
    private String number = "";
    @JsonKey("from")
    @SerializationOptions
    private String from = "";
    @JsonKey("to")
    @SerializationOptions
    private String to = "";

    public SettingsVal$Shipping() {
    }

    /**
     * Read order must match writeToParcel: number, from, to.
     */
    public SettingsVal$Shipping(Parcel in) {
        this.number = readString(in);
        this.from = readString(in);
        this.to = readString(in);
    }

    // Strings are parcelled as a length-prefixed UTF-8 byte array; null is written as empty.
    public static String readString(Parcel in) {
        // The length prefix sizes the buffer; a null written as length 0 reads back as "", so null
        // does not survive parcelling.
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

    public final String getFrom() {
        // Null and empty both map to the string "null", so the two compare as equal in equals and
        // hashCode.
        return this.from != null && !this.from.isEmpty() ? this.from : "null";
    }

    public final String getNumber() {
        return this.number;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && obj.getClass() == this.getClass()) {
            SettingsVal$Shipping op = (SettingsVal$Shipping)obj;
            // A null number never equals anything, including another null-number entry.
            return this.number != null && this.number.equalsIgnoreCase(op.number) && this.getFrom().equalsIgnoreCase(op.getFrom()) && this.getTo().equalsIgnoreCase(op.getTo());
        } else {
            return false;
        }
    }

    public final String getTo() {
        return this.to != null && !this.to.isEmpty() ? this.to : "null";
    }

    public final boolean isNumberEmpty() {
        return this.number == null || this.number.isEmpty();
    }

    @Override
    public final int hashCode() {
        // Lower-cases each part to stay consistent with the case-insensitive equals; getFrom and
        // getTo never return null.
        return Objects.hash(this.number != null ? this.number.toLowerCase() : null, this.getFrom() != null ? this.getFrom().toLowerCase() : null, this.getTo() != null ? this.getTo().toLowerCase() : null);
    }

    @Override
    public final String toString() {
        String number = this.number;
        String from = this.from;
        String to = this.to;
        return EldModelUtils.appendBoth(MiscHelpers.concat("\nShipping: {Number: ", number, ",  From: ", from, ", To: "), to, "}");
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        writeString(dest, this.number);
        writeString(dest, this.from);
        writeString(dest, this.to);
    }
}
