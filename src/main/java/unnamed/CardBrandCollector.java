/*
 * Turns each value emitted by a flow into an action on one CardNumberEditText, and switchIndex
 * picks the action. Index 0 stores the value on the field and, when it is true, rebuilds the
 * field's possible card brands. Any other index runs ShowResultSuspendLambda through withContext
 * and suspends when that call does.
 */
package unnamed;

import com.stripe.android.view.CardNumberEditText;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

/**
 * Collects boolean flow values for a {@link CardNumberEditText}.
 */
public final class CardBrandCollector implements FlowCollector {

    public CardBrandCollector(final CardNumberEditText cardNumberEditText, final int val) {
        switchIndex = val;
        target = cardNumberEditText;
    }

    public final CardNumberEditText target;
    public final int switchIndex;

    @Override
    public final Object emit(final Object value, final Continuation continuation) {
        final int switchIndex = this.switchIndex;
        final Unit unit = Unit.INSTANCE;
        final CardNumberEditText target = this.target;
        switch (switchIndex) {
            case 0:
                // The assignment both stores the emitted Boolean in z0 and tests it. On false only
                // the store happens and the brand list is left as it was. Brands repeated across
                // ranges collapse through distinct, which keeps first-seen order.
                if (target.z0 = (Boolean) value) {
                    Iterable ranges = target.getAccountRangeService().g;
                    Collection collection = new ArrayList(CollectionsKt2.collectionSizeOrDefault(ranges, 10));
                    Iterator iterator = ranges.iterator();
                    while (iterator.hasNext()) {
                        AccountRange accountRange = (AccountRange) iterator.next();
                        collection.add(accountRange.brandInfo.brand);
                    }
                    target.setPossibleCardBrands$payments_core_release(CollectionsKt.distinct(collection));
                }
                return unit;
            default:
                final boolean booleanValue = (Boolean) value;
                final MainCoroutineDispatcher mainDispatcher = Dispatchers2.main;
                Object withContext$default = BuildersKt.withContext(DispatcherHolder.dispatcher, new ShowResultSuspendLambda(target, booleanValue, null, 0), continuation);
                // When withContext suspends, its COROUTINE_SUSPENDED marker is passed up so the
                // caller suspends too; otherwise Unit is returned.
                return withContext$default == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext$default : unit;
        }
    }
}
