/*
 * Adapts a HostActivity to the many host interfaces a fragment host needs, passing the activity
 * both to the FragmentHostBase constructor and to its own field. Each listener add or remove call,
 * and each menu-handler and consumer callback, is forwarded unchanged to the activity. The
 * result-registry, lifecycle, saved-state and view-model getters return the activity's own
 * objects, so the delegate and the activity share one set of them. The fragment-attached callback
 * is empty, and the window check looks only at the activity's current window.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import androidx.activity.result.ActivityResultRegistry;
import androidx.fragment.app.Fragment;

public final class ActivityHostDelegate extends FragmentHostBase implements ResultCallback12, ListChangeListener, ItemObserver, ConsumerListenerHost, ViewModelStoreHolder, BackDispatcherOwner, ResultRegistryOwner, SavedStateOwner, FragmentAttachListener, OrderCallback {
    /**
     * Every overriding method reads from this activity, so it must be fully set up before any of
     * them is called.
     */
    public final HostActivity activity;

    public ActivityHostDelegate(HostActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public final void addOnConfigurationChangedListener(Consumer2 consumer2) {
        activity.addOnConfigurationChangedListener(consumer2);
    }

    @Override
    public final void onSuccess(MenuHandler menuHandler) {
        activity.onSuccess(menuHandler);
    }

    @Override
    public final void onAdded(Consumer2 consumer2) {
        activity.onAdded(consumer2);
    }

    @Override
    public final void onItemInserted(Consumer2 consumer2) {
        activity.onItemInserted(consumer2);
    }

    @Override
    public final ActivityResultRegistry getActivityResultRegistry() {
        return activity.activityResultRegistry;
    }

    @Override
    public final void onItemRemoved(Consumer2 consumer2) {
        activity.onItemRemoved(consumer2);
    }

    @Override
    public final void addOnMultiWindowModeChangedListener(Consumer2 consumer2) {
        activity.addOnMultiWindowModeChangedListener(consumer2);
    }

    @Override
    public final void removeOnMultiWindowModeChangedListener(Consumer2 consumer2) {
        activity.removeOnMultiWindowModeChangedListener(consumer2);
    }

    /**
     * Empty body, so fragment attach events stop here and never reach the activity.
     */
    @Override
    public final void onFragmentAttached(androidx.fragment.app.t tVar, Fragment fragment) {
    }

    @Override
    public final View findViewById(int i) {
        return activity.findViewById(i);
    }

    @Override
    public final boolean hasWindowDecor() {
        // getWindow() can return null before the activity is attached, which is why the window is
        // checked before peeking at its decor.
        Window window = activity.getWindow();
        // peekDecorView does not create the decor view, so this is true only once the window
        // already exists and has built its decor.
        return window != null && window.peekDecorView() != null;
    }

    @Override
    public final androidx.activity.a getActivityDispatcher() {
        return activity.getActivityDispatcher();
    }

    @Override
    public final Lifecycle2 getLifecycle() {
        return activity.lifecycleRegistry;
    }

    @Override
    public final SavedStateStore getSavedStateRegistry() {
        // Reaches through the activity's savedStateController, so that controller must be set
        // before this getter runs.
        return activity.savedStateController.registry;
    }

    @Override
    public final ViewModelStorage getViewModelStore() {
        return activity.getViewModelStore();
    }

    @Override
    public final void onCompleted(Consumer2 consumer2) {
        activity.onCompleted(consumer2);
    }

    @Override
    public final void onFailure(Consumer2 consumer2) {
        activity.onFailure(consumer2);
    }

    @Override
    public final void onError(MenuHandler menuHandler) {
        activity.onError(menuHandler);
    }
}
