/*
 * One Invokable whose mode picks a no-argument action on the receiver held by ContentHolder2,
 * casting the receiver to the type that branch expects. The actions launch coroutines on
 * view-model scopes, navigate to routes with a referrer argument, forward to state-reporting and
 * primary/secondary action handlers, or swap an entry in a shared list state. Others start a
 * payment-option launch, run a sync request, or shut down a database's coroutine scope and
 * connections. Every branch that finishes returns Unit, so callers cannot tell the actions apart
 * by their result.
 */
package unnamed;

import com.stripe.android.financialconnections.features.partnerauth.PartnerAuthViewModel;
import com.stripe.android.financialconnections.features.success.SuccessViewModel;
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;

public final class ViewModelAction extends ContentHolder2 implements Invokable {
    public final int mode;

    /**
     * The first seven arguments go unchanged to ContentHolder2; mode must match the receiver's
     * type, because each branch casts the receiver without a check and a mismatch throws
     * ClassCastException.
     */
    public ViewModelAction(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int mode) {
        super(i, obj, cls, str, str2, i2, i3);
        this.mode = mode;
    }

    public Object invoke() {
        switch (this.mode) {
            case 0:
                PartnerAuthViewModel authViewModel = (PartnerAuthViewModel) this.receiver;
                // The coroutine is launched on the view model's scope b and invoke returns at once
                // without waiting for it.
                BuildersKt.launch(authViewModel.b, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PartnerAuthCoroutine(authViewModel, null));
                return Unit.INSTANCE;
            case 1:
                PartnerAuthViewModel partnerAuthViewModel = (PartnerAuthViewModel) this.receiver;
                Navigator navigator = partnerAuthViewModel.p;
                // The referrer comes from the static PartnerAuthViewModel.s, not from this
                // instance; when it is null, null is passed as the referrer value.
                FinancialConnectionsSessionManifest.Pane pane = PartnerAuthViewModel.s;
                ContextHelper.navigate(navigator, Routes.withArgs(AlternateRoute.destination.route, new Pair2("referrer", pane != null ? pane.getValue() : null)), 8);
                return Unit.INSTANCE;
            case 2:
                PartnerAuthViewModel partnerAuthViewModel2 = (PartnerAuthViewModel) this.receiver;
                Navigator navigator2 = partnerAuthViewModel2.p;
                FinancialConnectionsSessionManifest.Pane pane2 = PartnerAuthViewModel.s;
                // Same as mode 1, except that the destination is FallbackRoute.
                ContextHelper.navigate(navigator2, Routes.withArgs(FallbackRoute.destination.route, new Pair2("referrer", pane2 != null ? pane2.getValue() : null)), 8);
                return Unit.INSTANCE;
            case 3:
                ((PaymentSelectionViewModel) this.receiver).reportState();
                return Unit.INSTANCE;
            case 4:
                ((PaymentSelectionViewModel) this.receiver).onPrimaryAction();
                return Unit.INSTANCE;
            case 5:
                ((PaymentSelectionViewModel) this.receiver).onSecondaryAction();
                return Unit.INSTANCE;
            case 6:
                ((ChannelValue) this.receiver).reportState();
                return Unit.INSTANCE;
            case 7:
                VariantListHolder variantHolder = (VariantListHolder) this.receiver;
                ContentVariant contentVariant = ContentVariant.PRIMARY;
                // refresh runs before the list state is changed.
                variantHolder.refresh();
                MutableState variantState = variantHolder.variants;
                Object value;
                // Retry until the list swap is applied atomically
                do {
                    // Each attempt rebuilds the new list from the value it just read, the current
                    // list minus TERTIARY plus PRIMARY, so a concurrent change between read and
                    // compareAndSet is never overwritten.
                    value = variantState.getValue();
                } while (!variantState.compareAndSet(value, ListHelpers.plus(ListHelpers.minus((List) value, ContentVariant.TERTIARY), contentVariant)));
                return Unit.INSTANCE;
            case 8:
                ((ChannelValue) this.receiver).onPrimaryAction();
                return Unit.INSTANCE;
            case 9:
                ((ChannelValue) this.receiver).onSecondaryAction();
                return Unit.INSTANCE;
            case 10:
                ChannelValue channelValue = (ChannelValue) this.receiver;
                channelValue.busyFlag.update(null, Boolean.FALSE);
                channelValue.dispatch(SelectionEvent.RESET, 1);
                return Unit.INSTANCE;
            case 11:
                PaymentOptionsHandler paymentOptionsHandler = ((ChannelValue) this.receiver).optionsHandler;
                PaymentOption option = (PaymentOption) paymentOptionsHandler.selectedOption.getValue();
                // With no selected option, nothing happens: no launch, no event and no screen
                // change.
                if (option != null) {
                    OptionLauncher launcher = paymentOptionsHandler.launcher;
                    LaunchArgs launchArgs = new LaunchArgs(option);
                    ResultLauncher resultLauncher = launcher.resultLauncher;
                    // A null resultLauncher skips only the launch; the SELECTED event is still
                    // reported and the screen still moves to PROCESSING.
                    if (resultLauncher != null) {
                        resultLauncher.launch(launchArgs, null);
                    }
                    ((EventReporter) launcher.eventSink.reporter).report(OptionEvent.SELECTED, null);
                    paymentOptionsHandler.screenState.moveTo(OptionScreen.PROCESSING);
                }
                return Unit.INSTANCE;
            case 12:
                ((SyncRequest) this.receiver).execute();
                return Unit.INSTANCE;
            case 13:
                RoomDatabaseRef roomDatabaseRef = (RoomDatabaseRef) this.receiver;
                TaskScope coroutineScope = roomDatabaseRef.coroutineScope;
                // Shutdown needs both coroutineScope and connectionManager to be initialized, or
                // it throws UninitializedPropertyAccessException naming the missing one. When only
                // connectionManager is missing, the scope has already been cancelled and tracking
                // stopped before the throw.
                if (coroutineScope != null) {
                    AppContainer.cancelScope(coroutineScope, null);
                    roomDatabaseRef.stopTracking();
                    ConnectionManager connectionManager = roomDatabaseRef.connectionManager;
                    if (connectionManager != null) {
                        ((ConnectionPool) connectionManager.primary).close();
                        // The secondary connection is optional: the primary pool is always closed,
                        // and a null secondary is skipped.
                        SingleConnection singleConnection = (SingleConnection) connectionManager.secondary;
                        if (singleConnection != null) {
                            singleConnection.close();
                        }
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("connectionManager");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                throw null;
            case 14:
                SuccessViewModel successViewModel = (SuccessViewModel) this.receiver;
                // Mode 14 starts the navigation coroutine and also runs SuccessLoadBlock through
                // AsyncExecutor with StateReducers.SUCCESS; invoke waits for neither.
                BuildersKt.launch(successViewModel.b, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuccessNavigationCoroutine(successViewModel, null));
                AsyncExecutor.execute(successViewModel, new SuccessLoadBlock(successViewModel, null, 2), StateReducers.SUCCESS);
                return Unit.INSTANCE;
            case 15:
                SuccessViewModel successViewModel2 = (SuccessViewModel) this.receiver;
                BuildersKt.launch(successViewModel2.b, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuccessPaneSuspendLambda(successViewModel2, null));
                return Unit.INSTANCE;
            // Mode 16 and every value outside 0 to 15 launch the disconnect-click coroutine.
            default:
                SuccessViewModel successViewModel3 = (SuccessViewModel) this.receiver;
                BuildersKt.launch(successViewModel3.b, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuccessDisconnectClickSuspend(successViewModel3, null));
                return Unit.INSTANCE;
        }
    }
}
