/*
 * Static setup builds the prefixed log tag for the foreground work runnable and checks that it is
 * not null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class WorkForegroundLogTag {
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
        Intrinsics.checkNotNullExpressionValue(WorkLogger.tagWithPrefix("WorkForegroundRunnable"), "tagWithPrefix(\"WorkForegroundRunnable\")");
    }
}
