/*
 * Merges the saved state of a set of handles with state restored from a registry. performRestore
 * consumes this provider's bundle from the registry and merges it over any earlier restored
 * bundle. It also forces the lazy handles view model to be created. saveState starts from the
 * restored bundle, adds each handle's non-empty bundle under its key, and clears the restored
 * flag.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class SavedStateHandlesHolder implements StateProvider {
    public final Lazy handles;
    public boolean restored;
    public Bundle restoredState;
    public final StateRegistry registry;

    public SavedStateHandlesHolder(StateRegistry savedStateRegistry, Value viewModelStoreOwner) {
        Intrinsics.checkNotNullParameter(savedStateRegistry, "savedStateRegistry");
        this.registry = savedStateRegistry;
        this.handles = LazyKt.lazy(new ShaderFactory(14, viewModelStoreOwner));
    }

    @Override // unnamed.StateProvider
    public final Bundle saveState() {
        // A new empty bundle is built so that the puts below leave the restored bundle itself
        // unchanged.
        Bundle bundle = SerialNamesUtil.bundleOf(Arrays.copyOf(new KeyValue[0], 0));
        Bundle restoredState = this.restoredState;
        if (restoredState != null) {
            bundle.putAll(restoredState);
        }
        for (Map.Entry entry : (Set<Map.Entry>) ((HandlesViewModel) this.handles.getValue()).handles.entrySet()) {
            String key = (String) entry.getKey();
            Bundle saved = ((BundleProvider) ((SavedStateHandleStore) entry.getValue()).handle.provider).saveState();
            if (!saved.isEmpty()) {
                // Handle bundles are written after the restored entries, so a live handle's state
                // replaces a restored entry with the same key. Empty bundles are skipped, which
                // leaves any restored entry for that key in place.
                BundleHelpers.putBundle(bundle, key, saved);
            }
        }
        this.restored = false;
        return bundle;
    }

    public final void performRestore() {
        // Repeated calls do nothing until saveState clears the flag.
        if (this.restored) {
            return;
        }
        Bundle consumed = this.registry.consume("androidx.lifecycle.internal.SavedStateHandlesProvider");
        Bundle bundle = SerialNamesUtil.bundleOf(Arrays.copyOf(new KeyValue[0], 0));
        Bundle restoredState = this.restoredState;
        if (restoredState != null) {
            bundle.putAll(restoredState);
        }
        if (consumed != null) {
            // Consumed entries are added last, so they override earlier restored entries that have
            // the same key.
            bundle.putAll(consumed);
        }
        this.restoredState = bundle;
        this.restored = true;
        // Reading the lazy value makes sure the handles view model exists.
        HandlesViewModel value = (HandlesViewModel) this.handles.getValue();
    }
}
