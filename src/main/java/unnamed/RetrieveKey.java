/*
 * A parcelable key request carrying a required id and a set of product-usage strings. Equality and
 * hashing combine both fields. writeToParcel writes the id, then the set size, then each string in
 * iteration order, so anything reading the parcel must follow that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class RetrieveKey extends KeyRequest {
    public static final Parcelable.Creator<RetrieveKey> CREATOR = new ParcelCreator9(2);
    public final String id;
    /**
     * Typed as Object but only ever assigned the constructor's Set, which writeToParcel casts
     * back.
     */
    public final Object productUsage;

    public RetrieveKey(Set productUsage, String id) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.productUsage = productUsage;
    }

    @Override
    public final String getId() {
        return this.id;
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
        if (!(obj instanceof RetrieveKey)) {
            return false;
        }
        RetrieveKey retrieveSet2 = (RetrieveKey) obj;
        return Intrinsics.areEqual(this.id, retrieveSet2.id) && this.productUsage.equals(retrieveSet2.productUsage);
    }

    @Override
    public final int hashCode() {
        // Example: for id "a" (hash 97) and an empty set (hash 0), the result is 0 + 97 * 31 =
        // 3007.
        return this.productUsage.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "RetrieveKey(id=" + this.id + ", productUsage=" + this.productUsage + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        Set set = (Set) this.productUsage;
        // The size is written before the strings so a reader knows how many strings follow.
        out.writeInt(set.size());
        Iterator iterator = ((Set<String>) set).iterator();
        while (iterator.hasNext()) {
            out.writeString((String) iterator.next());
        }
    }
}
