/*
 * Function from a String key to a Boolean that is true only when source.keys() does not contain
 * the key. Both kind branches run the same check, so kind never changes the result; a null key
 * fails the Kotlin null check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class KeyAbsentPredicate implements Function1 {
    public final int kind;
    public final KeyRegistry source;

    public KeyAbsentPredicate(KeyRegistry keyRegistry, int i) {
        this.kind = i;
        this.source = keyRegistry;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        String str = (String) obj;
        boolean z = false;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "key");
                z = this.source.keys().contains(str);
                break;
            default:
                Intrinsics.checkNotNullParameter(str, "key");
                z = this.source.keys().contains(str);
                break;
        }
        return true ^ z;
    }

}
