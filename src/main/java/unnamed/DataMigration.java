package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

/**
 * One data step of the app's database (from, to, step kind). The tables are brought up to the schema
 * that EldDatabaseOpenDelegate creates, keeping the stored rows (see SchemaMigration.upgrade).
 */
public final class DataMigration extends Migration {
    public final int kind;

    public DataMigration(int startVersion, int endVersion, int kind) {
        super(startVersion, endVersion);
        this.kind = kind;
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        SchemaMigration.upgrade(connection);
    }
}
