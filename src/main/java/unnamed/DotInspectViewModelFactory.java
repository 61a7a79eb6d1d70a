package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Locale;

/**
 * Builds the DOT inspection screen's InspectionViewModel: for the driver's seat when the screen is
 * hosted by the main window, for the co-driver's otherwise, with the default ui model and event
 * list (mask 0xC0 of its default-argument constructor).
 */
public final class DotInspectViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final boolean isDriver;
    public final DriverLogViewModel2 sharedViewModel;
    public final SettingsContext resWords;
    public final Locale locale;
    public final Context context;

    public DotInspectViewModelFactory(Application application, boolean isDriver, DriverLogViewModel2 sharedViewModel, SettingsContext resWords, Locale locale, Context context) {
        this.application = application;
        this.isDriver = isDriver;
        this.sharedViewModel = sharedViewModel;
        this.resWords = resWords;
        this.locale = locale;
        this.context = context;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (!modelClass.isAssignableFrom(InspectionViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        return modelClass.cast(new InspectionViewModel(this.application, this.isDriver, this.sharedViewModel, this.resWords, this.locale, this.context, null, null, 0xC0, null));
    }
}
