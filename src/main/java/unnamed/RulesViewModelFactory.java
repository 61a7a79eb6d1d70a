package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Builds the rules screen's DriverRulesViewModel for the driver's seat when the screen is hosted
 * by the main window, with the default ui model and the shared driver-log view model.
 */
public final class RulesViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final Context context;
    public final boolean isDriver;
    public final DriverLogViewModel2 sharedViewModel;

    public RulesViewModelFactory(Application application, Context context, boolean isDriver, DriverLogViewModel2 sharedViewModel) {
        this.application = application;
        this.context = context;
        this.isDriver = isDriver;
        this.sharedViewModel = sharedViewModel;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (!modelClass.isAssignableFrom(DriverRulesViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        return modelClass.cast(new DriverRulesViewModel(this.application, this.context, null, this.isDriver, this.sharedViewModel, 4, null));
    }
}
