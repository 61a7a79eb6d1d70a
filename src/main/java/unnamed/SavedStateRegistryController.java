package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

/**
 * A Controller for managing the lifecycle of a {@link SavedStateRegistryImpl}.
 */
public final class SavedStateRegistryController {
    public final SavedStateRegistryImpl registry;
    public final SavedStateRestorer restorer;

    /**
     * The restorer is built around the same registry this controller drives.
     */
    public SavedStateRegistryController(SavedStateRegistryImpl registry) {
        this.registry = registry;
        this.restorer = new SavedStateRestorer(registry);
    }

    public final void performAttach() {
        this.registry.attach();
    }

    /**
     * Restores saved state registry generated from a previous
     * {@link #performSave(Bundle)}.
     *
     * @param bundle The state previously saved by a call to {@link #performSave(Bundle)}.
     */
    public final void performRestore(Bundle bundle) {
        SavedStateRegistryImpl savedStateRegistryImpl = this.registry;
        LifecycleProvider owner = savedStateRegistryImpl.owner;
        // Attaches lazily so restore works even if performAttach was not called first.
        if (!savedStateRegistryImpl.attached) {
            savedStateRegistryImpl.attach();
        }
        // Restore must happen before the owner reaches STARTED, and only once.
        if (((androidx.lifecycle.a) owner.getLifecycle()).d.isAtLeast(LifecycleState.STARTED)) {
            throw new IllegalStateException(("performRestore cannot be called when owner is " + ((androidx.lifecycle.a) owner.getLifecycle()).d).toString());
        } else if (savedStateRegistryImpl.restored) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        } else {
            // A missing bundle or key leaves the restored state null instead of failing.
            savedStateRegistryImpl.restoredState = bundle != null && bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key") ? DateTimeUtils.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle) : null;
            savedStateRegistryImpl.restored = true;
        }
    }

    /**
     * Saves the state of the {@link SavedStateRegistryImpl} into the given {@link Bundle}.
     *
     * @param bundle The {@link Bundle} in which to save the state of the
     *               {@link SavedStateRegistryImpl}.
     */
    public final void performSave(Bundle bundle) {
        SavedStateRegistryImpl savedStateRegistryImpl = this.registry;
        Pair2[] pair2Arr = new Pair2[0];
        // Starts from an empty bundle built from a zero-length pair array.
        Bundle create = BundleUtils.create(Arrays.copyOf(pair2Arr, pair2Arr.length));
        Bundle components = savedStateRegistryImpl.restoredState;
        // Copies restored state first so values of providers that have not reregistered survive;
        // live providers then overwrite matching keys.
        if (components != null) {
            create.putAll(components);
        }
        // The lock keeps registrations from changing the map during iteration.
        synchronized (savedStateRegistryImpl.lock) {
            for (Map.Entry entry : (Set<Map.Entry>) savedStateRegistryImpl.components.entrySet()) {
                StringUtils.putBundle(create, (String) entry.getKey(), ((SavedStateProvider) entry.getValue()).saveState());
            }
        }
        // Nothing is written when there is no state at all, so the key stays absent.
        if (!create.isEmpty()) {
            StringUtils.putBundle(bundle, "androidx.lifecycle.BundlableSavedStateRegistry.key", create);
        }
    }
}
