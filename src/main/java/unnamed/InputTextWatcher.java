package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import eld.jalvomex.activityforms.inspectionreport.InspectionReportActivity;

/**
 * Keeps what the driver types in the inspection form in its report: kind 0 the comment, kind 1
 * the odometer (blank clears it).
 */
public final class InputTextWatcher implements TextWatcher {
    public final InspectionReportActivity activity;
    public final int kind;

    public InputTextWatcher(InspectionReportActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        InspectionReportEditor editor = activity.viewModel.editor;
        if (editor == null) {
            return;
        }
        if (kind == 0) {
            editor.report.setComment(s.toString());
        } else {
            editor.report.setOdometerAndValue(s.toString().trim());
        }
    }
}
