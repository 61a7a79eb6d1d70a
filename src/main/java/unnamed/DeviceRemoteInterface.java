/*
 * Declares no members beyond those inherited from Android's IInterface.
 */
package unnamed;

import android.os.IInterface;

public interface DeviceRemoteInterface extends IInterface {}
