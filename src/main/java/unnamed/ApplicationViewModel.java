package unnamed;

import androidx.lifecycle.AndroidViewModel;

import android.app.Application;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one MenuProviderConfig built per view-model instance.
 */
public final class ApplicationViewModel extends AndroidViewModel {
    public final MenuProviderConfig configHolder = new MenuProviderConfig(12);

    public ApplicationViewModel(Application application) {
        // The null check runs before the super call so a null application fails with a named
        // parameter.
        Intrinsics.checkNotNullParameter(application, "application");
        super(application);
    }
}
