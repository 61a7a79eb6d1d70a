/*
 * Parcelable record of a timeout with a nullable UI type code, an initial UI type and the intent
 * data. The UI type is stored as an int, with 0 meaning absent. equals, hashCode and toString
 * cover all three fields, using helpers to turn the int into a name or a debug string.
 * writeToParcel writes the fields in order for the ParcelFactory creator built with 14.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class Timeout2 extends ParcelableItem3 {
    public static final Parcelable.Creator<Timeout2> CREATOR = new ParcelFactory(14);
    public final String uiTypeCode;
    public final int initialUiType;
    public final IntentData intentData;

    public Timeout2(String uiTypeCode, int i, IntentData intentData) {
        super();
        // intentData is required; uiTypeCode may be null.
        Intrinsics.checkNotNullParameter(intentData, "intentData");
        this.uiTypeCode = uiTypeCode;
        this.initialUiType = i;
        this.intentData = intentData;
    }

    @Override // unnamed.ParcelableItem3
    public final int kind() {
        return this.initialUiType;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override // unnamed.ParcelableItem3
    public final IntentData payload() {
        return this.intentData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Timeout2)) {
            return false;
        }
        Timeout2 timeout2 = (Timeout2) obj;
        return Intrinsics.areEqual(this.uiTypeCode, timeout2.uiTypeCode) && this.initialUiType == timeout2.initialUiType && Intrinsics.areEqual(this.intentData, timeout2.intentData);
    }

    @Override
    public final int hashCode() {
        String str = this.uiTypeCode;
        int uiType = this.initialUiType;
        // The uiTypeCode hash (0 if null) is multiplied by 31 and added to the type's hash (0 when
        // unset); that sum is multiplied by 31 and added to intentData's hash. With a null code
        // and type 0, this reduces to intentData.hashCode().
        return this.intentData.hashCode() + (((uiType != 0 ? StringUtils2.enumHashCode(uiType) : 0) + ((str == null ? 0 : str.hashCode()) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Timeout(uiTypeCode=" + this.uiTypeCode + ", initialUiType=" + HashUtils.toDebugString(this.initialUiType) + ", intentData=" + this.intentData + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.uiTypeCode);
        int i2 = this.initialUiType;
        // The value 0 is written as a lone 0 flag; any other value is written as flag 1 plus the
        // name from HashUtils.toName, so the reader must map that name back to its int.
        if (i2 == 0) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(HashUtils.toName(i2));
        }
        this.intentData.writeToParcel(out, i);
    }
}
