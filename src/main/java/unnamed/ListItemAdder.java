/*
 * Shared operation that, when applied, hands its first object argument to slots.update.
 */
package unnamed;

public final class ListItemAdder extends BaseVersion {

    /**
     * Constructed with (0, 1, 1) for BaseVersion; apply reads exactly one argument, at index 0.
     */
    public final static ListItemAdder INSTANCE = new ListItemAdder(0, 1, 1);

    public ListItemAdder(int intArgs, int objectArgs, int kind) {
        super(intArgs, objectArgs, kind);
    }

    @Override
    public final void apply(Operands arguments, ChangeList changes, SlotWriter slots, AnchorSet applier, ComposerCallback rememberManager) {
        slots.update(arguments.get(0));
    }
}
