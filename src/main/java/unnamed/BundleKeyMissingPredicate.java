/*
 * Predicate over a key string that returns true when the bundle does not contain that key. Both
 * branches compute the same result and differ only in the parameter name used in the null-check
 * message ("argName" for kind 0, "key" for every other kind).
 */
package unnamed;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class BundleKeyMissingPredicate implements Function1 {
    public final int kind;
    public final Bundle source;

    public BundleKeyMissingPredicate(int kind, Bundle bundle) {
        this.kind = kind;
        this.source = bundle;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        boolean z;
        switch (kind) {
            case 0: {
                // A null key throws a NullPointerException here, before the bundle is consulted.
                Intrinsics.checkNotNullParameter(str, "argName");
                Bundle bundle = this.source;
                Intrinsics.checkNotNullParameter(bundle, "source");
                z = !bundle.containsKey(str);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(str, "key");
                Bundle bundle = this.source;
                Intrinsics.checkNotNullParameter(bundle, "source");
                z = !bundle.containsKey(str);
                break;
            }
        }
        return Boolean.valueOf(z);
    }
}
