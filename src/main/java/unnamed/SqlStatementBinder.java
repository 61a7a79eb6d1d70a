/*
 * Adapts an Android SQLiteProgram to SqliteExecutable, forwarding each bind and close call to the
 * wrapped program.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;
import kotlin.jvm.internal.Intrinsics;

public class SqlStatementBinder implements SqliteExecutable {
    public final SQLiteProgram program;

    public SqlStatementBinder(SQLiteProgram delegate) {
        super();
        Intrinsics.checkNotNullParameter(delegate, "delegate");

        program = delegate;
    }

    @Override
    public final void bindBlob(byte[] value, int index) {
        // Takes value before index, unlike the program call, so the arguments are swapped here;
        // bindDouble does the same.
        program.bindBlob(index, value);
    }

    @Override
    public final void close() {
        program.close();
    }

    @Override
    public final void bindLong(int index, long value) {
        program.bindLong(index, value);
    }

    @Override
    public final void bindDouble(double value, int index) {
        program.bindDouble(index, value);
    }

    @Override
    public final void bindNull(int index) {
        program.bindNull(index);
    }

    @Override
    public final void bindString(int index, String value) {
        // Null strings are rejected here, so a NULL parameter must go through bindNull; indexes
        // are 1-based as in SQLite.
        Intrinsics.checkNotNullParameter(value, "value");
        program.bindString(index, value);
    }
}
