/*
 * Describes a card billing specification made of an API path identifier, a set of allowed country
 * codes and a collection mode, and supplies a default for any of them left out. The two
 * constructors fill the fields from bit masks with opposite meanings, and equality and hashing
 * cover all three fields.
 */
package unnamed;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

@Serializable2
public final class CardBillingSpec extends SerializedBody {

    public final CvcIdentifier apiPath;

    public final Set allowedCountryCodes;

    public final ScrollbarVisibility collectionMode;

    public static final SerializerHolder4 Companion = new SerializerHolder4();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardBillingSpec)) {
            return false;
        }
        CardBillingSpec cardBillingSpec = (CardBillingSpec) obj;
        if (!Intrinsics.areEqual(this.apiPath, cardBillingSpec.apiPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.allowedCountryCodes, cardBillingSpec.allowedCountryCodes)) {
            return false;
        }
        return this.collectionMode == cardBillingSpec.collectionMode;
    }

    @Override
    public final int hashCode() {
        // Folds as (apiPath * 31 + countries) * 31 + mode, using the same fields that equals
        // compares.
        return this.collectionMode.hashCode() + ((this.allowedCountryCodes.hashCode() + (this.apiPath.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "CardBillingSpec(apiPath=" + this.apiPath + ", allowedCountryCodes=" + this.allowedCountryCodes + ", collectionMode=" + this.collectionMode + ')';
    }

    /**
     * A clear bit in seen means the field was absent and gets its default. For example, seen = 2
     * keeps the passed country set but uses the card_billing identifier and
     * ScrollbarVisibility.Automatic.
     */
    public CardBillingSpec(int seen, CvcIdentifier apiPath, Set allowedCountryCodes, ScrollbarVisibility collectionMode) {
        if ((seen & 1) == 0) {
            CvcIdentifier.Companion.getClass();
            apiPath = IdentifierFactory.create("card_billing");
        }
        this.apiPath = apiPath;
        if ((seen & 2) == 0) {
            this.allowedCountryCodes = SetUtils.EMPTY;
        } else {
            this.allowedCountryCodes = allowedCountryCodes;
        }
        if ((seen & 4) == 0) {
            this.collectionMode = ScrollbarVisibility.Automatic;
        } else {
            this.collectionMode = collectionMode;
        }
    }

    /**
     * Here a set bit means the default replaces the argument, and apiPath is always the
     * card_billing identifier; defaultsMask = 6 ignores both arguments.
     */
    public CardBillingSpec(Set allowedCountryCodes, ScrollbarVisibility collectionMode, int defaultsMask) {
        CvcIdentifier.Companion.getClass();
        CvcIdentifier identifier = IdentifierFactory.create("card_billing");
        if ((defaultsMask & 2) != 0) {
            allowedCountryCodes = SetUtils.EMPTY;
        }
        if ((defaultsMask & 4) != 0) {
            collectionMode = ScrollbarVisibility.Automatic;
        }
        // Checked after the defaults are applied, so a null argument is accepted only when its
        // default bit is set.
        Intrinsics.checkNotNullParameter(allowedCountryCodes, "allowedCountryCodes");
        Intrinsics.checkNotNullParameter(collectionMode, "collectionMode");
        this.apiPath = identifier;
        this.allowedCountryCodes = allowedCountryCodes;
        this.collectionMode = collectionMode;
    }
}
