/*
 * Ties a barcode-scanning CaptureActivity to its DecoratedBarcodeView, an inactivity timer and a
 * beep player, and tracks flags for pausing and finishing. The constructor hooks state callbacks
 * into the inner barcode view and creates the handler and helpers. onPause either finishes the
 * activity at once or, while the view's Q session is still open, only records that a finish was
 * requested. showErrorDialog shows an error only while none of the finish flags is set.
 */
package unnamed;

import android.app.AlertDialog;
import android.os.Handler;

import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.jalvomex.eld.R;

public final class CaptureController {

    public static final int NONE_CODE = 0;
    public final CaptureActivity activity;
    public final CaptureReceiver inactivityTimer;
    public final BeepPlayer beepManager;
    public final DecoratedBarcodeView barcodeView;
    public final Handler handler;
    public int resultIndex = -1;
    public boolean paused = false;
    /**
     * Set to false by the constructor, not by the field declaration.
     */
    public boolean resultReturned;
    public boolean autoFocusEnabled = true;
    public String lastResult = "";
    public boolean finished = false;
    public boolean finishRequested = false;
    public final MultiDelegate restartRunnable = new MultiDelegate(18, this);

    public CaptureController(CaptureActivity captureActivity, DecoratedBarcodeView decoratedBarcodeView) {
        StateCallbacks stateCallbacks = new StateCallbacks(1, this);
        this.resultReturned = false;
        this.activity = captureActivity;
        this.barcodeView = decoratedBarcodeView;
        // Hooks this controller's state callbacks onto the inner barcode view through its c0
        // collection, so they are in place before the view is used.
        decoratedBarcodeView.getBarcodeView().c0.add(stateCallbacks);
        this.handler = new Handler();
        this.inactivityTimer = new CaptureReceiver(this.activity, new CaptureTask(this, 0));
        this.beepManager = new BeepPlayer(this.activity);
    }

    public final void onPause() {
        ChatSessionState chatSessionState = this.barcodeView.getBarcodeView().Q;
        // Treats the session as open only when Q exists and is not closed; a null Q finishes the
        // activity right away.
        boolean bl = chatSessionState != null && !chatSessionState.closed;
        if (bl) {
            // Finishing is deferred. Setting the flag also blocks any later error dialog.
            this.finishRequested = true;
        } else {
            this.activity.finish();
        }
        this.barcodeView.Q.g();
        // Stops the inactivity timer's listening while paused.
        this.inactivityTimer.unregister();
    }

    public final void showErrorDialog(String string) {
        CaptureActivity activity = this.activity;
        boolean bl = activity.isFinishing();
        // Returns without a dialog when the activity is already finishing, when finished is set,
        // or when a finish was requested, so an error is never shown over a closing screen.
        if (bl) return;
        bl = this.finished;
        if (bl) {
            return;
        }
        bl = this.finishRequested;
        if (bl) {
            return;
        }
        String string2 = string;
        bl = string.isEmpty();
        // An empty message falls back to the built-in camera framework message.
        if (bl) {
            string2 = activity.getString(R.string.zxing_msg_camera_framework_bug);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getString(R.string.zxing_app_name));
        builder.setMessage(string2);
        builder.setPositiveButton(R.string.zxing_button_ok, new DialogClickHandler(1, this));
        builder.setOnCancelListener(new DialogCancelHandler(1, this));
        builder.show();
    }
}
