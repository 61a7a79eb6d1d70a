/*
 * Runs ContentResolver operations through AsyncQueryHandler unchanged; its completion callbacks
 * keep the default empty behaviour.
 */
package unnamed;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;

public final class ResolverQueryHandler extends AsyncQueryHandler {
    public ResolverQueryHandler(ContentResolver contentResolver) {
        super(contentResolver);
    }
}
