/*
 * Registers an activity-result launcher for a fragment when run, and publishes it through a shared
 * atomic reference. execute asks the registry provider for the ActivityResultRegistry, then
 * registers under a key that the fragment generates, using the stored contract and result
 * callback. It stores the returned launcher in the reference.
 */
package unnamed;

import androidx.activity.result.ActivityResultRegistry;
import androidx.fragment.app.Fragment;

import java.util.concurrent.atomic.AtomicReference;

public final class ActivityResultLauncherHolder extends ActivityResultLauncherBase {

    public final Fragment fragment;
    public final RegistryProvider contract;
    public final AtomicReference launcherRef;
    public final ResultContract callback;
    public final ResultCallback resultCallback;

    public ActivityResultLauncherHolder(Fragment fragment, RegistryProvider registryProvider, AtomicReference atomicReference, ResultContract callback, ResultCallback resultCallback) {
        this.fragment = fragment;
        this.contract = registryProvider;
        this.launcherRef = atomicReference;
        this.callback = callback;
        this.resultCallback = resultCallback;
    }

    @Override
    public final void execute() {
        String key = fragment.generateActivityResultKey();
        // The provider is called with null, and its result is cast to ActivityResultRegistry
        // before the registration call.
        ActivityResultLauncherImpl launcher = ((ActivityResultRegistry) contract.provide(null)).d(key, fragment, callback, resultCallback);
        // Callers read the launcher from this reference, so it is empty until execute has run.
        launcherRef.set(launcher);
    }

}
