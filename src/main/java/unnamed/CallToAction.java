/*
 * Call-to-action model with an optional icon and required text. Serialization fills it through a
 * presence-mask constructor, and code builds it directly through a null-checked constructor. It is
 * written to a Parcel as a presence flag, then any icon data, then the text.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

@Serializable2
public final class CallToAction implements Parcelable {

    public static final SerializerProvider8 Companion = new SerializerProvider8();

    public static final Parcelable.Creator<CallToAction> CREATOR = new ParcelCreator2(20);
    public final IconData icon;
    public final String text;

    /**
     * In the serialization mask, the 2 bit marks text as present and must be set. A mask of 1
     * (icon only) goes to the missing-field helper. The 1 bit marks the icon, which is left null
     * when that bit is clear.
     */
    public CallToAction(int i, IconData iconData, String str) {
        if (2 != (i & 2)) {
            EventListFilter.throwMissingFieldException(i, 2, CtaSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((i & 1) == 0) {
            this.icon = null;
        } else {
            this.icon = iconData;
        }
        this.text = str;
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
        if (!(obj instanceof CallToAction)) {
            return false;
        }
        CallToAction callToAction = (CallToAction) obj;
        if (!Intrinsics.areEqual(this.icon, callToAction.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, callToAction.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        IconData icon = this.icon;
        int hashCode = icon == null ? 0 : icon.hashCode();
        // Icon hash (0 when null) times 31, plus the text hash. This uses the same two fields that
        // equals compares.
        return this.text.hashCode() + (hashCode * 31);
    }

    @Override
    public final String toString() {
        return "Cta(icon=" + this.icon + ", text=" + this.text + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        IconData iconData = this.icon;
        // A 1 or 0 comes first so a reader knows whether icon data follows; the text is written
        // last in both cases.
        if (iconData == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            iconData.writeToParcel(parcel, i);
        }
        parcel.writeString(this.text);
    }

    public CallToAction(final IconData iconData, final String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.icon = iconData;
        this.text = text;
    }
}
