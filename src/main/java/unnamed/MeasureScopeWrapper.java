/*
 * A measure scope for subcomposition that forwards density, font scale, layout direction,
 * look-ahead state and layout calls to the InnerMeasureScope read from the SubcompositionsState.
 * It also implements subcompose against that same state object. subcompose checks the main pass's
 * currentIndex, records slot ids in order while advancing currentApproachIndex, precomposes unseen
 * slots and returns the measurables of the slot's approach node.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MeasureScopeWrapper implements SubcompositionMeasureScope, LayoutMeasureScope {
    public final InnerMeasureScope measureScope;
    public final SubcompositionsState table;

    public MeasureScopeWrapper(SubcompositionsState table0) {
        this.table = table0;
        // The scope is read once here, so a later reassignment of table.scope is not seen by this
        // wrapper.
        this.measureScope = table0.scope;
    }

    @Override
    public final long dpToSp(float intSize) {
        return this.measureScope.dpToSp(intSize);
    }

    @Override
    public final float intToDp(int v) {
        return this.measureScope.intToDp(v);
    }

    @Override
    public final float floatToDp(float f) {
        // Divides by density: with density 2.0, 16 becomes 8.
        return f / this.measureScope.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.measureScope.fontScale;
    }

    @Override
    public final boolean isLookingAhead() {
        return this.measureScope.isLookingAhead();
    }

    @Override
    public final float dpToPx(float a) {
        // Multiplies by density: with density 2.0, 8 becomes 16.
        return this.measureScope.getDensity() * a;
    }

    @Override
    public final int textUnitRoundToPx(long a) {
        return this.measureScope.textUnitRoundToPx(a);
    }

    @Override
    public final int roundDpToPx(float a) {
        return DensityHelpers.roundToPx(this.measureScope, a);
    }

    @Override
    public final LayoutResult layoutWithRulers(int v, int v1, Map alignmentLines0, Function1 function10, Function1 function11) {
        return this.measureScope.layoutWithRulers(v, v1, alignmentLines0, function10, function11);
    }

    @Override
    public final long dpSizeToSize(long a) {
        return DensityHelpers.toSize(a, this.measureScope);
    }

    @Override
    public final float getDensity() {
        return this.measureScope.density;
    }

    @Override
    public final LayoutDirectionValue getLayoutDirection() {
        return this.measureScope.layoutDirection;
    }

    @Override
    public final float textUnitToDp(long a) {
        return DensityHelpers.toDpFloat(a, this.measureScope);
    }

    @Override
    public final LayoutResult layout(int v, int v1, Map alignmentLines0, Function1 function10) {
        // The same as layoutWithRulers with a null rulers block.
        return this.measureScope.layoutWithRulers(v, v1, alignmentLines0, null, function10);
    }

    @Override
    public final long floatToSp(float f) {
        return DensityHelpers.toDpSize(this.measureScope, f);
    }

    @Override
    public final long sizeToDpSize(long a) {
        return DensityHelpers.toSpSize(a, this.measureScope);
    }

    @Override
    public final List subcompose(Function2 content, Object slotId) {
        SubcompositionsState state = this.table;
        LayoutTreeNode root = state.root;
        LayoutTreeNode node = (LayoutTreeNode) state.slotIdToNode.get(slotId);
        // A slot already composed in the main pass this round, meaning its node sits before
        // currentIndex among root's children, returns its measurables at once and leaves the
        // approach bookkeeping untouched.
        if (node != null && ((TrackedList) root.getChildren()).vector.indexOf(node) < state.currentIndex) {
            return node.getChildMeasurables();
        }
        SlotMap approachSlots = state.approachSlotIdToNode;
        SlotVector approachComposedSlotIds = state.approachComposedSlotIds;
        if (approachComposedSlotIds.size < state.currentApproachIndex) {
            LayoutErrors.report("Error: currentApproachIndex cannot be greater than the size of theapproachComposedSlotIds list.");
        }
        int size = approachComposedSlotIds.size;
        int approachIndex = state.currentApproachIndex;
        // Slot ids are kept in call order. At the end of the list the id is appended; otherwise
        // the entry at currentApproachIndex is overwritten, so with size 3 and index 1 the old
        // second id is replaced.
        if (size == approachIndex) {
            approachComposedSlotIds.add(slotId);
        } else {
            Object[] slots = approachComposedSlotIds.content;
            Object replaced = slots[approachIndex];
            slots[approachIndex] = slotId;
        }
        state.currentApproachIndex++;
        // An unseen slot is precomposed and its handle is stored. Root is then asked to remeasure:
        // as a lookahead remeasure while it is laying out, otherwise through requestRemeasure with
        // true and 6.
        if (!approachSlots.containsKey(slotId)) {
            PrecomposedHandle handle = state.precompose(content, slotId);
            state.approachPrecomposeHandles.put(slotId, handle);
            if (root.layoutDelegate.layoutState == NodeLayoutState.LayingOut) {
                root.requestLookaheadRemeasure(true);
            } else {
                LayoutTreeNode.requestRemeasure(root, true, 6);
            }
        } else {
            LayoutTreeNode existing = (LayoutTreeNode) approachSlots.get(slotId);
            SlotNodeState nodeState;
            if (existing != null) {
                nodeState = (SlotNodeState) state.nodeToNodeState.get(existing);
            } else {
                nodeState = null;
            }
            // A known slot is composed again only when its node state exists and has
            // forceRecompose set.
            if (nodeState != null && nodeState.forceRecompose) {
                state.subcompose(existing, slotId, content);
            }
        }
        LayoutTreeNode approachNode = (LayoutTreeNode) approachSlots.get(slotId);
        if (approachNode != null) {
            List list = approachNode.layoutDelegate.measurePassDelegate.getChildDelegates();
            TrackedList tracked = (TrackedList) list;
            int count = tracked.vector.size;
            // Every child measurable of the approach node gets childrenDirty set before the same
            // list is returned.
            for (int i = 0; i < count; i++) {
                ((MeasurableDelegate) tracked.get(i)).layoutInfo.childrenDirty = true;
            }
            return list;
        }
        // Reached when the approach map has no node for this slot id.
        return EmptyList.INSTANCE;
    }

    @Override
    public final float textUnitToPx(long a) {
        return DensityHelpers.toSp(a, this.measureScope);
    }
}
