/*
 * Defines the Binder interface descriptor, with dollar signs replaced by dots.
 */
package unnamed;

import android.os.IInterface;

public interface MultiInstanceInvalidationServiceInterface extends IInterface {
    public static final String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');
}
