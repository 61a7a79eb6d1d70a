/*
 * Closable source that looks up an SQLite statement by string key and reports whether it is open.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;

public interface KeyedStore extends AutoCloseable {
    SQLiteStatement getEntry(String key);
    boolean isOpen();
}
