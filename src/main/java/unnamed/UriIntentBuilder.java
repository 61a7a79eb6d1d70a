/*
 * Contract for filling in an intent's URI data, extras and flags, then producing an IntentResult
 * with build.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public interface UriIntentBuilder {
   IntentResult build();

   void setData(Uri uri);

   void setExtras(Bundle bundle);

   void setFlags(int flags);
}
