/*
 * A parcelable error record that ties together protocol data, an initial UI type code and intent
 * data, compared field by field. The UI type is an int in which 0 means unset. Other values are
 * turned into names by helper calls for the parcel and for toString. payload returns the intent
 * data.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class ProtocolError2 extends ParcelableItem3 {
    public static final Parcelable.Creator<ProtocolError2> CREATOR = new ParcelFactory(11);
    public final ProtocolData data;
    public final int initialUiType;
    public final IntentData intentData;

    /**
     * data and intentData must not be null, while initialUiType may be 0.
     */
    public ProtocolError2(ProtocolData data, int initialUiType, IntentData intentData) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(intentData, "intentData");
        this.data = data;
        this.initialUiType = initialUiType;
        this.intentData = intentData;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProtocolError2) {
                ProtocolError2 protocolError2 = (ProtocolError2) obj;
                if (Intrinsics.areEqual(this.data, protocolError2.data) && this.initialUiType == protocolError2.initialUiType && Intrinsics.areEqual(this.intentData, protocolError2.intentData)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A UI type of 0 adds nothing, and other values go through ordinalHash, so the result is
        // (dataHash*31 + typeHash)*31 + intentHash.
        int hashCode = this.data.hashCode() * 31;
        int uiType = this.initialUiType;
        return this.intentData.hashCode() + ((hashCode + (uiType == 0 ? 0 : StringUtils2.ordinalHash(uiType))) * 31);
    }

    @Override
    public final int getInitialUiType() {
        return this.initialUiType;
    }

    @Override
    public final IntentData payload() {
        return this.intentData;
    }

    @Override
    public final String toString() {
        return "ProtocolError(data=" + this.data + ", initialUiType=" + HashUtils.uiTypeToString(this.initialUiType) + ", intentData=" + this.intentData + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        this.data.writeToParcel(parcel, flags);
        int uiType = this.initialUiType;
        // A 0 flag on its own marks an unset UI type; otherwise a 1 flag is followed by the type's
        // name. A reader must follow the order data, flag, optional name, intent data.
        if (uiType == 0) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(HashUtils.uiTypeName(uiType));
        }
        this.intentData.writeToParcel(parcel, flags);
    }
}
