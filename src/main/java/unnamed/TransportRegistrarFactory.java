/*
 * Multi-purpose callback object keyed by variant. As a component creator it picks a transport
 * registrar factory method by variant; as an anchor resolver it recomputes a selection's start or
 * end anchor; as an error callback it ignores errors.
 */
package unnamed;

import com.google.firebase.datatransport.TransportRegistrar;
import kotlin.jvm.internal.Intrinsics;

public final class TransportRegistrarFactory implements AnchorStateResolver, RegistrarCallback, ErrorCallback2, ComponentCreator {
    public final int variant;

    public TransportRegistrarFactory(int factoryId) {
        this.variant = factoryId;
    }

    /**
     * Variants 5 to 9 all reach the default branch of getComponents.
     */
    public static final TransportRegistrarFactory INSTANCE_5 = new TransportRegistrarFactory(5);
    public static final TransportRegistrarFactory INSTANCE_6 = new TransportRegistrarFactory(6);
    public static final TransportRegistrarFactory INSTANCE_7 = new TransportRegistrarFactory(7);
    public static final TransportRegistrarFactory INSTANCE_8 = new TransportRegistrarFactory(8);
    public static final TransportRegistrarFactory INSTANCE_9 = new TransportRegistrarFactory(9);

    /**
     * Errors are ignored.
     */
    @Override
    public void onError(Exception e) {
    }

    @Override
    public AnchorState computeState(ListenerHolder holder) {
        AnchorState state = (AnchorState) holder.state;
        // With no stored state, an empty selection built with the NONE sentinel is returned.
        if (state == null) {
            return SelectionUtils.emptyState(holder, QueueSentinels.NONE);
        }

        AnchorInfo end = state.end;
        AnchorInfo start = state.start;
        Operands operands = (Operands) holder.operands;

        AnchorInfo anchor1;
        AnchorInfo anchor2;

        // When closed the start anchor is re-resolved, otherwise the end anchor.
        if (holder.isClosed) {
            // In the closed case, the start anchor is re-resolved and compared with the old start;
            // the end is kept as anchor2.
            anchor1 = SelectionUtils.resolveAnchor(holder, operands, start);
            anchor2 = end;
            end = start;
            start = anchor1;
        } else {
            anchor2 = SelectionUtils.resolveAnchor(holder, operands, end);
            anchor1 = anchor2;
        }

        // If the re-resolved anchor equals its previous value, the same state object is returned
        // unchanged.
        if (Intrinsics.areEqual(anchor1, end)) {
            return state;
        }

        // The selection counts as crossed if the holder says CROSSED, or if it is COLLAPSED and
        // start lies after the end. For example, start offset 5 and end offset 3 give crossed.
        boolean crossed = (holder.getCrossingState() == CrossingState.CROSSED) ||
            ((holder.getCrossingState() == CrossingState.COLLAPSED) && (start.offset > anchor2.offset));

        AnchorState newState = new AnchorState(start, anchor2, crossed);
        return SelectionUtils.withState(newState, holder);
    }

    @Override
    public Object getComponents(CacheSession session) {
        // Variant 11 uses c, 12 uses b, and every other variant uses a.
        switch (variant) {
            case 11:
                return TransportRegistrar.c(session);
            case 12:
                return TransportRegistrar.b(session);
            default:
                return TransportRegistrar.a(session);
        }
    }
}
