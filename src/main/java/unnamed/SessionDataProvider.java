package unnamed;

import androidx.sqlite.SQLiteConnection;

public interface SessionDataProvider {
    /**
     * Returns the SQLiteConnection that holds session data for this implementer.
     */
    SQLiteConnection getSessionData();
}
