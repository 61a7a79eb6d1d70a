/*
 * Holds a catalog product count plus a list of per-driver settings (request flag, banner flag, new
 * product count), mapped to JSON keys through Gson annotations and passed between Android
 * components as a Parcel. The outer object writes its count, then the list size, then each entry;
 * the two Creator classes read them back in that same order. findDriverParams looks up an entry by
 * driver id without changing the list, and the mask-taking constructors fill unset arguments with
 * 0, false or a new empty list.
 */
package eld.jalvomex.backendapi.apiinterfaces.catalogproduct;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class CatalogProductsConfig implements Parcelable {

    /**
     * Android reads this static field when unparceling; CatalogProductsConfigCreator rebuilds the
     * object.
     */
    public static final Creator<CatalogProductsConfig> CREATOR = new CatalogProductsConfigCreator();
    @SerializedName("allProductCount")
    private int allProductCount;
    /**
     * The constructors store the given list without copying it, and getDriverParams returns it
     * directly, so edits through the getter change this object.
     */
    @SerializedName("driverParams")
    private List<DriverParams> driverParams;

    /**
     * One driver's settings keyed by driverId, which has no setter, so an entry keeps its identity
     * while the other three fields are edited in place.
     */
    public static final class DriverParams implements Parcelable {

        public static final Creator<DriverParams> CREATOR = new DriverParamsCreator();
        @SerializedName("driverId")
        private long driverId;
        @SerializedName("doRequest")
        private boolean doRequest;
        @SerializedName("showBanner")
        private boolean showBanner;
        @SerializedName("newProductsCount")
        private int newProductsCount;

        public DriverParams(long driverId, boolean doRequest, boolean showBanner, int newProductsCount) {
            this.driverId = driverId;
            this.doRequest = doRequest;
            this.showBanner = showBanner;
            this.newProductsCount = newProductsCount;
        }

        // Bits set in mask select the default for doRequest (2), showBanner (4) and newProductsCount (8).
        public DriverParams(long driverId, boolean doRequest, boolean showBanner, int newProductsCount, int mask, DefaultConstructorMarker marker) {
            // driverId has no default bit, so it always comes from the argument; with mask 14
            // (2+4+8), as in findDriverParams, the result is (driverId, false, false, 0).
            this(driverId, (mask & 2) != 0 ? false : doRequest, (mask & 4) != 0 ? false : showBanner, (mask & 8) != 0 ? 0 : newProductsCount);
        }

        public final boolean getDoRequest() {
            return this.doRequest;
        }

        public final long getDriverId() {
            return this.driverId;
        }

        public final int getNewProductsCount() {
            return this.newProductsCount;
        }

        public final boolean getShowBanner() {
            return this.showBanner;
        }

        public final void setDoRequest(boolean doRequest) {
            this.doRequest = doRequest;
        }

        public final void setNewProductsCount(int newProductsCount) {
            this.newProductsCount = newProductsCount;
        }

        public final void setShowBanner(boolean showBanner) {
            this.showBanner = showBanner;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final int hashCode() {
            long j = this.driverId;
            // Hashes the long and the booleans the way Long and Boolean do (1231 for true, 1237
            // for false), combined with factor 31 over the same four fields equals compares.
            return ((((int) (j ^ (j >>> 32))) * 31 + (this.doRequest ? 1231 : 1237)) * 31 + (this.showBanner ? 1231 : 1237)) * 31 + this.newProductsCount;
        }

        @Override
        public final String toString() {
            return "DriverParams(driverId=" + this.driverId + ", doRequest=" + this.doRequest + ", showBanner=" + this.showBanner
                    + ", newProductsCount=" + this.newProductsCount + ")";
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DriverParams)) {
                return false;
            }
            DriverParams driverParams = (DriverParams) obj;
            if (this.driverId != driverParams.driverId || this.doRequest != driverParams.doRequest || this.showBanner != driverParams.showBanner || this.newProductsCount != driverParams.newProductsCount) {
                return false;
            }
            return true;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            // The write order long, int, int, int must match the reads in DriverParamsCreator;
            // booleans travel as 1 or 0.
            Intrinsics.checkNotNullParameter(parcel, "dest");
            parcel.writeLong(this.driverId);
            parcel.writeInt(this.doRequest ? 1 : 0);
            parcel.writeInt(this.showBanner ? 1 : 0);
            parcel.writeInt(this.newProductsCount);
        }
    }

    public CatalogProductsConfig() {
        // Mask 3 sets both default bits, so the null list is swapped for a new ArrayList before
        // the two-argument constructor's null check runs.
        this(0, null, 3, null);
    }

    public CatalogProductsConfig(int allProductCount, List<DriverParams> driverParams) {
        Intrinsics.checkNotNullParameter(driverParams, "driverParams");
        this.allProductCount = allProductCount;
        this.driverParams = driverParams;
    }

    // Bits set in mask select the default for allProductCount (1) and driverParams (2).
    public CatalogProductsConfig(int allProductCount, List driverParams, int mask, DefaultConstructorMarker marker) {
        // Example: mask 1 keeps the given list but forces the count to 0; mask 2 keeps the count
        // and replaces the list.
        this((mask & 1) != 0 ? 0 : allProductCount, (mask & 2) != 0 ? new ArrayList() : driverParams);
    }

    public final int getAllProductCount() {
        return this.allProductCount;
    }

    // Returns the entry for the driver, or a fresh default entry that is not added to the list.
    public final DriverParams findDriverParams(long driverId) {
        Object obj;
        // The scan stops at the first entry whose id matches, so later duplicates with the same id
        // are never returned.
        Iterator<DriverParams> it = this.driverParams.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((DriverParams) obj).getDriverId() == driverId) {
                break;
            }
        }
        DriverParams driverParams2 = (DriverParams) obj;
        // The fallback gives callers a usable object for unknown drivers, but changes to it are
        // lost unless they add it to the list themselves.
        if (driverParams2 == null) {
            driverParams2 = new DriverParams(driverId, false, false, 0, 14, null);
        }
        return driverParams2;
    }

    public final List<DriverParams> getDriverParams() {
        return this.driverParams;
    }

    public final void setAllProductCount(int allProductCount) {
        this.allProductCount = allProductCount;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final int hashCode() {
        // Equals 31 * count + list hash; a List hash depends on entry order and each
        // DriverParams.hashCode.
        return this.driverParams.hashCode() + (this.allProductCount * 31);
    }

    @Override
    public final String toString() {
        return "CatalogProductsConfig(allProductCount=" + this.allProductCount + ", driverParams=" + this.driverParams + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CatalogProductsConfig)) {
            return false;
        }
        CatalogProductsConfig catalogProductsConfig = (CatalogProductsConfig) obj;
        // List equality compares entries pairwise in order, so the same entries in a different
        // order make the configs unequal.
        if (this.allProductCount != catalogProductsConfig.allProductCount || !Intrinsics.areEqual(this.driverParams, catalogProductsConfig.driverParams)) {
            return false;
        }
        return true;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(this.allProductCount);
        List<DriverParams> list = this.driverParams;
        // The size goes first so the creator knows how many entries to read; reordering these
        // writes breaks CatalogProductsConfigCreator.
        parcel.writeInt(list.size());
        for (DriverParams params : list) {
            params.writeToParcel(parcel, i);
        }
    }
}
