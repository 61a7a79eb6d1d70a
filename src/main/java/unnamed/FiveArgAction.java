/*
 * Action called with four objects and a Serializable that returns a result.
 */
package unnamed;

import java.io.Serializable;

public interface FiveArgAction extends Subscription2 {
    Object execute(Object obj, Object obj2, Object obj3, Object obj4, Serializable serializable);
}
