/*
 * Parcelable, serializable model holding an optional map from String keys to numeric amounts,
 * called available. equals and hashCode both go through the map, and a null map hashes to 0.
 * writeToParcel writes a presence flag and, when the map exists, its size followed by each key and
 * int value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class CashBalance implements PaymentModel, Parcelable {
    public static final CashBalanceCompanion Companion = new CashBalanceCompanion();
    public static final Parcelable.Creator<CashBalance> CREATOR = new ParcelCreator4(20);
    public final Map available;

    /**
     * Bit 0 of i records whether available was supplied: i=1 or 3 keeps the map, while i=0 or 2
     * stores null.
     */
    public CashBalance(int i, Map map) {
        if (1 == (i & 1)) {
            this.available = map;
        } else {
            this.available = null;
        }
    }

    public CashBalance(LinkedHashMap linkedHashMap) {
        this.available = linkedHashMap;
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
        if (!(obj instanceof CashBalance)) {
            return false;
        }
        CashBalance cashBalance = (CashBalance) obj;
        if (!Intrinsics.areEqual(this.available, cashBalance.available)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Map map = this.available;
        if (map == null) {
            return 0;
        }
        return map.hashCode();
    }

    @Override
    public final String toString() {
        return "CashBalance(available=" + this.available + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        Map map = this.available;
        if (map == null) {
            // A single 0 flag encodes a null map, and no size follows it in the stream.
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(map.size());
        // Entries are written in the map's iteration order, which for a LinkedHashMap is insertion
        // order.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            parcel.writeString((String) entry.getKey());
            // Each value is cast to Number and written with intValue, so a fractional amount loses
            // its fraction; for example, 12.7 is written as 12.
            parcel.writeInt(((Number) entry.getValue()).intValue());
        }
    }
}
