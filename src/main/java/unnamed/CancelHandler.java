/*
 * A dialog cancel listener that switches on type. Type 0 cancels an AttachFileSheet's view model,
 * and any other value finishes a CaptureController's activity.
 */
package unnamed;

import android.content.DialogInterface;

public final class CancelHandler implements DialogInterface.OnCancelListener {

    public final Object target;
    public final int type;

    public CancelHandler(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        switch (this.type) {
            case 0:
                ((AttachFileSheet) this.target).getViewModel().cancel();
                return;
            // For any non-zero type, target must be a CaptureController, or the cast throws
            // ClassCastException.
            default:
                ((CaptureController) this.target).activity.finish();
                return;
        }
    }
}
