/*
 * Abstract closeable DbRow base; loading the class throws if DbRow.KEY is null.
 */
package unnamed;

import java.io.Closeable;
import kotlin.jvm.internal.Intrinsics;

public abstract class CloseableKeyHolder extends DbRow implements Closeable, AutoCloseable {
    static {
        Intrinsics.checkNotNullParameter(DbRow.KEY, "baseKey");
    }

}
