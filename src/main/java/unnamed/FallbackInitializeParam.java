/*
 * Value object bundling an application, a logging switch, a publishable key, an optional account
 * id and a product-usage set, with equality, hashing and string form over all five fields. The key
 * and usage set are null-checked on construction and the account id may be null. The application
 * is not checked here, but hashCode dereferences it.
 */
package unnamed;

import android.app.Application;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class FallbackInitializeParam {
    public final Application application;
    public final boolean enableLogging;
    public final String publishableKey;
    public final String stripeAccountId;
    public final Set productUsage;

    public FallbackInitializeParam(Application application, boolean enableLogging, String publishableKey, String stripeAccountId, Set productUsage) {
        Intrinsics.checkNotNullParameter(publishableKey, "publishableKey");
        Intrinsics.checkNotNullParameter(productUsage, "productUsage");
        this.application = application;
        this.enableLogging = enableLogging;
        this.publishableKey = publishableKey;
        this.stripeAccountId = stripeAccountId;
        this.productUsage = productUsage;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FallbackInitializeParam)) return false;
        FallbackInitializeParam other = (FallbackInitializeParam) o;
        // areEqual tolerates nulls, so two null account ids compare equal.
        if (!Intrinsics.areEqual(this.application, other.application)) return false;
        if (this.enableLogging != other.enableLogging) return false;
        if (!Intrinsics.areEqual(this.publishableKey, other.publishableKey)) return false;
        if (!Intrinsics.areEqual(this.stripeAccountId, other.stripeAccountId)) return false;
        if (!Intrinsics.areEqual(this.productUsage, other.productUsage)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are combined with a multiplier of 31 in declaration order: application,
        // enableLogging as 1 or 0, key, account id, usage set. hashCode therefore requires a
        // non-null application.
        int i = this.application.hashCode() * 31;
        int b = this.enableLogging ? 1 : 0;
        // The boolean term reduces to 1 for true and 0 for false before HashUtils.combineHash
        // folds in the key.
        int s = HashUtils.combineHash((i + (b != 0 ? 1 : b)) * 31, 31, this.publishableKey);
        String d = this.stripeAccountId;
        // A null account id contributes 0, matching equals, which treats two nulls as equal.
        int i1 = (s + (d == null ? 0 : d.hashCode())) * 31;
        return this.productUsage.hashCode() + i1;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("FallbackInitializeParam(application=");
        builder.append(this.application);
        builder.append(", enableLogging=");
        builder.append(this.enableLogging);
        builder.append(", publishableKey=");
        // The key, the account-id label, the account id and the usage label are handed to
        // StringUtils.appendFields in that order; the usage set and the closing parenthesis are
        // appended after it returns.
        StringUtils.appendFields(builder, this.publishableKey, ", stripeAccountId=", this.stripeAccountId, ", productUsage=");
        return builder.append(this.productUsage).append(")").toString();
    }
}
