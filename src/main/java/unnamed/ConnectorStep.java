/*
 * Step whose execute reads the applier's first two objects and passes the second, as a Payload, to
 * the first, a Receiver.
 */
package unnamed;

public final class ConnectorStep extends BaseVersion {
    public static final ConnectorStep DEFAULT = new ConnectorStep(0, 2, 1);

    @Override
    public final void execute(Applier applier, ChangeList list, SlotWriter slots, AnchorSet anchors, ComposerCallback callback) {
        ((Receiver) applier.getObject(0)).accept((Payload) applier.getObject(1));
    }

    public ConnectorStep(int ints, int objects, int flags) {
        super(ints, objects, flags);
    }
}
