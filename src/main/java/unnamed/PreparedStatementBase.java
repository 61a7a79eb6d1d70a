/*
 * Base for SQLite statements that keeps the owning database, the SQL text and a closed flag, which
 * reset() checks before doing anything.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;

public abstract class PreparedStatementBase implements SQLiteStatement {
    public final SqlDatabase database;
    public final String sql;
    public boolean closed;

    public PreparedStatementBase(SqlDatabase database, String sql) {
        this.database = database;
        this.sql = sql;
    }

    public final void checkNotClosed() {
        if (this.closed) {
            DriverUtils.throwError(21, "statement is closed");
            // Ends the method with an exception even if throwError returns normally.
            throw null;
        }
    }

    @Override
    public void reset() {
        this.checkNotClosed();
    }

    @Override
    public final boolean getBoolean() {
        // Column 0 is read as a long; any nonzero value, negatives included, gives true.
        return this.getLong(0) != 0L;
    }

}
