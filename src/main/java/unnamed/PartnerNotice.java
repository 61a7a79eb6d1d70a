/*
 * Serializable and Parcelable value made of a PartnerIcon and a text. The serializer builds it
 * through the mask constructor, code builds it through the two-argument one, and both leave the
 * fields fixed. Parcel output writes the icon first and then the text. Equality and hashCode use
 * both fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

@Serializable2
public final class PartnerNotice implements Parcelable {

    public final PartnerIcon partnerIcon;
    public final String text;

    /**
     * Companion and CREATOR are the entry points the serialization library and the Android Parcel
     * machinery use to rebuild instances.
     */
    public static final PartnerNoticeSerializers Companion = new PartnerNoticeSerializers();
    public static final Parcelable.Creator<PartnerNotice> CREATOR = new ParcelCreator1(1);

    // Used by the serializer; bits 0 and 1 of the mask mark both fields as present.
    public PartnerNotice(int i, PartnerIcon partnerIcon, String str) {
        // For example a mask of 3 passes, while 1 (text absent) or 2 (icon absent) throws a
        // missing-field error naming the descriptor.
        if (3 != (i & 3)) {
            SerializationErrors.throwMissingFieldException(i, 3, PartnerNoticeSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.partnerIcon = partnerIcon;
        this.text = str;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PartnerNotice)) {
            return false;
        }
        PartnerNotice partnerNotice = (PartnerNotice) obj;
        if (!Intrinsics.areEqual(this.partnerIcon, partnerNotice.partnerIcon)) {
            return false;
        }
        return Intrinsics.areEqual(this.text, partnerNotice.text);
    }

    public int hashCode() {
        // Combines as 31 * icon hash + text hash, matching the two fields equals checks.
        return this.text.hashCode() + (this.partnerIcon.hashCode() * 31);
    }

    public String toString() {
        return "PartnerNotice(partnerIcon=" + this.partnerIcon + ", text=" + this.text + ")";
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The icon writes itself before the text, and reading must follow the same order.
        this.partnerIcon.writeToParcel(parcel, i);
        parcel.writeString(this.text);
    }

    public PartnerNotice(PartnerIcon partnerIcon, String str) {
        // Both arguments are checked for null, so the hashCode and parcel code can rely on
        // non-null fields.
        Intrinsics.checkNotNullParameter(partnerIcon, "partnerIcon");
        Intrinsics.checkNotNullParameter(str, "text");
        this.partnerIcon = partnerIcon;
        this.text = str;
    }
}
