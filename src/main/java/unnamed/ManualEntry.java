/*
 * Parcelable, serializable holder of a single ManualEntryMode. The serializer builds it through
 * the bitmask constructor, which rejects data that lacks the mode, while other code uses the
 * null-checked one-argument constructor. Equality and hashing depend on the mode alone.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.stripe.android.financialconnections.model.ManualEntryMode;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class ManualEntry implements Parcelable {
    public static final ManualEntryCompanion Companion = new ManualEntryCompanion();
    public static final Parcelable.Creator<ManualEntry> CREATOR = new IndexedParcelCreator(5);
    public final ManualEntryMode mode;

    // Used by the serializer; bit 0 of seenFields tells whether "mode" was present
    public ManualEntry(
            int seenFields,
            ManualEntryMode mode) {
        // For example, seenFields 0 throws the missing-field error for bit 1, while 1 or 3 is
        // accepted; the throw null is never reached.
        if(1 != (seenFields & 1)) {
            EventListFilter.throwMissingFieldException(seenFields, 1, ManualEntrySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.mode = mode;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder builder = (new StringBuilder()).append("ManualEntry(mode=");
        return builder.append(this.mode).append(")").toString();
    }

    @Override
    public final int hashCode() {
        return this.mode.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof ManualEntry)) {
            return false;
        } else {
            ManualEntry entry = (ManualEntry)other;
            return this.mode == entry.mode;
        }
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Only the enum constant's name is written, so the reading side must rebuild the mode from
        // that name.
        out.writeString(this.mode.name());
    }

    public ManualEntry(ManualEntryMode mode) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.mode = mode;
    }

}
