/*
 * Immutable value for one place suggestion: two styled text lines plus a place id, with equality,
 * hashing and a readable string all based on the same three fields.
 */
package unnamed;

import android.text.SpannableString;
import kotlin.jvm.internal.Intrinsics;

public final class AutocompletePrediction {
    public final String placeId;
    public final SpannableString primaryText;
    public final SpannableString secondaryText;

    public AutocompletePrediction(SpannableString primaryText, SpannableString secondaryText, String placeId) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.placeId = placeId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutocompletePrediction)) {
            return false;
        }
        AutocompletePrediction autocompletePrediction = (AutocompletePrediction) obj;
        // Fields are compared in the order primaryText, secondaryText, placeId;
        // Intrinsics.areEqual tolerates nulls, so two null fields count as equal.
        return Intrinsics.areEqual(this.primaryText, autocompletePrediction.primaryText) && Intrinsics.areEqual(this.secondaryText, autocompletePrediction.secondaryText) && Intrinsics.areEqual(this.placeId, autocompletePrediction.placeId);
    }

    public final int hashCode() {
        // This is the usual 31-multiplier combination in field order, but it calls hashCode on
        // each field directly, so a null field throws NullPointerException here even though equals
        // accepts it.
        return this.placeId.hashCode() + ((this.secondaryText.hashCode() + (this.primaryText.hashCode() * 31)) * 31);
    }

    public final String toString() {
        // The builder gets the two texts, and EldModelUtils.appendBoth is given the place id and
        // the closing parenthesis to finish a form like AutocompletePrediction(primaryText=...,
        // secondaryText=..., placeId=...).
        return EldModelUtils.appendBoth(new StringBuilder("AutocompletePrediction(primaryText=").append((Object) this.primaryText).append(", secondaryText=").append((Object) this.secondaryText).append(", placeId="), this.placeId, ")");
    }
}
