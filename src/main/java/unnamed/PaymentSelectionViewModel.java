/*
 * Lets the user pick a payment option, starting from arguments that carry the sheet state. The
 * constructor sets up the base class and combines the content, processing, selected payment and
 * message flows into one state flow. It also seeds the saved-state handle and link handler from
 * the arguments and applies the initial selection. User choices arrive through onSelectionChanged
 * or onPaymentSelected and reach refreshSelection. refreshSelection saves card, Google Pay,
 * external or MerchantSdkBase selections to the prefs repository and sends a SelectionResult on
 * eventChannel. reportState sends a SelectionUpdate on the same channel. selectionState holds a
 * single message string, which refreshSelection clears.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.StateFlowKt;

import android.app.Application;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class PaymentSelectionViewModel extends SelectionBaseViewModel {
    public final SelectionArgs args;
    public final Dispatcher3 eventChannel;
    /**
     * Same channel object as eventChannel under a second name, not a separate channel.
     */
    public final Dispatcher3 eventFlow;
    /**
     * Holds only a MerchantSdkBase selection; any other initial selection leaves it null.
     */
    public MerchantSdkBase currentSelection;
    public final u29 selectionState;
    /**
     * Alias of selectionState; both start at null.
     */
    public final u29 selectionFlow;
    public final StateFlow state;

    public PaymentSelectionViewModel(SelectionArgs args, Function1 prefsRepositoryFactory, rf3 eventReporter, na2 customerRepository, CoroutineContext workContext, Application application, ws5 logger, bx5 lpmRepository, qf8 savedStateHandle, PaymentOptionsHandler linkHandler, ml5 linkConfigurationCoordinator, Supplier2 formViewModelSubComponentBuilderProvider) {
        // The prefs repository is built for the customer's id, or for null when the arguments have
        // no customer.
        super(application, args.state.customer, eventReporter, customerRepository, (qr7) prefsRepositoryFactory.invoke(args.state.customer != null ? args.state.customer.id : null), workContext, logger, lpmRepository, savedStateHandle, linkHandler, linkConfigurationCoordinator, new FormState(false), formViewModelSubComponentBuilderProvider);
        Intrinsics.checkNotNullParameter(args, "args");
        Intrinsics.checkNotNullParameter(prefsRepositoryFactory, "prefsRepositoryFactory");
        Intrinsics.checkNotNullParameter(eventReporter, "eventReporter");
        Intrinsics.checkNotNullParameter(customerRepository, "customerRepository");
        Intrinsics.checkNotNullParameter(workContext, "workContext");
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(lpmRepository, "lpmRepository");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(linkHandler, "linkHandler");
        Intrinsics.checkNotNullParameter(linkConfigurationCoordinator, "linkConfigurationCoordinator");
        Intrinsics.checkNotNullParameter(formViewModelSubComponentBuilderProvider, "formViewModelSubComponentBuilderProvider");
        ParcelableBundleList sheetState = args.state;
        ParcelableLabel label = sheetState.label;
        ParcelableFlag initialSelection = sheetState.paymentSelection;
        this.args = args;
        // Built from base-class flows and a DispatchTask; the third argument is true only when the
        // label is a PaymentLabel.
        AttachViewState viewState = new AttachViewState(this.getHeaderText(), this.config, label instanceof PaymentLabel, this.content, this.isProcessing, this.buttonState, this.selectedPayment, this.messageState, new DispatchTask(0, this));
        this.eventChannel = ChannelFactory.create(0, 6, null);
        this.eventFlow = this.eventChannel;
        this.selectionState = StateFlowKt.MutableStateFlow(null);
        this.selectionFlow = this.selectionState;
        this.currentSelection = initialSelection instanceof MerchantSdkBase ? (MerchantSdkBase) initialSelection : null;
        StateFlow contentState = this.content;
        StateFlow isProcessing = this.isProcessing;
        StateFlow selectedPayment = this.selectedPayment;
        u29 messageState = this.messageState;
        FlowCombiner combiner = new FlowCombiner(viewState, null, 2);
        SharingPolicy started = new SharingPolicy();
        // A change in any of the four flows reruns the combiner; the result is held as a state
        // flow in the scope from rfa.a(this) and starts at null.
        this.state = FlowKt2.stateIn(FlowKt2.combine(contentState, isProcessing, selectedPayment, messageState, combiner), rfa.a(this), started, null);
        // Google Pay readiness is stored under google_pay_state as one of two singleton objects.
        savedStateHandle.c(sheetState.isGooglePayReady ? GooglePayAvailable.INSTANCE : GooglePayUnavailable.INSTANCE, "google_pay_state");
        ParcelableInfo linkInfo = this.args.state.linkInfo;
        BuildersKt.launch(rfa.a(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendActionLambda(linkHandler, this, null, 28));
        // The link handler receives the initial selection only if it is a LinkSelection, otherwise
        // null.
        linkHandler.linkSelection.j(initialSelection instanceof LinkSelection ? (LinkSelection) initialSelection : null);
        linkHandler.setup(linkInfo);
        // The label from the arguments is applied only when labelFlow is empty, so an existing
        // value is not overwritten.
        if (this.labelFlow.getValue() == null) {
            this.setLabel(label);
        }
        // Saved payment methods and a false processing flag are written before updateSelection
        // runs.
        savedStateHandle.c(this.args.state.paymentMethods, "customer_payment_methods");
        savedStateHandle.c(Boolean.FALSE, "processing");
        this.updateSelection(initialSelection);
        this.extras = this.args.state.extras;
        // start runs last, after the selection and extras are in place.
        this.start();
    }

    @Override
    public final void clearSelection() {
        this.selectionState.j(null);
    }

    @Override
    public final List getItems() {
        ParcelableBundleList bundle = this.args.state;
        Object screen;
        // Nothing saved and no wallet available: start straight on the form
        if (!bundle.isGooglePayReady && bundle.linkInfo == null && bundle.paymentMethods.isEmpty()) {
            screen = ContentVariant.ADD_FIRST;
        } else {
            screen = ContentStateHolder.INSTANCE;
        }
        in5 builder = c2a.D();
        builder.add(screen);
        // ADD_ANOTHER is added only on the list screen and only while a MerchantSdkBase selection
        // is held; with no wallet, no link and no saved methods, the result is just ADD_FIRST.
        if ((screen instanceof ContentStateHolder) && this.currentSelection != null) {
            builder.add(ContentVariant.ADD_ANOTHER);
        }
        return c2a.k(builder);
    }

    @Override
    public final MerchantSdkBase getCurrentSelection() {
        return this.currentSelection;
    }

    @Override
    public final StateFlow getState() {
        return this.state;
    }

    @Override
    public final boolean isSheetLocked() {
        return false;
    }

    @Override
    public final void onPaymentSelected(ac7 paymentSelection) {
        Intrinsics.checkNotNullParameter(paymentSelection, "paymentSelection");
        // Unlike onSelectionChanged, this path is not blocked by processing, and it commits before
        // refreshing.
        this.updateSelection(paymentSelection);
        this.commitSelection();
        this.refreshSelection();
    }

    @Override
    public final void onSelectionChanged(ParcelableFlag selection) {
        // Ignored while processing is true. A selection that requires confirmation is stored but
        // not refreshed, so nothing is sent for it yet, while null still triggers a refresh.
        if (!((Boolean) this.processing.getValue()).booleanValue()) {
            this.updateSelection(selection);
            if (selection == null || !selection.requiresConfirmation()) {
                this.refreshSelection();
            }
        }
    }

    @Override
    public final void updateMessage(String s) {
        // Replaces the single message; clearSelection sets it back to null.
        this.selectionState.j(s);
    }

    @Override
    public final void reportState() {
        // True when the arguments' label has no key.
        boolean isUserFacing = this.args.state.label.getKey() == null;
        AnalyticsReporter analytics = (AnalyticsReporter) this.eventReporter;
        analytics.report(new AnalyticsEvent(isUserFacing, 0));
        Throwable error = this.error;
        ParcelableFlag selection = this.args.state.paymentSelection;
        StateFlow elements = this.paymentMethodsFlow;
        // A saved selection is only kept if it is still among the payment methods
        if (selection instanceof CardSelection) {
            CardSelection card = (CardSelection) selection;
            List saved = (List) elements.source.getValue();
            // A missing list is replaced by db3.Q only for the search below.
            if (saved == null) {
                saved = db3.Q;
            }
            boolean found = false;
            for (Object element : saved) {
                // Matched by payment method id; a card whose id is absent from the list is sent as
                // a null selection.
                if (Intrinsics.areEqual(((k87) element).id, card.paymentMethod.id)) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                selection = null;
            }
        }
        // The update carries the raw list, which may still be null, unlike the search above.
        List paymentMethods = (List) elements.source.getValue();
        SelectionUpdate update = new SelectionUpdate(error, selection, paymentMethods);
        this.eventChannel.send(update);
    }

    @Override
    public final void setCurrentSelection(MerchantSdkBase merchantSdkBase) {
        this.currentSelection = merchantSdkBase;
    }

    public final void refreshSelection() {
        // The message is cleared before the check, so it is reset even when nothing is selected.
        this.clearSelection();
        ParcelableFlag selection = (ParcelableFlag) this.selectedPayment.source.getValue();
        if (selection == null) {
            return;
        }
        ParcelableLabel label = (ParcelableLabel) this.labelFlow.getValue();
        // The display name comes from the current label, or is null when there is none.
        String displayName = label != null ? LabelFormatter.format(label) : null;
        boolean isUserFacing = this.args.state.label.getKey() == null;
        AnalyticsReporter analytics = (AnalyticsReporter) this.eventReporter;
        analytics.report(new SelectionEvent(analytics.mode, selection, displayName, isUserFacing));
        qr7 prefsRepository = this.prefsRepository;
        Dispatcher3 bubbleChannel = this.eventChannel;
        // Card and Google Pay count as terminal, and an external selection takes the same path; a
        // MerchantSdkBase selection is saved and sent below. Any other type is reported to
        // analytics but neither saved nor sent.
        boolean isTerminal = selection instanceof CardSelection ? true : selection instanceof GooglePaySelection;
        StateFlow elements = this.paymentMethodsFlow;
        if (isTerminal || (selection instanceof ExternalSelection)) {
            ((SelectionCallback) prefsRepository).save(selection);
            bubbleChannel.send(new SelectionResult(selection, (List) elements.source.getValue()));
            return;
        }
        if (selection instanceof MerchantSdkBase) {
            ((SelectionCallback) prefsRepository).save(selection);
            bubbleChannel.send(new SelectionResult(selection, (List) elements.source.getValue()));
        }
    }
}
