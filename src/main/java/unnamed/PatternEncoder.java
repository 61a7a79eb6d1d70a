/*
 * Operation whose process step realizes a change list into a writer opened on a NodeRef, then
 * records that node in the current writer at the anchor's position.
 */
package unnamed;

public final class PatternEncoder extends BaseVersion {
    public static final PatternEncoder DEFAULT_SPEC = new PatternEncoder(0, 3, 1);

    public PatternEncoder(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void process(Applier applier, ChangeList changeList, SlotWriter current, AnchorSet remapping, ComposerCallback observer) {
        NodeRef moveSource = (NodeRef) applier.get(1);
        // Arguments come from applier slots: 0 the anchor, 1 the node reference, 2 the state
        // holder with the changes.
        Anchor anchor = (Anchor) applier.get(0);
        ComposeStateHolder move = (ComposeStateHolder) applier.get(2);

        SlotWriter target = moveSource.openWriter();
        try {
            DatabaseProvider observerRef = observer != null ? new DatabaseProvider(observer, current) : null;
            if (!move.secondState.isEmpty()) {
                // A non-empty secondState is reported but does not stop firstState from being
                // realized.
                ComposerErrors.report("FixupList has pending fixup operations that were not realized. Were there mismatched insertNode() and endNodeInsert() calls?");
            }
            move.firstState.realize(changeList, target, remapping, observerRef);
        }
        catch (Throwable th) {
            // Any failure finishes the target writer with false before rethrowing; only success
            // finishes it with true and then touches current.
            target.finish(false);
            throw th;
        }
        target.finish(true);
        current.begin();
        current.recordNode(moveSource, moveSource.anchorOf(anchor));
        current.endStep();
    }
}
