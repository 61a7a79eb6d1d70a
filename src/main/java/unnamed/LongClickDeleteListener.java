/*
 * Turns a long click on a list row into a delete request that the owning screen's view model
 * decides on. Each branch reaches the view model through the callback's fragment, checks the
 * driver's state and the shared AppSettings in a fixed order, and dispatches either a refusal
 * dialog event or the removal event. Both branches return true.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Ifta;

import eld.jalvomex.database.entity.InspectionReport;

import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind picks the screen: 0 the fuel purchase (IFTA) list, any other the inspection report list. target may be null, in which case nothing happens, but the long click is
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
            case 0: {
                MenuActionCallback callback = (MenuActionCallback) target;
                IftaItem holder = (IftaItem) payload;
                if (callback != null) {
                    IftaViewModel viewModel = ((IftaFragment) callback.target).getController();
                    Ifta ifta = holder.ifta;
                    Intrinsics.checkNotNullParameter(ifta, "ifta");
                    IftaLogUtils state = viewModel.state;
                    // Nothing is dispatched unless driverInput is set and a last duty event
                    // exists.
                    if (state.driverInput) {
                        EldEvent event = state.lastDutyEvent;
                        if (event != null) {
                            // The checks run in priority order: the moving-truck dialog wins when
                            // a truck is set, pendingLogout is on, and either isDirty is true or
                            // the event is driver-recorded. After that, driver-recorded and
                            // code-12 events are refused, and removal is offered last.
                            if (!AppSettings.truck.isEmpty() && ConnectionStatusHolder.INSTANCE.pendingLogout
                                    && (AppSettings.isDirty || event.isDriverRecordedDuty())) {
                                viewModel.dispatchEvent("DIALOG_TAG_TRUCK_IS_MOVING", null);
                            } else if (event.isDriverRecordedDuty()) {
                                viewModel.dispatchEvent("DIALOG_TAG_NEED_CHANGE_DRIVING_EVENT", null);
                            } else if (event.isDutyStatusCode12()) {
                                viewModel.dispatchEvent("DIALOG_TAG_NEED_CHANGE_PC_YM_EVENT", null);
                            } else {
                                // The record travels to the dialog in a Bundle under
                                // DIALOG_BUNDLE_1.
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("DIALOG_BUNDLE_1", ifta);
                                viewModel.dispatchEvent("DIALOG_TAG_REMOVE_IFTA", bundle);
                            }
                        }
                    }
                }
                return true;
            }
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
                        // Only a driver with at least one loaded report gets a response; a null or
                        // empty list leaves the click with no effect.
                        if (reports != null && !reports.isEmpty()) {
                            // This moving-truck check needs only a set truck and isDirty, without
                            // the pendingLogout condition used in the fuel branch.
                            if (!AppSettings.truck.isEmpty() &&
                                    AppSettings.isDirty) {
                                viewModel.dispatchEvent("DIALOG_TAG_TRUCK_IS_MOVING", null);
                            } else if (model.hasPendingEvent() || model.hasFlaggedEvent()) {
                                viewModel.dispatchEvent("CANNOT_BE_DONE_DURING_DRIVING_STATUS",
                                        null);
                            } else {
                                // The report is stored on the model before the event is
                                // dispatched, so it is already in place when
                                // DELETE_INSPECTION_REPORT is handled.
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
