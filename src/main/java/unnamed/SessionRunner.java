/*
 * Runs a suspending block in a session, flagged exclusive or not, and can be closed when done.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface SessionRunner extends AutoCloseable {
   Object runInSession(boolean exclusive, Function2 block, Continuation continuation);
}
