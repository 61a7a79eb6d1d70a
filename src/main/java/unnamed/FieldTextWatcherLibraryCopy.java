/*
 * Runs emoji processing over an EditText's text as it is edited. onTextChanged processes only the
 * inserted range when EmojiSupport's load state is 1. For load state 0 or 3 it instead registers a
 * SoftKeyboardShower as init callback, created once and kept in warningState. restoreSelection
 * reprocesses the whole text and then puts the cursor or selection back where it was.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.widget.EditText;

/**
 * Mode 1 of FieldTextWatcher, moved out of the merged class: a copy of the emoji library's text
 * watcher (EmojiCompat processing of an EditText's new text, with its init callback). No app code
 * constructs FieldTextWatcher(EditText), and the library's own watcher is not public. Kept as a
 * repeat, out of the build.
 */
final class FieldTextWatcherLibraryCopy {
    /**
     * Set to 1 by the only constructor.
     */
    public final int mode;
    /**
     * Holds the SoftKeyboardShower used as init callback. It is created on the first registration
     * and reused afterwards, so repeated edits register the same object.
     */
    public Object warningState;
    public final Object target;
    /**
     * Gates onTextChanged. The constructor sets it to true and nothing in this class clears it.
     */
    public boolean pending;

    FieldTextWatcherLibraryCopy(EditText editText) {
        this.mode = 1;
        this.target = editText;
        this.pending = true;
    }

    /**
     * Does nothing unless i is 1 and the view is attached. The selection is read before processing
     * and written back afterwards. When start and end are both at least 0, the range is restored;
     * when only one is, a cursor is placed there; when both are -1, the selection is left alone.
     */
    public static void restoreSelection(EditText editText, int i) {
        if (i == 1 && editText != null && editText.isAttachedToWindow()) {
            Editable editableText = editText.getEditableText();
            int selectionStart = Selection.getSelectionStart(editableText);
            int selectionEnd = Selection.getSelectionEnd(editableText);
            EmojiSupport emoji = EmojiSupport.get();
            // A null Editable is processed over a length of 0.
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

    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        SoftKeyboardShower callback;
        EditText editText = (EditText) this.target;
        if (!editText.isInEditMode()) {
            // Deletions, where before is greater than count, are skipped. Typing one character
            // gives before 0 and count 1, so it passes.
            if (this.pending && EmojiSupport.isConfigured() && before <= count) {
                CharSequence sequence = s;
                if (sequence instanceof Spannable) {
                    // Load state 1 processes start..start+count and returns. States 0 and 3 fall
                    // through to the callback registration. Any other state does nothing.
                    int loadState = EmojiSupport.get().getLoadState();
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
