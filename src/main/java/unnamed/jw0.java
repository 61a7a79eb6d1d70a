/*
 * Builds an lw0 from a context, settings and headers. An iz0 thrown by its constructor is rethrown
 * wrapped in fu4.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashSet;

public final class jw0 {
    public static lw0 a(Context context, Object settings, LinkedHashSet headers) throws fu4 {
        try {
            return new lw0(context, settings, headers);
        } catch (iz0 e) {
            throw new fu4(e);
        }
    }
}
