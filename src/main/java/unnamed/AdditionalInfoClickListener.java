package unnamed;

import android.view.View;

import com.jalvomex.eld.R;

import eld.jalvomex.activityforms.additionalinfo.AdditionalInfoActivity;

import java.util.List;

/**
 * Clicks on the additional-info form: kind 0 opens the list of common comments, kind 1 the
 * trailer editor and any other kind the shipping-documents editor.
 */
public final class AdditionalInfoClickListener implements View.OnClickListener {
    public final AdditionalInfoActivity activity;
    public final int kind;

    public AdditionalInfoClickListener(AdditionalInfoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        AdditionalInfoViewModel viewModel = activity.getViewModel();
        switch (kind) {
            case 0:
                // The picked comment comes back as the "dialog_name_common_comments" result.
                activity.showListDialog(activity.getSupportFragmentManager(), "dialog_name_common_comments",
                        activity.getString(R.string.common_comments), (List) viewModel.model.commonComments);
                return;
            case 1:
                viewModel.openShippingDialog(EventKind.TRAILER);
                return;
            default:
                viewModel.openShippingDialog(EventKind.SHIPPING);
        }
    }
}
