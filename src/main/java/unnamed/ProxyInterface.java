/*
 * Marker interface extending Android's IInterface that adds no methods.
 */
package unnamed;

import android.os.IInterface;

public interface ProxyInterface extends IInterface {}
