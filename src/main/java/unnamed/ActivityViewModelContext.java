/*
 * Holds the activity, optional arguments, view-model store owner and saved-state registry that a
 * view model is created against, as an immutable value compared field by field. The four getters
 * return the stored references unchanged. The second constructor fills the owner and the registry
 * from a single HostActivity, which serves as both the activity and the owner.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityViewModelContext extends ViewModelContext {

    public final ComponentActivity activity;

    public final Object args;

    public final SavedStateRegistry savedStateRegistry;

    public final ViewModelStoreOwner owner;

    /**
     * The activity, owner and registry are checked for null and throw at construction; only args
     * may be null.
     */
    public ActivityViewModelContext(ComponentActivity activity, Object args, ViewModelStoreOwner owner, SavedStateRegistry savedStateRegistry) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(savedStateRegistry, "savedStateRegistry");
        this.activity = activity;
        this.args = args;
        this.owner = owner;
        this.savedStateRegistry = savedStateRegistry;
    }

    @Override
    public final ComponentActivity getActivity() {
        return this.activity;
    }

    @Override
    public final Object getArgs() {
        return this.args;
    }

    @Override
    public final SavedStateRegistry getSavedStateRegistry() {
        return this.savedStateRegistry;
    }

    @Override
    public final ViewModelStoreOwner getOwner() {
        return this.owner;
    }

    /**
     * Two contexts are equal only when all four fields are equal, and two null args count as
     * equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivityViewModelContext)) {
            return false;
        }
        ActivityViewModelContext activityViewModelContext = (ActivityViewModelContext) obj;
        if (!Intrinsics.areEqual(this.activity, activityViewModelContext.activity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.args, activityViewModelContext.args)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.owner, activityViewModelContext.owner)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.savedStateRegistry, activityViewModelContext.savedStateRegistry)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With activity hash a, owner hash o and registry hash r, a null args adds 0 and the
        // result is ((a*31 + 0)*31 + o)*31 + r.
        int hashCode = this.activity.hashCode() * 31;
        Object obj = this.args;
        return this.savedStateRegistry.hashCode() + ((this.owner.hashCode() + ((hashCode + (obj == null ? 0 : obj.hashCode())) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ActivityViewModelContext(activity=" + this.activity + ", args=" + this.args + ", owner=" + this.owner + ", savedStateRegistry=" + this.savedStateRegistry + ")";
    }

    /**
     * The registry is read from the host's savedStateRegistryController at construction time, so
     * the controller must already hold its registry by then.
     */
    public ActivityViewModelContext(HostActivity activity, Object args) {
        this(activity, args, activity, activity.savedStateRegistryController.savedStateRegistry);
    }
}
