package eld.jalvomex.utilities.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import unnamed.JsonKey;
import unnamed.JsonSource;
import unnamed.ObservableProperty;
import unnamed.ParcelCreator5;
import unnamed.SerializationOptions;

/**
 * Settings value holding one truck id plus trailer and shipping lists, each list kept as a JSON
 * string and decoded on demand.
 */
public class SettingsVal$EventTrailerShipping extends ObservableProperty implements Parcelable {
    public static final Parcelable.Creator<SettingsVal$EventTrailerShipping> CREATOR = new ParcelCreator5(2);
    /**
     * Reads the "original-" key first and falls back to the plain key, so either name in the
     * source fills this field.
     */
    @JsonKey(
            value = "original-truck-id",
            alternate = {"truck-id"}
    )
    @SerializationOptions
    private Long mTruckId;
    @JsonKey(
            value = "original-trailer-info",
            alternate = {"trailer-info"}
    )
    @SerializationOptions
    private String mTrailers;
    @JsonKey(
            value = "original-shipping-info",
            alternate = {"shipping-info"}
    )
    @SerializationOptions
    private String mShippings;

    public SettingsVal$EventTrailerShipping() {
        super(1);
    }

    /**
     * Field order here must match writeToParcel: truck id, trailers, shippings.
     */
    public SettingsVal$EventTrailerShipping(Parcel in) {
        super(1);
        // readLong returns a primitive, so a parcelled object always comes back with a non-null
        // truck id.
        this.mTruckId = in.readLong();
        this.mTrailers = in.readString();
        this.mShippings = in.readString();
    }

    public SettingsVal$EventTrailerShipping(String src) {
        super(src, SettingsVal$EventTrailerShipping.class);
    }

    public SettingsVal$EventTrailerShipping(JsonSource src) {
        super(src, SettingsVal$EventTrailerShipping.class);
    }

    /**
     * Decodes mShippings on every call; a null or empty result becomes a new empty list, so
     * callers never get null.
     */
    public final List getShippingList() {
        List shippingArrayList = (List) (new Gson()).fromJson(this.mShippings, (new ShippingListType()).getType());
        if (shippingArrayList == null || shippingArrayList.isEmpty()) {
            shippingArrayList = new ArrayList();
        }

        return shippingArrayList;
    }

    /**
     * Same contract as getShippingList: a fresh list each call, empty rather than null when
     * nothing was decoded.
     */
    public final List getTrailerList() {
        List trailerArrayList = (List) (new Gson()).fromJson(this.mTrailers, (new TrailerListType()).getType());
        if (trailerArrayList == null || trailerArrayList.isEmpty()) {
            trailerArrayList = new ArrayList();
        }

        return trailerArrayList;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Unboxes mTruckId, so writing an instance whose truck id was never set throws
        // NullPointerException.
        dest.writeLong(this.mTruckId);
        dest.writeString(this.mTrailers);
        dest.writeString(this.mShippings);
    }
}
