/*
 * Step spec whose execute only moves the node applier up one level and ignores its other
 * arguments; DEFAULT is one shared instance.
 */
package unnamed;

public final class DefaultStepSpec extends BaseVersion {
    public static final DefaultStepSpec DEFAULT = new DefaultStepSpec(0, 0, 3);

    public DefaultStepSpec(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void execute(OperationArgs operationArgs, NodeApplier nodeApplier, SlotTableWriter slotTableWriter, AnchorSet anchorSet, ComposerCallback composerCallback) {
        nodeApplier.up();
    }
}
