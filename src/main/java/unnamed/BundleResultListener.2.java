package unnamed;

import android.os.Bundle;

/**
 * Receives a result bundle together with the key it was sent under.
 */
public interface BundleResultListener {
    void onResult(String key, Bundle bundle);
}
