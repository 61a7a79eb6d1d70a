/*
 * A single Function1 whose kind picks one of four text-field reactions on the shared owner state.
 * Kind 0 stores a new edit value in the current input session, kind 1 records touch mode, and kind
 * 2 handles an IME action code. Any other kind applies an edit: it clears selection UI when the
 * text changed, resets highlights, forwards the edit to onValueChangeOriginal and invalidates the
 * composition. For IME actions, an onDone or onNext callback takes precedence, and the default
 * focus move or keyboard hide runs only when no callback ran.
 */
package unnamed;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextFieldStateHandler extends FunctionBase implements Function1 {
    public final int kind;
    public final Guard owner;

    public TextFieldStateHandler(Guard owner, int i) {
        super(1);
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                TextEditValue textEditValue = (TextEditValue) object;
                TextInputSession b = this.owner.getSession();
                // With no active session, the value is dropped.
                if (b != null) {
                    b.editValue = textEditValue;
                }
                return Unit.INSTANCE;
            }
            case 1:
                this.owner.isInTouchMode.setValue((Boolean) object);
                return Unit.INSTANCE;
            case 2: {
                // Codes 7 and 6 use the onDone and onNext callbacks; 2, 3, 4 and 5 only read the
                // actions and get no callback; 0 and 1 do nothing; any other code throws.
                int i = ((ImeAction) object).value;
                KeyboardActionHandler keyboardActionHandler = this.owner.keyboardActionHandler;
                Function1 function1;
                if (i == 7) {
                    function1 = keyboardActionHandler.getKeyboardActions().onDone;
                } else if (i == 2) {
                    keyboardActionHandler.getKeyboardActions();
                    function1 = null;
                } else if (i == 6) {
                    function1 = keyboardActionHandler.getKeyboardActions().onNext;
                } else {
                    if (i == 5) {
                        keyboardActionHandler.getKeyboardActions();
                    } else if (i == 3) {
                        keyboardActionHandler.getKeyboardActions();
                    } else if (i == 4) {
                        keyboardActionHandler.getKeyboardActions();
                    } else if (i != 1 && i != 0) {
                        throw new IllegalStateException("invalid ImeAction");
                    }
                    function1 = null;
                }
                Unit unit;
                if (function1 != null) {
                    // The callback receives the handler itself as its argument.
                    function1.invoke(keyboardActionHandler);
                    unit = Unit.INSTANCE;
                } else {
                    unit = null;
                }
                // Defaults run only when no callback was invoked: code 6 moves focus with
                // direction 1, code 5 with direction 2, and code 7 hides the keyboard if a
                // controller exists. Both focus moves throw if focusManager was never set.
                if (unit == null) {
                    if (i == 6) {
                        FocusManager focusManager = keyboardActionHandler.focusManager;
                        if (focusManager != null) {
                            ((FocusManagerImpl) focusManager).moveFocus(1);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("focusManager");
                            throw null;
                        }
                    } else if (i == 5) {
                        FocusManager focusManager2 = keyboardActionHandler.focusManager;
                        if (focusManager2 != null) {
                            ((FocusManagerImpl) focusManager2).moveFocus(2);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("focusManager");
                            throw null;
                        }
                    } else if (i == 7) {
                        SoftwareKeyboardController keyboardController = keyboardActionHandler.keyboardController;
                        if (keyboardController != null) {
                            ((SoftwareKeyboardControllerImpl) keyboardController).hide();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                EditOperation editOperation = (EditOperation) object;
                Guard guard = this.owner;
                String str = editOperation.annotatedText.text;
                AnnotatedText annotatedText = guard.untransformedText;
                // Only a real text change resets selection UI. If the cursor handle is showing, it
                // is hidden; otherwise the floating toolbar is hidden, so one edit never hides
                // both.
                if (!Intrinsics.areEqual(str, annotatedText != null ? annotatedText.text : null)) {
                    SelectionState none = SelectionState.None;
                    guard.handleState.setValue(none);
                    MutableBoolean mutableBoolean = guard.showCursorHandle;
                    if (((Boolean) mutableBoolean.getValue()).booleanValue()) {
                        mutableBoolean.setValue(Boolean.FALSE);
                    } else {
                        guard.showFloatingToolbar.setValue(Boolean.FALSE);
                    }
                }
                // Both highlights are reset to the zero range on every edit, whether or not the
                // text changed, before the edit is forwarded.
                long j = SelectionOffsets.ZERO;
                guard.setSelectionHighlight(j);
                guard.setDeletionHighlight(j);
                guard.onValueChangeOriginal.invoke(editOperation);
                TextLayoutHost textLayoutHost = guard.recomposeScope;
                LegacyPlatformTextInputServiceAdapter composition = textLayoutHost.composition;
                // Invalidation is skipped when no composition is attached.
                if (composition != null) {
                    composition.invalidate(textLayoutHost, null);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
