package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * One schema step of the app's database (from, to, step kind). The step brings every table up to
 * the schema that EldDatabaseOpenDelegate creates: missing tables and indices are created and
 * missing columns are added, so the data already stored is kept.
 */
public final class SchemaMigration extends Migration {
    public final int kind;

    public SchemaMigration(int startVersion, int endVersion, int kind) {
        super(startVersion, endVersion);
        this.kind = kind;
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        upgrade(connection);
    }

    /** Runs the schema SQL of EldDatabaseOpenDelegate and adds the columns an older table lacks. */
    static void upgrade(SQLiteConnection connection) {
        final List<String> statements = new ArrayList<>();
        final List<String> indices = new ArrayList<>();
        SQLiteConnection recording = new SQLiteConnection() {
            @Override
            public SQLiteStatement prepare(String sql) {
                statements.add(sql);
                if (sql.startsWith("CREATE INDEX") || sql.startsWith("CREATE UNIQUE INDEX")) {
                    indices.add(sql);
                    return connection.prepare("SELECT 1");
                }
                return connection.prepare(sql);
            }

            @Override
            public void close() {
                connection.close();
            }
        };
        new EldDatabaseOpenDelegate(null).createAllTables(recording);
        String prefix = "CREATE TABLE IF NOT EXISTS `";
        for (String sql : statements) {
            if (!sql.startsWith(prefix)) {
                continue;
            }
            int nameEnd = sql.indexOf('`', prefix.length());
            String table = sql.substring(prefix.length(), nameEnd);
            Set<String> existing = new HashSet<>();
            SQLiteStatement info = connection.prepare("PRAGMA table_info(`" + table + "`)");
            try {
                int nameColumn = -1;
                for (int i = 0; i < info.getColumnCount(); i++) {
                    if ("name".equals(info.getColumnName(i))) {
                        nameColumn = i;
                    }
                }
                while (info.step()) {
                    existing.add(info.getText(nameColumn));
                }
            } finally {
                info.close();
            }
            String body = sql.substring(sql.indexOf('(', nameEnd) + 1, sql.lastIndexOf(')'));
            for (String definition : splitDefinitions(body)) {
                if (!definition.startsWith("`")) {
                    continue;
                }
                String column = definition.substring(1, definition.indexOf('`', 1));
                if (existing.contains(column) || definition.contains("PRIMARY KEY")) {
                    continue;
                }
                SQLite.execSQL(connection, "ALTER TABLE `" + table + "` ADD COLUMN " + withDefault(definition));
            }
        }
        for (String sql : indices) {
            SQLite.execSQL(connection, sql);
        }
    }

    /** Splits a column list at the commas that are not inside parentheses. */
    private static List<String> splitDefinitions(String body) {
        List<String> parts = new ArrayList<>();
        int depth = 0;
        int start = 0;
        for (int i = 0; i < body.length(); i++) {
            char c = body.charAt(i);
            if (c == '(') {
                depth++;
            } else if (c == ')') {
                depth--;
            } else if (c == ',' && depth == 0) {
                parts.add(body.substring(start, i).trim());
                start = i + 1;
            }
        }
        parts.add(body.substring(start).trim());
        return parts;
    }

    /**
     * SQLite adds a NOT NULL column only with a default; the rows already stored take the empty
     * value of the column's type.
     */
    private static String withDefault(String definition) {
        if (!definition.contains("NOT NULL") || definition.contains("DEFAULT")) {
            return definition;
        }
        return definition + (definition.contains(" TEXT") ? " DEFAULT ''" : " DEFAULT 0");
    }
}
