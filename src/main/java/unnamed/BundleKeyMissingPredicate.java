package unnamed;

import android.os.Bundle;

/**
 * Kind 0 and every other kind run the same check and differ only in the name passed to the null
 * check.
 */
public final class BundleKeyMissingPredicate implements r74 {
    public final int kind;
    public final Bundle source;

    public BundleKeyMissingPredicate(int kind, Bundle bundle) {
        this.kind = kind;
        this.source = bundle;
    }

    @Override
    public final Object h(Object obj) {
        String str = (String) obj;
        boolean z;
        switch (kind) {
            case 0: {
                ko6.o(str, "argName");
                Bundle bundle = this.source;
                ko6.o(bundle, "source");
                z = !bundle.containsKey(str);
                break;
            }
            default: {
                ko6.o(str, "key");
                Bundle bundle = this.source;
                ko6.o(bundle, "source");
                z = !bundle.containsKey(str);
                break;
            }
        }
        return Boolean.valueOf(z);
    }
}
