/*
 * Wraps a layout result so that size, alignment lines and rulers always come from delegate, while
 * placement runs through placeDelegate and then prunes table. Kind picks the pruning. Kind 0 sets
 * table.size to index, places, then releases and removes every slotMap entry whose key is not
 * among the first size entries of slotIds. Any other kind sets table.capacity to index, places,
 * then calls trimFrom with that capacity. In both cases the table's bound is written before
 * placeDelegate runs.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class ForwardingHandle implements LayoutResult {
    public final int kind;
    public final Table table;
    public final int index;
    public final LayoutResult placeDelegate;
    public final LayoutResult delegate;

    public ForwardingHandle(LayoutResult delegate, Table table, int index, LayoutResult placeDelegate, int kind) {
        this.kind = kind;
        this.table = table;
        this.index = index;
        this.placeDelegate = placeDelegate;
        this.delegate = delegate;
    }

    /**
     * Width, height, alignment lines and rulers read from delegate for every kind; only
     * placeChildren differs by kind.
     */
    @Override
    public final int getWidth() {
        switch (kind) {
            case 0:
                return delegate.getWidth();
            default:
                return delegate.getWidth();
        }
    }

    @Override
    public final int getHeight() {
        switch (kind) {
            case 0:
                return delegate.getHeight();
            default:
                return delegate.getHeight();
        }
    }

    @Override
    public final Map getAlignmentLines() {
        switch (kind) {
            case 0:
                return delegate.getAlignmentLines();
            default:
                return delegate.getAlignmentLines();
        }
    }

    @Override
    public final void placeChildren() {
        switch (this.kind) {
            case 0:
                {
                    int index = this.index;
                    Table table = this.table;
                    // Written before placeDelegate runs; the sweep below re-reads table.size after
                    // placement rather than using index.
                    table.size = index;
                    placeDelegate.placeChildren();
                    DiskCacheStore slotMap = table.slotMap;
                    long[] metadata = slotMap.metadata;
                    // The last group walked is length - 2, so metadata holds one word beyond the
                    // groups visited; a length below 2 skips the sweep.
                    int lastGroup = metadata.length - 2;
                    // Walks the occupied slots group by group and releases those past the current size
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // Skips a group when all eight metadata bytes have their high bit set,
                            // which makes the masked value equal 0x8080808080808080.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // 8 for each group before lastGroup and 7 for lastGroup itself:
                                // with group 3 and lastGroup 3, ~0 >>> 31 is 1, giving 7.
                                int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotsInGroup; slot++) {
                                    // The low byte of word is this slot's metadata; a value below
                                    // 128 marks the slot as holding an entry.
                                    if ((0xffL & word) < 128L) {
                                        // Entry index is group * 8 + slot, so group 2, slot 5
                                        // gives entry 21.
                                        int entry = (group << 3) + slot;
                                        Object key = slotMap.keys[entry];
                                        Slot value = (Slot) slotMap.values[entry];
                                        int position = table.slotIds.indexOf(key);
                                        // Keys missing from slotIds, or at a position of size or
                                        // more, are released before their entry is removed.
                                        if (position < 0 || position >= table.size) {
                                            value.release();
                                            slotMap.removeValueAt(entry);
                                        }
                                    }
                                    // Brings the next slot's metadata byte into the low position.
                                    word >>= 8;
                                }
                                // A group with fewer than 8 slots is the last one, so the sweep
                                // ends there.
                                if (slotsInGroup != 8) {
                                    return;
                                }
                            }
                            if (group == lastGroup) {
                                return;
                            }
                            group++;
                        }
                    }
                    return;
                }
            default:
                {
                    int index = this.index;
                    Table table = this.table;
                    // Capacity is written before placement, and trimFrom reads it back afterwards,
                    // so any value left by placement is the one trimmed from.
                    table.capacity = index;
                    placeDelegate.placeChildren();
                    table.trimFrom(table.capacity);
                    return;
                }
        }
    }

    @Override
    public final Function1 getRulers() {
        switch (kind) {
            case 0:
                return delegate.getRulers();
            default:
                return delegate.getRulers();
        }
    }
}
