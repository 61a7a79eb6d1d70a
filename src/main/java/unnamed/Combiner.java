/*
 * Contract with three operations: merge with another Combiner, fold from a seed through a
 * two-argument function, and test against a predicate.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public interface Combiner {
    Combiner merge(Combiner combiner);

    Object fold(Function2 suspendFunction2, Object obj);

    boolean matches(Function1 predicate);
}
