/*
 * Gives each instance a key held in a SavedStateHandleStore. On clearing, it hands that key to the
 * state holder reached through a weak reference and then clears the reference.
 * saveableStateHolderRef must be assigned before onCleared runs.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationViewModel extends BaseAnalyticsTracker {
    public final String backStackEntryKey;
    public ShaderHolder saveableStateHolderRef;

    public NavigationViewModel(SavedStateHandleStore savedStateHandle) {
        String key = (String) savedStateHandle.get("SaveableStateHolder_BackStackEntryKey");
        // When the handle holds no key, a random UUID is used and passed to set together with the
        // lookup name.
        if (key == null) {
            key = UUID.randomUUID().toString();
            savedStateHandle.set(key, "SaveableStateHolder_BackStackEntryKey");
        }
        this.backStackEntryKey = key;
    }

    @Override
    public final void onCleared() {
        ShaderHolder holderRef = this.saveableStateHolderRef;
        if (holderRef == null) {
            Intrinsics.throwUninitializedPropertyAccessException("saveableStateHolderRef");
            throw null;
        }
        ComposableContent saveableStateHolder = (ComposableContent) ((WeakReference) holderRef.reference).get();
        // The holder may already have been collected; binding is then skipped, but the reference
        // is still cleared below.
        if (saveableStateHolder != null) {
            saveableStateHolder.bind(this.backStackEntryKey);
        }
        ShaderHolder currentRef = this.saveableStateHolderRef;
        if (currentRef == null) {
            Intrinsics.throwUninitializedPropertyAccessException("saveableStateHolderRef");
            throw null;
        }
        ((WeakReference) currentRef.reference).clear();
    }
}
