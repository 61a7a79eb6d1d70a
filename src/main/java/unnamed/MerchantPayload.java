/*
 * Value object pairing a merchant name with an email, with equality, hash and text form based on
 * both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MerchantPayload {
    public final String merchantName;

    public final String email;

    public MerchantPayload(String merchantName, String email) {
        this.merchantName = merchantName;
        this.email = email;
    }

    @Override
    public final String toString() {
        return HashUtils.format("Payload(merchantName=", this.merchantName, ", email=", this.email, ")");
    }

    @Override
    public final int hashCode() {
        String str = this.merchantName;
        // A null merchantName adds 0, but email is used without a check, so a null email makes
        // this throw NullPointerException; for example, a null name and email "a" give 0 * 31 + 97
        // = 97.
        return this.email.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MerchantPayload)) {
            return false;
        }
        MerchantPayload merchantPayload = (MerchantPayload) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two payloads with null names can still
        // be equal.
        if (!Intrinsics.areEqual(this.merchantName, merchantPayload.merchantName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, merchantPayload.email)) {
            return false;
        }
        return true;
    }
}
