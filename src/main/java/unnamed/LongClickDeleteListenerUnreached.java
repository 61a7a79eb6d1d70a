package unnamed;

import android.os.Bundle;
import android.view.View;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Ifta;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 of LongClickDeleteListener (long click on a fuel (IFTA) record), moved out of the merged
 * class with its lines unchanged: it reads HourBackCallback.delegate, IftaFragment.getViewModel(),
 * IftaScreenState and IftaViewModel.showDialog, which exist nowhere in the program, and nothing
 * constructs this kind (the only constructor call, ImageRowAdapter's kind 1, is the inspection
 * report list). Kept as a repeat, out of the build.
 */
final class LongClickDeleteListenerUnreached implements View.OnLongClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    LongClickDeleteListenerUnreached(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (kind) {
            case 0: {
                HourBackCallback callback = (HourBackCallback) target;
                IftaItem holder = (IftaItem) payload;
                if (callback != null) {
                    IftaViewModel viewModel = ((IftaFragment) callback.delegate).getViewModel();
                    Ifta ifta = holder.ifta;
                    Intrinsics.checkNotNullParameter(ifta, "ifta");
                    IftaScreenState state = viewModel.state;
                    if (state.isEditable) {
                        EldEvent event = state.currentEvent;
                        if (event != null) {
                            // The order of checks matters. The moving-truck dialog takes
                            // precedence, then the driving event, then duty status 12. Only when
                            // none of these apply is deletion offered.
                            if (!AppSettings.truck.isEmpty() && ConnectionStatusHolder.INSTANCE.pendingLogout
                                    && (AppSettings.isDirty || event.isDriverRecordedDuty())) {
                                viewModel.showDialog("DIALOG_TAG_TRUCK_IS_MOVING", null);
                            } else if (event.isDriverRecordedDuty()) {
                                viewModel.showDialog("DIALOG_TAG_NEED_CHANGE_DRIVING_EVENT", null);
                            } else if (event.isDutyStatusCode12()) {
                                viewModel.showDialog("DIALOG_TAG_NEED_CHANGE_PC_YM_EVENT", null);
                            } else {
                                Bundle bundle = new Bundle();
                                // Only the removal dialog receives the record, passed under
                                // DIALOG_BUNDLE_1.
                                bundle.putParcelable("DIALOG_BUNDLE_1", ifta);
                                viewModel.showDialog("DIALOG_TAG_REMOVE_IFTA", bundle);
                            }
                        }
                    }
                }
                // Always returns true, so the long click is consumed even when no dialog appears.
                return true;
            }
            default:
                return true;
        }
    }
}
