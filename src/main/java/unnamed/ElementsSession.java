/*
 * Parcelable value type that holds optional link settings, two optional strings, a required
 * stripeIntent and a card-brand-choice flag. Its equals, hashCode and toString cover all five
 * fields. writeToParcel flattens them in a fixed order that the shared CREATOR has to read back in
 * the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class ElementsSession implements PaymentModel {
    /**
     * The same ParcelableCreators class serves other types; the constructor argument selects this
     * one, and its reader must mirror the field order in writeToParcel.
     */
    public static final Parcelable.Creator<ElementsSession> CREATOR = new ParcelableCreators(16);
    public final LinkSettings linkSettings;
    public final boolean isEligibleForCardBrandChoice;
    public final String merchantCountry;
    public final String paymentMethodSpecs;
    public final ParcelableLabel stripeIntent;

    /**
     * Only stripeIntent is null-checked, so linkSettings, paymentMethodSpecs and merchantCountry
     * may all be null.
     */
    public ElementsSession(LinkSettings settings, String str, ParcelableLabel stripeIntent, String str2, boolean z) {
        Intrinsics.checkNotNullParameter(stripeIntent, "stripeIntent");
        this.linkSettings = settings;
        this.paymentMethodSpecs = str;
        this.stripeIntent = stripeIntent;
        this.merchantCountry = str2;
        this.isEligibleForCardBrandChoice = z;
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
        if (!(obj instanceof ElementsSession)) {
            return false;
        }
        ElementsSession elementsSession = (ElementsSession) obj;
        // Intrinsics.areEqual treats two nulls as equal, so sessions that both lack link settings
        // can still match.
        if (!Intrinsics.areEqual(this.linkSettings, elementsSession.linkSettings) || !Intrinsics.areEqual(this.paymentMethodSpecs, elementsSession.paymentMethodSpecs) || !Intrinsics.areEqual(this.stripeIntent, elementsSession.stripeIntent) || !Intrinsics.areEqual(this.merchantCountry, elementsSession.merchantCountry) || this.isEligibleForCardBrandChoice != elementsSession.isEligibleForCardBrandChoice) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        LinkSettings settings = this.linkSettings;
        int i2 = 0;
        if (settings == null) {
            i = 0;
        } else {
            // This hashes the settings' value field rather than the settings object itself.
            i = settings.value.hashCode();
        }
        int i3 = i * 31;
        String str = this.paymentMethodSpecs;
        if (str != null) {
            i2 = str.hashCode();
        }
        // Each null contributes 0. With every optional field null, stripeIntent hash h and the
        // flag false, the result is ((0 + h) * 31 + 0) * 31 = 961h, or 961h + 1 when the flag is
        // true.
        int hashCode = (this.stripeIntent.hashCode() + ((i3 + i2) * 31)) * 31;
        String str2 = this.merchantCountry;
        int i4 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        boolean z = this.isEligibleForCardBrandChoice;
        return i4 + (z ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ElementsSession(linkSettings=");
        sb.append(this.linkSettings);
        sb.append(", paymentMethodSpecs=");
        sb.append(this.paymentMethodSpecs);
        sb.append(", stripeIntent=");
        sb.append(this.stripeIntent);
        sb.append(", merchantCountry=");
        sb.append(this.merchantCountry);
        sb.append(", isEligibleForCardBrandChoice=");
        return StringUtils2.appendWithSuffix(sb, this.isEligibleForCardBrandChoice, ")");
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        LinkSettings settings = this.linkSettings;
        // The 0 or 1 marker tells the reader whether nullable settings follow; the strings need no
        // marker because writeString accepts null.
        if (settings == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            settings.writeToParcel(out, i);
        }
        out.writeString(this.paymentMethodSpecs);
        out.writeParcelable(this.stripeIntent, i);
        out.writeString(this.merchantCountry);
        // Booleans are stored as ints, 1 for true and 0 for false.
        out.writeInt(this.isEligibleForCardBrandChoice ? 1 : 0);
    }
}
