/*
 * Keeps the suspended state of PaymentSheetViewModel.collectState; its fields hold values across
 * suspension, and label records where to resume. invokeSuspend stores the resumed result and
 * re-enters collectState with null arguments and this continuation.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState6 extends ContinuationImpl {
    public String savedValue;
    public String savedKey;
    public Object savedTag;
    public Object savedResult;
    public int label;
    public final PaymentSheetViewModel owner;
    public ParcelableLabel sharedFlowHolder;
    public PaymentSheetViewModel collector;
    public ParcelableTarget flowCollector;

    public ContinuationState6(@NonNull PaymentSheetViewModel paymentSheetViewModel, @NonNull Continuation continuation) {
        super(continuation);
        this.owner = paymentSheetViewModel;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull Object obj) {
        this.savedResult = obj;
        // Setting the sign bit of label tells collectState it is being resumed with this
        // continuation rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectState(null, null, null, this);
    }
}
