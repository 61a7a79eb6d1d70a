/*
 * Single-method callback that hands a non-null Exception to its implementer.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ErrorCallback {

    void onError(@NonNull Exception e);
}
