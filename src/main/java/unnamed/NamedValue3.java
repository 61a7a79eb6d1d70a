/*
 * An immutable name/value pair; name must be non-null, while value may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NamedValue3 {

    public final String name;
    public final String value;

    public NamedValue3(String name, String value) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.value = value;
    }
}
