/*
 * Base Android view model for a payment sheet that keeps its state in flows. It has three kinds:
 * mutable cells written by the methods below, entries persisted through savedStateHandle, and
 * derived StateFlows (current screen, proceed flag, options, top bar) built in the constructor and
 * shared in the view model's scope. Subclasses supply the screen stack, default selection,
 * validation and the handling of actions, selections and submits. The base calls reset after a
 * selection result and when popping a screen. Analytics go through the event reporter, which the
 * code casts to EventReporterImpl before firing events.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.AndroidViewModel;

import androidx.lifecycle.ViewModelKt;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public abstract class BaseSheetViewModel extends AndroidViewModel {
    public final StateFlow canProceed;
    public final ParcelableTarget config;
    public final StateFlow currentScreen;
    public final StateCell customerInfo;
    public final CustomerRepository customerRepository;
    public final StateFlow customerPaymentMethods;
    public final CustomerConfiguration googlePayConfig;
    public final StateFlow googlePayState;
    public final EventReporter eventReporter;
    public final StateCell initialized;
    public final StateCell initializedState;
    public final StateCell isProcessing;
    public final LinkConfigurationCoordinator linkConfigurationCoordinator;
    public final HeaderTextFactory headerTextFactory;
    public final Supplier2 formViewModelSubComponentBuilderProvider;
    public final Logger logger;
    public final LpmRepository lpmRepository;
    public final String merchantName;
    public final StateFlow optionsState;
    public final PrefsRepository prefsRepository;
    public final StateCell processing;
    public final SavedStateHandleStore savedStateHandle;
    public final StateFlow savedProcessing;
    public final StateCell selection;
    public final StateCell selectionState;
    public final StateFlow savedSelection;
    public final CoroutineContext workContext;
    public final StateCell viewState;
    public final StateCell viewStateFlow;
    public final PaymentOptionsHandler linkHandler;
    public final StateCell checkout;
    /**
     * Holds the full iterable from the last updateSelection call, while mutablePaymentMethods
     * holds only the codes taken from it.
     */
    public Object lastPaymentMethods;
    public final StateCell mutablePaymentMethods;
    public final StateCell paymentMethods;
    public boolean loadFailed;
    public final StateCell screenStack;
    public final StateCell result;
    public final StateCell resultFlow;
    public final CombinedFlow combinedState;
    public final StateFlow topBarState;
    public Throwable lastError;
    public final Lazy lazyConfiguration;
    /**
     * Write side of customerInfo; both fields refer to the same cell, so a value set here is what
     * customerInfo reads.
     */
    public final StateCell customerinfo;

    // Bit 0x20 of the mask selects the default IO work context.
    public BaseSheetViewModel(Application application, ParcelableTarget parcelableTarget, EventReporter eventReporter, CustomerRepository customerRepository, PrefsRepository prefsRepository, CoroutineContext contextScope, Logger logger, LpmRepository lpmRepository, SavedStateHandleStore savedStateHandleStore, PaymentOptionsHandler paymentOptionsHandler, LinkConfigurationCoordinator linkConfigurationCoordinator, HeaderTextFactory headerTextFactory, Supplier2 supplier2, int mask, DefaultConstructorMarker marker) {
        this(application, parcelableTarget, eventReporter, customerRepository, prefsRepository, (mask & 0x20) != 0 ? DispatchersIO.INSTANCE : contextScope, logger, lpmRepository, savedStateHandleStore, paymentOptionsHandler, linkConfigurationCoordinator, headerTextFactory, supplier2);
    }

    /**
     * Stores the dependencies first, then builds the cells, then the flows derived from them, and
     * launches the background coroutines last. That order matters because derived flows and
     * initial values read fields assigned earlier.
     */
    public BaseSheetViewModel(Application application, ParcelableTarget parcelableTarget, EventReporter eventReporter, CustomerRepository customerRepository, PrefsRepository prefsRepository, CoroutineContext contextScope, Logger logger, LpmRepository lpmRepository, SavedStateHandleStore savedStateHandleStore, PaymentOptionsHandler paymentOptionsHandler, LinkConfigurationCoordinator linkConfigurationCoordinator, HeaderTextFactory headerTextFactory, Supplier2 supplier2) {
        super(application);
        String merchantDisplayName;
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(eventReporter, "eventReporter");
        Intrinsics.checkNotNullParameter(customerRepository, "customerRepository");
        Intrinsics.checkNotNullParameter(prefsRepository, "prefsRepository");
        Intrinsics.checkNotNullParameter(contextScope, "workContext");
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(lpmRepository, "lpmRepository");
        Intrinsics.checkNotNullParameter(savedStateHandleStore, "savedStateHandle");
        Intrinsics.checkNotNullParameter(paymentOptionsHandler, "linkHandler");
        Intrinsics.checkNotNullParameter(linkConfigurationCoordinator, "linkConfigurationCoordinator");
        Intrinsics.checkNotNullParameter(headerTextFactory, "headerTextFactory");
        Intrinsics.checkNotNullParameter(supplier2, "formViewModelSubComponentBuilderProvider");
        this.config = parcelableTarget;
        this.eventReporter = eventReporter;
        this.customerRepository = customerRepository;
        this.prefsRepository = prefsRepository;
        this.workContext = contextScope;
        this.logger = logger;
        this.lpmRepository = lpmRepository;
        this.savedStateHandle = savedStateHandleStore;
        this.linkHandler = paymentOptionsHandler;
        this.linkConfigurationCoordinator = linkConfigurationCoordinator;
        this.headerTextFactory = headerTextFactory;
        this.formViewModelSubComponentBuilderProvider = supplier2;
        CustomerConfiguration customerConfiguration = null;
        // A null config leaves googlePayConfig null.
        if (parcelableTarget != null) {
            customerConfiguration = parcelableTarget.customerConfiguration;
        }
        this.googlePayConfig = customerConfiguration;
        // The merchant name falls back to the application's label when there is no config or its
        // display name is null.
        if (parcelableTarget == null || (merchantDisplayName = parcelableTarget.merchantDisplayName) == null) {
            merchantDisplayName = application.getApplicationInfo().loadLabel(application.getPackageManager()).toString();
        }
        this.merchantName = merchantDisplayName;
        // Restored from saved state under "google_pay_state", with GooglePayStateValue.INITIAL
        // when nothing is saved.
        this.googlePayState = savedStateHandleStore.getMutableLiveData(GooglePayStateValue.INITIAL, "google_pay_state");
        StateCell mutableStateFlow = StateFlowKt.MutableStateFlow(null);
        this.customerinfo = mutableStateFlow;
        StateCell asSharedFlow = mutableStateFlow;
        this.customerInfo = asSharedFlow;
        EmptyItems emptyList = EmptyItems.INSTANCE;
        this.lastPaymentMethods = emptyList;
        StateCell mutableStateFlow2 = StateFlowKt.MutableStateFlow(emptyList);
        this.mutablePaymentMethods = mutableStateFlow2;
        StateCell asSharedFlow2 = mutableStateFlow2;
        this.paymentMethods = asSharedFlow2;
        StateFlow mutableLiveData = savedStateHandleStore.getMutableLiveData(null, "customer_payment_methods");
        this.customerPaymentMethods = mutableLiveData;
        StateCell mutableStateFlow3 = StateFlowKt.MutableStateFlow(null);
        this.selection = mutableStateFlow3;
        StateCell asSharedFlow3 = mutableStateFlow3;
        this.selectionState = asSharedFlow3;
        // The stack starts as a single TERTIARY screen, and currentScreen starts as TERTIARY to
        // match before the mapped flow emits.
        StateCell mutableStateFlow4 = StateFlowKt.MutableStateFlow(ListFactory.singletonList2(ContentVariant.TERTIARY));
        this.screenStack = mutableStateFlow4;
        this.currentScreen = FlowKt2.toStateFlow(new FlowMapper(mutableStateFlow4, 0), ViewModelKt.getViewModelScope(this), new SharingPolicy(), ContentVariant.TERTIARY);
        final StateCell mutableStateFlow5 = paymentOptionsHandler.linkEnabled;
        // Combines the current screen, the link-enabled flag, Google Pay state and customer info
        // through a suspend function that receives this view model.
        this.combinedState = FlowKt2.combineFlows(this.currentScreen, new FlowTransform(mutableStateFlow5, 9), this.googlePayState, new FlowTransform(asSharedFlow, 9), new PaymentSheetSuspendFunction(this, null, 0));
        this.savedSelection = savedStateHandleStore.getMutableLiveData(null, "selection");
        StateCell mutableStateFlow6 = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.processing = mutableStateFlow6;
        StateCell asSharedFlow4 = mutableStateFlow6;
        this.isProcessing = asSharedFlow4;
        // Persisted copy of the processing flag; onBackPressed and canProceed read this one, while
        // toggleProcessing writes the in-memory processing cell.
        this.savedProcessing = savedStateHandleStore.getMutableLiveData(Boolean.FALSE, "processing");
        StateCell mutableStateFlow7 = StateFlowKt.MutableStateFlow(Boolean.TRUE);
        this.initialized = mutableStateFlow7;
        StateCell asSharedFlow5 = mutableStateFlow7;
        this.initializedState = asSharedFlow5;
        StateCell mutableStateFlow8 = StateFlowKt.MutableStateFlow(null);
        this.viewState = mutableStateFlow8;
        StateCell asSharedFlow6 = mutableStateFlow8;
        this.viewStateFlow = asSharedFlow6;
        this.checkout = StateFlowKt.MutableStateFlow(null);
        this.result = StateFlowKt.MutableStateFlow(null);
        this.resultFlow = this.result;
        FunctionReferenceAdapter conversion = new FunctionReferenceAdapter(3, UiActionLambda.COMBINE_FLAGS, CardJsonParser.class, "suspendConversion0", "combineStateFlows$suspendConversion0(Lkotlin/jvm/functions/Function2;Ljava/lang/Object;Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0);
        // The initial value is computed synchronously from the current saved and in-memory
        // processing flags with the same COMBINE_FLAGS function, so the StateFlow has a value
        // before anyone collects.
        this.canProceed = FlowKt2.toStateFlow(new FlowOperator(this.savedProcessing, asSharedFlow4, conversion, 1), ViewModelKt.getViewModelScope(this), new SharingPolicy(), UiActionLambda.COMBINE_FLAGS.invoke(this.savedProcessing.upstream.getValue(), asSharedFlow4.getValue()));
        this.lazyConfiguration = LazyKt.lazy(new SuspendLambdaDispatcher(7, this, application));
        // Reading the lazy value here forces its creation during construction, since optionsState
        // is derived from its flows.
        PaymentOptionsState paymentOptionsState = (PaymentOptionsState) this.lazyConfiguration.getValue();
        final FlowTransform flowTransform = new FlowTransform(FlowKt2.combineFlows(paymentOptionsState.paymentMethods, paymentOptionsState.currentSelection, paymentOptionsState.isLinkEnabled, paymentOptionsState.googlePayState, new PaymentOptionsCombiner(paymentOptionsState, null)), 9);
        // Starts with index -1 and an empty list, so a lookup such as the one in onBackPressed
        // finds no item until the combined flow emits.
        this.optionsState = FlowKt2.toStateFlow(flowTransform, ViewModelKt.getViewModelScope(this), new SharingPolicy(), new PaymentOptionsState3(-1, emptyList));
        final ResultCallback11[] sources = {this.currentScreen, mutableLiveData, new FlowMapper(asSharedFlow, 1), this.savedProcessing, asSharedFlow4};
        ResultCallback12 topBarFactory = new ResultCallback12(6, 4, TopBarStateFactory.class, TopBarStateFactory.INSTANCE, "create", "create(Lcom/stripe/android/paymentsheet/navigation/PaymentSheetScreen;Ljava/util/List;ZZZ)Lcom/stripe/android/paymentsheet/ui/PaymentSheetTopBarState;");
        // The initial top bar is created for TERTIARY with an empty list and flags true, false,
        // false, mirroring the starting screen stack.
        this.topBarState = FlowKt2.toStateFlow(new TopBarStateCombiner(sources, topBarFactory, 1), ViewModelKt.getViewModelScope(this), new SharingPolicy(), TopBarStateFactory.create(ContentVariant.TERTIARY, emptyList, true, false, false));
        // Both coroutines run in the view model scope and differ only in the index 0 or 1 passed
        // to TaskCoroutine. They are started after every field is assigned.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskCoroutine(this, null, 0));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskCoroutine(this, null, 1));
    }

    /**
     * Implemented by subclasses to receive a text message.
     */
    public abstract void onStateMessage(String message);

    /**
     * Replaces the screen stack with the subclass's getScreenStack result, then fires a checkout
     * event chosen by the screen on top.
     */
    public final void dispatchAction() {
        String clientSecret = null;
        List screenStack = getScreenStack();
        this.screenStack.setValue(screenStack);
        ExpandableContent topScreen = (ExpandableContent) ListUtils.lastOrNull(screenStack);
        // TERTIARY and PRIMARY fire nothing; any other value, including null for an empty stack,
        // falls through. Even then, only ExpandableContentKind.INSTANCE and SECONDARY fire an
        // event.
        if (Intrinsics.areEqual(topScreen, ContentVariant.TERTIARY) ? false : !Intrinsics.areEqual(topScreen, ContentVariant.PRIMARY)) {
            boolean isFirstKind = Intrinsics.areEqual(topScreen, ExpandableContentKind.INSTANCE);
            EventSource source = EventSource.Checkout;
            if (isFirstKind) {
                boolean isHeader = Intrinsics.areEqual(this.linkHandler.linkEnabled.getValue(), Boolean.TRUE);
                ParcelableLabel paymentMethod = (ParcelableLabel) this.customerInfo.getValue();
                String type = paymentMethod != null ? ComposeUpdaters.typeOf(paymentMethod) : null;
                ParcelableLabel paymentMethod2 = (ParcelableLabel) this.customerInfo.getValue();
                // A payment method with no client secret, or no payment method at all, counts as
                // new. For example, null customer info gives type null and isNew true.
                boolean isNew = (paymentMethod2 != null ? paymentMethod2.getClientSecret() : clientSecret) == null;
                EventReporterImpl impl = (EventReporterImpl) this.eventReporter;
                ((DurationTracker) impl.durationTracker).start(source);
                // The final CheckoutEvent argument is 0 here and 1 in the SECONDARY branch below.
                impl.fireEvent(new CheckoutEvent(impl.mode, isHeader, type, isNew, 0));
                return;
            }
            if (Intrinsics.areEqual(topScreen, ContentVariant.SECONDARY)) {
                boolean isMainBanner = Intrinsics.areEqual(this.linkHandler.linkEnabled.getValue(), Boolean.TRUE);
                ParcelableLabel paymentMethod3 = (ParcelableLabel) this.customerInfo.getValue();
                String type2 = paymentMethod3 != null ? ComposeUpdaters.typeOf(paymentMethod3) : null;
                ParcelableLabel paymentMethod4 = (ParcelableLabel) this.customerInfo.getValue();
                boolean isNew2 = (paymentMethod4 != null ? paymentMethod4.getClientSecret() : clientSecret) == null;
                EventReporterImpl impl = (EventReporterImpl) this.eventReporter;
                ((DurationTracker) impl.durationTracker).start(source);
                impl.fireEvent(new CheckoutEvent(impl.mode, isMainBanner, type2, isNew2, 1));
            }
        }
    }

    /**
     * Applies and persists a selection, then publishes its display text as the result. A null
     * selection stores null in both places and still triggers reset.
     */
    public final void onSelectionResult(FlagParcelable flagParcelable) {
        boolean z = flagParcelable instanceof MerchantSdkBase;
        if (z) {
            // applySelection runs before the value is saved under "selection", so subclasses see
            // it first.
            applySelection((MerchantSdkBase) flagParcelable);
        }
        this.savedStateHandle.set(flagParcelable, "selection");
        // The reuse flag is true only for a MerchantSdkBase whose sheet config is
        // ReuseMode.RequestReuse.
        boolean z2 = z && ((MerchantSdkBase) flagParcelable).getSheetConfig() == ReuseMode.RequestReuse;
        String stateKey = flagParcelable != null ? flagParcelable.buildText(getApp(), this.merchantName, z2) : null;
        this.result.setValue(stateKey);
        reset();
    }

    /**
     * Back does nothing while the persisted processing flag is true. With two or more screens it
     * pops the top screen; with only one screen it hands off to submitCurrent.
     */
    public final void onBackPressed() {
        if ((Boolean) this.savedProcessing.upstream.getValue()) {
            return;
        }
        StateCell stack = this.screenStack;
        if (((List) stack.getValue()).size() > 1) {
            // reset runs before the stack is popped.
            reset();
            Object value;
            // Retry until the top screen is removed atomically.
            while (!stack.compareAndSet(value = stack.getValue(), ListUtils.dropLast((List) value))) {
            }
            // After the pop, the selection is re-derived from the options state. For example,
            // selectedIndex 1 with three items selects the second item, while -1 or an index past
            // the end yields null.
            PaymentOptionsState3 paymentOptionsState3 = (PaymentOptionsState3) this.optionsState.upstream.getValue();
            AbstractHolder holder = (AbstractHolder) ListUtils.getOrNull(paymentOptionsState3.selectedIndex, paymentOptionsState3.items);
            onSelectionResult(holder != null ? DateTimeUtils.toPaymentDetails(holder) : null);
            return;
        }
        submitCurrent();
    }

    /**
     * Fires a MessageCenterEvent with the current payment method's type and the same is-new rule
     * as dispatchAction.
     */
    public final void reportSelection() {
        ParcelableLabel paymentMethod = (ParcelableLabel) this.customerInfo.getValue();
        String type = paymentMethod != null ? ComposeUpdaters.typeOf(paymentMethod) : null;
        ParcelableLabel paymentMethod2 = (ParcelableLabel) this.customerInfo.getValue();
        boolean isNew = (paymentMethod2 != null ? paymentMethod2.getClientSecret() : null) == null;
        ((EventReporterImpl) this.eventReporter).fireEvent(new MessageCenterEvent(type, isNew));
    }

    public final void setViewState(PaymentSheetViewState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        StateCell mutableStateFlow = this.viewState;
        mutableStateFlow.updateState(null, state);
    }

    /**
     * Sets customer info, recomputes the supported payment methods for it, and publishes their
     * codes. It then updates the selection amount only for a PaymentMethodResponse.
     */
    public final void updateSelection(ParcelableLabel paymentMethod) {
        this.customerinfo.setValue(paymentMethod);
        // Supported methods depend on the given payment method, the sheet config and
        // lpmRepository.
        Iterable paymentMethods = CommonHelpers.supportedPaymentMethods(paymentMethod, this.config, this.lpmRepository);
        this.lastPaymentMethods = paymentMethods;
        StateCell mutablePaymentMethods = this.mutablePaymentMethods;
        // The list is presized from the iterable, with 10 as the fallback hint.
        ArrayList codes = new ArrayList(CollectionsKt2.sizeOrDefault(paymentMethods, 10));
        for (ProviderEntry entry : (Iterable<ProviderEntry>) paymentMethods) {
            codes.add(entry.code);
        }
        mutablePaymentMethods.updateState(null, codes);
        // For example, amount 1099 and currency "usd" give Amount("usd", 1099). If either value is
        // null, IllegalArgumentException is thrown after customer info and the codes were already
        // updated.
        if (paymentMethod instanceof PaymentMethodResponse) {
            PaymentMethodResponse paymentMethodResponse = (PaymentMethodResponse) paymentMethod;
            Number amountValue = paymentMethodResponse.amount;
            if (amountValue == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            long longValue = amountValue.longValue();
            String currency = paymentMethodResponse.currency;
            if (currency == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            Amount amount = new Amount(currency, longValue);
            StateCell selectionCell = this.selection;
            selectionCell.updateState(null, amount);
        }
    }

    /**
     * isProcessing and processing are the same cell, so this reads the current flag and writes its
     * negation: false becomes true and true becomes false.
     */
    public final void toggleProcessing() {
        StateCell mutableStateFlow = this.processing;

        Boolean newProcessingState = Boolean.valueOf(!((Boolean) this.isProcessing.getValue()).booleanValue());
        mutableStateFlow.updateState(null, newProcessingState);
    }

    /**
     * Called by onSelectionResult and by onBackPressed before a screen is popped.
     */
    public abstract void reset();

    /**
     * Supplies the stack that dispatchAction installs.
     */
    public abstract List getScreenStack();

    public abstract MerchantSdkBase getDefaultSelection();

    public abstract StateFlow getSelectionFlow();

    public abstract boolean isValid();

    public abstract void handleAction(SheetAction sheetAction);

    public abstract void handleSelection(FlagParcelable flagParcelable);

    /**
     * Called by onBackPressed when only one screen remains.
     */
    public abstract void submitCurrent();

    public abstract void applySelection(MerchantSdkBase paymentSheet);
}
