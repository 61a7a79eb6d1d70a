/*
 * Parcelable, serializable payment model that wraps one optional map from string keys to integer
 * counts, named used. Equality and hash code depend only on that map. Parcelling writes a presence
 * flag, then the size, then each key and value pair. The second constructor takes a bitmask and
 * leaves used null when bit 0 is clear.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

@Serializable2
public final class CreditBalance implements PaymentModel, Parcelable {
    public final Map<String, Integer> used;
    public static final Parcelable.Creator<CreditBalance> CREATOR = new ParcelCreator2(19);
    public static final ModelSerializers Companion = new ModelSerializers();

    public CreditBalance(LinkedHashMap linkedHashMap) {
        this.used = linkedHashMap;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreditBalance)) {
            return false;
        }
        CreditBalance creditBalance = (CreditBalance) obj;
        return Intrinsics.areEqual(this.used, creditBalance.used);
    }

    @Override
    public final int hashCode() {
        Map<String, Integer> map = this.used;
        // A null map hashes to 0, which matches equals treating two null maps as equal.
        if (map == null) {
            return 0;
        }
        return map.hashCode();
    }

    @Override
    public final String toString() {
        return "CreditBalance(used=" + this.used + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        Map<String, Integer> map = this.used;
        if (map == null) {
            parcel.writeInt(0);
            return;
        }
        // For {"a": 2} the parcel gets 1, 1, "a", 2; a null map writes only a single 0.
        parcel.writeInt(1);
        parcel.writeInt(map.size());
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            parcel.writeString(entry.getKey());
            // Values are unboxed, so every value in the map must be non-null.
            parcel.writeInt(entry.getValue().intValue());
        }
    }

    public CreditBalance(int i, Map map) {
        // Bit 0 of the mask tells whether "used" was present
        if ((i & 1) == 0) {
            this.used = null;
        } else {
            this.used = map;
        }
    }
}
