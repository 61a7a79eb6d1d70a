/*
 * Runs one SQL query on a connection and maps each row's field and value columns into Settings
 * objects. The instance holds the SQL and its argument list; invoke binds the arguments in order
 * from index 1, steps through every row and closes the statement in finally. Kind 0 iterates the
 * list directly, while any other kind binds a single NULL when the list is null. Throwables leave
 * invoke unwrapped through rethrowUnchecked.
 */
package unnamed;

import eld.jalvomex.database.entity.Settings;

import java.util.ArrayList;
import java.util.List;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

public final class SettingsListQuery implements Function1 {
    public final int kind;
    public final String key;
    public final List args;

    public SettingsListQuery(int kind, String key, List args) {
        this.kind = kind;
        this.key = key;
        this.args = args;
    }

    @Override
    public final Object invoke(Object object) {
        try {
            switch (kind) {
                case 0:
                    SQLiteConnection connection = (SQLiteConnection) object;
                    SQLiteStatement stmt = connection.prepare(key);
                    List localArgs = args;
                    try {
                        // Parameters are 1-based; a null element binds NULL, any other element is
                        // cast to String, so a non-string element throws ClassCastException.
                        int _argIndex = 1;
                        for (Object element : localArgs) {
                            if (element == null) {
                                stmt.bindNull(_argIndex);
                            } else {
                                stmt.bindText(_argIndex, (String) element);
                            }
                            _argIndex++;
                        }
                        // Both columns must appear in the result; getColumnIndexOrThrow throws
                        // otherwise, before any row is read.
                        int fieldIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "field");
                        int valueIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "value");
                        List destination = new ArrayList();
                        // Each step reads one row; NULL columns stay null in the Settings object,
                        // and a query with no rows returns an empty list.
                        while (stmt.step()) {
                            Settings _item = new Settings();
                            _item.setField(stmt.isNull(fieldIndex) ? null : stmt.getText(fieldIndex));
                            _item.setValue(stmt.isNull(valueIndex) ? null : stmt.getText(valueIndex));
                            destination.add(_item);
                        }
                        return destination;
                    } finally {
                        // Closing in finally releases the statement even when binding or reading
                        // throws.
                        stmt.close();
                    }
                default:
                    SQLiteConnection connection_ = (SQLiteConnection) object;
                    SQLiteStatement stmt_ = connection_.prepare(key);
                    List args_ = args;
                    try {
                        int _argIndex_ = 1;
                        // A null list binds NULL to parameter 1 only; args ["a", null] instead
                        // bind text "a" to 1 and NULL to 2.
                        if (args_ == null) {
                            stmt_.bindNull(1);
                        } else {
                            for (Object element : args_) {
                                if (element == null) {
                                    stmt_.bindNull(_argIndex_);
                                } else {
                                    stmt_.bindText(_argIndex_, (String) element);
                                }
                                _argIndex_++;
                            }
                        }
                        int field_index_ = SQLiteStatementUtil.getColumnIndexOrThrow(stmt_, "field");
                        int value_index_ = SQLiteStatementUtil.getColumnIndexOrThrow(stmt_, "value");
                        List settings_list = new ArrayList();
                        while (stmt_.step()) {
                            Settings _item = new Settings();
                            boolean isNull = stmt_.isNull(field_index_);
                            _item.setField(isNull ? null : stmt_.getText(field_index_));
                            _item.setValue(stmt_.isNull(value_index_) ? null : stmt_.getText(value_index_));
                            settings_list.add(_item);
                        }
                        return settings_list;
                    } finally {
                        stmt_.close();
                    }
            }
        } catch (Throwable t) {
            // Function1.invoke declares no checked exceptions, so the generic cast lets a checked
            // Throwable leave as is, without wrapping.
            throw rethrowUnchecked(t);
        }
    }

    /**
     * T is inferred as RuntimeException at the call and the cast is erased, so the original
     * Throwable is thrown unchanged; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
