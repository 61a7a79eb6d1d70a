/*
 * Produces a connection to the named database through the provider; case 0 also makes that
 * connection read-only.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

public final class StatementFactory
        implements Producer
{
    public final int caseIndex;
    public final DatabaseProvider provider;
    public final String databaseName;

    public StatementFactory(DatabaseProvider databaseProvider, String str, int i) {
        this.caseIndex = i;
        this.provider = databaseProvider;
        this.databaseName = str;
    }

    @Override
    public final Object create() {
        switch (this.caseIndex) {
            case 0:
                SQLiteConnection keyedStoreOpenDatabase = this.provider.openDatabase(this.databaseName);
                DriverUtils.execSql(keyedStoreOpenDatabase, "PRAGMA query_only = 1");
                return keyedStoreOpenDatabase;
            default:
                return this.provider.openDatabase(this.databaseName);
        }
    }
}
