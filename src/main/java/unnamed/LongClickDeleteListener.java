package unnamed;

import android.view.View;

import eld.jalvomex.database.entity.InspectionReport;

import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind picks the screen. target may be null, in which case nothing happens, but the long click is
 * still consumed.
 */
public final class LongClickDeleteListener implements View.OnLongClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public LongClickDeleteListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (kind) {
            default: {
                MenuActionCallback callback = (MenuActionCallback) target;
                InspectionReportItem item = (InspectionReportItem) payload;
                if (callback != null) {
                    InspectionReport report = item.report;
                    Intrinsics.checkNotNullParameter(report, "inspectionReport");
                    InspectionReportViewModel viewModel =
                            ((DvirFragment) callback.target).getController();
                    InspectionReportDataModel model = viewModel.editState;
                    if (model.isDriver) {
                        Collection reports = model.inspectionReports;
                        // No dialog appears when the model has no reports.
                        if (reports != null && !reports.isEmpty()) {
                            if (!AppSettings.truck.isEmpty() &&
                                    AppSettings.isDirty) {
                                viewModel.dispatchEvent("DIALOG_TAG_TRUCK_IS_MOVING", null);
                            } else if (model.hasPendingEvent() || model.hasFlaggedEvent()) {
                                viewModel.dispatchEvent("CANNOT_BE_DONE_DURING_DRIVING_STATUS",
                                        null);
                            } else {
                                // The removal dialog gets no bundle, so the report to delete is
                                // kept on the model before the dialog is shown.
                                model.inspectionReportRemove = report;
                                viewModel.dispatchEvent("DELETE_INSPECTION_REPORT", null);
                            }
                        }
                    }
                }
                return true;
            }
        }
    }
}
