/*
 * Keeps the main activity's tagged dialogs from stacking. When a fragment attaches, it checks
 * whether that fragment is one of the tagged dialogs. If so, it dismisses any lower-ranked tagged
 * dialog already present and posts a DialogRunnable to the main looper 300 ms later. The ranking
 * runs from the certified-records warning, through inspection-required and carrier edits, down to
 * unidentified records. Each dismissal posts its own code, so the runnable can tell which pair of
 * dialogs it follows.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import eld.jalvomex.MainActivity;


/**
 * Chains the main activity's dialogs (variant 0, a navigation library copy, moved to
 * FragmentDialogCallbackLibraryCopy).
 */
public final class FragmentDialogCallback implements FragmentOnAttachListener {
    public final int variant;
    public final Object target;

    public FragmentDialogCallback(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void onAttachFragment(FragmentManager fm, Fragment f) {
        // The switch has only a default branch, so any variant value runs this code.
        switch (variant) {
            default:
                // target must be a MainActivity, or this cast throws ClassCastException.
                MainActivity activity = (MainActivity) this.target;
                int code = MainActivity.NO_CODE;

                Fragment warningDialog = fm.findFragmentByTag("dialog-tag-warning-certified-records");
                // Fragments are compared by identity, so each block fires only for the exact
                // instance just attached under that tag.
                if (warningDialog == f) {
                    Fragment inspectionDialog = fm.findFragmentByTag("dialog-tag-inspection-required");
                    if (inspectionDialog != null) {
                        AlertDialogFactory.dismissByTag(fm, "dialog-tag-inspection-required");
                        Handler inspectionHandler = new Handler(Looper.getMainLooper());
                        // The handler reaches the runnable inside a one-element array, together
                        // with the activity and a code.
                        Handler[] inspectionHandlerArray = {inspectionHandler};
                        Handler handler2 = inspectionHandlerArray[0];
                        // Codes 0, 1 and 2 cover inspection, carrier edits and unidentified
                        // dismissed under the warning. Codes 3 and 4 cover carrier edits and
                        // unidentified under inspection, and code 5 covers unidentified under
                        // carrier edits.
                        handler2.postDelayed(new DialogRunnable(activity, inspectionHandlerArray, 0), 300L);
                    }

                    Fragment carrierEditsDialog = fm.findFragmentByTag("dialog-tag-carrirer_edits");
                    // Carrier edits is dismissed only while activity.canShowCarrierEditDialog is
                    // false; when it is true, that dialog stays shown under the warning.
                    if (carrierEditsDialog != null && !activity.canShowCarrierEditDialog) {
                        AlertDialogFactory.dismissByTag(fm, "dialog-tag-carrirer_edits");
                        Handler carrierHandler = new Handler(Looper.getMainLooper());
                        Handler[] carrierHandlerArray = {carrierHandler};
                        Handler handler3 = carrierHandlerArray[0];
                        handler3.postDelayed(new DialogRunnable(activity, carrierHandlerArray, 1), 300L);
                    }

                    // Unidentified records is dismissed whenever it is present, with no condition
                    // from the activity.
                    Fragment unidentifiedDialog = fm.findFragmentByTag("dialog-tag-unidentified-records");
                    if (unidentifiedDialog != null) {
                        AlertDialogFactory.dismissByTag(fm, "dialog-tag-unidentified-records");
                        Handler unidentifiedHandler = new Handler(Looper.getMainLooper());
                        Handler[] unidentifiedHandlerArray = {unidentifiedHandler};
                        Handler handler4 = unidentifiedHandlerArray[0];
                        handler4.postDelayed(new DialogRunnable(activity, unidentifiedHandlerArray, 2), 300L);
                    }
                }

                // When inspection-required is the attached fragment, it clears only the two
                // dialogs ranked below it. The warning is never touched from here.
                Fragment inspectionDialog2 = fm.findFragmentByTag("dialog-tag-inspection-required");
                if (inspectionDialog2 == f) {
                    Fragment carrierEditsDialog2 = fm.findFragmentByTag("dialog-tag-carrirer_edits");
                    // Same rule as under the warning: carrier edits stays if the activity allows
                    // it.
                    if (carrierEditsDialog2 != null && !activity.canShowCarrierEditDialog) {
                        AlertDialogFactory.dismissByTag(fm, "dialog-tag-carrirer_edits");
                        Handler carrierHandler2 = new Handler(Looper.getMainLooper());
                        Handler[] carrierHandlerArray2 = {carrierHandler2};
                        Handler handler5 = carrierHandlerArray2[0];
                        handler5.postDelayed(new DialogRunnable(activity, carrierHandlerArray2, 3), 300L);
                    }

                    Fragment unidentifiedDialog2 = fm.findFragmentByTag("dialog-tag-unidentified-records");
                    if (unidentifiedDialog2 != null) {
                        AlertDialogFactory.dismissByTag(fm, "dialog-tag-unidentified-records");
                        Handler unidentifiedHandler2 = new Handler(Looper.getMainLooper());
                        Handler[] unidentifiedHandlerArray2 = {unidentifiedHandler2};
                        Handler handler6 = unidentifiedHandlerArray2[0];
                        handler6.postDelayed(new DialogRunnable(activity, unidentifiedHandlerArray2, 4), 300L);
                    }
                }

                // When carrier edits attaches, it clears only unidentified records. An attaching
                // unidentified dialog matches no block and triggers nothing.
                Fragment carrierEditsDialog3 = fm.findFragmentByTag("dialog-tag-carrirer_edits");
                if (carrierEditsDialog3 == f) {
                    Fragment unidentifiedDialog3 = fm.findFragmentByTag("dialog-tag-unidentified-records");
                    if (unidentifiedDialog3 != null) {
                        AlertDialogFactory.dismissByTag(fm, "dialog-tag-unidentified-records");
                        Handler unidentifiedHandler3 = new Handler(Looper.getMainLooper());
                        Handler[] unidentifiedHandlerArray3 = {unidentifiedHandler3};
                        Handler handler7 = unidentifiedHandlerArray3[0];
                        handler7.postDelayed(new DialogRunnable(activity, unidentifiedHandlerArray3, 5), 300L);
                    }
                }

                break;
        }
    }
}
