/*
 * Holds the footer row's views as typed fields so a view holder can show or hide them; the only
 * way to get one is bind, which resolves all three children under an inflated row before the
 * private constructor runs.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding of item_row_default_load_state: the paging footer row with its progress bar, error text
 * and retry button.
 */
public final class LoadStateBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ProgressBar progressBar;
    public final TextView errorText;
    public final Button retryButton;

    private LoadStateBinding(LinearLayout rootView, ProgressBar progressBar, TextView errorText, Button retryButton) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.errorText = errorText;
        this.retryButton = retryButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LoadStateBinding bind(View view) {
        // missingId always holds the id being looked up, so the exception names the first child
        // not found. For example, a found progress bar and a missing error text give a message
        // naming load_state_error.
        int missingId = com.jalvomex.eld.R.id.load_state_progress;
        ProgressBar progressBar = ViewBindings.findChildViewById(view, missingId);
        if (progressBar != null) {
            missingId = com.jalvomex.eld.R.id.load_state_error;
            TextView errorText = ViewBindings.findChildViewById(view, missingId);
            if (errorText != null) {
                missingId = com.jalvomex.eld.R.id.load_state_retry;
                Button retryButton = ViewBindings.findChildViewById(view, missingId);
                if (retryButton != null) {
                    // The root is cast without a check, so a row whose root is not a LinearLayout
                    // throws ClassCastException here.
                    return new LoadStateBinding((LinearLayout) view, progressBar, errorText, retryButton);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
