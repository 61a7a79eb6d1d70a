package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Lazy producers of IftaFragment: kind 0 gives its view model's factory, kind 1 inflates its view
 * binding, any other kind makes the list adapter.
 */
public final class ClosureFactory implements Function0 {
    public final IftaFragment fragment;
    public final int kind;

    public ClosureFactory(IftaFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The screen lists the driver's own records (no caller opens it for the co-driver),
                // read through the activity's shared driver-log view model.
                return new androidx.lifecycle.ViewModelProvider.Factory() {
                    @Override
                    public <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass) {
                        return modelClass.cast(new IftaViewModel(fragment.requireActivity().getApplication(), true,
                                fragment.getSharedViewModel(), null, 8, null));
                    }
                };
            case 1:
                return FragmentIftaBinding.inflate(fragment.getLayoutInflater());
            default:
                return new IftaAdapter(new MenuActionCallback(0, fragment));
        }
    }
}
