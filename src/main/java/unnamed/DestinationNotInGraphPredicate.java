/*
 * Predicate over NavTarget values that is true when the target's details id is not a key in the
 * holder's destinations map.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class DestinationNotInGraphPredicate implements Function1 {
    public final int caseId;
    public final NavGraphHolder target;

    public DestinationNotInGraphPredicate(NavGraphHolder graph, int caseId) {
        this.caseId = caseId;
        this.target = graph;
    }

    @Override
    public final Object invoke(Object obj) {
        int id = caseId;
        NavTarget destination = (NavTarget) obj;
        boolean containsKey;
        // Both branches run the same lookup, so caseId does not change the result.
        switch (id) {
            case 0:
                // A null destination fails here with Kotlin's null-parameter exception before the
                // map is read.
                Intrinsics.checkNotNullParameter(destination, "destination");
                containsKey = target.destinations.containsKey(destination.details.id);
                break;
            default:
                Intrinsics.checkNotNullParameter(destination, "destination");
                containsKey = target.destinations.containsKey(destination.details.id);
                break;
        }
        return !containsKey;
    }
}
