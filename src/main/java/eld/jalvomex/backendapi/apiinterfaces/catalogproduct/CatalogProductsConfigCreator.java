/*
 * Rebuilds a CatalogProductsConfig from a Parcel by reading the count, then the list size, then
 * that many DriverParams entries, mirroring CatalogProductsConfig.writeToParcel.
 */
package eld.jalvomex.backendapi.apiinterfaces.catalogproduct;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.BuilderUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CatalogProductsConfigCreator implements Parcelable.Creator<CatalogProductsConfig> {
    @Override
    public final CatalogProductsConfig createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        int readInt = parcel.readInt();
        // The size sets both the list's initial capacity and the loop's stop value; with size 0
        // the loop never steps and the config gets an empty list.
        int readInt2 = parcel.readInt();
        ArrayList arrayList = new ArrayList(readInt2);
        // Each step reads one entry into the list and returns the next index.
        for (int i = 0; i != readInt2; i = BuilderUtils.addParcelable(CatalogProductsConfig.DriverParams.CREATOR, parcel, arrayList, i, 1)) {
        }
        return new CatalogProductsConfig(readInt, arrayList);
    }

    @Override
    public final CatalogProductsConfig[] newArray(int i) {
        return new CatalogProductsConfig[i];
    }
}
