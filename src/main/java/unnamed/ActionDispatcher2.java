/*
 * Routes a one-argument callback to one of fourteen branches picked by caseId. Each branch casts
 * the bound receiver and the argument to the types that branch expects. Every branch except case
 * 11 returns Unit. Case 11 turns a hardware KeyEvent into typed text or an editing action and
 * returns whether the event was consumed. Case 12 and the default branch share the saved
 * "has_launched" flag of a bank form view model: case 12 sets it before starting account
 * collection, and the default branch clears it when a collection result arrives, so a new launch
 * can only follow a reported result.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import android.content.Intent;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel;
import com.stripe.android.networking.PaymentAnalyticsEvent;
import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity;
import com.stripe.android.view.PaymentAuthWebViewActivity;
import com.stripe.android.view.ShippingInfoWidget;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Each instance ties one receiver to one branch of invoke. Nothing checks that caseId and the
 * receiver type match when the object is built; a mismatch only shows up as a ClassCastException
 * when invoke casts the receiver.
 */
public final class ActionDispatcher2 extends BindingInflater implements Function1 {

    /**
     * Values 0 to 12 have their own case; any other value goes to the default branch, which
     * handles a collection result for a bank form view model.
     */
    public final int caseId;

    /**
     * Only the last int is kept here, as caseId; all other arguments are handed to BindingInflater
     * unchanged.
     */
    public ActionDispatcher2(int arity, Object obj, Class cls, String str, String str2, int i, int i2, int i3) {
        super(arity, obj, cls, str, str2, i, i2);
        this.caseId = i3;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseId;
        // z starts true, so text typed into an editable field in case 11 reports the key as
        // consumed without a separate assignment.
        boolean z = true;
        // editAction is assigned only by the last shortcut table in case 11, so a key that no
        // table matches leaves it null.
        EditAction editAction = null;
        Unit unit = Unit.INSTANCE;
        // The bound receiver; each case casts it to its own type.
        Object obj2 = this.receiver;
        switch (i) {
            case 0:
                Throwable th = (Throwable) obj;
                // Cases 0, 1, 2 and 9 are identical: the throwable is checked for null, which
                // throws before the view model is touched, and is then handed to the view model.
                Intrinsics.checkNotNullParameter(th, "p0");
                ((FinancialConnectionsSheetNativeViewModel) obj2).h(th);
                return unit;
            case 1:
                Throwable th2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th2, "p0");
                ((FinancialConnectionsSheetNativeViewModel) obj2).h(th2);
                return unit;
            case 2:
                Throwable th3 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th3, "p0");
                ((FinancialConnectionsSheetNativeViewModel) obj2).h(th3);
                return unit;
            case 3:
                Intent intent = (Intent) obj;
                ((PaymentAuthWebViewActivity) obj2).startActivity(intent);
                return unit;
            case 4:
                Throwable th4 = (Throwable) obj;
                PaymentAuthWebViewActivity paymentAuthWebViewActivity = (PaymentAuthWebViewActivity) obj2;
                // A null throwable means the challenge ended without error. Only the error path
                // calls setResult, so on success the activity finishes without setting a result
                // here.
                if (th4 != null) {
                    PaymentAnalyticsTracker paymentAnalyticsTrackerU1 = paymentAuthWebViewActivity.u1();
                    // The challenge-error event is logged through the tracker's executor before
                    // the result intent is built.
                    AnalyticsRequest analyticsRequestC = PaymentAnalyticsRequestFactory.createRequest(paymentAnalyticsTrackerU1.paymentAnalyticsRequestFactory, PaymentAnalyticsEvent.Auth3ds1ChallengeError, null, null, null, 30);
                    ((EventLogger) paymentAnalyticsTrackerU1.analyticsRequestExecutor).logEvent(analyticsRequestC);
                    AnalyticsParams pollToAwait = paymentAuthWebViewActivity.u1().getFlowResult();
                    int itemsOnHand = ErrorCause.DEFAULT_CODE;
                    // Copies the tracker's current flow result and attaches the throwable as
                    // wrapped by CharIterators.wrapThrowable.
                    AnalyticsParams analyticsParamsC = AnalyticsParams.copy(pollToAwait, 2, CharIterators.wrapThrowable(th4), true, 113);
                    Intent intentPutExtras = new Intent().putExtras(analyticsParamsC.toBundle());
                    Intrinsics.checkNotNullExpressionValue(intentPutExtras, "Intent().putExtras(paymentFlowResult.toBundle())");
                    // -1 is Activity.RESULT_OK, so the caller gets an OK result whose extras carry
                    // the error, not a cancellation.
                    paymentAuthWebViewActivity.setResult(-1, intentPutExtras);
                } else {
                    PaymentAnalyticsTracker paymentAnalyticsTrackerU12 = paymentAuthWebViewActivity.u1();
                    AnalyticsRequest analyticsRequestC2 = PaymentAnalyticsRequestFactory.createRequest(paymentAnalyticsTrackerU12.paymentAnalyticsRequestFactory, PaymentAnalyticsEvent.Auth3ds1ChallengeComplete, null, null, null, 30);
                    ((EventLogger) paymentAnalyticsTrackerU12.analyticsRequestExecutor).logEvent(analyticsRequestC2);
                }
                // Both paths end here, so the activity closes after either outcome.
                paymentAuthWebViewActivity.finish();
                return unit;
            case 5:
                PaymentResult paymentResult = (PaymentResult) obj;
                Intrinsics.checkNotNullParameter(paymentResult, "p0");
                PaymentLauncherConfirmationActivity paymentLauncherConfirmationActivity = (PaymentLauncherConfirmationActivity) obj2;
                int i2 = PaymentLauncherConfirmationActivity.t0;
                // Hands the non-null payment result to the confirmation activity.
                paymentLauncherConfirmationActivity.r1(paymentResult);
                return unit;
            case 6:
                PaymentMethod paymentMethod = (PaymentMethod) obj;
                Intrinsics.checkNotNullParameter(paymentMethod, "p0");
                BaseSheetViewModel baseSheetViewModel = (BaseSheetViewModel) obj2;
                baseSheetViewModel.getClass();
                String id = paymentMethod.id;
                // A payment method without an id is ignored. Otherwise the work runs as a
                // coroutine in the view model's scope, which is cancelled when the view model is
                // cleared, and this callback returns at once.
                if (id != null) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(baseSheetViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTaskContinuation(baseSheetViewModel, id, null, 17));
                }
                return unit;
            case 7:
                ParcelableFlag parcelableFlag = (ParcelableFlag) obj;
                BaseSheetViewModel baseSheetViewModel2 = (BaseSheetViewModel) obj2;
                // The flag is passed on without a null check, so a null selection reaches
                // handleSelection.
                baseSheetViewModel2.handleSelection(parcelableFlag);
                return unit;
            case 8:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "p0");
                PhoneNumberController phoneNumberController = (PhoneNumberController) obj2;
                phoneNumberController.getClass();
                MutableFlowHolder mutableFlowHolder = phoneNumberController.text;
                // The raw text goes through the controller's current display value before it is
                // stored, so text holds the resolved form, not the typed one. display is read on
                // each call, so a display change affects only later input.
                String strF = ((StringResolver) phoneNumberController.display.getValue()).resolve(str);
                mutableFlowHolder.getClass();
                mutableFlowHolder.updateState(null, strF);
                return unit;
            case 9:
                Throwable th5 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th5, "p0");
                ((FinancialConnectionsSheetNativeViewModel) obj2).h(th5);
                return unit;
            case 10:
                SetHolder setHolder = (SetHolder) obj;
                Intrinsics.checkNotNullParameter(setHolder, "p0");
                ShippingInfoWidget shippingInfoWidget = (ShippingInfoWidget) obj2;
                int i3 = ShippingInfoWidget.m0;
                shippingInfoWidget.c(setHolder);
                return unit;
            case 11:
                // Returns true when the key was consumed, and false so the event can be handled
                // elsewhere.
                KeyEvent keyEvent = ((KeyEventHolder) obj).event;
                EditCommandHandler handler = (EditCommandHandler) obj2;
                SelectionHolder selectionHolderF = handler.selectionHolder;
                boolean editable = handler.editable;
                CharInputCommand charInput;
                // Only key-down events (action 0 is KeyEvent.ACTION_DOWN) whose Unicode value is
                // not a control character produce text. Key-up events, and keys such as arrows
                // whose Unicode value is 0 and so counts as a control character, fall through to
                // the shortcut tables.
                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    DeadKeyCombiner combiner = handler.deadKeyCombiner;
                    combiner.getClass();
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    // The high bit marks a dead key that is combined with the next typed character
                    if ((0x80000000 & unicodeChar) != 0) {
                        // The accent is stored without the marker bit and nothing is typed for
                        // this event; a second dead key in a row simply replaces the pending one.
                        combiner.pendingDeadChar = unicodeChar & 0x7fffffff;
                        codePoint = null;
                    } else {
                        Integer deadKey = combiner.pendingDeadChar;
                        if (deadKey != null) {
                            // The pending accent is cleared before combining, so it applies to
                            // exactly one following character.
                            combiner.pendingDeadChar = null;
                            // For example, a pending acute accent and 'e' give 'é'. A pair with no
                            // combined form returns 0; the plain character is then typed and the
                            // accent is dropped.
                            int deadChar = KeyCharacterMap.getDeadChar(deadKey, unicodeChar);
                            codePoint = deadChar;
                            if (deadChar == 0) {
                                codePoint = null;
                            }
                            if (codePoint == null) {
                                codePoint = unicodeChar;
                            }
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    if (codePoint != null) {
                        int intValue = codePoint;
                        // appendCodePoint writes a surrogate pair for code points above U+FFFF, so
                        // the typed string may hold two chars.
                        String typed = new StringBuilder().appendCodePoint(intValue).toString();
                        charInput = new CharInputCommand(typed, 1);
                    } else {
                        charInput = null;
                    }
                } else {
                    charInput = null;
                }
                if (charInput != null) {
                    // On a read-only field, typed text is not applied and the key is reported as
                    // not consumed; the shortcut tables are not tried for it.
                    if (editable) {
                        handler.applyCommands(CollectionKt.listOf(charInput));
                        selectionHolderF.pending = null;
                    } else {
                        z = false;
                    }
                } else if (CtrlKeyEvents.getType(keyEvent) == 2) {
                    // Reached only when the event produced no text and CtrlKeyEvents.getType
                    // returns 2; any other type returns false. Three tables are tried in turn and
                    // the first non-null action wins: this Alt-based layer, then the default
                    // Ctrl/Shift/Alt layer, then the common fallback.
                    handler.keyMapping.getClass();
                    EditAction action;
                    // Shift+Alt is tested before Alt alone, so Shift+Alt+Left gives
                    // SELECT_LINE_LEFT rather than LINE_LEFT.
                    if (keyEvent.isShiftPressed() && keyEvent.isAltPressed()) {
                        long key = KeyCodes.fromNativeKeyCode(keyEvent.getKeyCode());
                        if (KeyValue.areEqual(key, KeyBindings.left)) {
                            action = EditAction.SELECT_LINE_LEFT;
                        } else if (KeyValue.areEqual(key, KeyBindings.right)) {
                            action = EditAction.SELECT_LINE_RIGHT;
                        } else if (KeyValue.areEqual(key, KeyBindings.up)) {
                            action = EditAction.SELECT_HOME;
                        } else if (KeyValue.areEqual(key, KeyBindings.down)) {
                            action = EditAction.SELECT_END;
                        } else {
                            action = null;
                        }
                    } else if (keyEvent.isAltPressed()) {
                        long key = KeyCodes.fromNativeKeyCode(keyEvent.getKeyCode());
                        if (KeyValue.areEqual(key, KeyBindings.left)) {
                            action = EditAction.LINE_LEFT;
                        } else if (KeyValue.areEqual(key, KeyBindings.right)) {
                            action = EditAction.LINE_RIGHT;
                        } else if (KeyValue.areEqual(key, KeyBindings.up)) {
                            action = EditAction.HOME;
                        } else if (KeyValue.areEqual(key, KeyBindings.down)) {
                            action = EditAction.END;
                        } else {
                            action = null;
                        }
                    } else {
                        action = null;
                    }
                    if (action == null) {
                        // Second layer, used only when the first found nothing. It tests
                        // Shift+Ctrl before Ctrl, and Shift before Alt, so each key combination
                        // lands in the most specific list.
                        KeyMappingChain mapping = KeyMappings.defaultMapping;
                        mapping.getClass();
                        if (keyEvent.isShiftPressed() && keyEvent.isCtrlPressed()) {
                            long key = KeyCodes.fromNativeKeyCode(keyEvent.getKeyCode());
                            if (KeyValue.areEqual(key, KeyBindings.left)) {
                                action = EditAction.SELECT_LEFT_WORD;
                            } else if (KeyValue.areEqual(key, KeyBindings.right)) {
                                action = EditAction.SELECT_RIGHT_WORD;
                            } else if (KeyValue.areEqual(key, KeyBindings.up)) {
                                action = EditAction.SELECT_PREV_PARAGRAPH;
                            } else if (KeyValue.areEqual(key, KeyBindings.down)) {
                                action = EditAction.SELECT_NEXT_PARAGRAPH;
                            } else {
                                action = null;
                            }
                        } else if (keyEvent.isCtrlPressed()) {
                            long key = KeyCodes.fromNativeKeyCode(keyEvent.getKeyCode());
                            if (KeyValue.areEqual(key, KeyBindings.left)) {
                                action = EditAction.LEFT_WORD;
                            } else if (KeyValue.areEqual(key, KeyBindings.right)) {
                                action = EditAction.RIGHT_WORD;
                            } else if (KeyValue.areEqual(key, KeyBindings.up)) {
                                action = EditAction.PREV_PARAGRAPH;
                            } else if (KeyValue.areEqual(key, KeyBindings.down)) {
                                action = EditAction.NEXT_PARAGRAPH;
                            } else if (KeyValue.areEqual(key, KeyBindings.backspaceLetter)) {
                                // Ctrl with the backspace letter deletes one character, while
                                // Ctrl+Backspace below deletes a whole word.
                                action = EditAction.DELETE_PREV_CHAR;
                            } else if (KeyValue.areEqual(key, KeyBindings.delete)) {
                                action = EditAction.DELETE_NEXT_WORD;
                            } else if (KeyValue.areEqual(key, KeyBindings.backspace)) {
                                action = EditAction.DELETE_PREV_WORD;
                            } else if (KeyValue.areEqual(key, KeyBindings.deselect)) {
                                action = EditAction.DESELECT;
                            } else {
                                action = null;
                            }
                        } else if (keyEvent.isShiftPressed()) {
                            long key = KeyCodes.fromNativeKeyCode(keyEvent.getKeyCode());
                            if (KeyValue.areEqual(key, KeyBindings.home)) {
                                action = EditAction.SELECT_LINE_START;
                            } else if (KeyValue.areEqual(key, KeyBindings.end)) {
                                action = EditAction.SELECT_LINE_END;
                            } else {
                                action = null;
                            }
                        } else if (keyEvent.isAltPressed()) {
                            long key = KeyCodes.fromNativeKeyCode(keyEvent.getKeyCode());
                            if (KeyValue.areEqual(key, KeyBindings.backspace)) {
                                action = EditAction.DELETE_FROM_LINE_START;
                            } else if (KeyValue.areEqual(key, KeyBindings.delete)) {
                                action = EditAction.DELETE_TO_LINE_END;
                            } else {
                                action = null;
                            }
                        } else {
                            action = null;
                        }
                        // Last layer; its answer goes into editAction. Worked case: Alt+Home
                        // matches neither Alt list above, and because Ctrl and Shift are up it
                        // reaches the plain-key list here and becomes LINE_START.
                        if (action == null) {
                            ((CommonKeyMapping) mapping.fallback).getClass();
                            int marker = ShortcutDefaults.MARKER;
                            // Ctrl+Shift keys not claimed by the default layer arrive here. Only
                            // the undo letter is bound, so Ctrl+Shift+undo becomes REDO, the same
                            // as Ctrl with the redo letter.
                            if (keyEvent.isCtrlPressed() && keyEvent.isShiftPressed()) {
                                if (KeyValue.areEqual(KeyCodes.fromNativeKeyCode(keyEvent.getKeyCode()), KeyBindings.undoLetter)) {
                                    editAction = EditAction.REDO;
                                }
                            } else if (keyEvent.isCtrlPressed()) {
                                // Ctrl shortcuts are matched on the key from CtrlKeyEvents.getKey
                                // rather than on the native key code used in the other lists.
                                long shortcutKey = CtrlKeyEvents.getKey(keyEvent);
                                // Ctrl+Insert also maps to COPY, alongside the copy letter.
                                if (KeyValue.areEqual(shortcutKey, KeyBindings.copyLetter) || KeyValue.areEqual(shortcutKey, KeyBindings.insert)) {
                                    editAction = EditAction.COPY;
                                } else if (KeyValue.areEqual(shortcutKey, KeyBindings.pasteLetter)) {
                                    editAction = EditAction.PASTE;
                                } else if (KeyValue.areEqual(shortcutKey, KeyBindings.cutLetter)) {
                                    editAction = EditAction.CUT;
                                } else if (KeyValue.areEqual(shortcutKey, KeyBindings.selectAll)) {
                                    editAction = EditAction.SELECT_ALL;
                                } else if (KeyValue.areEqual(shortcutKey, KeyBindings.redoLetter)) {
                                    editAction = EditAction.REDO;
                                } else if (KeyValue.areEqual(shortcutKey, KeyBindings.undoLetter)) {
                                    editAction = EditAction.UNDO;
                                }
                            } else if (!keyEvent.isCtrlPressed()) {
                                if (keyEvent.isShiftPressed()) {
                                    long key = KeyCodes.fromNativeKeyCode(keyEvent.getKeyCode());
                                    if (KeyValue.areEqual(key, KeyBindings.left)) {
                                        editAction = EditAction.SELECT_LEFT_CHAR;
                                    } else if (KeyValue.areEqual(key, KeyBindings.right)) {
                                        editAction = EditAction.SELECT_RIGHT_CHAR;
                                    } else if (KeyValue.areEqual(key, KeyBindings.up)) {
                                        editAction = EditAction.SELECT_UP;
                                    } else if (KeyValue.areEqual(key, KeyBindings.down)) {
                                        editAction = EditAction.SELECT_DOWN;
                                    } else if (KeyValue.areEqual(key, KeyBindings.pageUp)) {
                                        editAction = EditAction.SELECT_PAGE_UP;
                                    } else if (KeyValue.areEqual(key, KeyBindings.pageDown)) {
                                        editAction = EditAction.SELECT_PAGE_DOWN;
                                    } else if (KeyValue.areEqual(key, KeyBindings.home)) {
                                        editAction = EditAction.SELECT_LINE_START;
                                    } else if (KeyValue.areEqual(key, KeyBindings.end)) {
                                        editAction = EditAction.SELECT_LINE_END;
                                    } else if (KeyValue.areEqual(key, KeyBindings.insert)) {
                                        // Shift+Insert maps to PASTE.
                                        editAction = EditAction.PASTE;
                                    }
                                } else {
                                    long key = KeyCodes.fromNativeKeyCode(keyEvent.getKeyCode());
                                    if (KeyValue.areEqual(key, KeyBindings.left)) {
                                        editAction = EditAction.LEFT_CHAR;
                                    } else if (KeyValue.areEqual(key, KeyBindings.right)) {
                                        editAction = EditAction.RIGHT_CHAR;
                                    } else if (KeyValue.areEqual(key, KeyBindings.up)) {
                                        editAction = EditAction.UP;
                                    } else if (KeyValue.areEqual(key, KeyBindings.down)) {
                                        editAction = EditAction.DOWN;
                                    } else if (KeyValue.areEqual(key, KeyBindings.pageUp)) {
                                        editAction = EditAction.PAGE_UP;
                                    } else if (KeyValue.areEqual(key, KeyBindings.pageDown)) {
                                        editAction = EditAction.PAGE_DOWN;
                                    } else if (KeyValue.areEqual(key, KeyBindings.home)) {
                                        editAction = EditAction.LINE_START;
                                    } else if (KeyValue.areEqual(key, KeyBindings.end)) {
                                        editAction = EditAction.LINE_END;
                                    } else if (KeyValue.areEqual(key, KeyBindings.enter) || KeyValue.areEqual(key, KeyBindings.numPadEnter)) {
                                        // Both the main Enter key and the keypad Enter insert a
                                        // new line.
                                        editAction = EditAction.NEW_LINE;
                                    } else if (KeyValue.areEqual(key, KeyBindings.backspace)) {
                                        editAction = EditAction.DELETE_PREV_CHAR;
                                    } else if (KeyValue.areEqual(key, KeyBindings.delete)) {
                                        editAction = EditAction.DELETE_NEXT_CHAR;
                                    } else if (KeyValue.areEqual(key, KeyBindings.paste)) {
                                        editAction = EditAction.PASTE;
                                    } else if (KeyValue.areEqual(key, KeyBindings.cut)) {
                                        editAction = EditAction.CUT;
                                    } else if (KeyValue.areEqual(key, KeyBindings.copy)) {
                                        editAction = EditAction.COPY;
                                    } else if (KeyValue.areEqual(key, KeyBindings.tab)) {
                                        editAction = EditAction.TAB;
                                    }
                                }
                            }
                            // The fallback's result, possibly null, becomes the action run below.
                            action = editAction;
                        }
                    }
                    // Actions that change the text are only run when the field is editable
                    if (action != null && (!action.editsText || editable)) {
                        // consumed starts true and is handed to the command, which may change it;
                        // its final value is what this key event returns.
                        BooleanHolder consumed = new BooleanHolder();
                        consumed.value = true;
                        CaseLambda command = new CaseLambda(action, handler, consumed, 24);
                        EditorValue editorValue = handler.value;
                        // The command works on this editor, which is built from the current value,
                        // offset mapping, current layout and selection holder. The outcome is read
                        // back from editor.text and editor.selection.
                        SelectionEditor editor = new SelectionEditor(editorValue, handler.offsetMapping, handler.layoutHolder.getLayout(), selectionHolderF);
                        command.invoke(editor);
                        boolean sameSelection = TextRanges.areEqual(editor.selection, editorValue.selection);
                        AnnotatedText editedText = editor.text;
                        // onValueChange fires only when the selection or the text differs from the
                        // current value; a command that leaves both equal sends no update.
                        if (!sameSelection || !Intrinsics.areEqual(editedText, editorValue.text)) {
                            handler.onValueChange.invoke(EditorValue.copy(editorValue, editedText, editor.selection, 4));
                        }
                        UndoTracker undoTracker = handler.undoTracker;
                        // forceSnapshot is set after every action that runs, whether or not
                        // anything changed; a handler without an undo tracker skips this step.
                        if (undoTracker != null) {
                            undoTracker.forceSnapshot = true;
                        }
                        z = consumed.value;
                    } else {
                        // No action was found, or a text-changing action was refused on a
                        // read-only field, so the key is not consumed.
                        z = false;
                    }
                } else {
                    z = false;
                }
                return z;
            case 12:
                BankScreenState screenState = (BankScreenState) obj;
                Intrinsics.checkNotNullParameter(screenState, "p0");
                // A billing-collection state may start the collection flow, account states are
                // applied to the view model, and any other state is ignored.
                BankFormViewModel viewModel = (BankFormViewModel) obj2;
                viewModel.getClass();
                StateStore savedState = viewModel.savedState;
                if (screenState instanceof BillingCollectionState) {
                    FormArgs args = viewModel.args;
                    String clientSecret = args.clientSecret;
                    boolean isPaymentFlow = args.isPaymentFlow;
                    FieldController emailController = viewModel.emailController;
                    FieldController nameController = viewModel.nameController;
                    ConfigProvider configProvider = viewModel.configProvider;
                    // Anything other than Boolean TRUE, including a missing entry, counts as not
                    // yet launched.
                    Object launched = savedState.get("has_launched");
                    Boolean trueValue = Boolean.TRUE;
                    // The collection flow is started only once per saved state
                    if (!Intrinsics.areEqual(launched, trueValue)) {
                        // The flag is written before the launcher and ids are checked, so it stays
                        // true even when nothing is launched below (no secret and no session id,
                        // or no launcher). Only the default branch resets it, when a collection
                        // result arrives.
                        savedState.set(trueValue, "has_launched");
                        // With a client secret, the parameters name a payment or setup intent
                        // depending on isPaymentFlow. Without one, deferred parameters built
                        // around elementsSessionId are used instead.
                        if (clientSecret != null) {
                            if (isPaymentFlow) {
                                CollectLauncher launcher = viewModel.collectLauncher;
                                if (launcher != null) {
                                    String publishableKey = ((PaymentConfig) configProvider.get()).publishableKey;
                                    String stripeAccountId = ((PaymentConfig) configProvider.get()).stripeAccountId;
                                    // The name and email entered so far are read from the two
                                    // field controllers at launch time and sent as billing
                                    // details.
                                    BillingInfo billingInfo = new BillingInfo((String) nameController.fieldValue.getValue(), (String) emailController.fieldValue.getValue());
                                    Intrinsics.checkNotNullParameter(publishableKey, "publishableKey");
                                    ((ResultLauncher) launcher.activityLauncher).launch(new PaymentIntentCollectParams(publishableKey, stripeAccountId, clientSecret, billingInfo, true), null);
                                }
                            } else {
                                CollectLauncher launcher = viewModel.collectLauncher;
                                if (launcher != null) {
                                    String publishableKey = ((PaymentConfig) configProvider.get()).publishableKey;
                                    String stripeAccountId = ((PaymentConfig) configProvider.get()).stripeAccountId;
                                    BillingInfo billingInfo = new BillingInfo((String) nameController.fieldValue.getValue(), (String) emailController.fieldValue.getValue());
                                    Intrinsics.checkNotNullParameter(publishableKey, "publishableKey");
                                    ((ResultLauncher) launcher.activityLauncher).launch(new SetupIntentCollectParams(publishableKey, stripeAccountId, clientSecret, billingInfo, true), null);
                                }
                            }
                        } else {
                            String elementsSessionId = args.elementsSessionId;
                            Amount amount = args.config.amount;
                            // With neither a client secret nor a session id, nothing is launched.
                            if (elementsSessionId != null) {
                                if (isPaymentFlow) {
                                    CollectLauncher launcher = viewModel.collectLauncher;
                                    if (launcher != null) {
                                        String publishableKey = ((PaymentConfig) configProvider.get()).publishableKey;
                                        String stripeAccountId = ((PaymentConfig) configProvider.get()).stripeAccountId;
                                        BillingInfo billingInfo = new BillingInfo((String) nameController.fieldValue.getValue(), (String) emailController.fieldValue.getValue());
                                        String customerId = args.customerId;
                                        // Amount and currency are sent only in the deferred
                                        // payment case, and both are null when the config has no
                                        // amount. The cast narrows the amount value to int.
                                        Integer amountValue = amount != null ? Integer.valueOf((int) amount.value) : null;
                                        String currency = amount != null ? amount.currency : null;
                                        Intrinsics.checkNotNullParameter(publishableKey, "publishableKey");
                                        ((ResultLauncher) launcher.activityLauncher).launch(new DeferredPaymentCollectParams(publishableKey, stripeAccountId, billingInfo, elementsSessionId, null, customerId, amountValue, currency), null);
                                    }
                                } else {
                                    CollectLauncher launcher = viewModel.collectLauncher;
                                    if (launcher != null) {
                                        String publishableKey = ((PaymentConfig) configProvider.get()).publishableKey;
                                        String stripeAccountId = ((PaymentConfig) configProvider.get()).stripeAccountId;
                                        BillingInfo billingInfo = new BillingInfo((String) nameController.fieldValue.getValue(), (String) emailController.fieldValue.getValue());
                                        // Deferred setup parameters carry the customer id but no
                                        // amount or currency.
                                        String customerId = args.customerId;
                                        Intrinsics.checkNotNullParameter(publishableKey, "publishableKey");
                                        ((ResultLauncher) launcher.activityLauncher).launch(new DeferredSetupCollectParams(publishableKey, stripeAccountId, billingInfo, elementsSessionId, null, customerId), null);
                                    }
                                }
                            }
                        }
                    }
                } else if (screenState instanceof FinancialAccountState) {
                    FinancialAccountState financialState = (FinancialAccountState) screenState;
                    String financialSessionId = financialState.sessionId;
                    FinancialAccount financialAccount = financialState.account;
                    // Financial and bank account states both apply their session id, bank name and
                    // last4 to the view model.
                    viewModel.applyAccount(financialSessionId, financialAccount.bankName, financialAccount.last4);
                } else if (screenState instanceof BankAccountState) {
                    BankAccountState bankState = (BankAccountState) screenState;
                    String bankSessionId = bankState.sessionId;
                    BankAccount bankAccount = bankState.account;
                    viewModel.applyAccount(bankSessionId, bankAccount.bankName, bankAccount.last4);
                } else if (screenState instanceof SavedAccountState) {
                    SavedAccountState savedAccountState = (SavedAccountState) screenState;
                    String savedSessionId = savedAccountState.sessionId;
                    // A saved account without a session id is ignored.
                    if (savedSessionId != null) {
                        viewModel.applyAccount(savedSessionId, savedAccountState.bankName, savedAccountState.last4);
                    }
                }
                return unit;
            default:
                CollectResult result = (CollectResult) obj;
                Intrinsics.checkNotNullParameter(result, "p0");
                // Handles the result of the collection flow that case 12 started.
                BankFormViewModel formViewModel = (BankFormViewModel) obj2;
                // Generic error message, shown both for a failed flow and for a completed flow
                // that returned no account.
                Integer errorMessage = com.jalvomex.eld.R.string.stripe_paymentsheet_ach_something_went_wrong;
                MutableFlowHolder stateFlow = formViewModel.screenState;
                // The launch flag is cleared first, for every result type, so case 12 can start
                // collection again afterwards.
                formViewModel.savedState.set(Boolean.FALSE, "has_launched");
                if (result instanceof CollectCompleted) {
                    CollectResponse response = ((CollectCompleted) result).response;
                    LinkedSession session = response.session;
                    StripeIntentInfo intentInfo = response.intent;
                    PaymentAccount paymentAccount = session.paymentAccount;
                    // Only bank and financial accounts become new screen states. A null account
                    // shows the error, and any other account type leaves the state unchanged.
                    if (paymentAccount instanceof BankAccount) {
                        Object currentState;
                        do {
                            // Compare-and-set loop: if another writer changes the state between
                            // getValue and compareAndSet, the loop reads again and builds a fresh
                            // state, recomputing the label and mandate text. The new state does
                            // not depend on the old one. The intent id is null when the response
                            // carries no intent.
                            currentState = stateFlow.getValue();
                        } while (!stateFlow.compareAndSet(currentState,
                                new BankAccountState((BankAccount) paymentAccount, session.id, intentInfo != null ? intentInfo.getId() : null, formViewModel.primaryButtonLabel(), formViewModel.mandateText())));
                    } else if (paymentAccount instanceof FinancialAccount) {
                        Object currentState;
                        do {
                            // Same retry loop as above, producing a financial account state.
                            currentState = stateFlow.getValue();
                        } while (!stateFlow.compareAndSet(currentState,
                                new FinancialAccountState((FinancialAccount) paymentAccount, session.id, intentInfo != null ? intentInfo.getId() : null, formViewModel.primaryButtonLabel(), formViewModel.mandateText())));
                    } else if (paymentAccount == null) {
                        formViewModel.showError(errorMessage);
                    }
                } else if (result instanceof CollectFailed) {
                    // A failed flow shows the generic error.
                    formViewModel.showError(errorMessage);
                } else if (result instanceof CollectCanceled) {
                    // A cancelled flow calls showError with null instead of a message.
                    formViewModel.showError(null);
                }
                return unit;
        }
    }
}
