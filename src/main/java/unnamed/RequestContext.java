/*
 * Fixed holder for the four parts a request uses: a dispatch block, a network source, a storage
 * holder and a caller context.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RequestContext {
    public final NetworkSource network;
    public final SuspendBlock scope;
    public final WorkContext callerContext;
    public final ValueHolder3 storage;

    public RequestContext(Function2 dispatchContext, NetworkSource networkSource, ValueHolder3 valueHolder3, WorkContext workContext) {
        Intrinsics.checkNotNullParameter(workContext, "callerContext");
        // Only callerContext is null-checked; the Function2 argument is cast to SuspendBlock, so
        // any other Function2 throws ClassCastException here.
        this.scope = (SuspendBlock) dispatchContext;
        this.network = networkSource;
        this.storage = valueHolder3;
        this.callerContext = workContext;
    }
}
