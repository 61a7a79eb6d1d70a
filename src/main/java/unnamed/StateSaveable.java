/*
 * Implementers write their own state into the given Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface StateSaveable {
   void saveState(Bundle state);
}
