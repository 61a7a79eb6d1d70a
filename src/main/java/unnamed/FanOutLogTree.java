/*
 * Forwards every logging call to each tree in AppLogger.treeArray, in array order, so one call
 * reaches all planted trees. Each varargs method checks args for null and gives each tree its own
 * copy of the array. logPriority is the one method that does not forward; it always throws. setTag
 * pushes a tag into every tree's tag holder, and DialogKeyListener uses it that way just before
 * logging a throwable.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class FanOutLogTree extends LogTree {

    // The callers' names for the root tree when they reach it through this class. Every FanOutLogTree
    // passes each call on to the same planted trees, so this one acts as AppLogger's.
    public static final FanOutLogTree rootTree = new FanOutLogTree();
    /**
     * All six names point to the one rootTree, so any of them reaches the same trees.
     */
    public static final FanOutLogTree tree = rootTree, instance = rootTree, logger = rootTree, log = rootTree, DEFAULT = rootTree;

    /**
     * A static shortcut for rootTree.logThrowable.
     */
    public static void log(Throwable th) {
        rootTree.logThrowable(th);
    }

    @Override // unnamed.LogTree
    public final void logInfoThrowable(@Nullable Throwable throwable, @Nullable String error, @NonNull Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        // Walks whatever array AppLogger.treeArray holds at call time, in order. An empty array
        // makes the call do nothing.
        for (LogTree tree : AppLogger.treeArray) {
            // Each tree gets its own copy of args, so a tree that alters the array cannot change
            // what later trees receive.
            tree.logInfoThrowable(throwable, error, Arrays.copyOf(args, args.length));
        }
    }

    @Override // unnamed.LogTree
    public final void logWarn(@Nullable Throwable throwable, @Nullable String error, @NonNull Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        for (LogTree tree : AppLogger.treeArray) {
            tree.logWarn(throwable, error, Arrays.copyOf(args, args.length));
        }
    }

    @Override // unnamed.LogTree
    public final void logTraceThrowable(@Nullable Throwable throwable, @Nullable String error, @NonNull Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        for (LogTree tree : AppLogger.treeArray) {
            tree.logTraceThrowable(throwable, error, Arrays.copyOf(args, args.length));
        }
    }

    @Override // unnamed.LogTree
    public final void logFatalThrowable(@Nullable Throwable throwable, @Nullable String error, @NonNull Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        for (LogTree tree : AppLogger.treeArray) {
            tree.logFatalThrowable(throwable, error, Arrays.copyOf(args, args.length));
        }
    }

    @Override // unnamed.LogTree
    public final void logError(@Nullable Throwable th, @Nullable String error, @NonNull Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        for (LogTree tree : AppLogger.treeArray) {
            tree.logError(th, error, Arrays.copyOf(args, args.length));
        }
    }

    @Override // unnamed.LogTree
    public final void logTrace(@Nullable String trace, @NonNull Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        for (LogTree tree : AppLogger.treeArray) {
            tree.logTrace(trace, Arrays.copyOf(args, args.length));
        }
    }

    @Override // unnamed.LogTree
    public final void logVerbose(@Nullable String level, @NonNull Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        for (LogTree tree : AppLogger.treeArray) {
            tree.logVerbose(level, Arrays.copyOf(args, args.length));
        }
    }

    @Override // unnamed.LogTree
    public final void logFatal(@Nullable String level, @NonNull Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        for (LogTree tree : AppLogger.treeArray) {
            tree.logFatal(level, Arrays.copyOf(args, args.length));
        }
    }

    @Override // unnamed.LogTree
    public final void logException(@Nullable Exception error) {
        for (LogTree tree : AppLogger.treeArray) {
            tree.logException(error);
        }
    }

    @Override // unnamed.LogTree
    public final void logThrowable(@Nullable Throwable th) {
        for (LogTree tree : AppLogger.treeArray) {
            tree.logThrowable(th);
        }
    }

    @Override // unnamed.LogTree
    public final void logInfo(@Nullable String level, @NonNull Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        for (LogTree tree : AppLogger.treeArray) {
            tree.logInfo(level, Arrays.copyOf(args, args.length));
        }
    }

    @Override // unnamed.LogTree
    public final void logDebug(@Nullable String message, @NonNull Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        for (LogTree tree : AppLogger.treeArray) {
            tree.logDebug(message, Arrays.copyOf(args, args.length));
        }
    }

    @Override // unnamed.LogTree
    public final void logPriority(int priority, @Nullable String tag, @NonNull String message, @Nullable Throwable t) {
        Intrinsics.checkNotNullParameter(message, "message");
        throw new AssertionError();
    }

    /**
     * Sets the tag on each tree currently in the array; trees added later do not receive it.
     */
    public final void setTag(@NonNull String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        for (LogTree tree : AppLogger.treeArray) {
            tree.tag.set(tag);
        }
    }
}
