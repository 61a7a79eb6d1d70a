/*
 * Continuation object used with NetworkingLinkVerificationViewModel.f; when resumed, invokeSuspend
 * records the resume value and calls f again with this object, passing null for the other two
 * arguments.
 */
package unnamed;

import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationViewModel;
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NetworkingLinkVerificationContinuation extends ContinuationImpl {
    public NetworkingLinkVerificationViewModel viewModelSnapshot;

    public FinancialConnectionsSessionManifest manifest;

    public Object data;

    public int flags;

    public final NetworkingLinkVerificationViewModel viewModel;

    public NetworkingLinkVerificationContinuation(NetworkingLinkVerificationViewModel networkingLinkVerificationViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = networkingLinkVerificationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The value the continuation was resumed with, which can hold a result or a failure.
        this.data = obj;
        // ORs in the sign bit and leaves the lower bits as they were; in Kotlin's coroutine
        // convention this bit marks the call as a resumption rather than a first call.
        this.flags |= Integer.MIN_VALUE;
        return NetworkingLinkVerificationViewModel.f(this.viewModel, null, null, this);
    }
}
