/*
 * Presents a lookahead layout node as a coordinate space. Most conversions are delegated to the
 * node's wrapper, with a correction for the offset between this node and its lookahead root.
 * getRootOffset measures that offset. Each conversion adds it either to the input or to the
 * wrapper's result. calculatePositionIn handles positions between coordinate spaces, with three
 * paths: integer positions under a common ancestor, two separate lookahead trees, and coordinates
 * of any other type. Offsets are longs packing two floats, with x in the high 32 bits and y in the
 * low 32.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NodeCoordinates implements TextEditValue {
    public final LookaheadNode layoutNode;

    public NodeCoordinates(LookaheadNode lookaheadNode) {
        this.layoutNode = lookaheadNode;
    }

    @Override // unnamed.TextEditValue
    public final long positionIn(TextEditValue sourceCoordinates, long relativeToSource) {
        return calculatePositionIn(sourceCoordinates, relativeToSource);
    }

    @Override // unnamed.TextEditValue
    public final long toAncestorPosition(long localPosition) {
        // Here the root offset is added to the wrapper's result, not to the input as in
        // fromAncestorPosition.
        return OffsetMath.plus(this.layoutNode.nodeWrapper.toAncestorPosition(localPosition), getRootOffset());
    }

    @Override // unnamed.TextEditValue
    public final Rect4f localBoundingBoxOf(TextEditValue sourceCoordinates, boolean clipBounds) {
        return this.layoutNode.nodeWrapper.localBoundingBoxOf(sourceCoordinates, clipBounds);
    }

    @Override // unnamed.TextEditValue
    public final long fromAncestorPosition(long parentPosition) {
        return this.layoutNode.nodeWrapper.fromAncestorPosition(OffsetMath.plus(parentPosition, getRootOffset()));
    }

    @Override // unnamed.TextEditValue
    public final long fromRootPosition(long parentPosition) {
        return this.layoutNode.nodeWrapper.fromRootPosition(OffsetMath.plus(parentPosition, getRootOffset()));
    }

    /**
     * The root's origin as placed by lookahead positions, minus the same origin as the wrappers
     * place it. For example, 30,40 and 25,40 give 5,0.
     */
    public final long getRootOffset() {
        LookaheadNode lookaheadNode = this.layoutNode;
        LookaheadNode root = ConvertKt.rootDelegate(lookaheadNode);
        return OffsetMath.minus(calculatePositionIn(root.scopeDelegate, 0L), lookaheadNode.nodeWrapper.positionOf(root.nodeWrapper, 0L));
    }

    @Override // unnamed.TextEditValue
    public final boolean isAttached() {
        return this.layoutNode.nodeWrapper.getModifierNode().attached;
    }

    @Override // unnamed.TextEditValue
    public final void applyTransformMatrix(float[] matrix) {
        this.layoutNode.nodeWrapper.applyTransformMatrix(matrix);
    }

    @Override // unnamed.TextEditValue
    public final void applyTransformFrom(TextEditValue sourceCoordinates, float[] matrix) {
        this.layoutNode.nodeWrapper.applyTransformFrom(sourceCoordinates, matrix);
    }

    public final long calculatePositionIn(TextEditValue sourceCoordinates, long relativeToSource) {
        // A source of the same type uses integer lookahead positions; any other type is resolved
        // through the root's scope delegate further below.
        boolean z = sourceCoordinates instanceof NodeCoordinates;
        LookaheadNode lookaheadNode = this.layoutNode;
        if (z) {
            LookaheadNode lookaheadNode2 = ((NodeCoordinates) sourceCoordinates).layoutNode;
            NodeWrapper nodeWrapper2 = lookaheadNode2.nodeWrapper;
            nodeWrapper2.updateIfNeeded();
            LookaheadNode commonAncestor = lookaheadNode.nodeWrapper.commonAncestor(nodeWrapper2).getLookaheadNode();
            if (commonAncestor != null) {
                // The source's position plus the point, minus this node's position, all relative
                // to the common ancestor. Example: source at 10,20, point 2,0 and this node at 4,5
                // give 8,15.
                long offset = IntOffsetMath.minus(
                        IntOffsetMath.plus(
                                lookaheadNode2.positionInAncestor(commonAncestor, false),
                                ConvertKt.roundToIntOffset(relativeToSource)),
                        lookaheadNode.positionInAncestor(commonAncestor, false));
                // Each int half is widened to float and stored by its raw bits, which turns the
                // integer offset into a packed float offset.
                return (long) Float.floatToRawIntBits((int) (offset >> 32)) << 32
                        | Float.floatToRawIntBits((int) (offset & 0xffffffffL)) & 0xffffffffL;
            }
            // Without a common ancestor, each position is measured from its own root plus that
            // root's position. The parent wrappers of the two roots then resolve the difference.
            LookaheadNode sourceRoot = ConvertKt.rootDelegate(lookaheadNode2);
            long sourceOffset =
                    IntOffsetMath.plus(
                            IntOffsetMath.plus(lookaheadNode2.positionInAncestor(sourceRoot, false), sourceRoot.position),
                            ConvertKt.roundToIntOffset(relativeToSource));
            LookaheadNode root = ConvertKt.rootDelegate(lookaheadNode);
            long b = IntOffsetMath.minus(sourceOffset, IntOffsetMath.plus(lookaheadNode.positionInAncestor(root, false), root.position));
            long shiftedX = Float.floatToRawIntBits((int) (b >> 32));
            long packed =
                    Float.floatToRawIntBits((int) (b & 0xffffffffL)) & 0xffffffffL
                            | shiftedX << 32;
            NodeWrapper nodeWrapper4 = root.nodeWrapper.parentWrapper;
            // Both roots must have a parent wrapper, or checkNotNull throws NullPointerException.
            Intrinsics.checkNotNull(nodeWrapper4);
            NodeWrapper nodeWrapper5 = sourceRoot.nodeWrapper.parentWrapper;
            Intrinsics.checkNotNull(nodeWrapper5);
            return nodeWrapper4.positionOf(nodeWrapper5, packed);
        }

        // For other coordinate types, the point is first mapped into the root's scope and the
        // root's position is subtracted. Then the source's position relative to the root wrapper's
        // parent, or the root wrapper itself, is added.
        LookaheadNode root2 = ConvertKt.rootDelegate(lookaheadNode);
        NodeWrapper nodeWrapper6 = root2.nodeWrapper;
        long calculatePositionIn = calculatePositionIn(root2.scopeDelegate, relativeToSource);
        long packed2 = root2.position;
        long shiftedX2 = Float.floatToRawIntBits((int) (packed2 >> 32));

        long combined = OffsetMath.minus(calculatePositionIn, 0xffffffffL & Float.floatToRawIntBits((int) (packed2 & 0xffffffffL)) | shiftedX2 << 32);
        NodeLayoutModifierNode node = nodeWrapper6.getModifierNode();
        // The root must be attached before its wrapper positions are read.
        if (!node.attached) {
            StateErrors.fail("LayoutCoordinate operations are only valid when isAttached is true");
        }
        nodeWrapper6.updateIfNeeded();
        NodeWrapper nodeWrapper7 = nodeWrapper6.parentWrapper;
        // When the root wrapper has no parent, the root wrapper itself measures the source.
        return OffsetMath.plus(combined, (nodeWrapper7 != null ? nodeWrapper7 : nodeWrapper6).positionOf(sourceCoordinates, 0L));
    }

    @Override // unnamed.TextEditValue
    public final TextEditValue getParentCoordinates() {
        // Returns null when the outer wrapper has no parent, or when that parent has no lookahead
        // node.
        if (!isAttached()) {
            StateErrors.fail("LayoutCoordinate operations are only valid when isAttached is true");
        }
        NodeWrapper nodeWrapper = ((NodeWrapper) this.layoutNode.nodeWrapper.layoutNode.nodes.outerWrapper).parentWrapper;
        if (nodeWrapper != null) {
            LookaheadNode lookahead = nodeWrapper.getLookaheadNode();
            if (lookahead != null) {
                return lookahead.scopeDelegate;
            }
            return null;
        }
        return null;
    }

    @Override // unnamed.TextEditValue
    public final long getPackedPosition() {
        SizedLayoutNode owner = this.layoutNode;
        // Packs x into the high 32 bits and y into the low 32. The mask keeps a negative y from
        // overwriting x; for example, 3,-1 packs to 0x00000003FFFFFFFF.
        return (long) owner.positionX << 32 | owner.positionY & 0xffffffffL;
    }

    @Override // unnamed.TextEditValue
    public final long toOriginOffset(long localPosition) {
        // The root offset is added to localPosition before the wrapper converts it.
        return this.layoutNode.nodeWrapper.toOriginOffset(OffsetMath.plus(localPosition, getRootOffset()));
    }

    @Override // unnamed.TextEditValue
    public final long toParentPosition(long localPosition) {
        return OffsetMath.plus(this.layoutNode.nodeWrapper.toParentPosition(localPosition), getRootOffset());
    }
}
