/*
 * Mutable holder for a single android Cursor, null until something assigns it.
 */
package unnamed;

import android.database.Cursor;

public final class CursorHolder {
    public Cursor cursor;
}
