package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.jalvomex.eld.R;

/**
 * Type tab of the insert-event form: the duty status of the entry (off duty, sleeper, driving, on
 * duty); a new choice goes to the form's view model.
 */
public final class TypeFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ie_type, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventFormViewModel viewModel = viewModel();
        RadioGroup group = view.findViewById(R.id.radio_group_ie_type);
        EventFormModel model = viewModel.currentModel;
        DutyStatus current = model != null ? model.getState().getDutyStatus() : null;
        if (current == DutyStatus.OFF_DUTY) {
            group.check(R.id.radio_ie_type_off_duty);
        } else if (current == DutyStatus.SLEEP) {
            group.check(R.id.radio_ie_type_sleeper);
        } else if (current == DutyStatus.DRIVING) {
            group.check(R.id.radio_ie_type_driving);
        } else if (current == DutyStatus.ON_DUTY) {
            group.check(R.id.radio_ie_type_on_duty);
        }
        group.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            if (checkedId == R.id.radio_ie_type_off_duty) {
                viewModel.changeDutyStatus(DutyStatus.OFF_DUTY, 0);
            } else if (checkedId == R.id.radio_ie_type_sleeper) {
                viewModel.changeDutyStatus(DutyStatus.SLEEP, 0);
            } else if (checkedId == R.id.radio_ie_type_driving) {
                viewModel.changeDutyStatus(DutyStatus.DRIVING, 0);
            } else if (checkedId == R.id.radio_ie_type_on_duty) {
                viewModel.changeDutyStatus(DutyStatus.ON_DUTY, 0);
            }
        });
    }
}
