/*
 * Reads one DriverParams from a Parcel as a long id followed by three ints, in the order
 * DriverParams.writeToParcel writes them.
 */
package eld.jalvomex.backendapi.apiinterfaces.catalogproduct;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class DriverParamsCreator implements Parcelable.Creator<CatalogProductsConfig.DriverParams> {
    @Override
    public final CatalogProductsConfig.DriverParams createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Java evaluates arguments left to right, so the reads follow field order; any nonzero int
        // counts as true.
        return new CatalogProductsConfig.DriverParams(parcel.readLong(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt());
    }

    @Override
    public final CatalogProductsConfig.DriverParams[] newArray(int i) {
        return new CatalogProductsConfig.DriverParams[i];
    }
}
