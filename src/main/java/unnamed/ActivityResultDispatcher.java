package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import androidx.activity.result.ActivityResult;

import eld.jalvomex.activityforms.host.HostActivity;
import kotlin.jvm.internal.Intrinsics;

// Routes an activity or permission result to the owner selected by caseId.
public final class ActivityResultDispatcher implements ResultConsumer {
    /**
     * caseId picks both the branch in accept and the type that target is cast to, so a mismatched
     * pair fails with ClassCastException only when a result arrives.
     */
    public final int caseId;
    public final Object target;

    public ActivityResultDispatcher(int i, Object obj) {
        this.caseId = i;
        this.target = obj;
    }

    /**
     * obj is an ActivityResult for cases 0 and 2; case 6 ignores it. Kinds nothing constructs are in
     * ResultDispatcher2Unreached.java, out of the build.
     */
    @Override // unnamed.ResultConsumer
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0: {
                HostActivity activity = (HostActivity) this.target;
                ActivityResult activityResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(activityResult, "activityResult");
                int i = activityResult.getResultCode();
                // Result codes other than these four are ignored.
                if (i == 1480) {
                    activity.onRefresh();
                } else if (i == 1481 || i == 1482) {
                    activity.finish();
                } else if (i == 1483) {
                    activity.navigateTo("activity-billing", null, null);
                }
                return;
            }
            case 2: {
                LocationDialogFragment fragment = (LocationDialogFragment) this.target;
                ActivityResult it = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // -1 resets the requested orientation to unspecified so the system picks it again
                // once the result is back.
                fragment.requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                // Only a cancelled result (0) shows Bluetooth as "off"; any other code leaves the
                // shown state alone.
                if (it.getResultCode() == Activity.RESULT_CANCELED) {
                    fragment.updateBluetoothState("off");
                }
                return;
            }
            case 6:
                ((BluetoothStatusFragment) this.target).refreshState();
                return;
        }
    }
}
