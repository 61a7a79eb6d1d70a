/*
 * Inflates the queue progress dialog layout and binds its four child views by id, in the order
 * title, message, bar and action. If any one is absent, it fails at once with an exception naming
 * that view's resource. On success it returns a binding whose fields hold the views and whose
 * getRoot returns the inflated LinearLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvomex.eld.R;

/**
 * View binding of the queue upload progress dialog (dialog_queue_progress): title, message,
 * progress bar and the cancel/ok button, as ProgressFragment, ProgressObserver and LoadingDialog
 * use them.
 */
public final class ProgressBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView titleText;
    public final TextView messageText;
    public final ProgressBar progressBar;
    public final Button actionButton;

    public ProgressBinding(LinearLayout root, TextView titleText, TextView messageText, ProgressBar progressBar, Button actionButton) {
        this.root = root;
        this.titleText = titleText;
        this.messageText = messageText;
        this.progressBar = progressBar;
        this.actionButton = actionButton;
    }

    public static ProgressBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_queue_progress, null, false);
        // id is set before each lookup, so after a failed lookup it still holds the id of the
        // first missing view, which the exception below reports.
        int id = R.id.queue_progress_title;
        TextView title = (TextView) ViewBindings.findChildViewById(view, id);
        if (title != null) {
            id = R.id.queue_progress_message;
            TextView message = (TextView) ViewBindings.findChildViewById(view, id);
            if (message != null) {
                id = R.id.queue_progress_bar;
                ProgressBar bar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                if (bar != null) {
                    id = R.id.queue_progress_action;
                    Button action = (Button) ViewBindings.findChildViewById(view, id);
                    if (action != null) {
                        // The cast assumes the layout's root element is a LinearLayout; any other
                        // root type throws ClassCastException here.
                        return new ProgressBinding((LinearLayout) view, title, message, bar, action);
                    }
                }
            }
        }
        // This line runs only after some lookup returned null; getResourceName turns the numeric
        // id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
