package unnamed;

/**
 * Holds a constant defaultValue of 0. Class loading also builds a logger tag.
 */
public abstract class BroadcastReceiverConstraintTrackerTags {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        String defaultTag = Logger4.tagWithPrefix("BrdcstRcvrCnstrntTrckr");
        RuntimeChecks.checkNotNullExpressionValue(defaultTag, "tagWithPrefix(\"BrdcstRcvrCnstrntTrckr\")");
    }
}
