package unnamed;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.google.gson.Gson;

import eld.jalvomex.database.EldRoomDatabase_Impl;
import eld.jalvomex.database.entity.Settings;

/**
 * Settings table access: each setting is one row (field, value) keyed by the SettingKey name;
 * numbers and flags are stored as their text.
 */
public final class AppDatabase {
    public final EldRoomDatabase_Impl database;
    public final EldEventInsertAdapter settingsAdapter;

    public AppDatabase(EldRoomDatabase_Impl database) {
        this.database = database;
        this.settingsAdapter = new EldEventInsertAdapter(7);
    }

    /** Inserts or replaces the row of this setting. */
    public final void insertSetting(Settings settings) {
        DBUtil.performBlocking(database, false, true, connection -> {
            settingsAdapter.insert(connection, settings);
            return null;
        });
    }

    public final void save(Settings settings) {
        insertSetting(settings);
    }

    public final void putString(SettingKey key, String value) {
        insertSetting(new Settings(key.name(), value));
    }

    public final void put(SettingKey key, String value) {
        putString(key, value);
    }

    public final void put(SettingKey key, boolean value) {
        putString(key, String.valueOf(value));
    }

    public final void putBoolean(SettingKey key, Boolean value) {
        putString(key, String.valueOf(value));
    }

    public final void putInt(SettingKey key, Integer value) {
        putString(key, String.valueOf(value));
    }

    public final void setValue(SettingKey key, int value) {
        putString(key, String.valueOf(value));
    }

    /** Stores the current time (ms) under the key: when a check last ran or a dialog was last shown. */
    public final void recordKey(SettingKey key) {
        putLong(key, System.currentTimeMillis());
    }

    public final void putLong(SettingKey key, Long value) {
        putString(key, String.valueOf(value));
    }

    /** The stored text of this setting, or null when it has no row. */
    public final String getString(SettingKey key) {
        return (String) DBUtil.performBlocking(database, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT value FROM settings WHERE field = ?");
            try {
                statement.bindText(1, key.name());
                if (statement.step() && !statement.isNull(0)) {
                    return statement.getText(0);
                }
                return null;
            } finally {
                statement.close();
            }
        });
    }

    public final String get(SettingKey key) {
        return getString(key);
    }

    /** True only when the setting holds the text "true". */
    public final boolean isFlagSet(SettingKey key) {
        return new Settings(key.name(), getString(key)).getBooleanValue();
    }

    public final void deleteByKey(SettingKey key) {
        DBUtil.performBlocking(database, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("DELETE FROM settings WHERE field = ?");
            try {
                statement.bindText(1, key.name());
                statement.step();
                return null;
            } finally {
                statement.close();
            }
        });
    }

    public final void remove(SettingKey key) {
        deleteByKey(key);
    }

    public final void removeKeys(SettingKey... keys) {
        for (SettingKey key : keys) {
            deleteByKey(key);
        }
    }

    /** The row of this setting, by its field name, or null when it has none. */
    public final Settings getSetting(String field) {
        return (Settings) DBUtil.performBlocking(database, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT field, value FROM settings WHERE field = ?");
            try {
                statement.bindText(1, field);
                if (statement.step()) {
                    return new Settings(statement.getText(0), statement.isNull(1) ? null : statement.getText(1));
                }
                return null;
            } finally {
                statement.close();
            }
        });
    }

    /** The row of this setting by its field name, re-read whenever the settings table changes. */
    public final androidx.lifecycle.LiveData<Settings> load(String field) {
        return database.getInvalidationTracker().createLiveData(new String[]{"settings"}, false, () -> getSetting(field));
    }

    /** The rows of these settings by field name, re-read whenever the settings table changes. */
    public final androidx.lifecycle.LiveData<java.util.List<Settings>> observeSettings(java.util.List<String> fields) {
        return database.getInvalidationTracker().createLiveData(new String[]{"settings"}, false, () -> {
            java.util.List<Settings> rows = new java.util.ArrayList<>();
            for (String field : fields) {
                Settings row = getSetting(field);
                if (row != null) {
                    rows.add(row);
                }
            }
            return rows;
        });
    }

    /** The setting read as a number; 0 when it has no row or its text is not a number. */
    public final long getLong(SettingKey key) {
        return new Settings(key.name(), getString(key)).getLongValue();
    }

    /** The setting's JSON text read as the given type, or null when it has no row. */
    public final Object getObject(SettingKey key, Class type) {
        String json = getString(key);
        return json == null ? null : new Gson().fromJson(json, type);
    }

    /** Deletes the rows of these setting field names. */
    public final void removeKeys(String... fields) {
        DBUtil.performBlocking(database, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("DELETE FROM settings WHERE field = ?");
            try {
                for (String field : fields) {
                    statement.bindText(1, field);
                    statement.step();
                    statement.reset();
                }
                return null;
            } finally {
                statement.close();
            }
        });
    }
}
