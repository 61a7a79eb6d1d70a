/*
 * Static entry point for logging: each throwable-taking method passes its argument to one shared
 * FanOutLogTree, and every alias field points to that same tree. trees and treeArray both start
 * empty in the static block.
 */
package unnamed;

import java.util.ArrayList;

public abstract class AppLogger {

    public static final FanOutLogTree rootTree;
    public static final ArrayList trees;
    public static volatile LogTree[] treeArray;

    static {
        FanOutLogTree tree = new FanOutLogTree();
        rootTree = tree;
        ArrayList treeList = new ArrayList();
        trees = treeList;
        treeArray = new LogTree[0];
    }

    // The callers' other names for the one root tree (set after it, in this order).
    public static final FanOutLogTree logger = rootTree, tree = rootTree, instance = rootTree, INSTANCE = rootTree,
            DEFAULT = rootTree, root = rootTree, forest = rootTree, LOG = rootTree;

    public static void logException(Throwable th) {
        rootTree.logThrowable(th);
    }

    public static void log(Throwable th) {
        rootTree.logThrowable(th);
    }

    public static void error(Throwable th) {
        rootTree.logThrowable(th);
    }

    public static final FanOutLogTree forTag(String str) {
        return tagged(str);
    }

    public static void logError(Throwable th) {
        rootTree.logThrowable(th);
    }

    /**
     * The tag is set on the shared root tree, not on a copy, so it applies to all callers until
     * the next setTag; forTag goes through here too.
     */
    public static final FanOutLogTree tagged(String str) {
        FanOutLogTree tree = rootTree;
        tree.setTag(str);
        return tree;
    }
}
