package unnamed;

import androidx.lifecycle.AndroidViewModel;

import android.app.Application;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Holds one MenuProviderConfig built per view-model instance.
 */
public final class ApplicationViewModel extends AndroidViewModel {
    public final MenuProviderConfig configHolder = new MenuProviderConfig(12);

    public ApplicationViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }

    /**
     * Emits the event into the view model's event flow; the flow drops its oldest entry when full,
     * so the sender never waits.
     */
    public final void sendEvent(int code, Object event) {
        ((MutableSharedFlow<Object>) configHolder.second).tryEmit(new Pair<>(code, event));
    }
}
