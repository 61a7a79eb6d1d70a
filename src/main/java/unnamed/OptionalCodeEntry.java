/*
 * Immutable Parcelable value holding an optional error code and a required button text, exposed
 * through the base class getters. getErrorCode returns the code, getMessage returns the text, and
 * getTitle is always null. Equality, hashing and parcel output all use both fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class OptionalCodeEntry extends BaseDescriptor2 {
    /**
     * Instances are rebuilt from a Parcel by this shared creator.
     */
    public static final Parcelable.Creator<OptionalCodeEntry> CREATOR = new ParcelableCreator(23);
    public final Integer error;
    public final String primaryButtonText;

    public OptionalCodeEntry(Integer num, String primaryButtonText) {
        // Only the text is checked; the error code may be null.
        Intrinsics.checkNotNullParameter(primaryButtonText, "primaryButtonText");
        this.error = num;
        this.primaryButtonText = primaryButtonText;
    }

    @Override
    public final Integer getErrorCode() {
        return this.error;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTitle() {
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OptionalCodeEntry)) {
            return false;
        }
        OptionalCodeEntry optionalCodeEntry = (OptionalCodeEntry) obj;
        if (!Intrinsics.areEqual(this.error, optionalCodeEntry.error)) {
            return false;
        }
        return Intrinsics.areEqual(this.primaryButtonText, optionalCodeEntry.primaryButtonText);
    }

    @Override
    public final String getMessage() {
        return this.primaryButtonText;
    }

    @Override
    public final int hashCode() {
        Integer num = this.error;
        // Uses the usual 31 multiplier, with a null code counting as 0. For example, a null code
        // with text "Pay" hashes to just "Pay".hashCode().
        return this.primaryButtonText.hashCode() + ((num == null ? 0 : num.hashCode()) * 31);
    }

    public final String toString() {
        return "BillingDetailsCollection(error=" + this.error + ", primaryButtonText=" + this.primaryButtonText + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        Integer num = this.error;
        // A leading int 0 marks a missing code. A present code is written through ParcelWriters
        // with 1, and the text always follows, so the reading side must use this same order.
        if (num == null) {
            parcel.writeInt(0);
        } else {
            ParcelWriters.writeInteger(parcel, 1, num);
        }
        parcel.writeString(this.primaryButtonText);
    }
}
