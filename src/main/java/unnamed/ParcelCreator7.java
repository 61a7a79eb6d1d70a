package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

/**
 * One creator serves many Parcelable types; kind selects which type createFromParcel builds and
 * which array newArray returns, so both switches must map each kind to the same class.
 */
public final class ParcelCreator7 implements Parcelable.Creator {

    public final int kind;

    public ParcelCreator7(int n) {
        this.kind = n;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int n = this.kind;
        ArrayList arrayList = null;
        LinkedHashMap linkedHashMap = null;
        boolean bl = false;
        int n2 = 0;
        // Every branch reads fields in a fixed order, which must match the order the matching
        // writeToParcel writes them, or later fields get misread.
        switch (n) {
            case 10: {
                ProductInfo productInfo = new ProductInfo(parcel);
                productInfo.sku = parcel.readInt();
                productInfo.name = parcel.readString();
                productInfo.currencyCode = parcel.readString();
                productInfo.referenceId = parcel.readInt();
                productInfo.subReferenceId = parcel.readString();
                return productInfo;
            }
            case 6: {
                DeviceItem deviceItem = new DeviceItem(parcel);
                deviceItem.deviceId = parcel.readInt();
                deviceItem.deviceName = parcel.readString();
                deviceItem.description = parcel.readString();
                return deviceItem;
            }
        }
        // The other kinds are copied-library types (see ParcelCreator7LibraryCopy) that no app code
        // builds a creator for.
        throw new IllegalArgumentException("Unknown parcel kind: " + this.kind);
    }

    @Override
    public final Object[] newArray(int n) {
        // Must choose the same class as createFromParcel for each kind.
        switch (this.kind) {
            case 10: {
                return new ProductInfo[n];
            }
            case 6: {
                return new DeviceItem[n];
            }
        }
        // The other kinds are copied-library types (see ParcelCreator7LibraryCopy) that no app code
        // builds a creator for.
        throw new IllegalArgumentException("Unknown parcel kind: " + this.kind);
    }
}
