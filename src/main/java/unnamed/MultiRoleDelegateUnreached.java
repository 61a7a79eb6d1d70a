/*
 * Holds callbacks that each cast the single target field to the type they need: a status holder
 * for the trucks request, a message host, a location result holder, a date-time view and a
 * transfer-events fragment. Network results become UI states in live data, and location results
 * are forwarded to the holder. The date step and the transfer callbacks act on the view or
 * fragment directly.
 */
package unnamed;

import android.location.Location;
import android.view.View;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.TreeMap;

import eld.jalvomex.activityforms.vehicledefects.VehicleDefectsActivity;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;

/**
 * Roles of MultiRoleDelegate moved out with their lines unchanged: the trucks-list response and
 * failure callbacks (a StatusHolder target), the message host, the location task result and the
 * date view's next-day step (an AbstractDateTimeView target), and the data-transfer screen's
 * message and done callbacks (ErrorSink, a TransferEventsFragment target). Nothing constructs MultiRoleDelegate
 * with any of these targets (its only constructions pass kind 0, 8, 13, 15, 22 or an ActivityLauncher),
 * and TruckListHolder, MessageHost and LocationResultHolder exist nowhere. Kept as a repeat, out
 * of the build.
 */
final class MultiRoleDelegateUnreached {
    public Object target;

    @Override
    public final void onTrucksResult(Call call, retrofit2.Response response) {
        MutableLiveData liveData = ((StatusHolder) this.target).state;
        // A successful response with a null or empty list is reported as the no-trucks error. Only
        // a non-empty list becomes a success state, and that state holds a copy of the list.
        if (response.meta.successful) {
            List trucks = (List) response.data;
            if (trucks == null || trucks.size() == 0) {
                liveData.setValue(UiState.errorRes(com.jalvomex.eld.R.string.error_no_trucks_in_company, null));
                return;
            }
            TruckListHolder truckListViewModel = new TruckListHolder();
            truckListViewModel.trucks = new ArrayList(trucks);
            liveData.setValue(UiState.successWith(truckListViewModel));
            return;
        }
        // Any unsuccessful response maps to the default error message without reading the data.
        liveData.setValue(UiState.errorRes(com.jalvomex.eld.R.string.default_error_message, null));
    }

    /**
     * The throwable is turned into an error state by EventUtils.toErrorState and passed to the
     * state's l member.
     */
    @Override
    public final void onFailure(Call call, Throwable t) {
        ((StatusHolder) this.target).state.l(EventUtils.toErrorState(t, null));
    }

    @Override
    public final void showMessage(String message) {
        ((MessageHost) this.target).holder.presenter.showMessage(message);
    }

    @Override
    public final Object onLocationTask(Task task) {
        LocationResultHolder locationResultHolder = (LocationResultHolder) this.target;
        // A failed task must carry an exception, because requireNonNull throws
        // NullPointerException otherwise. The method returns null on both paths.
        if (task.isSuccessful()) {
            locationResultHolder.onResult((Location) task.getResult());
        } else {
            Exception exception = task.getException();
            Objects.requireNonNull(exception);
            locationResultHolder.onError(exception);
        }
        return null;
    }

    @Override
    public final boolean selectNextDay() {
        AbstractDateTimeView this_apply = (AbstractDateTimeView) this.target;
        View view = this_apply.getImageViewDateNext$date_time_view_release();
        Intrinsics.checkNotNull(view);
        // While the next button is disabled nothing changes, and the returned value still reports
        // the button's state.
        if (view.isEnabled()) {
            Calendar calendar = this_apply.selectedCalendar;
            if (calendar != null) {
                Intrinsics.checkNotNull(calendar);
                long timeInMillis = calendar.getTimeInMillis();
                Calendar calendar2 = this_apply.currentCalendar;
                Intrinsics.checkNotNull(calendar2);
                // If the selected time is less than one day (86400000 ms) past current, current
                // jumps to the selected time. Otherwise current moves forward by one day; Calendar
                // field 5 is DATE. Example: current 0 and selected 50000000 sets current to
                // 50000000, while selected 90000000 adds one day instead.
                if (timeInMillis < calendar2.getTimeInMillis() + 86400000) {
                    Calendar calendar3 = this_apply.currentCalendar;
                    Intrinsics.checkNotNull(calendar3);
                    Calendar calendar4 = this_apply.selectedCalendar;
                    Intrinsics.checkNotNull(calendar4);
                    calendar3.setTimeInMillis(calendar4.getTimeInMillis());
                } else {
                    Calendar calendar5 = this_apply.currentCalendar;
                    Intrinsics.checkNotNull(calendar5);
                    calendar5.add(5, 1);
                }
            } else {
                Calendar calendar5 = this_apply.currentCalendar;
                Intrinsics.checkNotNull(calendar5);
                calendar5.add(5, 1);
            }
            this_apply.notifyDateTimeChanged();
        }
        // The button is read again after notifyDateTimeChanged has run.
        View view2 = this_apply.getImageViewDateNext$date_time_view_release();
        Intrinsics.checkNotNull(view2);
        return view2.isEnabled();
    }

    @Override
    public final void onMessage(String message) {
        // Shows the message on the activity's content view with the success background colour. The
        // argument 1 is passed through to SnackbarUtils.
        View contentView = ((TransferEventsFragment) this.target).requireActivity().findViewById(android.R.id.content);
        SnackbarUtils.show(contentView, message, 1, com.jalvomex.eld.R.color.snackbar_utils_success_background_color);
    }

    @Override
    public final void onDone() {
        // Refreshes the fragment's select-all state.
        TransferEventsFragment this$0 = (TransferEventsFragment) this.target;
        int type = TransferEventsFragment.TYPE_TRANSFER_EVENTS;
        this$0.updateSelectAllState();
    }
}
