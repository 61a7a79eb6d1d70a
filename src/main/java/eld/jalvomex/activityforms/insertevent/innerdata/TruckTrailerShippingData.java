/*
 * Bundles a truck with its trailer and shipping lists so they travel together as a Parcel, as Gson
 * JSON, or as a shallow clone. The constructors leave the lists in different states: the
 * no-argument one gives empty lists, while the truck-only one and a copy from null leave them
 * null. Callers therefore check hasTrailersAndShippings before walking the lists. Identity is
 * decided by the truck alone, through isSameTruck and equals.
 */
package eld.jalvomex.activityforms.insertevent.innerdata;

import android.os.Parcel;
import android.os.Parcelable;

import eld.jalvomex.database.entity.Truck;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import unnamed.ParcelableCreator;

public class TruckTrailerShippingData implements Parcelable, Cloneable{

    public static final Creator<TruckTrailerShippingData> CREATOR = new ParcelableCreator(20);
    @SerializedName("mTruck")
    private Truck mTruck;

    @SerializedName("mTrailers")
    private List<SettingsVal.Trailer> mTrailers;

    @SerializedName("mShippings")
    private List<SettingsVal.Shipping> mShippings;

    public TruckTrailerShippingData(Truck truck, List<SettingsVal.Trailer> trailers, List<SettingsVal.Shipping> shippings) {
        this.mTruck = truck;
        this.mTrailers = trailers;
        this.mShippings = shippings;
    }

    public TruckTrailerShippingData() {
        this.mTrailers = new ArrayList<>();
        this.mShippings = new ArrayList<>();
    }
    public TruckTrailerShippingData(Truck mTruck) {
        this.mTruck = mTruck;
    }
    /**
     * Copies references only, so both objects share the same Truck and list instances. A null
     * source yields an object with every field null.
     */
    public TruckTrailerShippingData(TruckTrailerShippingData src) {
        if (src == null)
            return;

        this.mTruck = src.mTruck;
        this.mShippings = src.mShippings;
        this.mTrailers = src.mTrailers;
    }

    /**
     * Reads in the order writeToParcel writes: truck, then trailers, then shippings. A list
     * written as null comes back as null from createTypedArrayList.
     */
    public TruckTrailerShippingData(Parcel in) {
        mTruck = in.readParcelable(Truck.class.getClassLoader());
        mTrailers = in.createTypedArrayList(SettingsVal.Trailer.CREATOR);
        mShippings = in.createTypedArrayList(SettingsVal.Shipping.CREATOR);
    }

    public final void setShippings(List<SettingsVal.Shipping> shipping) {
        mShippings = shipping;
    }

    public final void setTrailers(List<SettingsVal.Trailer> trailers) {
        mTrailers = trailers;
    }

    public final void setTruck(Truck truck) {
        mTruck = truck;
    }

    public final List<SettingsVal.Shipping> getShippings() {
        return mShippings;
    }

    /**
     * Builds a fresh Gson on each call, and a null list serializes to the text null.
     */
    public final String getShippingsJson() {
        return new GsonBuilder().create().toJson(mShippings);
    }

    public final List<SettingsVal.Trailer> getTrailers() {
        return mTrailers;
    }

    public final String getTrailersJson() {
        return new GsonBuilder().create().toJson(mTrailers);
    }

    public final Truck getTruck() {
        return mTruck;
    }

    public final boolean isTruckEmpty() {
        return mTruck == null || mTruck.isEmpty();
    }
    /**
     * True only when both lists exist and each has at least one entry; an empty trailer list alone
     * makes it false.
     */
    public final boolean hasTrailersAndShippings(){
        return mTrailers != null && !mTrailers.isEmpty()
                && mShippings != null && !mShippings.isEmpty();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.mTruck, flags);
        dest.writeTypedList(this.mTrailers);
        dest.writeTypedList(this.mShippings);
    }

    /**
     * The clone shares the truck and list objects with this one, so changing a list through either
     * object shows in both.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Gives false whenever either truck is missing or reports itself empty. Otherwise it compares
     * truck identifiers, so two distinct Truck objects with equal identifiers count as the same
     * truck.
     */
    public final boolean isSameTruck(Truck truckFromFirestore) {
        if(mTruck == null || truckFromFirestore == null || mTruck.isEmpty() || truckFromFirestore.isEmpty())
            return false;

        return truckFromFirestore.getTruckIdentifier().equals(mTruck.getTruckIdentifier());
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality depends only on the truck; trailers and shippings are ignored. A null mTruck in
        // obj gives false. hashCode is not overridden alongside this.
        return obj != null && obj instanceof TruckTrailerShippingData && ((TruckTrailerShippingData)obj).mTruck != null
                && ((TruckTrailerShippingData)obj).mTruck.matchesTruck(mTruck);
    }
}
