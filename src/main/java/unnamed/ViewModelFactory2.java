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
 * One factory class for several view models; kind selects which constructor arguments the three
 * fields hold and which model create builds.
 */
public final class ViewModelFactory2 implements ViewModelProvider.Factory {
    public final int kind;
    public final Object third;
    public final Object second;
    public final Object first;

    /**
     * kind is taken as given here; create treats 3 as Intent and Locale and 4 as a reflective
     * activity and Intent.
     */
    public ViewModelFactory2(Application application, Object value, Cloneable cloneable, int kind) {
        this.kind = kind;
        this.third = application;
        this.second = value;
        this.first = cloneable;
    }

    /**
     * Any failure, checked ones included, is rethrown unchanged, so callers see the original
     * exception type.
     */
    @Override
    public final ViewModel create(Class modelClass) {
        try {
            int kind = this.kind;
            Object first = this.first, third = this.third, second = this.second;
            switch (kind) {
                case 3: {
                    Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                    if (!modelClass.isAssignableFrom(IftaFormViewModel.class)) {
                        throw new IllegalArgumentException("Unknown ViewModel class");
                    }
                    Application application = (Application) third;
                    Intent intent = (Intent) second;
                    Locale locale = (Locale) first;
                    // The form model, database, log utils, repository and cache path take their
                    // defaults.
                    return new IftaFormViewModel(application, intent, locale);
                }
                case 4: {
                    // The model class must have a public constructor taking Application, Context
                    // and Intent; any reflective failure is wrapped in a RuntimeException.
                    try {
                        return (ViewModel) modelClass.getConstructor(Application.class, Context.class, Intent.class).newInstance((Application) third, (InspectionReportActivity) second, (Intent) first);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
                default:
                    // Kinds 0, 2 and 5 (library view models) are kept in ViewModelFactory2LibraryCopy.
                    throw new IllegalArgumentException("Unknown ViewModel class");
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
