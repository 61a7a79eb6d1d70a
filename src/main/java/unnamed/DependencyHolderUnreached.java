package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * DependencyHolder's service client, moved out with its lines unchanged: no caller in the program
 * calls getServiceClient, and neither ServiceClient nor BoundFactory is a class the tree holds.
 * Kept as a repeat, out of the build.
 */
final class DependencyHolderUnreached {
    /**
     * This factory is bound to the holder, so the client can reach the other members when built.
     */
    public final Lazy serviceClient$delegate = LazyKt.lazy(new BoundFactory(4, this));

    /**
     * Static with the holder passed in; the first call triggers creation of the client.
     */
    public static final ServiceClient getServiceClient(DependencyHolder holder) {
        Object value = holder.serviceClient$delegate.getValue();
        return (ServiceClient) value;
    }
}
