package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class BaseFragment extends Fragment {

    /**
     * Created lazily on first use, so viewModel should not be called before this fragment can
     * supply its owner.
     */
    public final Lazy viewModelLazy$delegate = LazyKt.lazy(
            new LazyFactoryWithOwner(23, this));

    public final EventFormViewModel viewModel() {
        return (EventFormViewModel) viewModelLazy$delegate.getValue();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
