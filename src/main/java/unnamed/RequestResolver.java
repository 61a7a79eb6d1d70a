/*
 * Resolves an SQLiteConnection for a string key and reports whether resolving is ready.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

public interface RequestResolver {
    SQLiteConnection resolve(String key);

    boolean isReady();
}
