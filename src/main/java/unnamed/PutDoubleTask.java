/*
 * Holds a database, a setting key and a double from construction; invoke gives the caller's open
 * connection to the database's settings adapter and returns null, since Function1 must return a
 * value.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import eld.jalvomex.database.entity.Settings;
import kotlin.jvm.functions.Function1;

/** Writes one setting as a double's text, inside the settings DAO's write transaction. */
public final class PutDoubleTask implements Function1<SQLiteConnection, Object> {
    public final AppDatabase dao;
    public final SettingKey key;
    public final double value;

    public PutDoubleTask(AppDatabase dao, SettingKey key, double value) {
        this.dao = dao;
        this.key = key;
        this.value = value;
    }

    @Override
    public Object invoke(SQLiteConnection connection) {
        // The row's key is the enum constant's name and its text comes from String.valueOf, so a
        // value of 1.5 is stored as "1.5".
        dao.settingsAdapter.insert(connection, new Settings(key.name(), String.valueOf(value)));
        return null;
    }
}
