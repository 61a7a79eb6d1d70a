/*
 * Value holder that pairs a consent, a list of merchant logos and a flag for showing them. equals,
 * hashCode and toString are based on all three fields.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MerchantLogosPayload {
    public final Consent consent;
    public final List merchantLogos;
    public final boolean shouldShowMerchantLogos;

    public MerchantLogosPayload(Consent consent, List merchantLogos, boolean shouldShowMerchantLogos) {
        // A null consent or logo list throws at construction, so the other methods can dereference
        // both fields without checks.
        Intrinsics.checkNotNullParameter(consent, "consent");
        Intrinsics.checkNotNullParameter(merchantLogos, "merchantLogos");
        this.consent = consent;
        this.merchantLogos = merchantLogos;
        this.shouldShowMerchantLogos = shouldShowMerchantLogos;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MerchantLogosPayload)) {
            return false;
        }
        MerchantLogosPayload merchantLogosPayload = (MerchantLogosPayload) obj;
        // The lists are compared with equals, so payloads with equal logos in the same order and
        // the same flag are equal.
        return Intrinsics.areEqual(this.consent, merchantLogosPayload.consent) && Intrinsics.areEqual(this.merchantLogos, merchantLogosPayload.merchantLogos) && this.shouldShowMerchantLogos == merchantLogosPayload.shouldShowMerchantLogos;
    }

    @Override
    public final int hashCode() {
        // The hash starts from consent's hash times 31 and folds in the logo list through
        // HashUtils.combine. It then adds 1 when the flag is true, so payloads that differ only in
        // the flag hash one apart.
        return HashUtils.combine(this.consent.hashCode() * 31, 31, this.merchantLogos) + (this.shouldShowMerchantLogos ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("Payload(consent=");
        sb2.append(this.consent);
        sb2.append(", merchantLogos=");
        sb2.append(this.merchantLogos);
        sb2.append(", shouldShowMerchantLogos=");
        return StringUtils2.appendAndClose(sb2, this.shouldShowMerchantLogos, ")");
    }
}
