/*
 * Abstract contract with a LocationModel accessor, an iterator, a hook taking a
 * CancellationException and three methods returning Object, one of which takes a SuspendClause.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface h18 {

    LocationModel b();

    Object c();

    Object g(SuspendClause clause);

    iq0 iterator();

    void h(CancellationException cause);

    Object m(zl1 continuation);
}
