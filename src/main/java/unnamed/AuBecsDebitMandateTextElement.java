/*
 * Pairs a required identifier with an optional merchant name and exposes them through the
 * ProviderSet accessors; the second and third accessors hand back fresh state flows holding
 * EmptyItems.INSTANCE. Equality, hashing and toString all depend only on the identifier and
 * merchant name.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.internal.Intrinsics;

public final class AuBecsDebitMandateTextElement implements ProviderSet {

    public final CvcIdentifier identifier;

    public final String merchantName;

    /**
     * identifier must be non-null and is checked first; merchantName may be null.
     */
    public AuBecsDebitMandateTextElement(CvcIdentifier identifier, String merchantName) {
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        this.identifier = identifier;
        this.merchantName = merchantName;
    }

    @Override // unnamed.ProviderSet
    public final CvcIdentifier getFirst() {
        return this.identifier;
    }

    @Override // unnamed.ProviderSet
    public final ResultCallback11 getSecond() {
        // Builds a new flow on every call, so two calls never return the same flow object and an
        // update to one is not seen through the other.
        return StateFlowKt.MutableStateFlow(EmptyItems.INSTANCE);
    }

    @Override // unnamed.ProviderSet
    public final ResultCallback11 getThird() {
        return StateFlowKt.MutableStateFlow(EmptyItems.INSTANCE);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AuBecsDebitMandateTextElement) {
            AuBecsDebitMandateTextElement au = (AuBecsDebitMandateTextElement) obj;
            if (Intrinsics.areEqual(this.identifier, au.identifier) && Intrinsics.areEqual(this.merchantName, au.merchantName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null merchantName hashes as 0, and the sum is multiplied by 31 once more after it is
        // added.
        int hash = this.identifier.hashCode() * 31;
        String str = this.merchantName;
        return (hash + (str == null ? 0 : str.hashCode())) * 31;
    }

    public final String toString() {
        return "AuBecsDebitMandateTextElement(identifier=" + this.identifier + ", merchantName=" + this.merchantName + ", controller=null)";
    }
}
