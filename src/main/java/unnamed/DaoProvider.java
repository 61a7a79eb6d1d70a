/*
 * Supplies one storage object, chosen by the index fixed at construction. Index 0 yields the
 * shared preferences store, indexes 1 to 6 yield specific DAOs from the manager's Room database,
 * and any other value gets the queue DAO. Each invoke asks the manager for the database again, so
 * nothing is cached here.
 */
package unnamed;

import eld.jalvomex.database.EldRoomDatabase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class DaoProvider implements Function0
{
    public final int index;
    public final DriverAuthManager manager;

    public DaoProvider(final DriverAuthManager manager, final int index) {
        this.index = index;
        this.manager = manager;
    }

    @Override
    public final Object invoke() {
        // Any index outside 0 to 6, negatives included, reaches the default branch; for example,
        // index 9 returns the queue DAO.
        switch (index) {
            case 0: {
                // Fails with an exception if the manager has no database, before the preferences
                // store is returned.
                final EldRoomDatabase database = manager.getDatabase();
                Intrinsics.checkNotNullExpressionValue(database, "<get-mDataBase>(...)");
                // StatefulSuspendLambda reads this component as the app's global preferences
                // store (GlobalPreferences), so that shared store is handed out.
                return GlobalPreferences.getInstance();
            }
            case 1: {
                return this.manager.getDatabase().getBorderCrossingEventDao();
            }
            case 2: {
                return this.manager.getDatabase().getSettingsDao();
            }
            case 3: {
                return this.manager.getDatabase().getIftaDao();
            }
            case 4: {
                return this.manager.getDatabase().getStateDao();
            }
            case 5: {
                return this.manager.getDatabase().getTruckDao();
            }
            case 6: {
                return this.manager.getDatabase().getCompanyDriverDao();
            }
            default: {
                return this.manager.getDatabase().getQueueDao();
            }
        }
    }
}
