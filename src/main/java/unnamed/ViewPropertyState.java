/*
 * Per-owner map of int values keyed by LineKey, together with invalidation flags, for a tree of
 * layout owners. mode selects whether node data comes from each NodeLayer directly (0) or from its
 * lookahead node (any other value). refreshValues rebuilds the map and clears dirty, while
 * recordRoundedValue maps a child's value out to the owner and merges it in. applyInvalidation
 * pushes invalidate or requestLayout calls up the parent chain, and resolveParentState keeps
 * parentState pointing at an owner, this one or one inherited from above, that needs an update.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ViewPropertyState {
    public final int mode;
    public final OwnerNode owner;
    public LayoutOwner parentState;
    public boolean dirty;
    public final HashMap values;
    public boolean needsInvalidate;
    public boolean needsRelayout;
    public boolean needsLayout;
    public boolean needsInvalidateParent;
    public boolean needsRelayoutParent;

    public ViewPropertyState(LayoutOwner layoutOwner, int mode) {
        this.mode = mode;
        this.owner = (OwnerNode) layoutOwner;
        this.dirty = true;
        this.values = new HashMap();
    }

    /**
     * value starts as a float packed into both 32-bit halves of a long. Each pass moves the offset
     * out by one node: mode 0 applies the node's layer mapping, if there is one, and then adds its
     * position, while other modes add the lookahead position.
     */
    public static void recordRoundedValue(ViewPropertyState state, LineKey line, int value, NodeLayer node) {
        HashMap hashMap = state.values;
        float start = (float) value;
        long high = ((long) Float.floatToRawIntBits(start)) << 32;
        long low = Float.floatToRawIntBits(start) & 4294967295L;
        // walk outwards, translating the packed offset until the owner's inner node is reached
        while (true) {
            long offset = high | low;
            while (true) {
                switch (state.mode) {
                    case 0: {
                        OwnedLayer layer = node.ownedLayer;
                        if (layer != null) {
                            offset = ((LayerImpl) layer).mapOffset(false, offset);
                        }
                        offset = LayerOffsets.add(offset, node.position);
                        break;
                    }
                    default: {
                        LookaheadNode lookahead = node.getLookahead();
                        Intrinsics.checkNotNull(lookahead);
                        long position = lookahead.position;
                        long packedX = Float.floatToRawIntBits((int) (position >> 32));
                        offset = PackedOffsets.sum(Float.floatToRawIntBits((int) (position & 4294967295L)) & 4294967295L | packedX << 32, offset);
                        break;
                    }
                }
                node = node.outer;
                Intrinsics.checkNotNull(node);
                // If an outer node already holds a value for line, the walk restarts from that
                // value instead of the accumulated offset and continues from that node. The walk
                // ends at the owner's inner node.
                if (!node.equals(((LayoutOwner) state.owner).getInnerNode())) {
                    if (state.getValueMap(node).containsKey(line)) {
                        float found = (float) state.getIntValue(node, line);
                        high = ((long) Float.floatToRawIntBits(found)) << 32;
                        low = Float.floatToRawIntBits(found) & 4294967295L;
                        break;
                    }
                    continue;
                }
                // For a non-null line, the low half is rounded. Math.round rounds halves up, so
                // 12.5 becomes 13 and -12.5 becomes -12.
                int round = Math.round(line instanceof LineKey ? Float.intBitsToFloat((int) (offset & 4294967295L)) : Float.intBitsToFloat((int) (offset >> 32)));
                // A value already stored for line is combined with the new one through line.merger
                // instead of being overwritten.
                if (hashMap.containsKey(line)) {
                    int previous = ((Number) MapLookups.getOrThrow(line, hashMap)).intValue();
                    LineKey defaultKey = LineKeys.DEFAULT_KEY;
                    round = ((Number) ((Merger) line.merger).merge(previous, round)).intValue();
                }
                hashMap.put(line, round);
                return;
            }
        }
    }

    public final Map getValueMap(NodeLayer node) {
        switch (this.mode) {
            case 0:
                return node.getMeasureResult().getLineValues();
            default:
                LookaheadNode lookahead = node.getLookahead();
                Intrinsics.checkNotNull(lookahead);
                return lookahead.getMeasureResult().getLineValues();
        }
    }

    public final int getIntValue(NodeLayer node, LineKey line) {
        switch (this.mode) {
            case 0:
                return node.getLineValue(line);
            default:
                LineProvider provider = node.getLookahead();
                Intrinsics.checkNotNull(provider);
                return provider.getLineValue(line);
        }
    }

    public final boolean needsUpdate() {
        // needsLayout on its own does not count as needing an update here.
        return this.needsInvalidate || this.needsRelayout || this.needsInvalidateParent || this.needsRelayoutParent;
    }

    public final boolean hasParentState() {
        resolveParentState();
        return this.parentState != null;
    }

    public final void applyInvalidation() {
        this.dirty = true;
        OwnerNode ownerNode = this.owner;
        LayoutOwner parent = ((LayoutOwner) ownerNode).getParent();
        if (parent == null) {
            return;
        }
        // needsInvalidate takes priority over the relayout flags, so the parent receives either
        // invalidate or requestLayout, never both.
        if (this.needsInvalidate) {
            parent.invalidate();
        } else if (this.needsRelayout || this.needsLayout) {
            parent.requestLayout();
        }
        // The flags ending in Parent act on this state's own owner, not on parent.
        if (this.needsInvalidateParent) {
            ((LayoutOwner) ownerNode).invalidate();
        }
        if (this.needsRelayoutParent) {
            ((LayoutOwner) ownerNode).requestLayout();
        }
        // Recursing into the parent's state repeats this step up the tree until an owner has no
        // parent, marking each ancestor dirty along the way.
        parent.getPropertyState().applyInvalidation();
    }

    public final void refreshValues() {
        HashMap hashMap = this.values;
        hashMap.clear();
        OwnerNode ownerNode = this.owner;
        ((LayoutOwner) ownerNode).forEachChild(new MultiLambda(5, this));
        // Inner-node values are added after the child pass, so for any line they replace whatever
        // was stored earlier.
        hashMap.putAll(getValueMap(((LayoutOwner) ownerNode).getInnerNode()));
        this.dirty = false;
    }

    public final void resolveParentState() {
        // An owner that needs an update itself becomes its own parentState.
        boolean updating = needsUpdate();
        Object candidate = this.owner;
        if (!updating) {
            LayoutOwner parent = ((LayoutOwner) candidate).getParent();
            if (parent == null) {
                return;
            }
            LayoutOwner inherited = parent.getPropertyState().parentState;
            candidate = inherited;
            if (candidate == null || !inherited.getPropertyState().needsUpdate()) {
                LayoutOwner current = this.parentState;
                // When no inherited candidate qualifies, a missing current value, or one that
                // still needs an update, is kept unchanged.
                if (current == null || current.getPropertyState().needsUpdate()) {
                    return;
                }
                // The current owner no longer needs an update, so its parent is resolved first and
                // that parent's result, or null, takes its place.
                LayoutOwner outer = current.getParent();
                if (outer != null) {
                    ViewPropertyState outerState = outer.getPropertyState();
                    if (outerState != null) {
                        outerState.resolveParentState();
                    }
                }
                LayoutOwner outerAgain = current.getParent();
                if (outerAgain != null) {
                    ViewPropertyState outerState = outerAgain.getPropertyState();
                    if (outerState != null) {
                        candidate = outerState.parentState;
                    } else {
                        candidate = null;
                    }
                } else {
                    candidate = null;
                }
            }
        }
        this.parentState = (LayoutOwner) candidate;
    }
}
