/*
 * Value object that bundles the application, a logging switch, a publishable key, an optional
 * account id and a product usage set. Its equals, hashCode and toString cover all five fields in
 * declaration order. Only publishableKey is null-checked at construction.
 */
package unnamed;

import android.app.Application;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class FallbackInjectionParams {
    public final Application application;
    public final boolean enableLogging;
    public final String publishableKey;
    public final String stripeAccountId;
    public final Set productUsage;

    /**
     * application and productUsage are not checked here, yet hashCode dereferences both, so they
     * must be non-null for hashing.
     */
    public FallbackInjectionParams(Application application, boolean enableLogging, String publishableKey, String stripeAccountId, Set productUsage) {
        Intrinsics.checkNotNullParameter(publishableKey, "publishableKey");
        this.application = application;
        this.enableLogging = enableLogging;
        this.publishableKey = publishableKey;
        this.stripeAccountId = stripeAccountId;
        this.productUsage = productUsage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FallbackInjectionParams)) {
            return false;
        }
        FallbackInjectionParams fallbackInjectionParams = (FallbackInjectionParams) obj;
        // areEqual treats two nulls as equal, which matters for the optional stripeAccountId.
        if (!Intrinsics.areEqual((Object) this.application, (Object) fallbackInjectionParams.application)) {
            return false;
        }
        if (this.enableLogging != fallbackInjectionParams.enableLogging) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.publishableKey, (Object) fallbackInjectionParams.publishableKey)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.stripeAccountId, (Object) fallbackInjectionParams.stripeAccountId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.productUsage, (Object) fallbackInjectionParams.productUsage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses a multiply-by-31 chain; logging contributes 1 when true and 0 when false before the
        // next multiply.
        int hashCode = ((this.application.hashCode() * 31) + (this.enableLogging ? 1 : 0)) * 31;
        // addHash folds publishableKey into the running hash.
        int withKey = HashUtils.addHash(hashCode, 31, this.publishableKey);
        String accountId = this.stripeAccountId;
        // A null account id contributes 0, and productUsage is added last without a further
        // multiply.
        return this.productUsage.hashCode() + ((withKey + (accountId == null ? 0 : accountId.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FallbackInjectionParams(application=");
        sb.append(this.application);
        sb.append(", enableLogging=");
        sb.append(this.enableLogging);
        sb.append(", publishableKey=");
        // appendFields appends the key, the account id label, the id and the productUsage label in
        // that order, so only the usage value and the closing parenthesis remain to be added.
        StringUtils.appendFields(sb, this.publishableKey, ", stripeAccountId=", this.stripeAccountId, ", productUsage=");
        return sb.append(this.productUsage).append(")").toString();
    }
}
