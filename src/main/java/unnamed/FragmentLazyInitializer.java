package unnamed;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

/**
 * Lazy values of the driver signature screen: kind 0 its view model, kind 1 whether the screen
 * shows its own clear and save buttons (large screens) instead of the toolbar menu.
 */
public final class FragmentLazyInitializer implements Function0 {
    public final DriverSignatureFragment fragment;
    public final int kind;

    public FragmentLazyInitializer(DriverSignatureFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            return new ViewModelProvider(this.fragment).get(DriverSignatureViewModel.class);
        }
        return EventCodeText.isTablet(this.fragment.requireContext());
    }
}
