/*
 * Runs one of many no-argument actions, chosen by variant, against the receiver held by the
 * superclass. Every case returns Unit except case 7, which returns a resolver or null. Most cases
 * do one of three things: launch a coroutine on a view model's scope, dispatch a state reducer, or
 * send a referrer-tagged event through an event sink. Other cases navigate, set boolean flows or
 * settle pending focus changes. Each case casts the receiver to the type it expects, so the
 * variant must match the receiver's type at construction or the cast throws ClassCastException.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.StateFlow;

import androidx.lifecycle.ViewModelKt;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.activity.ActivityHost;

import com.stripe.android.financialconnections.features.accountpicker.AccountPickerViewModel;
import com.stripe.android.financialconnections.features.attachpayment.AttachPaymentViewModel;
import com.stripe.android.financialconnections.features.consent.ConsentEvents;
import com.stripe.android.financialconnections.features.consent.ConsentViewModel;
import com.stripe.android.financialconnections.features.institutionpicker.InstitutionPickerViewModel;
import com.stripe.android.financialconnections.features.linkaccountpicker.LinkAccountPickerLambda;
import com.stripe.android.financialconnections.features.linkaccountpicker.LinkAccountPickerViewModel;
import com.stripe.android.financialconnections.features.manualentry.ManualEntryViewModel;
import com.stripe.android.financialconnections.features.manualentrysuccess.ManualEntrySuccessViewModel;
import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupViewModel;
import com.stripe.android.financialconnections.features.networkinglinksignup.SignupCopier;
import com.stripe.android.financialconnections.features.networkinglinksignup.SignupLambda;
import com.stripe.android.financialconnections.features.networkingsavetolinkverification.NetworkingSaveToLinkVerificationViewModel;
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel;
import com.stripe.android.financialconnections.presentation.SheetActions;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ItemContent extends ContentHolder2 implements Function0 {
    /**
     * Picks the branch taken by invoke; it is fixed for the life of the instance.
     */
    public final int variant;

    /**
     * The first seven arguments go to the superclass unchanged; i4 becomes the variant.
     */
    public ItemContent(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int i4) {
        super(i, obj, cls, str, str2, i2, i3);
        this.variant = i4;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.receiver;
        switch (this.variant) {
            case 0:
                AccountPickerViewModel accountPickerViewModel = (AccountPickerViewModel) obj;
                // Starts account loading on the view model's scope, then reads state through
                // callback variant 1.
                BuildersKt.launch(accountPickerViewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadAccountsBlock(accountPickerViewModel, null));
                accountPickerViewModel.withState(new StateCallback(accountPickerViewModel, 1));
                return unit;
            case 1:
                AccountPickerViewModel accountPickerViewModel2 = (AccountPickerViewModel) obj;
                // getClass() acts as a null check on the receiver before withState is called; the
                // same idiom appears in the other cases.
                accountPickerViewModel2.getClass();
                accountPickerViewModel2.withState(new StateCallback(accountPickerViewModel2, 0));
                return unit;
            case 2:
                AccountPickerViewModel accountPickerViewModel3 = (AccountPickerViewModel) obj;
                EventSink eventSink = accountPickerViewModel3.eventSink;
                SessionRequest2 sessionRequest2 = ResetPane.INSTANCE;
                FinancialConnectionsSessionManifest.Pane pane = AccountPickerViewModel.pane;
                // The event name gets a referrer parameter taken from the static pane, or null
                // when the pane is null. The 14 is passed to dispatch unchanged. Cases 3, 8, 9, 17
                // and 24 repeat this pattern with a different request or pane.
                ContextHelper.dispatch(eventSink, UrlBuilder.appendParam(sessionRequest2.name, new Pair2("referrer", pane != null ? pane.getValue() : null)), 14);
                return unit;
            case 3:
                AccountPickerViewModel accountPickerViewModel4 = (AccountPickerViewModel) obj;
                EventSink eventSink2 = accountPickerViewModel4.eventSink;
                SessionRequest2 sessionRequest22 = PaneReferrer.INSTANCE;
                FinancialConnectionsSessionManifest.Pane pane2 = AccountPickerViewModel.pane;
                ContextHelper.dispatch(eventSink2, UrlBuilder.appendParam(sessionRequest22.name, new Pair2("referrer", pane2 != null ? pane2.getValue() : null)), 14);
                return unit;
            case 4:
                AccountPickerViewModel accountPickerViewModel5 = (AccountPickerViewModel) obj;
                // The state copy is dispatched before the collecting job is launched, so the
                // reducer runs before that job starts.
                accountPickerViewModel5.dispatch(SimpleLambdaDispatch.accountPickerStateCopy);
                Launchers.launchWith(accountPickerViewModel5, new CollectAccountsBlock(accountPickerViewModel5, null), UiActionLambda.ACCOUNT_PICKER_ACCOUNTS);
                return unit;
            case 5:
                AccountPickerViewModel accountPickerViewModel6 = (AccountPickerViewModel) obj;
                BuildersKt.launch(accountPickerViewModel6.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AccountPickerPaneLambda(accountPickerViewModel6, null));
                return unit;
            case 6:
                AddressNavigator navigator = (AddressNavigator) obj;
                navigator.getClass();
                NavigationDelegate navigationDelegate = navigator.navigationDelegate;
                navigationDelegate.getClass();
                NavActionOptions navActionOptions = new NavActionOptions();
                // This lambda decides whether the pop-up-to is inclusive. It runs against a fresh
                // ToggleState2, and its flag replaces the false set earlier.
                Function1 popUpToConfig = SimpleLambdaDispatch.popUpToSetFlag;
                Intrinsics.checkNotNullParameter("Loading", "route");
                if (StringExtensions.isBlank("Loading")) {
                    throw new IllegalArgumentException("Cannot pop up to an empty route");
                }
                // Pops back to "Loading" with no destination id (-1), then navigates to
                // "InputAddress" with state restoring turned off.
                navActionOptions.popUpToRoute = "Loading";
                navActionOptions.popUpToId = -1;
                navActionOptions.popUpToInclusive = false;
                ToggleState2 toggleState2 = new ToggleState2();
                popUpToConfig.invoke(toggleState2);
                navActionOptions.popUpToInclusive = toggleState2.enabled;
                navActionOptions.restoreState = false;
                navigationDelegate.navigate("InputAddress", navActionOptions.build());
                return unit;
            case 7:
                View view = (View) obj;
                // On API 30 and above the view is prepared before the session lookup. Below API 29
                // the method returns null without a lookup.
                if (Build.VERSION.SDK_INT >= 30) {
                    AutofillCompat.prepareContentCapture(view);
                }
                if (Build.VERSION.SDK_INT >= 29) {
                    ContentCaptureSession contentCaptureSession = ContentCaptureHelper.getSession(view);
                    // A resolver is built only when the view has a content capture session;
                    // otherwise the result is null.
                    return contentCaptureSession != null ? new AutofillIdResolver(contentCaptureSession, view) : null;
                }
                return null;
            case 8:
                AttachPaymentViewModel attachPaymentViewModel = (AttachPaymentViewModel) obj;
                EventSink eventSink3 = attachPaymentViewModel.eventSink;
                SessionRequest2 sessionRequest23 = ResetPane.INSTANCE;
                FinancialConnectionsSessionManifest.Pane pane3 = AttachPaymentViewModel.pane;
                ContextHelper.dispatch(eventSink3, UrlBuilder.appendParam(sessionRequest23.name, new Pair2("referrer", pane3 != null ? pane3.getValue() : null)), 14);
                return unit;
            case 9:
                AttachPaymentViewModel attachPaymentViewModel2 = (AttachPaymentViewModel) obj;
                EventSink eventSink4 = attachPaymentViewModel2.eventSink;
                SessionRequest2 sessionRequest24 = PaneReferrer.INSTANCE;
                FinancialConnectionsSessionManifest.Pane pane4 = AttachPaymentViewModel.pane;
                ContextHelper.dispatch(eventSink4, UrlBuilder.appendParam(sessionRequest24.name, new Pair2("referrer", pane4 != null ? pane4.getValue() : null)), 14);
                return unit;
            case 10:
                ConsentViewModel consentViewModel = (ConsentViewModel) obj;
                consentViewModel.getClass();
                Launchers.launchWith(consentViewModel, new ConsentLambda(consentViewModel, null), ConsentEvents.INSTANCE);
                return unit;
            case 11:
                FinancialConnectionsSheetNativeViewModel financialConnectionsSheetNativeViewModel = (FinancialConnectionsSheetNativeViewModel) obj;
                financialConnectionsSheetNativeViewModel.getClass();
                FinancialConnectionsSheetNativeViewModel.initialize$default(financialConnectionsSheetNativeViewModel, null, 1);
                return unit;
            case 12:
                ((FinancialConnectionsSheetNativeViewModel) obj).dispatch(SheetActions.INSTANCE);
                return unit;
            case 13:
                NodeInvalidator nodeInvalidator = (NodeInvalidator) obj;
                NodeSet nodeSet = nodeInvalidator.pendingNodes;
                NodeSet nodeSet2 = nodeInvalidator.deferredNodes;
                FocusManagerImpl focusManagerImpl = nodeInvalidator.owner;
                // Settles focus changes collected in two node sets. The first set holds nodes that
                // were invalidated. The second holds listeners that still need to be told their
                // focus state.
                FocusNode focusNode = focusManagerImpl.activeNode;
                if (focusNode == null) {
                    // With no active node, every occupied slot in the listener set is told
                    // Inactive.
                    Object[] elements = nodeSet2.elements;
                    long[] metadata = nodeSet2.metadata;
                    // The metadata holds 8 one-byte slot controls per long. Its last entry is not
                    // scanned, so a metadata array of length 2 has lastGroup 0. Any shorter array
                    // skips the scan.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // A group is skipped only when all 8 control bytes have the high bit
                            // set and the low bit clear, because then no slot in it is occupied.
                            if (((((~word) << 7) & word) & (-9187201950435737472L)) != -9187201950435737472L) {
                                // Eight slots are read for every group before the last and seven
                                // for the last. With lastGroup 1, group 0 gives 8 - 0 = 8 and
                                // group 1 gives 8 - 1 = 7.
                                int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A control byte below 128 marks an occupied slot, whose
                                    // element sits at index group * 8 + slot.
                                    if ((255 & word) < 128) {
                                        ((FlowListener) elements[(group << 3) + slot]).onEvent(FocusState.Inactive);
                                    }
                                    word >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                } else if (focusNode.isAttached) {
                    // A pending active node is reset before its state is read, so listeners
                    // receive the fresh state.
                    if (nodeSet.contains(focusNode)) {
                        focusNode.resetState();
                    }
                    FocusState focusState = focusNode.getFocusState();
                    if (!focusNode.node.isAttached) {
                        // The warning does not stop the walk.
                        Logger3.warn("visitAncestors called on an unattached node");
                    }
                    Node node = focusNode.node;
                    FocusModifier coordinator = DateTimeUtils.requireCoordinator(focusNode);
                    int focusTargetCount = 0;
                    while (coordinator != null) {
                        // 5120 covers bits 1024 and 4096. A coordinator is skipped when its head's
                        // aggregated kinds contain neither bit.
                        if ((((Node) coordinator.nodeChain.head).aggregateChildKindSet & 5120) != 0) {
                            for (; node != null; node = node.parent) {
                                int kindSet = node.kindSet;
                                if ((kindSet & 5120) != 0) {
                                    // Counts the bit-1024 nodes passed so far. While the count is
                                    // at most 1, listeners get the active node's state. Once a
                                    // second bit-1024 node has been passed, listeners above it get
                                    // ActiveParent instead.
                                    if ((kindSet & 1024) != 0) {
                                        focusTargetCount++;
                                    }
                                    if ((node instanceof FlowListener) && nodeSet2.contains(node)) {
                                        if (focusTargetCount <= 1) {
                                            ((FlowListener) node).onEvent(focusState);
                                        } else {
                                            ((FlowListener) node).onEvent(FocusState.ActiveParent);
                                        }
                                        // The listener is removed so the sweep after the walk does
                                        // not also send it Inactive.
                                        nodeSet2.remove(node);
                                    }
                                }
                            }
                        }
                        // Continues from the tail of the parent coordinator's chain. The walk ends
                        // when there is no parent coordinator or the parent has no chain.
                        coordinator = coordinator.getParent();
                        if (coordinator != null) {
                            NodeChain nodeChain = coordinator.nodeChain;
                            if (nodeChain != null) {
                                node = (TailNode) nodeChain.tail;
                                continue;
                            }
                        }
                        node = null;
                    }
                    // Listeners the ancestor walk didn't reach get Inactive, using the same group
                    // scan as above.
                    Object[] elements2 = nodeSet2.elements;
                    long[] metadata2 = nodeSet2.metadata;
                    int lastGroup2 = metadata2.length - 2;
                    if (lastGroup2 >= 0) {
                        int group2 = 0;
                        while (true) {
                            long word2 = metadata2[group2];
                            if (((((~word2) << 7) & word2) & (-9187201950435737472L)) != -9187201950435737472L) {
                                int slotCount2 = 8 - ((~(group2 - lastGroup2)) >>> 31);
                                for (int slot2 = 0; slot2 < slotCount2; slot2++) {
                                    if ((255 & word2) < 128) {
                                        ((FlowListener) elements2[(group2 << 3) + slot2]).onEvent(FocusState.Inactive);
                                    }
                                    word2 >>= 8;
                                }
                                if (slotCount2 != 8) {
                                    break;
                                }
                            }
                            if (group2 == lastGroup2) {
                                break;
                            }
                            group2++;
                        }
                    }
                }
                // Focus is cleared when there is no active node or the root reports Inactive.
                if (focusManagerImpl.activeNode == null || focusManagerImpl.rootNode.getFocusState() == FocusState.Inactive) {
                    focusManagerImpl.clearFocus();
                }
                // Both sets are emptied and scheduled is reset on every path. This includes a
                // detached active node, in which case no listener was told anything.
                nodeSet.clear();
                nodeSet2.clear();
                nodeInvalidator.scheduled = false;
                return unit;
            case 14:
                TruckListViewModel truckListViewModel = (TruckListViewModel) obj;
                truckListViewModel.getClass();
                // Launches the save job on the view model's own scope; the 19 is passed to
                // SaveTruckListJob unchanged.
                BuildersKt.launch(ViewModelKt.getViewModelScope(truckListViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveTruckListJob(truckListViewModel, null, 19));
                return unit;
            case 15:
                ((InstitutionPickerViewModel) obj).dispatch(InstitutionLambdaDispatch.institutionStateSearch);
                return unit;
            case 16:
                ((InstitutionPickerViewModel) obj).dispatch(InstitutionLambdaDispatch.institutionStateLoading);
                return unit;
            case 17:
                InstitutionPickerViewModel institutionPickerViewModel = (InstitutionPickerViewModel) obj;
                EventSink eventSink5 = institutionPickerViewModel.eventSink;
                SessionRequest2 sessionRequest25 = PaneReferrer.INSTANCE;
                FinancialConnectionsSessionManifest.Pane pane5 = FinancialConnectionsSessionManifest.Pane.INSTITUTION_PICKER;
                ContextHelper.dispatch(eventSink5, UrlBuilder.appendParam(sessionRequest25.name, new Pair2("referrer", pane5 != null ? pane5.getValue() : null)), 14);
                return unit;
            case 18:
                InstitutionPickerViewModel institutionPickerViewModel2 = (InstitutionPickerViewModel) obj;
                BuildersKt.launch(institutionPickerViewModel2.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InstitutionPickerLambda(institutionPickerViewModel2, null));
                return unit;
            case 19:
                LinkAccountPickerViewModel linkAccountPickerViewModel = (LinkAccountPickerViewModel) obj;
                BuildersKt.launch(linkAccountPickerViewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LinkAccountPickerLambda(linkAccountPickerViewModel, null));
                return unit;
            case 20:
                InlineSignupViewModel inlineSignupViewModel = (InlineSignupViewModel) obj;
                MutableStateFlow stateFlow = inlineSignupViewModel.state;
                // Retries until compareAndSet succeeds, so the flip applies to the value actually
                // read even if another writer changed the state in between.
                while (true) {
                    Object value = stateFlow.getValue();
                    InlineSignupViewState inlineSignupViewState = (InlineSignupViewState) value;
                    if (stateFlow.compareAndSet(value, InlineSignupViewState.copy$default(inlineSignupViewState, null, !inlineSignupViewState.isExpanded, false, null, 27))) {
                        break;
                    }
                }
                // On the first expansion, hasStarted lets two things happen once per view model:
                // the email lookup and second job start, and EMAIL_FLOW_VIEWED is logged.
                // Collapsing and expanding again starts nothing new.
                if (((InlineSignupViewState) stateFlow.getValue()).isExpanded && !inlineSignupViewModel.hasStarted) {
                    inlineSignupViewModel.hasStarted = true;
                    HourBackCallback hourBackCallback = inlineSignupViewModel.delegate;
                    CoroutineScope coroutineScope = ViewModelKt.getViewModelScope(inlineSignupViewModel);
                    StateFlow stateFlowWrapper = inlineSignupViewModel.emailFlow;
                    hourBackCallback.getClass();
                    Intrinsics.checkNotNullParameter(stateFlowWrapper, "emailFlow");
                    // The two ErrorSink2 instances wrap the same view model with variants 0 and 1.
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IdentityRequestBlock(stateFlowWrapper, hourBackCallback, new ErrorSink2(inlineSignupViewModel, 0), new ErrorSink2(inlineSignupViewModel, 1), null, 8));
                    BuildersKt.launch(ViewModelKt.getViewModelScope(inlineSignupViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask4(inlineSignupViewModel, null, 29));
                    ((AnalyticsLoggerImpl) inlineSignupViewModel.analyticsLogger).log(AnalyticsEvents.EMAIL_FLOW_VIEWED, null);
                }
                return unit;
            case 21:
                ManualEntryViewModel manualEntryViewModel = (ManualEntryViewModel) obj;
                manualEntryViewModel.getClass();
                // Submission runs through launchWith together with the manual-entry form copier.
                Launchers.launchWith(manualEntryViewModel, new ManualEntrySubmitLambda(manualEntryViewModel, null), StateReducer.manualEntryFormCopier);
                return unit;
            case 22:
                ManualEntrySuccessViewModel manualEntrySuccessViewModel = (ManualEntrySuccessViewModel) obj;
                // Starts the pane emitter, then launches the success job through launchWith with
                // the manual-entry copier.
                BuildersKt.launch(manualEntrySuccessViewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ManualEntrySuccessPaneEmitter(manualEntrySuccessViewModel, null));
                Launchers.launchWith(manualEntrySuccessViewModel, new ViewModelSuspendLambda(manualEntrySuccessViewModel, null, 4), StateReducer.manualEntryCopier);
                return unit;
            case 23:
                NetworkingLinkSignupViewModel networkingLinkSignupViewModel = (NetworkingLinkSignupViewModel) obj;
                networkingLinkSignupViewModel.getClass();
                Launchers.launchWith(networkingLinkSignupViewModel, new SignupLambda(networkingLinkSignupViewModel, null), SignupCopier.INSTANCE);
                return unit;
            case 24:
                NetworkingSaveToLinkVerificationViewModel networkingSaveToLinkVerificationViewModel = (NetworkingSaveToLinkVerificationViewModel) obj;
                EventSink eventSink6 = networkingSaveToLinkVerificationViewModel.eventSink;
                SessionRequest2 sessionRequest26 = SaveToLinkPaneReferrer.INSTANCE;
                FinancialConnectionsSessionManifest.Pane pane6 = NetworkingSaveToLinkVerificationViewModel.pane;
                ContextHelper.dispatch(eventSink6, UrlBuilder.appendParam(sessionRequest26.name, new Pair2("referrer", pane6 != null ? pane6.getValue() : null)), 14);
                return unit;
            case 25:
                ((ActivityHost) obj).runCallback();
                return unit;
            case 26:
                ((ActivityHost) obj).runCallback();
                return unit;
            case 27:
                ((PartnerAuthDataSource) obj).stateFlow.setValue(Boolean.TRUE);
                return unit;
            case 28:
                ((PartnerAuthDataSource) obj).stateFlow.setValue(Boolean.FALSE);
                return unit;
            // Any variant not matched above, including negative values, sets the flow to false,
            // the same as case 28.
            default:
                ((PartnerAuthDataSource) obj).stateFlow.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
