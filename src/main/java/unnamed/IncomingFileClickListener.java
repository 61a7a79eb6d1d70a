/*
 * Click listener that sends a click to one of two static handlers in CustomIncomingFileViewHolder.
 * It passes the download button, progress bar, file item, message and clicked view, so the
 * handlers get all the row state they act on. Kind 0 goes to the root download handler, and any
 * other value goes to the download-button handler.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.jalvomex.messenger.database.entity.Message;
import com.jalvomex.messenger.ui.CustomIncomingFileViewHolder;

public final class IncomingFileClickListener implements View.OnClickListener {
    public final int kind;
    public final ImageButton button;
    public final OutgoingFileItem callback;
    public final Message message;
    public final ProgressBar progressBar;

    /**
     * The constructor takes the progress bar second and the kind selector last, an order that
     * differs from the field order.
     */
    public IncomingFileClickListener(ImageButton imageButton, ProgressBar progressBar, OutgoingFileItem outgoingFileItem, Message message, int i) {
        this.kind = i;
        this.button = imageButton;
        this.progressBar = progressBar;
        this.callback = outgoingFileItem;
        this.message = message;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CustomIncomingFileViewHolder.onRootDownloadClick(this.button, this.progressBar, this.callback, this.message, view);
                return;
            default:
                CustomIncomingFileViewHolder.onDownloadButtonClick(this.button, this.progressBar, this.callback, this.message, view);
                return;
        }
    }
}
