/*
 * Value pair of a rollout id and a variant id, compared, hashed and printed using both fields.
 */
package unnamed;

public final class RolloutVariant extends AbstractRolloutVariant {
    public final String rolloutId;
    public final String variantId;

    /**
     * Neither id is checked here, yet equals and hashCode dereference both, so neither may be
     * null.
     */
    public RolloutVariant(String str, String str2) {
        this.rolloutId = str;
        this.variantId = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AbstractRolloutVariant) {
            RolloutVariant rolloutVariant = (RolloutVariant) ((AbstractRolloutVariant) obj);
            if (this.rolloutId.equals(rolloutVariant.rolloutId) && this.variantId.equals(rolloutVariant.variantId)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Multiplying the first hash by 1000003 before the XOR with the second makes the result
        // depend on field order.
        return ((this.rolloutId.hashCode() ^ 1000003) * 1000003) ^ this.variantId.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RolloutVariant{rolloutId=");
        sb.append(this.rolloutId);
        sb.append(", variantId=");
        return EldModelUtils.appendBoth(sb, this.variantId, "}");
    }
}
