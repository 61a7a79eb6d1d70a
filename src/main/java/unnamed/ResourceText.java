/*
 * A label held as a string resource id and resolved with the given Resources on each getLabel
 * call. Equality and hashing use the id, and the object parcels as that single int.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceText extends ResourceLabel {
    /**
     * Instances are rebuilt from a parcel through ParcelableCreator with selector 4. The reading
     * side must take the same single int that writeToParcel writes.
     */
    public static final Parcelable.Creator<ResourceText> CREATOR = new ParcelableCreator(4);
    public final int stringResId;

    public ResourceText(int stringResId) {
        this.stringResId = stringResId;
    }

    @Override
    public String getLabel(Resources resources) {
        // Throws Resources.NotFoundException if no resource has this id.
        String string = resources.getString(this.stringResId);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(stringResId)");
        return string;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ResourceText) && this.stringResId == ((ResourceText) obj).stringResId;
    }

    public int hashCode() {
        return this.stringResId;
    }

    public String toString() {
        return ListUtil.concatWithInt("FromResources(stringResId=", this.stringResId, ")");
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.stringResId);
    }
}
