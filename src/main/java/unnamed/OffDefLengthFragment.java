package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvomex.eld.R;

/**
 * Off-duty deferral length tab of the insert-event form: shows, as hours and minutes, the deferral
 * the form's view model worked out for the entry when its duty status was set.
 */
public final class OffDefLengthFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ie_off_def_length, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        View view = getView();
        EventFormModel model = viewModel().currentModel;
        if (view != null && model != null) {
            TextView length = view.findViewById(R.id.text_ie_off_def_length);
            length.setText(LogUtils.formatTime(model.getState().deferralMinutes * 60L));
        }
    }
}
