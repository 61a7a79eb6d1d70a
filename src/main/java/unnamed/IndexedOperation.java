/*
 * Four singleton change-list operations whose behaviour is chosen by opKind; each reads its
 * operands and applies them to a SlotWriter, a ChangeList and the remember-tracking AnchorSet.
 * Kind 0 creates a node and stores it at an anchor. Kind 1 pushes the slot value at an anchor into
 * the change list. Kinds 2 and 3 replace a slot value at an anchor or at the root, moving
 * RememberObservers between the forgetting and remembering sets and disposing a replaced Binding.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Slot table operations that insert nodes or update slot values
 */
public final class IndexedOperation extends NdCanvas {
    /**
     * The last argument selects the apply branch; STORE_KEY_OP runs kind 0, node creation. Kinds 0
     * and 2 pass 2 as the second constructor argument, and kinds 1 and 3 pass 1.
     */
    public static final IndexedOperation STORE_KEY_OP = new IndexedOperation(1, 2, 0);
    public static final IndexedOperation LOAD_KEY_OP = new IndexedOperation(1, 1, 1);
    public static final IndexedOperation STORE_VALUE_OP = new IndexedOperation(1, 2, 2);
    public static final IndexedOperation LOAD_VALUE_OP = new IndexedOperation(1, 1, 3);
    public final int opKind;

    public IndexedOperation(int i, int cachedSegs, int opKind) {
        super(i, cachedSegs, 2, (byte) 0);
        this.opKind = opKind;
    }

    @Override
    public final void apply(Operands operands, ChangeList changeList, SlotWriter slotWriter, AnchorSet anchorSet, ComposerCallback composerCallback) {
        switch (opKind) {
            case 0 -> {
                // Operand 0 is a factory lambda invoked here; its result is written to the
                // anchored slot, set in the change list at the int operand, and recorded with
                // rememberValue.
                Object node = ((Function0) operands.operandAt(0)).invoke();
                Anchor anchor = (Anchor) operands.operandAt(1);
                int index = operands.intOperandAt(0);

                slotWriter.update(slotWriter.anchorIndex(anchor), node);
                changeList.setValue(index, node);
                changeList.rememberValue(node);
            }
            case 1 -> {
                Anchor anchor = (Anchor) operands.operandAt(0);
                int index = operands.intOperandAt(0);

                // begin is called before setUpdate, which then receives the value currently held
                // in the anchored slot.
                changeList.begin();
                changeList.setUpdate(index, slotWriter.get(slotWriter.anchorIndex(anchor)));
            }
            case 2 -> {
                Object value = operands.operandAt(0);
                Anchor anchor = (Anchor) operands.operandAt(1);
                int slotIndex = operands.intOperandAt(0);
                // The new value is removed from forgetting before being added to remembering, so
                // an observer stored again is not also queued to be forgotten.
                if (value instanceof RememberObserver) {
                    RememberObserver observer = (RememberObserver) value;
                    anchorSet.forgetting.remove(observer);
                    anchorSet.remembering.add(observer);
                }
                // set returns the previous value; a previous RememberObserver goes to
                // anchorSet.remember, and a previous Binding is disposed.
                Object before = slotWriter.set(slotWriter.anchorIndex(anchor), slotIndex, value);
                if (before instanceof RememberObserver) {
                    anchorSet.remember((RememberObserver) before);
                } else if (before instanceof Binding) {
                    ((Binding) before).dispose();
                }
            }
            default -> {
                Object value = operands.operandAt(0);
                int slotIndex = operands.intOperandAt(0);
                if (value instanceof RememberObserver) {
                    RememberObserver observer = (RememberObserver) value;
                    anchorSet.forgetting.remove(observer);
                    anchorSet.remembering.add(observer);
                }
                // Same as kind 2, but it writes under slotWriter.rootIndex, so it takes no anchor
                // operand.
                Object before = slotWriter.set(slotWriter.rootIndex, slotIndex, value);
                if (before instanceof RememberObserver) {
                    anchorSet.remember((RememberObserver) before);
                } else if (before instanceof Binding) {
                    ((Binding) before).dispose();
                }
            }
        }
    }

    @Override
    public Anchor getAnchor(Operands operands) {
        // Only kinds 0 and 1 report an anchor from their operands, at index 1 and index 0
        // respectively; kinds 2 and 3 defer to the superclass.
        return switch (opKind) {
            case 0 -> (Anchor) operands.operandAt(1);
            case 1 -> (Anchor) operands.operandAt(0);
            default -> super.getAnchor(operands);
        };
    }
}
