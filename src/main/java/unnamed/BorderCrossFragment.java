package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.jalvomex.eld.R;

/**
 * Border-cross tab of the insert-event form: the crossing's direction, Canada to USA (direction 0)
 * or USA to Canada (direction 1), set on the border-cross view model, which writes it into the
 * form's entry.
 */
public final class BorderCrossFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ie_border_cross, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventFormViewModel formViewModel = viewModel();
        BorderCrossViewModel borderViewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new BorderCrossViewModel(requireActivity().getApplication(), formViewModel);
            }
        }).get(BorderCrossViewModel.class);
        RadioGroup group = view.findViewById(R.id.radio_group_ie_border_cross);
        group.check(borderViewModel.selectedDirection == 1 ? R.id.radio_ie_border_cross_to_canada : R.id.radio_ie_border_cross_to_usa);
        group.setOnCheckedChangeListener((radioGroup, checkedId) ->
                borderViewModel.setBorderDirection(checkedId == R.id.radio_ie_border_cross_to_canada ? 1 : 0));
    }
}
