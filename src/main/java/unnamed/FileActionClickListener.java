/*
 * Click listener for an outgoing file row that passes the button, progress bar, file item,
 * callback and clicked view to a static download starter on CustomOutgoingFileViewHolder.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.jalvomex.messenger.ui.CustomOutgoingFileViewHolder;

public final class FileActionClickListener implements View.OnClickListener {

    // Selects which holder action a click triggers.
    public final int mode;

    public final ImageButton button;

    public final ProgressBar progressBar;

    public final OutgoingFileItem item;

    public final OutgoingFileCallback callback;

    /**
     * All arguments are kept as given and passed on unchanged on each click.
     */
    public FileActionClickListener(ImageButton button,
            ProgressBar progressBar,
            OutgoingFileItem item,
            OutgoingFileCallback callback, int mode) {
        this.mode = mode;
        this.button = button;
        this.progressBar = progressBar;
        this.item = item;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 starts the download through the button path; any other mode uses the row-root
        // path, so one class serves both listeners.
        switch (mode) {
            case 0:
                OutgoingFileItem item = this.item;
                OutgoingFileCallback callback = this.callback;
                CustomOutgoingFileViewHolder.startDownloadOnButtonClick(button, progressBar, item, callback, view);
                break;
            default:
                OutgoingFileItem itemRoot = this.item;
                OutgoingFileCallback callbackRoot = this.callback;
                CustomOutgoingFileViewHolder.startDownloadOnRootClick(button, progressBar, itemRoot, callbackRoot, view);
                break;
        }
    }
}
