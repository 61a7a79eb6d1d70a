package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import eld.jalvomex.backendapi.apiinterfaces.catalogproduct.CatalogProductDTO;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parcelable creator for CatalogProductDTO.AddCatalogOrderItem; newArray returns an array of the
 * given size with every slot null.
 */
public final class AddCatalogOrderItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new CatalogProductDTO.AddCatalogOrderItem(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CatalogProductDTO.AddCatalogOrderItem[size];
    }
}
