package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An address as the store's forms hold it: the country and the state are positions in the
 * country list and in that country's region array (R.array.us, R.array.ca).
 */
public final class AddressInfo implements Parcelable {
    public static final Parcelable.Creator<AddressInfo> CREATOR = new Parcelable.Creator<AddressInfo>() {
        @Override
        public AddressInfo createFromParcel(Parcel parcel) {
            AddressInfo address = new AddressInfo();
            address.address = parcel.readString();
            address.city = parcel.readString();
            address.postalCode = parcel.readString();
            address.countryIndex = parcel.readInt();
            address.stateIndex = parcel.readInt();
            return address;
        }

        @Override
        public AddressInfo[] newArray(int size) {
            return new AddressInfo[size];
        }
    };

    public String address;
    public String city;
    public String postalCode;
    public int countryIndex;
    public int stateIndex;

    /** The same address taken from the server's answer (StoreAPIInterface.Address). */
    public static AddressInfo of(AddressModel model) {
        AddressInfo address = new AddressInfo();
        address.address = model.address;
        address.city = model.city;
        address.postalCode = model.postalCode;
        address.countryIndex = model.countryIndex;
        address.stateIndex = model.regionIndex;
        return address;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(address);
        parcel.writeString(city);
        parcel.writeString(postalCode);
        parcel.writeInt(countryIndex);
        parcel.writeInt(stateIndex);
    }
}
