package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import eld.jalvomex.activityforms.inspectionreport.InspectionReportActivity;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

/**
 * Moved out of ViewModelFactory2 with its lines unchanged: kind 1, the driver view model's
 * factory, with its constructor. No caller in the program constructs it (the tree builds only kind
 * 3, from IftaActivityProvider), and the classes it needs (DriverViewModel, ComposeDriver) exist
 * nowhere in the program. Kept as a repeat, out of the build.
 */
final class ViewModelFactory2Unreached {
    public final int kind;
    public final Object third;
    public final Object second;
    public final Object first;

    public ViewModelFactory2Unreached(Application application, SettingsVal.Driver driver, ComposeDriver logoutModelFlow) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(driver, "driver");
        Intrinsics.checkNotNullParameter(logoutModelFlow, "logoutModelFlow");
        this.third = application;
        this.second = driver;
        this.first = logoutModelFlow;
    }

    public final ViewModel create(Class modelClass) {
            Object first = this.first, third = this.third, second = this.second;
            switch (kind) {
                case 1: {
                    Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                    // Only DriverViewModel or one of its supertypes is accepted; any other class
                    // is rejected.
                    if (!modelClass.isAssignableFrom(DriverViewModel.class)) {
                        throw new IllegalArgumentException("Unknown ViewModel class");
                    }
                    Application application = (Application) third;
                    SettingsVal.Driver driver = (SettingsVal.Driver) second;
                    ComposeDriver logoutModelFlow = (ComposeDriver) first;
                    // The trailing 504 and null are a default-argument bitmask and marker; they
                    // must match the constructor's optional parameters.
                    return new DriverViewModel(application, driver, logoutModelFlow, null, null, null, null, null, null, 504, null);
                }
            }
            throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
