package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.jalvomex.eld.R;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Border-cross tab of the insert-event form: the crossing's direction, Canada to USA (direction 0)
 * or USA to Canada (direction 1), on the border-cross view model, which writes it into the form's
 * entry. A touch on the direction opens the choice (DrawingTouchListener kind 0); the text follows
 * the view model's direction.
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
        TextView direction = view.findViewById(R.id.text_ie_border_cross_direction);
        direction.setOnTouchListener(new DrawingTouchListener(0, borderViewModel));
        FlowKt.launchIn(FlowKt.onEach(borderViewModel.directionFlow, (value, completion) -> {
            direction.setText(CountryCodes.crossingLabels.get((Integer) value));
            return kotlin.Unit.INSTANCE;
        }), LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
    }
}
