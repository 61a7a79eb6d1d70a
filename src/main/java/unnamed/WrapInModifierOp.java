/*
 * Runs the ComposableHost from applier slot 0 against the change list. When applier slot 1 holds a
 * ModifierSize with a positive size, the change list is first wrapped in an offset target.
 */
package unnamed;

public final class WrapInModifierOp extends BaseVersion {
    public static final WrapInModifierOp DEFAULT = new WrapInModifierOp(0, 2, 1);

    @Override
    public final void apply(Applier applier, ChangeList changeList, SlotWriter slotWriter, AnchorSet anchorSet, ComposerCallback composerCallback) {
        ModifierSize modifierSize = (ModifierSize) applier.get(1);
        // A missing ModifierSize counts as size 0, which skips the wrapper and passes the change
        // list as is.
        int size = modifierSize != null ? modifierSize.size : 0;
        ComposableHost composableHost = (ComposableHost) applier.get(0);

        ChangeList target = changeList;
        int nodeIndex = size;
        if (nodeIndex > 0) {
            // Shifts the node positions by the given offset
            CodePointMatcher offsetTarget = new CodePointMatcher(0);
            offsetTarget.wrapped = changeList;
            offsetTarget.offset = nodeIndex;
            target = offsetTarget;
        }

        // A close observer over the callback and slot writer is built only when a callback exists;
        // otherwise null is passed.
        composableHost.compose(target, slotWriter, anchorSet, composerCallback != null ? new SessionCloseObserver(composerCallback, slotWriter) : null);
    }

    public WrapInModifierOp(int major, int minor, int patch) {
        super(major, minor, patch);
    }
}
