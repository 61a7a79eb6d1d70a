/*
 * Removes the last count slots of the slot writer's current group, where count is applier int 0.
 * First each value being removed is forgotten or deactivated, then the slots are removed and the
 * current slot is moved back.
 */
package unnamed;

public final class RemoveItemsOp extends BaseVersion {
    public static final RemoveItemsOp DEFAULT = new RemoveItemsOp(1, 0, 2);

    @Override
    public final void apply(Applier applier, ChangeList changeList, SlotWriter slots, AnchorSet anchors, ComposerCallback callback) {
        int count = applier.getInt(0);
        // The last `count` slots of the current group are removed
        int removingGroup = slots.currentGroup;
        int firstGroup = slots.groupIndex(removingGroup);
        int firstSlot = slots.dataAnchor(slots.groups, firstGroup);
        int slotsEnd = slots.groupEnd(slots.groups, slots.groupIndex(removingGroup + 1));

        int forgetEnd = slotsEnd;
        // Clamped to the group's first slot, so forgetting never goes before the group. For
        // example, first slot 10, end 15 and count 8 give 10.
        int forgetFrom = Math.max(firstSlot, forgetEnd - count);

        // Forget or deactivate the values held in the slots being removed
        for (int index = forgetFrom; index < forgetEnd; index++) {
            Object data = slots.slotData[slots.slotAddress(index)];
            // PairHolder2 values go to anchors.forgetting and TextLayoutHost values are
            // deactivated; other values get no call.
            if (data instanceof PairHolder2) {
                anchors.forgetting((PairHolder2) data);
            } else if (data instanceof TextLayoutHost) {
                ((TextLayoutHost) data).deactivate();
            }
        }

        // Checked after the loop. A count of 0 or less made the loop run zero times, and the
        // operation fails here.
        if (count <= 0) {
            ComposerErrors.fail("Check failed");
        }
        int group = slots.currentGroup;
        int groupStart = slots.dataAnchor(slots.groups, slots.groupIndex(group));
        int removeStart = slots.groupEnd(slots.groups, slots.groupIndex(group + 1)) - count;
        // Fails when the group holds fewer than count slots.
        if (removeStart < groupStart) {
            ComposerErrors.fail("Check failed");
        }
        slots.removeSlots(removeStart, count, group);
        int currentSlot = slots.currentSlot;
        // The cursor moves back by count only when it sits at or after the group's first slot.
        if (currentSlot >= groupStart) {
            slots.currentSlot = currentSlot - count;
        }
    }

    public RemoveItemsOp(int major, int minor, int patch) {
        super(major, minor, patch);
    }
}
