/*
 * Sets TAG once at class load to Logger4's prefixed tag for "Data", failing through a null check
 * if that call returns null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class WorkerTags {
    public static final String TAG;

    static {
        String  tagWithPrefix = Logger4.tagWithPrefix("Data");
        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"Data\")");
        TAG = tagWithPrefix;
    }
}
