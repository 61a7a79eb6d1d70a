/*
 * Abstract Android Service base whose only member is a DEFAULT_FLAGS constant set to zero in a
 * static initializer.
 */
package unnamed;

import android.app.Service;

public abstract class BaseService extends Service {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }
}
