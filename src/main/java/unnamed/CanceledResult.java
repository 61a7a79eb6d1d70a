/*
 * Holds the outcome of a canceled flow as a parcelable value: an optional UI type code string, an
 * initial UI type int and required intent data. Equality, hashing and toString cover all three
 * fields, and the constructor null-checks the intent data. An initialUiType of 0 is treated as
 * absent: it adds nothing to the hash, and a parcel gets only a 0 flag for it, with no name.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class CanceledResult extends ParcelableItem3 {
    /**
     * The creator comes from a shared factory class, and whatever it reads has to follow the field
     * order that writeToParcel uses.
     */
    public static final Parcelable.Creator<CanceledResult> CREATOR = new ParcelFactory(9);
    public final String uiTypeCode;
    public final int initialUiType;
    public final IntentData intentData;

    public CanceledResult(String uiTypeCode, int initialUiType, IntentData intentData) {
        super();
        Intrinsics.checkNotNullParameter(intentData, "intentData");
        this.uiTypeCode = uiTypeCode;
        this.initialUiType = initialUiType;
        this.intentData = intentData;
    }

    @Override // unnamed.ParcelableItem3
    public final int getInitialUiType() {
        return this.initialUiType;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override // unnamed.ParcelableItem3
    public final IntentData getIntentData() {
        return this.intentData;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CanceledResult)) {
            return false;
        }
        CanceledResult canceledResult = (CanceledResult) other;
        return Intrinsics.areEqual(this.uiTypeCode, canceledResult.uiTypeCode) && this.initialUiType == canceledResult.initialUiType && Intrinsics.areEqual(this.intentData, canceledResult.intentData);
    }

    public final int hashCode() {
        String str = this.uiTypeCode;
        // Example: with a null code and initialUiType 0, both terms are 0, so the hash is just the
        // intent data's hash.
        int result = (((str == null ? 0 : str.hashCode()) * 31) + (this.initialUiType != 0 ? StringUtils2.hashOf(this.initialUiType) : 0)) * 31;
        return this.intentData.hashCode() + result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Canceled(uiTypeCode=");
        sb.append(this.uiTypeCode);
        sb.append(", initialUiType=");
        // HashUtils.describe turns the int into readable text, so toString never shows the raw
        // number.
        sb.append(HashUtils.describe(this.initialUiType));
        sb.append(", intentData=");
        sb.append(this.intentData);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.uiTypeCode);
        int i2 = this.initialUiType;
        // Parcel layout: the code string, then a 0 or 1 int flag, then the type's name only when
        // the flag is 1, then the intent data's own fields.
        if (i2 == 0) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(HashUtils.nameOf(i2));
        }
        this.intentData.writeToParcel(out, i);
    }
}
