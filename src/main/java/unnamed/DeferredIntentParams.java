/*
 * Parcelable value holding a deferred intent's mode, its list of payment method type strings and
 * an optional onBehalfOf string. Equality and hashing cover all three fields. writeToParcel writes
 * them in a fixed order that any reader of the parcel has to follow.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredIntentParams implements AuthResult {

    public static final Parcelable.Creator<DeferredIntentParams> CREATOR;
    public final DeferredIntentMode mode;
    public final List paymentMethodTypes;
    public final String onBehalfOf;

    @Override
    public final int hashCode() {
        var result = this.mode.hashCode();
        result = result * 31 + this.paymentMethodTypes.hashCode();
        var behalfOf = this.onBehalfOf;
        // A null onBehalfOf adds 0 after the running hash is multiplied by 31.
        result = result * 31 + (behalfOf == null ? 0 : behalfOf.hashCode());
        return result;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The order is mode, then the string list, then onBehalfOf; reading them back in any other
        // order would shift every field.
        out.writeParcelable(this.mode, flags);
        out.writeStringList(this.paymentMethodTypes);
        out.writeString(this.onBehalfOf);
    }

    @Override
    public final String toString() {
        return "DeferredIntentParams(mode=" + this.mode + ", paymentMethodTypes=" + this.paymentMethodTypes + ", onBehalfOf=" + this.onBehalfOf + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DeferredIntentParams)) {
            return false;
        } else {
            DeferredIntentParams that = (DeferredIntentParams)other;
            if (!Intrinsics.areEqual(this.mode, that.mode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.paymentMethodTypes, that.paymentMethodTypes)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.onBehalfOf, that.onBehalfOf);
            }
        }
    }

    static {
        var creator = new ParcelableCreators(5);
        CREATOR = (Parcelable.Creator)creator;
    }

    public DeferredIntentParams(DeferredIntentMode mode, List paymentMethodTypes, String onBehalfOf) {
        // A null mode or list fails here at construction; onBehalfOf may be null.
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(paymentMethodTypes, "paymentMethodTypes");
        this.mode = mode;
        this.paymentMethodTypes = paymentMethodTypes;
        this.onBehalfOf = onBehalfOf;
    }
}
