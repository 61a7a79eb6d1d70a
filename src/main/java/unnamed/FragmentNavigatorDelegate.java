/*
 * Keeps the fragment navigator's state in step with fragment lifecycle events by matching each
 * fragment's tag to a navigation entry id. syncFragmentState looks for the entry among back-stack
 * entries and in-progress transitions, consumes the matching pending operation from the
 * navigator's shared pendingOps list, attaches observers, and may finish the transition.
 * popFragmentState only marks a back-stack entry as transitioning, and only when its flag is true.
 * Both methods search from the end of the list, so the latest entry with a given id wins.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentNavigatorDelegate {
    public final FragmentNavigatorImpl navigator;
    public final NavigatorStateImpl stateManager;

    public FragmentNavigatorDelegate(NavigatorStateImpl navigatorState, FragmentNavigatorImpl fragmentNavigator) {
        this.stateManager = navigatorState;
        this.navigator = fragmentNavigator;
    }

    public final void syncFragmentState(Fragment fragment, boolean z) {
        FragmentNavigatorImpl fragmentNavigator = this.navigator;
        ArrayList arrayList = fragmentNavigator.pendingOps;
        Intrinsics.checkNotNull(fragment, "fragment");
        NavigatorStateImpl navigatorState = this.stateManager;
        // Transitions in progress are appended after the back stack, so a match there is found
        // before one in the back stack with the same id.
        ArrayList entries = ListUtils.concat((Collection) navigatorState.backStack.current.getValue(), (Iterable) navigatorState.transitionsInProgress.current.getValue());
        // Last entry whose id matches the fragment's tag
        NavBackStackEntry2 navBackStackEntry = null;
        ListIterator entryIterator = entries.listIterator(entries.size());
        while (entryIterator.hasPrevious()) {
            Object previous = entryIterator.previous();
            if (Intrinsics.areEqual(((NavBackStackEntry2) previous).entryId, fragment.getTag())) {
                navBackStackEntry = (NavBackStackEntry2) previous;
                break;
            }
        }
        // The empty check runs before this fragment's pending op is removed below, so any pending
        // op, including this fragment's own, makes z2 false.
        boolean z2 = z && arrayList.isEmpty() && fragment.isRemoving();
        Iterator it = arrayList.iterator();
        Object next = null;
        while (it.hasNext()) {
            Object candidate = it.next();
            // Pending ops are pairs keyed by fragment tag; the first match is removed so that each
            // op is consumed only once.
            if (Intrinsics.areEqual(((Pair2) candidate).first, fragment.getTag())) {
                next = candidate;
                break;
            }
        }
        Pair2 pair2 = (Pair2) next;
        if (pair2 != null) {
            arrayList.remove(pair2);
        }
        // The logging branches only build strings and discard them, so they have no effect on
        // state.
        if (!z2 && FragmentNavigatorImpl.isLoggingEnabled()) {
            fragment.toString();
            Objects.toString(navBackStackEntry);
        }
        // A missing pending op counts as false.
        boolean booleanValue = pair2 != null ? ((Boolean) pair2.second).booleanValue() : false;
        // Throws only when z is false, no pending op with a true flag exists, and no entry
        // matches, for example a fragment added straight to the FragmentManager under a tag that
        // no entry uses.
        if (!z && !booleanValue && navBackStackEntry == null) {
            throw new IllegalArgumentException(StringUtils.concat("The fragment ", fragment, " is unknown to the FragmentNavigator. Please use the navigate() function to add fragments to the FragmentNavigator managed FragmentManager.").toString());
        }
        if (navBackStackEntry != null) {
            // Observers are attached whenever an entry is found, whatever the value of z.
            fragmentNavigator.attachObservers(fragment, navBackStackEntry, navigatorState);
            if (z2) {
                if (FragmentNavigatorImpl.isLoggingEnabled()) {
                    fragment.toString();
                    navBackStackEntry.toString();
                }
                // Runs only in the z2 case: z true, no pending ops, and the fragment being
                // removed.
                navigatorState.finishTransition(navBackStackEntry, false);
            }
        }
    }

    public final void popFragmentState(Fragment fragment, boolean z) {
        Intrinsics.checkNotNull(fragment, "fragment");
        // When z is false, or no back-stack entry has the fragment's tag, the call does nothing.
        if (z) {
            NavigatorStateImpl navigatorState = this.stateManager;
            List value = (List) navigatorState.backStack.current.getValue();
            // Last back stack entry whose id matches the fragment's tag
            ListIterator it = value.listIterator(value.size());
            Object obj = null;
            while (it.hasPrevious()) {
                Object previous = it.previous();
                if (Intrinsics.areEqual(((NavBackStackEntry2) previous).entryId, fragment.getTag())) {
                    obj = previous;
                    break;
                }
            }
            NavBackStackEntry2 navBackStackEntry = (NavBackStackEntry2) obj;
            if (FragmentNavigatorImpl.isLoggingEnabled()) {
                fragment.toString();
                Objects.toString(navBackStackEntry);
            }
            if (navBackStackEntry != null) {
                navigatorState.trackTransition(navBackStackEntry);
            }
        }
    }
}
