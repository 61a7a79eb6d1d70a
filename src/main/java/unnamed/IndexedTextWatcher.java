/*
 * Base TextWatcher carrying an int key fixed at construction. The three callbacks only read the
 * key into a local and do nothing else, and the private helpers have empty bodies. Any reaction to
 * edits therefore has to come from a subclass that overrides the callbacks.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class IndexedTextWatcher implements TextWatcher {
    public final int key;

    public IndexedTextWatcher(int key) {
        this.key = key;
    }

    @Override
    public void afterTextChanged(Editable s) {
        int key = this.key;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        int key = this.key;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int key = this.key;
    }

    private void notifyAfterChange(Editable s) {}

    private void notifyEditableChange(Editable editable) {}

    private void notifyBeforeChangeInternal(int start, int before, int count, CharSequence text) {}

    private void notifyChangeInternal(int start, int before, int count, CharSequence text) {}

    private void notifyChangeHelper(int start, int before, int count, CharSequence text) {}

    private void notifyTextChangeHelper(int start, int before, int count, CharSequence text) {}

    private final void notifyFinalChange(int start, int before, int count, CharSequence text) {}
}
