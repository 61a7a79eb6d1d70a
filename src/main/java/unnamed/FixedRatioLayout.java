/*
 * An operation taking two int arguments and no object arguments, which reports the range given by
 * its ints 0 and 1 to the tree through onRangeChanged. DEFAULT is a shared instance.
 */
package unnamed;

public final class FixedRatioLayout extends BaseVersion {
    public static final FixedRatioLayout DEFAULT = new FixedRatioLayout(2, 0, 2);

    @Override
    public final void execute(OperationArguments arguments, TreeMutator tree, SlotEditor slotEditor, RememberTracker rememberTracker, OperationErrorContext errorContext) {
        tree.onRangeChanged(arguments.getInt(0), arguments.getInt(1));
    }

    public FixedRatioLayout(int intCount, int objectCount, int flags) {
        super(intCount, objectCount, flags);
    }
}
