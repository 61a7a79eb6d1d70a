/*
 * Coroutine lambda that reacts to a list of status items for a VisibilityHolder. create makes a
 * fresh copy that holds the list in L$0, and invoke runs that copy at once without suspending. In
 * mode 0 it scrolls the content view to its first item when the first two statuses are
 * FirstItemType then SecondItemType. In any other mode it sets the content view's visibility from
 * the first three statuses.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class VisibilityUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public java.lang.Object L$0;
    // 0 handles a two-item status list, any other value a three-item one
    public final int mode;

    public VisibilityUpdateContinuation(VisibilityHolder $receiver, Continuation $completion$iv, int mode) {
        super(2, $completion$iv);
        this.mode = mode;
        this.holder = $receiver;
    }

    @Override
    public final Continuation create(java.lang.Object value, Continuation continuation) {
        // Any nonzero mode becomes 1, which behaves the same, so only zero versus nonzero matters.
        VisibilityUpdateContinuation visibilityUpdateContinuation = new VisibilityUpdateContinuation(this.holder, continuation, mode == 0 ? 0 : 1);
        visibilityUpdateContinuation.L$0 = value;
        return visibilityUpdateContinuation;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List statuses = (List) L$0;
        // The list needs at least two items in mode 0 and three otherwise, or get throws
        // IndexOutOfBoundsException.
        ItemType lastStatus = (ItemType) statuses.get(0);
        ItemType currentStatus = (ItemType) statuses.get(1);
        if (mode == 0) {
            if ((lastStatus instanceof FirstItemType) && (currentStatus instanceof SecondItemType)) {
                holder.contentView.scrollToItem(0);
            }
        } else {
            ItemType nextStatus = (ItemType) statuses.get(2);
            // Sets 8 if the second or third status is ThirdItemType, or if the sequence is Third,
            // Second, First; otherwise sets 0. For example, First, Second, First gives 0, and
            // Third, First, First also gives 0.
            holder.contentView.setVisibility(nextStatus instanceof ThirdItemType || currentStatus instanceof ThirdItemType
                    || lastStatus instanceof ThirdItemType && currentStatus instanceof SecondItemType && nextStatus instanceof FirstItemType ? 8 : 0);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final java.lang.Object invoke(Object p1, Object p2) {
        return ((VisibilityUpdateContinuation) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final VisibilityHolder holder;

}
