/*
 * An immutable triple of paging LoadState values for refresh, prepend and append, with value
 * equality and a readable toString. EMPTY and the slots that copy does not keep all use
 * NotLoading(false).
 */
package unnamed;

import androidx.paging.LoadState;
import kotlin.jvm.internal.Intrinsics;

public final class LoadStates {

    /**
     * One NotLoading(false) instance is shared by all three slots of EMPTY.
     */
    public static final LoadStates EMPTY;
    public final LoadState refresh;
    public final LoadState prepend;
    public final LoadState append;

    static {
        LoadState loadStateNotLoadingIncomplete = new LoadState.NotLoading(false);
        EMPTY = new LoadStates(loadStateNotLoadingIncomplete, loadStateNotLoadingIncomplete, loadStateNotLoadingIncomplete);
    }

    public LoadStates(LoadState refresh, LoadState prepend, LoadState append) {
        this.refresh = refresh;
        this.prepend = prepend;
        this.append = append;
    }

    /**
     * Each set bit of i keeps a field from loadStates: 1 keeps refresh, 2 keeps prepend and 4
     * keeps append. A cleared bit resets that field to a new NotLoading(false); for example, i = 5
     * keeps refresh and append and resets prepend.
     */
    public static LoadStates copy(LoadStates loadStates, int i) {
        LoadState loadStateNotLoadingIncomplete = new LoadState.NotLoading(false);
        LoadState state = (i & 1) != 0 ? loadStates.refresh : loadStateNotLoadingIncomplete;
        LoadState append = (i & 2) != 0 ? loadStates.prepend : loadStateNotLoadingIncomplete;
        LoadState loadState3 = (i & 4) != 0 ? loadStates.append : loadStateNotLoadingIncomplete;
        return new LoadStates(state, append, loadState3);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal;
        // The same reference is equal at once; otherwise the fields are compared in order,
        // stopping at the first one that differs.
        if (this != obj) {
            if (obj instanceof LoadStates) {
                LoadStates loadStates = (LoadStates) obj;
                if (!Intrinsics.areEqual(this.refresh, loadStates.refresh)) {
                    equal = false;
                } else if (!Intrinsics.areEqual(this.prepend, loadStates.prepend)) {
                    equal = false;
                } else {
                    equal = Intrinsics.areEqual(this.append, loadStates.append);
                }
                if (!equal) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is (refresh * 31 + prepend) * 31 + append; for example, hashes 1, 2 and 3
        // give (31 + 2) * 31 + 3 = 1026.
        return this.append.hashCode() + ((this.prepend.hashCode() + (this.refresh.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "LoadStates(refresh=" + this.refresh + ", prepend=" + this.prepend + ", append=" + this.append + ')';
    }
}
