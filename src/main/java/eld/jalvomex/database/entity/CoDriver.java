/*
 * Holds a co-driver's id and name as a Gson-mapped entity that can also be passed between Android
 * components as a Parcelable. Values come from JSON, from a settings Driver through the copying
 * constructor, or from a Parcel. writeToParcel and the Parcel constructor must keep one field
 * order: id, first name, last name. The deleted flag travels only through JSON, because the parcel
 * carries just the id and the two names. getFullName and isEmptyDriver read the raw name fields
 * and accept null or empty parts.
 */
package eld.jalvomex.database.entity;

import android.os.Parcel;
import android.os.Parcelable;

import eld.jalvomex.utilities.settings.SettingsVal.Driver;

import java.nio.charset.StandardCharsets;

import com.google.gson.annotations.SerializedName;
import unnamed.ParcelFactory;
import unnamed.SerializationOptions;

public class CoDriver implements Parcelable {
    @SerializedName("driverId")
    @SerializationOptions
    private Long driverId;

    @SerializedName("firstName")
    @SerializationOptions
    private String firstName;

    @SerializedName("lastName")
    @SerializationOptions
    private String lastName;

    // Set on a co-driver the server marks deleted; the driver log's name list skips it.
    @SerializedName("deleted")
    private Boolean deleted;

    public CoDriver()
    {

    }

    /**
     * Null or empty parts become "", so the result always contains exactly one space. For example,
     * first "Ann" with a null last name gives "Ann ", and two missing parts give " ".
     */
    public final String getFullName() {
        String firstName = this.firstName;
        if (firstName == null || firstName.isEmpty()) {
            firstName = "";
        }
        String lastName = this.lastName;

        return firstName + " " + (lastName != null && !lastName.isEmpty() ? lastName : "");
    }

    public final boolean isDeleted() {
        // A null flag, as from JSON without the key, reads as not deleted.
        return deleted != null && deleted;
    }

    public final Long getDriverId() {
        return driverId;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final String getLastName() {
        return lastName;
    }

    // A co-driver without a name or without a positive id counts as empty.
    public final boolean isEmptyDriver() {
        // getFullName always contains the separating space, so it is trimmed before the test; a
        // blank name, or a null or non-positive id, means empty.
        if (!getFullName().trim().isEmpty()) {
            Long driverId = this.driverId;
            if (driverId != null && driverId > 0L) {
                return false;
            }
        }
        return true;
    }

    public final void setDriverId(Long driverId) {
        this.driverId = driverId;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * Android needs this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<CoDriver> CREATOR = new ParcelFactory(16);

    @Override
    public final int describeContents() {
        return 0;
    }

    // Names are written as a length followed by their UTF-8 bytes; null is written as empty.
    @Override
    public final void writeToParcel(Parcel dest, int flag) {
        if(driverId != null) {
            // writeValue records null itself, so both branches produce an entry that readValue in
            // the Parcel constructor turns back into a Long or null.
            dest.writeValue(driverId);
        } else {
            dest.writeValue(null);
        }
        if(firstName != null) {
            byte [] bytes = firstName.getBytes(StandardCharsets.UTF_8);
            // The explicit length lets the reader size its buffer before reading. writeByteArray
            // also stores its own length, and the two must agree on reading.
            dest.writeInt(bytes.length);
            dest.writeByteArray(bytes);
        } else {
            // A null name is sent as zero bytes, so it comes back as "" rather than null.
            // getFullName and isEmptyDriver treat both the same.
            dest.writeInt(0);
            dest.writeByteArray(new byte[0]);
        }
        if(lastName != null) {
            byte [] lastbtye = lastName.getBytes(StandardCharsets.UTF_8);
            dest.writeInt(lastbtye.length);
            dest.writeByteArray(lastbtye);
        } else {
            dest.writeInt(0);
            dest.writeByteArray(new byte[0]);
        }

    }
    /**
     * Reads the fields in exactly the order writeToParcel writes them, so any change there must be
     * mirrored here.
     */
    public CoDriver(Parcel in) {
        driverId = (Long) in.readValue(Long.class.getClassLoader());

        int firstNamelen = in.readInt();
        // The buffer is sized from the length prefix. readByteArray(byte[]) throws if the stored
        // array has a different length, so the prefix and the array must stay in step.
        byte []firstNamelenbytes  = new byte[firstNamelen];
        in.readByteArray(firstNamelenbytes);
        firstName = new String(firstNamelenbytes, StandardCharsets.UTF_8);

        int lastNamelen = in.readInt();
        byte []lastNamelenbytes  = new byte[lastNamelen];
        in.readByteArray(lastNamelenbytes);
        lastName = new String(lastNamelenbytes, StandardCharsets.UTF_8);

    }

    /**
     * A null or empty Driver leaves every field null, so the new object reports isEmptyDriver as
     * true.
     */
    public CoDriver(Driver driver)
    {
        if(driver != null && !driver.isEmpty())
        {
            this.driverId = driver.getDriverId();
            this.firstName = driver.getFirstName();
            this.lastName = driver.getLastName();
        }
    }
}
