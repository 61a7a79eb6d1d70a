/*
 * Fills a reminder screen's text and button views according to mode, using the wrapped context for
 * strings, colors and configuration. In mode 6, updateViews lays out a box update with its
 * progress, and setProgressVisibility feeds it by resetting the progress and redrawing whenever
 * visibility changes. colored builds the HTML service message for the other modes, and
 * boxUpdateTitle builds the header. The view fields are not set here, so they must be assigned
 * before updateViews runs.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.jalvomex.eld.R;

import eld.jalvomex.activityforms.reminder.ServiceReminder;

public final class UpdateReminderView extends ContextWrapper {

    public boolean isUpdateAvailable;
    public String versionText;
    public boolean isFirmwareUpdate;
    public String appVersion;
    public TextView messageText;
    public TextView messageSecondText;
    public TextView stateText;
    public ProgressBar progressBar;
    public AppCompatButton secondaryButton;
    public AppCompatButton primaryButton;
    public LinearLayout actionContainer;
    public TextView titleText;
    public TextView headerText;
    /**
     * Starts as View.GONE in the ServiceReminder constructor; the Context constructor leaves it at
     * 0, which is View.VISIBLE.
     */
    public int visibilityState;
    public int progressValue;
    public ArrayHolder handler;
    public int mode;
    /** A tracker firmware update the driver cannot put off. */
    public boolean forceUpdate;

    public UpdateReminderView(ServiceReminder context, int mode) {
        super(context);
        versionText = "";
        isFirmwareUpdate = false;
        appVersion = "";
        visibilityState = View.GONE;
        progressValue = 0;
        handler = new ArrayHolder(12);
        this.mode = mode;
    }

    public final void updateViews() {
        // In any other mode the views are left untouched.
        if (mode == 6) {
            actionContainer.setVisibility(visibilityState);
            // Shadows the field of the same name: it is true while the progress area is visible,
            // which also hides the primary button.
            boolean isFirmwareUpdate = visibilityState == View.VISIBLE;
            primaryButton.setVisibility(isFirmwareUpdate ? View.GONE : View.VISIBLE);
            stateText.setText(getString(R.string.box_update_state, progressValue));
            // Progress shows progressValue of 100 on every refresh.
            progressBar.setProgress(progressValue);
            progressBar.setMax(100);
            // While the progress shows, or ConnectionStatusHolder's ready flag is set, the screen
            // offers Cancel, enabled only as canUpdate allows; otherwise it offers Remind later.
            if (isFirmwareUpdate || ConnectionStatusHolder.INSTANCE.ready) {
                secondaryButton.setEnabled(canUpdate());
                secondaryButton.setText(getString(R.string.cancel));
                messageText.setText(getString(R.string.box_update_message_update));
                messageSecondText.setText(getString(R.string.box_update_message_second_update));
            } else {
                secondaryButton.setText(getString(R.string.remind_later));
                messageText.setText(getString(R.string.box_update_message));
                messageSecondText.setText(getString(R.string.box_update_message_second));
            }
            headerText.setText(boxUpdateTitle(isFirmwareUpdate));
        }
    }

    public final Spanned colored(int color, String state) {
        String string;
        if (mode == 1 || mode == 2) {
            // Modes 1 and 2 put the resolved color and the upper-cased state into the
            // expired-service text. Other modes use the supported text plus a suffix of the form
            // (ver X), with X being appVersion, when it is set.
            string = String.format(getString(R.string.expired_service), getResources().getColor(color), state.toUpperCase());
        } else {
            String version = "";
            if (appVersion != null && !appVersion.isEmpty()) {
                version = "(ver " + appVersion + ")";
            }
            // In mode 3 the state text itself is the format string
            if (mode == 3) {
                string = String.format(state, getString(com.pt.sdk.R.string.app_name));
            } else {
                string = String.format(getString(R.string.supported_message), getString(com.pt.sdk.R.string.app_name), getResources().getColor(color), state.toUpperCase());
            }
            // The ending is appended in every mode except 1 and 2, and puts the store name in a
            // fixed blue color value.
            string += String.format(getString(R.string.supported_message_end), getString(R.string.google_play), getResources().getColor(R.color.md_blue_600), version);
        }
        return Html.fromHtml(string);
    }

    public final Spanned boxUpdateTitle(boolean isFirmwareUpdate) {
        int titleRes = isFirmwareUpdate ? R.string.firmware_update : R.string.update_available;
        try {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // Example: a title of Firmware update gives FIRMWARE and UPDATE as the two header
                // parts; landscape only changes the format string.
                return Html.fromHtml(String.format(getString(R.string.header_2), getString(titleRes).split(" ")[0].toUpperCase(), getString(titleRes).split(" ")[1].toUpperCase()));
            } else {
                return Html.fromHtml(String.format(getString(R.string.header), getString(titleRes).split(" ")[0].toUpperCase(), getString(titleRes).split(" ")[1].toUpperCase()));
            }
        } catch (Exception ignored) {
        }
        // A one-word title makes index 1 throw, which lands here: the whole title goes first and
        // the second part is empty.
        return Html.fromHtml(String.format(getString(R.string.header), getString(titleRes).toUpperCase(), ""));
    }

    public final boolean canUpdate() {
        // Example: 50 gives true, while 0 or 90 gives false.
        return progressValue > 0 && progressValue < 90;
    }

    public final void setProgressVisibility(int visibilityState) {
        if (this.visibilityState != visibilityState) {
            this.visibilityState = visibilityState;
            // Any change resets progress to 0 and redraws; setting the same visibility again does
            // nothing.
            progressValue = 0;
            updateViews();
        }
    }

    /**
     * Leaves mode at 0, so updateViews does nothing, and versionText, appVersion and handler stay
     * null.
     */
    public UpdateReminderView(Context context) {
        super(context);
    }
}
