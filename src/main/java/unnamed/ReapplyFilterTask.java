/*
 * Re-runs an input filter over a TextView's whole text on the view's handler, holding both the
 * view and the filter only weakly. schedule posts this task only while the view is alive and has a
 * handler. run then checks that the filter is still installed on the view and that the view is
 * attached, and passes the full text through FilterHelper. If a different sequence comes back, it
 * sets that text and restores a selection read from the processed sequence.
 */
package unnamed;

import android.os.Handler;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class ReapplyFilterTask extends DeferredTask implements Runnable {
    /**
     * Weak references let the view and filter be collected while a task is pending; if either is
     * gone, run does nothing.
     */
    public final WeakReference viewRef;
    public final WeakReference filterRef;

    public ReapplyFilterTask(TextView view, FilterHolder filterHolder) {
        this.viewRef = new WeakReference(view);
        this.filterRef = new WeakReference(filterHolder);
    }

    @Override
    public final void schedule() {
        Handler handler;
        TextView textView = (TextView) this.viewRef.get();
        // getHandler returns null when the view is not attached, and then nothing is posted and
        // the task is dropped.
        if (textView != null && (handler = textView.getHandler()) != null) {
            handler.post(this);
        }
    }

    @Override
    public final void run() {
        TextView textView = (TextView) this.viewRef.get();
        InputFilter inputFilter = (InputFilter) this.filterRef.get();
        if (inputFilter != null && textView != null) {
            InputFilter[] filters = textView.getFilters();
            // Matches by identity: the filter must be the very object still in the view's filters,
            // so a replaced or removed filter stops the run.
            if (filters != null) {
                int i = 0;
                while (true) {
                    if (i >= filters.length) {
                        break;
                    } else if (filters[i] == inputFilter) {
                        // A detached view is skipped even when the filter matches.
                        if (textView.isAttachedToWindow()) {
                            CharSequence text = textView.getText();
                            FilterHelper helper = FilterHelper.getInstance();
                            int length;
                            // Null text counts as length 0, so process is called over the range 0
                            // to 0.
                            if (text == null) {
                                length = 0;
                            } else {
                                length = text.length();
                            }
                            CharSequence processed = helper.process(0, length, 0, text);
                            // Reference comparison: setText is called only when process returned a
                            // different object, so unchanged text leaves the view alone.
                            if (text != processed) {
                                // Keep the caret/selection where it was after replacing the text
                                int selectionStart = Selection.getSelectionStart(processed);
                                int selectionEnd = Selection.getSelectionEnd(processed);
                                textView.setText(processed);
                                if (processed instanceof Spannable) {
                                    Spannable spannable = (Spannable) processed;
                                    // With both ends valid the range is restored; if only one end
                                    // is non-negative, the caret goes there, so start 3 and end -1
                                    // place it at 3.
                                    if (!(selectionStart < 0 || selectionEnd < 0)) {
                                        Selection.setSelection(spannable, selectionStart, selectionEnd);
                                        return;
                                    } else if (selectionStart >= 0) {
                                        Selection.setSelection(spannable, selectionStart);
                                        return;
                                    } else if (selectionEnd >= 0) {
                                        Selection.setSelection(spannable, selectionEnd);
                                        return;
                                    } else {
                                        return;
                                    }
                                } else {
                                    return;
                                }
                            } else {
                                return;
                            }
                        } else {
                            return;
                        }
                    } else {
                        i++;
                    }
                }
            }
        }
    }
}
