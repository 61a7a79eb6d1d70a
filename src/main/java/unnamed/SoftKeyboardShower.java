/*
 * Task that holds its EditText only weakly and, when scheduled, posts itself to that view's
 * handler; run then passes the current referent and 1 to restoreSelection.
 */
package unnamed;

import android.os.Handler;
import android.widget.EditText;

import java.lang.ref.WeakReference;

public final class SoftKeyboardShower extends ScheduledTask implements Runnable {
    public final WeakReference<EditText> editTextRef;

    public SoftKeyboardShower(EditText editText) {
        super();
        editTextRef = new WeakReference<>(editText);
    }

    @Override
    public void schedule() {
        EditText editText = editTextRef.get();
        // Nothing is posted if the view was collected or has no handler, as when it is not
        // attached to a window.
        if (editText != null) {
            Handler handler = editText.getHandler();
            if (handler != null)
                handler.post(this);
        }
    }

    @Override
    public void run() {
        FieldTextWatcherLibraryCopy.restoreSelection(editTextRef.get(), 1);
    }

}
