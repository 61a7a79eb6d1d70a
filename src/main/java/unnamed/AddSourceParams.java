/*
 * Immutable parcelable value holding a source id, a source type, an item id and a set of
 * product-usage strings. Equality, hashing and toString all use the four fields. writeToParcel
 * writes the three strings in a fixed order, then the set's size and each element, so whatever
 * reads the parcel back must consume them in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class AddSourceParams extends AbstractScreenBase {

    public static final Parcelable.Creator<AddSourceParams> CREATOR = new ParcelableCreators(25);

    public final String id;

    /**
     * Iteration follows insertion order, and writeToParcel relies on that order. The constructor
     * does not check it, but equals, hashCode and writeToParcel all dereference it, so it must be
     * non-null.
     */
    public final LinkedHashSet productUsage;

    public final String sourceId;

    public final String sourceType;

    /**
     * Only the three strings are null-checked, and the set reference is stored as given, so later
     * changes to the caller's set show through in this object.
     */
    public AddSourceParams(String sourceId, String sourceType, String id, LinkedHashSet productUsage) {
        Intrinsics.checkNotNull(sourceId, "sourceId");
        Intrinsics.checkNotNull(sourceType, "sourceType");
        Intrinsics.checkNotNull(id, "id");
        this.sourceId = sourceId;
        this.sourceType = sourceType;
        this.id = id;
        this.productUsage = productUsage;
    }

    @Override
    public final String getItemId() {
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
        if (obj instanceof AddSourceParams) {
            AddSourceParams addSourceParams = (AddSourceParams) obj;
            // The set comparison uses Set.equals, so two instances whose sets hold the same
            // strings in a different order are still equal.
            return Intrinsics.areEqual(this.sourceId, addSourceParams.sourceId) && Intrinsics.areEqual(this.sourceType, addSourceParams.sourceType) && Intrinsics.areEqual(this.id, addSourceParams.id) && this.productUsage.equals(addSourceParams.productUsage);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The sourceId hash is multiplied by 31 before the other two strings are folded in, and
        // the set's hash is added last.
        int s = HashUtils.combine(HashUtils.combine(this.sourceId.hashCode() * 31, 31, this.sourceType), 31, this.id);
        return this.productUsage.hashCode() + s;
    }

    @Override
    public final String toString() {
        StringBuilder buildStringBuilder = MiscHelpers.buildStringBuilder("AddSource(sourceId=", this.sourceId, ", sourceType=", this.sourceType, ", id=");
        buildStringBuilder.append(this.id);
        buildStringBuilder.append(", productUsage=");
        buildStringBuilder.append(this.productUsage);
        buildStringBuilder.append(")");
        return buildStringBuilder.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNull(out, "out");
        out.writeString(this.sourceId);
        out.writeString(this.sourceType);
        out.writeString(this.id);
        Set<String> set = this.productUsage;
        // The count comes before the elements so a reader knows how many strings follow; an empty
        // set writes only 0.
        out.writeInt(set.size());
        Iterator<String> it = set.iterator();
        while (it.hasNext()) {
            out.writeString(it.next());
        }
    }
}
