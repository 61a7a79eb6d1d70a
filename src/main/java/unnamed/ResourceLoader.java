/*
 * Extends ResourceInterface with resolve, which takes a request, a Function2 and a SuspendLambda,
 * and with check, which takes a Continuation and returns Boolean.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface ResourceLoader extends ResourceInterface {
    Object resolve(ResourceRequest resourceProxy, Function2 suspendFunction2, SuspendLambda continuation);

    Boolean check(Continuation continuation);
}
