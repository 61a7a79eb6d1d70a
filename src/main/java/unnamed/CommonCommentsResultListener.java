package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import eld.jalvomex.activityforms.additionalinfo.AdditionalInfoActivity;

/**
 * Takes the comment picked from the common comments list into the form's remarks.
 */
public final class CommonCommentsResultListener implements FragmentResultListener {
    public final int kind;
    public final AdditionalInfoActivity activity;

    public CommonCommentsResultListener(int kind, AdditionalInfoActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        String comment = result.getString("key-list-item");
        if (comment != null) {
            // Notifying re-emits the model, so the form shows the picked comment.
            activity.getViewModel().setRemarks(comment, true);
        }
    }
}
