/*
 * A request context identified only by a nullable product id, with value-based equals, hashCode
 * and toString built on that one field.
 */
package unnamed;

public final class ExternalPRequestContext extends BaseRequestContext {

    public final Integer originAssociatedProductId;

    public ExternalPRequestContext(Integer num) {
        this.originAssociatedProductId = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BaseRequestContext) {
            Integer num2 = this.originAssociatedProductId;
            ExternalPRequestContext externalPRequestContext = (ExternalPRequestContext) ((BaseRequestContext) obj);
            // The comparison is null-safe, so two contexts that both have a null id are equal.
            return num2 == null ? externalPRequestContext.originAssociatedProductId == null : num2.equals(externalPRequestContext.originAssociatedProductId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Integer num = this.originAssociatedProductId;
        // A null id contributes 0, so its hash is 1000003; id 1 gives 1 ^ 1000003 = 1000002.
        return (num == null ? 0 : num.hashCode()) ^ 1000003;
    }

    @Override
    public final String toString() {
        return "ExternalPRequestContext{originAssociatedProductId=" + this.originAssociatedProductId + "}";
    }
}
