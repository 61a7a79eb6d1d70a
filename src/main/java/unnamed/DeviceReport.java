/*
 * A Parcelable pair of indicator lights, malfunction and diagnostic. Both are required at
 * construction, and the fields remain reassignable afterwards.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceReport implements Parcelable {

    /**
     * The creator has to read two ints, malfunction first, and map each one back through
     * IndicatorLight's ordinal order.
     */
    public static final Parcelable.Creator<DeviceReport> CREATOR = new ParcelCreator6(2);

    public IndicatorLight malfunction;

    public IndicatorLight diagnostic;

    public DeviceReport(IndicatorLight indicatorLight, IndicatorLight indicatorLight2) {
        // Both lights must be non-null, and either null throws before any field is set.
        Intrinsics.checkNotNullParameter(indicatorLight, "malfunction");
        Intrinsics.checkNotNullParameter(indicatorLight2, "diagnostic");
        this.malfunction = indicatorLight;
        this.diagnostic = indicatorLight2;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The lights are stored as ordinals, so reordering the IndicatorLight constants changes
        // how existing parcels are read.
        parcel.writeInt(this.malfunction.ordinal());
        parcel.writeInt(this.diagnostic.ordinal());
    }

    /**
     * The int argument is ignored, and both lights start as NORMAL.
     */
    public DeviceReport(int i) {
        this(IndicatorLight.NORMAL, IndicatorLight.NORMAL);
    }
}
