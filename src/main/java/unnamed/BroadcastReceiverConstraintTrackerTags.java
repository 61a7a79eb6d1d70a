/*
 * The static initializer builds a prefixed log tag and checks that it is non-null, but keeps only
 * defaultValue, which is 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class BroadcastReceiverConstraintTrackerTags {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        String defaultTag = Logger4.tagWithPrefix("BrdcstRcvrCnstrntTrckr");
        Intrinsics.checkNotNullExpressionValue(defaultTag, "tagWithPrefix(\"BrdcstRcvrCnstrntTrckr\")");
    }
}
