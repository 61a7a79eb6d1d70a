/*
 * Function-reference object whose single invoke dispatches on caseId to one of many UI callbacks:
 * key-press handling, account and consent clicks, QR sign-in events, card brand updates, database
 * invalidation fan-out, Link results and manual-entry digit filtering. Each branch casts receiver
 * and p0 to the types it expects, then calls into that receiver or launches a coroutine on it.
 * Every branch returns Unit except case 15, which returns a label string.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import com.stripe.android.financialconnections.features.accountpicker.AccountPickerViewModel;
import com.stripe.android.financialconnections.features.consent.ConsentViewModel;
import com.stripe.android.financialconnections.features.institutionpicker.InstitutionPickerViewModel;
import com.stripe.android.financialconnections.features.linkaccountpicker.LinkAccountPickerViewModel;
import com.stripe.android.financialconnections.features.linkstepupverification.LinkStepUpVerificationViewModel;
import com.stripe.android.financialconnections.features.manualentry.ManualEntryViewModel;
import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupViewModel;
import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.SkipLoginTask;
import com.stripe.android.financialconnections.model.PartnerAccount;
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel;
import com.stripe.android.view.CardBrandView;
import com.stripe.android.view.CardInputWidget;
import com.stripe.android.view.CvcEditText;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class UiEventHandler extends ContentHolder2 implements Function1 {
   public final int caseId;

   /**
    * The first seven arguments go to the superclass as function-reference data; caseId selects the
    * branch, and receiver must be of the type that branch casts it to.
    */
   public UiEventHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind, int caseId) {
      super(arity, receiver, owner, name, signature, flags, kind);
      this.caseId = caseId;
   }

   @Override
   public final Object invoke(Object p0) {
      switch (this.caseId) {
         case 0: {
            // true activates the node; false cancels each recorded press in its own coroutine,
            // then clears the records and deactivates.
            boolean enabled = (Boolean) p0;
            KeyPressNode node = (KeyPressNode) this.receiver;
            ScatterTable keyPresses = node.keyPresses;
            if (enabled) {
               node.activate();
            } else {
               // Presses are only cancelled when an interaction source exists, but the records are
               // cleared either way.
               if (node.interactionSource != null) {
                  Object[] values = keyPresses.values;
                  long[] metadata = keyPresses.metadata;
                  // Metadata words 0 to length-2 are scanned as groups; with fewer than two words
                  // nothing is scanned.
                  int lastGroup = metadata.length - 2;
                  if (lastGroup >= 0) {
                     int group = 0;
                     while (true) {
                        long slots = metadata[group];
                        // Skip groups of eight slots that hold no element
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                           // Gives 8 for every group before the last and 7 for the last, e.g. with
                           // lastGroup 2, group 1 gives ~(-1)>>>31 = 0 and group 2 gives ~0>>>31 =
                           // 1.
                           int slotCount = 8 - (~(group - lastGroup) >>> 31);
                           for (int slot = 0; slot < slotCount; slot++) {
                              // A slot holding an element has its high bit clear
                              if ((slots & 0xffL) < 128L) {
                                 PressRecord press = (PressRecord) values[(group << 3) + slot];
                                 // Each press gets a separate CancelPressTask on the node's
                                 // coroutine scope, scheduled at once.
                                 BuildersKt.launch(node.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CancelPressTask(node, press, null, 0));
                              }
                              // Moves the next slot's byte into the low eight bits.
                              slots >>= 8;
                           }
                           // Only the last group has fewer than eight slots, so the scan stops
                           // after it.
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
               }
               keyPresses.clear();
               node.deactivate();
            }
            break;
         }
         case 1: {
            PartnerAccount account = (PartnerAccount) p0;
            StatefulViewModel viewModel = (AccountPickerViewModel) this.receiver;
            viewModel.withState(new AccountClickAction(0, viewModel, account));
            break;
         }
         // Cases 2, 9, 19, 22, 27 and the default all forward the Throwable to the same
         // close-from-error handler.
         case 2:
            ((FinancialConnectionsSheetNativeViewModel) this.receiver).onCloseFromErrorClick((Throwable) p0);
            break;
         case 3: {
            QrAuthViewModel viewModel = (QrAuthViewModel) this.receiver;
            EventSink eventSink = viewModel.eventSink;
            SessionState state = (SessionState) viewModel.sessionState.getValue();
            // noSession is true when there is no session state yet or the state holds no session.
            boolean noSession = (state != null ? state.getSession() : null) == null;
            ((EventSinkImpl) eventSink).emit(new OpenUrlEvent((String) p0, noSession));
            break;
         }
         case 4:
            ((QrAuthViewModel) this.receiver).overlayEvents.setValue((String) p0);
            break;
         case 5:
            ((QrAuthViewModel) this.receiver).routeToAuthFlow((AuthRoute) p0);
            break;
         case 6: {
            Function1 update = (Function1) p0;
            AtomicStateFlow qrState = ((QrAuthViewModel) this.receiver).qrState;
            Object current;
            // Retries until the compare-and-set wins, so update may run several times for one call
            // and must cope with seeing a newer value on each retry.
            do {
               current = qrState.getValue();
            } while (!qrState.compareAndSet(current, update.invoke(current)));
            break;
         }
         case 7:
            ((QrAuthViewModel) this.receiver).onQrImage((QrImage) p0);
            break;
         case 8:
            ((QrAuthViewModel) this.receiver).cancelQr((String) p0);
            break;
         case 9:
            ((FinancialConnectionsSheetNativeViewModel) this.receiver).onCloseFromErrorClick((Throwable) p0);
            break;
         case 10: {
            // A null brand is stored as CardBrand.Unknown.
            CardBrand brand = (CardBrand) p0;
            ((CardBrandView) this.receiver).brandFlow.setValue(brand == null ? CardBrand.Unknown : brand);
            break;
         }
         case 11: {
            List brands = (List) p0;
            CardInputWidget widget = (CardInputWidget) this.receiver;
            CardBrandView brandView = widget.cardBrandView;
            boolean hadMultipleBrands = brandView.getPossibleBrands().size() > 1;
            boolean hasMultipleBrands = brands.size() > 1;
            CardBrand previousBrand = brandView.getBrand();
            brandView.setPossibleBrands(brands);
            // The shown brand falls back to Unknown when the new list no longer contains it.
            if (!brands.contains(previousBrand)) {
               brandView.setBrand(CardBrand.Unknown);
            }
            // The hidden card text is rebuilt from the current PAN length each time the brands
            // change.
            widget.hiddenCardText = CardInputWidget.createHiddenCardText(widget.cardNumberEditText.getPanLength$payments_core_release());
            CardBrand firstBrand = (CardBrand) CollectionsKt.firstOrNull(brands);
            // The CVC field follows the first possible brand, or Unknown for an empty list.
            CardBrand cvcBrand = firstBrand == null ? CardBrand.Unknown : firstBrand;
            CvcEditText cvcEditText = widget.cvcEditText;
            String cvcLabel = widget.customCvcLabel;
            cvcEditText.updateBrand(cvcBrand, cvcLabel, null, null);
            // Layout is redone only when crossing between one-or-fewer and several brands, e.g.
            // going from 1 to 2 brands redoes it, going from 2 to 3 does not.
            if (hasMultipleBrands != hadMultipleBrands) {
               widget.layoutInitialized = false;
               widget.requestLayout();
            }
            break;
         }
         case 12: {
            SheetResult result = (SheetResult) p0;
            SheetHostViewModel viewModel = (SheetHostViewModel) this.receiver;
            // The launch flag in saved state is reset before the result is handled.
            viewModel.savedState.set(Boolean.FALSE, "key_has_launched");
            // The result handling runs in a coroutine on the view model's scope, so this branch
            // returns before it finishes.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SheetResultTask(result, viewModel, null, 15));
            break;
         }
         case 13: {
            ConsentViewModel viewModel = (ConsentViewModel) this.receiver;
            // The clicked string goes to ConsentClickTask, launched on the view model's own
            // coroutine scope.
            BuildersKt.launch(viewModel.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConsentClickTask(viewModel, (String) p0, null));
            break;
         }
         case 14:
            ((FieldLabelViewModel) this.receiver).onStateChanged((FieldState) p0);
            break;
         case 15: {
            FieldLabelViewModel viewModel = (FieldLabelViewModel) this.receiver;
            LabelEntry entry = viewModel.labelLookup.find((String) p0);
            String label = null;
            if (entry != null) {
               label = viewModel.resources.getString(entry.labelRes);
            }
            // Returns an empty string when no entry matches or the resource lookup gives null;
            // this is the only branch with a non-Unit result.
            return label == null ? "" : label;
         }
         case 16: {
            InstitutionPickerViewModel viewModel = (InstitutionPickerViewModel) this.receiver;
            // The new search job is handed to searchJob.replace together with the reducer for
            // search results.
            viewModel.searchJob.replace(StatefulViewModel.execute(viewModel, new InstitutionSearchTask((String) p0, viewModel, null), InstitutionPickerReducers.SEARCH_RESULTS));
            break;
         }
         case 17: {
            Set invalidatedIds = (Set) p0;
            InvalidationTracker tracker = (InvalidationTracker) this.receiver;
            ReentrantLock lock = tracker.observerMapLock;
            lock.lock();
            Iterable observers;
            try {
               // Observers are copied under the lock and notified after it is released, so
               // callbacks run without holding it.
               observers = CollectionsKt.toList((Iterable) tracker.observerMap.values());
            } finally {
               lock.unlock();
            }
            for (ObserverWrapper wrapper : (Iterable<ObserverWrapper>) observers) {
               int[] tableIds = wrapper.tableIds;
               int length = tableIds.length;
               Set invalidatedTables = EmptySet.INSTANCE;
               // No tables gives nothing; one table reuses the prebuilt singleTableSet; several
               // build the set of names whose ids were invalidated, with tableNames indexed in
               // parallel to tableIds, e.g. ids {3, 7} with 7 invalidated gives {tableNames[1]}.
               if (length != 0) {
                  if (length != 1) {
                     SetBuilder builder = new SetBuilder();
                     int index = 0;
                     for (int tableId : tableIds) {
                        // tableId is boxed to Integer for this lookup, so invalidatedIds must hold
                        // Integer ids.
                        if (invalidatedIds.contains(tableId)) {
                           builder.add(wrapper.tableNames[index]);
                        }
                        index++;
                     }
                     invalidatedTables = SetsKt.build(builder);
                  } else if (invalidatedIds.contains(tableIds[0])) {
                     invalidatedTables = wrapper.singleTableSet;
                  }
               }
               // Observers whose tables were untouched are not called.
               if (!((Collection) invalidatedTables).isEmpty()) {
                  wrapper.observer.onInvalidated(invalidatedTables);
               }
            }
            break;
         }
         case 18:
            ((ErrorHandlerHost) this.receiver).handleError((Throwable) p0);
            break;
         case 19:
            ((FinancialConnectionsSheetNativeViewModel) this.receiver).onCloseFromErrorClick((Throwable) p0);
            break;
         case 20: {
            StatefulViewModel viewModel = (LinkAccountPickerViewModel) this.receiver;
            // The picked account is applied by setState through an AccountSelectReducer.
            viewModel.setState(new AccountSelectReducer((PartnerAccount) p0, 0));
            break;
         }
         case 21: {
            LinkActivityResult linkResult = (LinkActivityResult) p0;
            EventChannel events = ((ChannelHolder) this.receiver).events;
            boolean completed = linkResult instanceof LinkCompleted;
            LinkCompleted completedResult = completed ? (LinkCompleted) linkResult : null;
            LinkPaymentDetails details = null;
            if (completedResult != null) {
               details = completedResult.details;
            }
            boolean canceled = linkResult instanceof LinkCanceled;
            // Only a cancel with reason 1 counts as a dismissal.
            boolean dismissed = canceled && ((LinkCanceled) linkResult).reason == 1;
            // A completed result with details comes first, then a dismissal; anything else is
            // wrapped as an outcome: completed without details, other cancels and failures each
            // map to their own outcome, and any other result type throws.
            if (details != null) {
               events.send(new LinkCompletedEvent(details));
            } else if (dismissed) {
               events.send(LinkDismissedEvent.INSTANCE);
            } else {
               LinkOutcome outcome;
               if (completed) {
                  outcome = LinkOutcomeCompleted.INSTANCE;
               } else if (canceled) {
                  outcome = LinkOutcomeCanceled.INSTANCE;
               } else {
                  if (!(linkResult instanceof LinkFailed)) {
                     throw new UnexpectedBranchException(12);
                  }
                  Throwable error = ((LinkFailed) linkResult).error;
                  outcome = new LinkOutcomeFailed(error);
               }
               events.send(new LinkResultEvent(outcome));
            }
            break;
         }
         case 22:
            ((FinancialConnectionsSheetNativeViewModel) this.receiver).onCloseFromErrorClick((Throwable) p0);
            break;
         case 23: {
            String text = (String) p0;
            LinkStepUpVerificationViewModel viewModel = (LinkStepUpVerificationViewModel) this.receiver;
            // Only the resend_code link starts a resend; any other text is logged as an error.
            if (text.equals("resend_code")) {
               BuildersKt.launch(viewModel.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResendCodeTask(viewModel, null, 1));
            } else {
               viewModel.logger.error("Unknown clicked text " + text, null);
            }
            break;
         }
         case 24: {
            String input = (String) p0;
            StatefulViewModel viewModel = (ManualEntryViewModel) this.receiver;
            StringBuilder digits = new StringBuilder();
            int length = input.length();
            for (int index = 0; index < length; index++) {
               char c = input.charAt(index);
               // Keeps only digit characters, e.g. 12-34 5 becomes 12345; Character.isDigit also
               // accepts non-ASCII Unicode digits.
               if (Character.isDigit(c)) {
                  digits.append(c);
               }
            }
            // Cases 24 to 26 filter the same way and differ only in the code given to
            // ManualEntryReducer: 6, 5 and 4.
            viewModel.setState(new ManualEntryReducer(digits.toString(), 6));
            break;
         }
         case 25: {
            String input = (String) p0;
            StatefulViewModel viewModel = (ManualEntryViewModel) this.receiver;
            StringBuilder digits = new StringBuilder();
            int length = input.length();
            for (int index = 0; index < length; index++) {
               char c = input.charAt(index);
               if (Character.isDigit(c)) {
                  digits.append(c);
               }
            }
            viewModel.setState(new ManualEntryReducer(digits.toString(), 5));
            break;
         }
         case 26: {
            String input = (String) p0;
            StatefulViewModel viewModel = (ManualEntryViewModel) this.receiver;
            StringBuilder digits = new StringBuilder();
            int length = input.length();
            for (int index = 0; index < length; index++) {
               char c = input.charAt(index);
               if (Character.isDigit(c)) {
                  digits.append(c);
               }
            }
            viewModel.setState(new ManualEntryReducer(digits.toString(), 4));
            break;
         }
         case 27:
            ((FinancialConnectionsSheetNativeViewModel) this.receiver).onCloseFromErrorClick((Throwable) p0);
            break;
         case 28: {
            String text = (String) p0;
            NetworkingLinkLoginWarmupViewModel viewModel = (NetworkingLinkLoginWarmupViewModel) this.receiver;
            // Only skip_login runs the skip task; other text is logged as an error.
            if (text.equals("skip_login")) {
               StatefulViewModel.execute(viewModel, new SkipLoginTask(viewModel, null), WarmupReducers.SKIP_RESULT);
            } else {
               viewModel.logger.error("Unknown clicked text " + text, null);
            }
            break;
         }
         // Any caseId not listed above, e.g. 29, ends up here.
         default:
            ((FinancialConnectionsSheetNativeViewModel) this.receiver).onCloseFromErrorClick((Throwable) p0);
      }

      return Unit.INSTANCE;
   }
}
