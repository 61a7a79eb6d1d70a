/*
 * Value object for a navigation target: destination id, optional options and optional argument
 * bundle, with equality, hashing and text built from them.
 */
package unnamed;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationRequest {
    public final int destinationId;

    public Bundle args;

    public NavigationOptions navOptions;

    public NavigationRequest(int destinationId, NavigationOptions navOptions, Bundle args) {
        this.destinationId = destinationId;
        this.navOptions = navOptions;
        this.args = args;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof NavigationRequest)) {
                return false;
            }
            NavigationRequest navigationRequest = (NavigationRequest) other;
            if (this.destinationId != navigationRequest.destinationId || !Intrinsics.areEqual(this.navOptions, navigationRequest.navOptions)) {
                return false;
            }
            Bundle bundle = this.args;
            Bundle bundle2 = navigationRequest.args;
            // Arguments match when areEqual holds, or when both bundles are non-null and
            // BundleUtils.bundleEquals accepts them; one null and one non-null bundle never match.
            if (!Intrinsics.areEqual(bundle, bundle2) && (bundle == null || bundle2 == null || !BundleUtils.bundleEquals(bundle, bundle2))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // E.g. id 5 with no options and no args hashes to 5*31 = 155; non-null args add their
        // bundle hash after a further multiplication by 31.
        int i = this.destinationId * 31;
        NavigationOptions options = this.navOptions;
        int hashCode = i + (options != null ? options.hashCode() : 0);
        Bundle bundle = this.args;
        return bundle != null ? BundleUtils.bundleHashCode(bundle) + (hashCode * 31) : hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(NavigationRequest.class.getSimpleName());
        sb.append("(0x");
        // Prints the id in hex, e.g. 255 as 0xff; args never appear.
        sb.append(Integer.toHexString(this.destinationId));
        sb.append(")");
        if (this.navOptions != null) {
            sb.append(" navOptions=");
            sb.append(this.navOptions);
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }
}
