package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Mode 0 watches a trailer/shipping dialog field; mode 1 runs emoji processing for an EditText.
 */
public final class FieldTextWatcher implements TextWatcher {
    public final int mode;
    public Object warningState;
    public final Object target;
    public boolean pending;

    public FieldTextWatcher(TrailerShippingDialog trailerShippingDialog, Bundle bundle) {
        this.mode = 0;
        this.warningState = trailerShippingDialog;
        this.target = bundle;
        // In mode 0, pending means one saved warning is still to restore; without a bundle there
        // is nothing to restore.
        this.pending = bundle != null;
    }

    public FieldTextWatcher(EditText editText) {
        this.mode = 1;
        this.target = editText;
        this.pending = true;
    }

    private final void noopAfterEdit(Editable editable) {
    }

    private final void noopBeforeEdit(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void noopOnChange(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void noopOnDelete(int i, int i2, int i3, CharSequence charSequence) {
    }

    /**
     * Processes the whole text only when i is 1 and the view is attached, then puts back whichever
     * selection ends were valid.
     */
    public static void restoreSelection(EditText editText, int i) {
        if (i == 1 && editText != null && editText.isAttachedToWindow()) {
            Editable editableText = editText.getEditableText();
            int selectionStart = Selection.getSelectionStart(editableText);
            int selectionEnd = Selection.getSelectionEnd(editableText);
            EmojiSupport emoji = EmojiSupport.get();
            int length = (editableText == null) ? 0 : editableText.length();
            emoji.process(0, length, 0, editableText);
            if (selectionStart >= 0 && selectionEnd >= 0) {
                Selection.setSelection(editableText, selectionStart, selectionEnd);
            } else if (selectionStart >= 0) {
                Selection.setSelection(editableText, selectionStart);
            } else if (selectionEnd >= 0) {
                Selection.setSelection(editableText, selectionEnd);
            }
        }
    }

    @Override
    public final void afterTextChanged(Editable e) {
        int i = this.mode;
        if (i == 0) {
            Bundle savedInstanceState = (Bundle) this.target;
            TrailerShippingDialog trailerShippingDialog = (TrailerShippingDialog) warningState;
            // The first edit after restore shows the saved warning, or resets the colour if it was
            // empty; later edits only reset the colour.
            if (this.pending) {
                this.pending = false;
                if (savedInstanceState != null && savedInstanceState.containsKey("trailer-shipping-bundle-key-header-view-warning")) {
                    String warning = savedInstanceState.getString("trailer-shipping-bundle-key-header-view-warning");
                    if (!TextUtils.isEmpty(warning)) {
                        trailerShippingDialog.headView.setWarningAndShow(warning);
                        return;
                    } else {
                        trailerShippingDialog.resetTextColor(trailerShippingDialog.secondField);
                        return;
                    }
                }
                return;
            }
            trailerShippingDialog.resetTextColor(trailerShippingDialog.secondField);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        int i = this.mode;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        SoftKeyboardShower callback;
        int i = this.mode;
        if (i == 0) {
            return;
        }
        EditText editText = (EditText) this.target;
        if (!editText.isInEditMode()) {
            // Handles only insertions or replacements that do not shrink the text.
            if (this.pending && EmojiSupport.isConfigured() && before <= count) {
                CharSequence sequence = s;
                if (sequence instanceof Spannable) {
                    int loadState = EmojiSupport.get().getLoadState();
                    // State 1 processes only the changed range; states 0 and 3 register a callback
                    // made once and reused; other states are skipped.
                    if (loadState != 0) {
                        if (loadState == 1) {
                            Spannable spannable = (Spannable) sequence;
                            EmojiSupport.get().process(start, start + count, 0, spannable);
                            return;
                        } else if (loadState != 3) {
                            return;
                        }
                    }
                    EmojiSupport emoji = EmojiSupport.get();
                    callback = (SoftKeyboardShower) this.warningState;
                    if (callback == null) {
                        this.warningState = new SoftKeyboardShower(editText);
                        callback = (SoftKeyboardShower) this.warningState;
                    }
                    emoji.registerInitCallback(callback);
                }
            }
        }
    }
}
