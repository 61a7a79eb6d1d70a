/*
 * Callback that receives a result Bundle tagged with its request key and result key.
 */
package unnamed;

import android.os.Bundle;

public interface BundleResultListener {
    void onBundleResult(String requestKey, String resultKey, Bundle result);
}
