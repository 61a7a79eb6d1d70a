/*
 * Handles action events as suspend calls, within the scope that getScope exposes.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ActionHandler
{
    ResultCallback11 getScope();
    
    Object handle(ActionEvent event, Continuation continuation);
}
