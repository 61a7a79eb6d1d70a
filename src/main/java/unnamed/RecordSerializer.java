/*
 * BaseVersion subclass with a shared (0, 2, 1) instance; encodeToSerializer takes a schema from
 * slot 1 and an anchor from slot 0 of the constant, and stores the schema's encoding of the anchor
 * between the writer's begin and end.
 */
package unnamed;

public final class RecordSerializer extends BaseVersion {
    public static final RecordSerializer DEFAULT = new RecordSerializer(0, 2, 1);

    public RecordSerializer(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void encodeToSerializer(Applier constant, ChangeList changeList, SlotWriter slotWriter, AnchorSet rememberManager, ComposerCallback reconciler) {
        Schema schema = (Schema) constant.get(1);
        Anchor anchor = (Anchor) constant.get(0);
        slotWriter.begin();
        slotWriter.setValue(schema, schema.encode(anchor));
        slotWriter.end();
    }
}
