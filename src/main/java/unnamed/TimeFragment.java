package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import com.jalvomex.eld.R;

import java.util.Calendar;

/**
 * Time tab of the insert-event form: a time picker on the entry's time in the driver's zone and
 * clock format; each new time goes to the form's view model, which checks it.
 */
public final class TimeFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ie_time, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventFormViewModel viewModel = viewModel();
        TimePicker picker = view.findViewById(R.id.time_picker_ie);
        picker.setIs24HourView(viewModel.getDriver().isGraphClockDisplay("24-hour"));
        Calendar calendar = Calendar.getInstance(viewModel.getDriver().getTimeZone());
        EventFormModel model = viewModel.currentModel;
        if (model != null && model.getState().getTimestamp() > 0) {
            calendar.setTimeInMillis(model.getState().getTimestamp());
        }
        picker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
        picker.setMinute(calendar.get(Calendar.MINUTE));
        picker.setOnTimeChangedListener((timePicker, hour, minute) -> {
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            viewModel.setEventTimestamp(calendar.getTimeInMillis());
        });
    }
}
