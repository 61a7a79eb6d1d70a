package unnamed;

import android.os.Handler;

import eld.jalvomex.MainActivity;

/**
 * Shows again a main-window dialog that FragmentDialogCallback dismissed because a higher dialog
 * attached. While the higher dialog is still shown it waits another 300 ms on the same handler;
 * then the dialog is asked for again through the view model. Index: 0 inspection, 1 carrier edits,
 * 2 unidentified records (each behind the certification warning), 3 carrier edits, 4 unidentified
 * records (behind the inspection prompt), 5 unidentified records (behind carrier edits).
 */
public final class DialogRunnable implements Runnable {
    public final MainActivity activity;
    public final Handler[] handler;
    public final int index;

    public DialogRunnable(MainActivity activity, Handler[] handler, int index) {
        this.activity = activity;
        this.handler = handler;
        this.index = index;
    }

    @Override
    public final void run() {
        String higherTag;
        String tag;
        switch (index) {
            case 0:
                higherTag = "dialog-tag-warning-certified-records";
                tag = "dialog-tag-inspection-required";
                break;
            case 1:
                higherTag = "dialog-tag-warning-certified-records";
                tag = "dialog-tag-carrirer_edits";
                break;
            case 2:
                higherTag = "dialog-tag-warning-certified-records";
                tag = "dialog-tag-unidentified-records";
                break;
            case 3:
                higherTag = "dialog-tag-inspection-required";
                tag = "dialog-tag-carrirer_edits";
                break;
            case 4:
                higherTag = "dialog-tag-inspection-required";
                tag = "dialog-tag-unidentified-records";
                break;
            default:
                higherTag = "dialog-tag-carrirer_edits";
                tag = "dialog-tag-unidentified-records";
                break;
        }
        if (activity.isFinishing() || activity.viewModel == null) {
            return;
        }
        if (activity.getSupportFragmentManager().findFragmentByTag(higherTag) != null) {
            handler[0].postDelayed(this, 300L);
            return;
        }
        activity.viewModel.handleSelectedDriverAction(tag, null);
    }
}
