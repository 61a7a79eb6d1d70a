package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A store customer: the name, the phone and the addresses (addresses[0] is the one the order
 * uses). Kept in the payment page's saved state, so it is Parcelable.
 */
public final class CustomerInfo implements Parcelable {
    public static final Parcelable.Creator<CustomerInfo> CREATOR = new Parcelable.Creator<CustomerInfo>() {
        @Override
        public CustomerInfo createFromParcel(Parcel parcel) {
            CustomerInfo customer = new CustomerInfo();
            customer.name = parcel.readString();
            customer.phone = parcel.readString();
            customer.addresses = parcel.createTypedArray(AddressInfo.CREATOR);
            return customer;
        }

        @Override
        public CustomerInfo[] newArray(int size) {
            return new CustomerInfo[size];
        }
    };

    public String name;
    public String phone;
    public AddressInfo[] addresses = {new AddressInfo()};

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        parcel.writeString(phone);
        parcel.writeTypedArray(addresses, flags);
    }
}
