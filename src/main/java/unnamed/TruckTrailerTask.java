/*
 * Callable that runs a DaoOperation, built with 25 and the given truck, on the event sequence
 * DAO's database, then returns null. Both switch branches do exactly the same work, so calledFrom
 * does not change the outcome.
 */
package unnamed;

import androidx.room.util.DBUtil;

import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.concurrent.Callable;

public final class TruckTrailerTask implements Callable
{
    public final int calledFrom;
    public final SettingsVal.Truck truck;
    public TruckTrailerTask(SettingsVal.Truck n, int from)
    {
        calledFrom = from;
        truck = n;
    }
    @Override
    public final Object call()
    {
        switch (calledFrom)
        {
            case 0:
            {
                TruckDao dao = EldRoomDatabase.getInstance().getEventSequenceDao();
                // performBlocking is called with read-only false and transaction true. It blocks
                // the calling thread until the operation finishes.
                DBUtil.performBlocking(dao.database, false, true, new DaoOperation(25, dao, truck));
                break;
            }
            default:
            {
                TruckDao dao = EldRoomDatabase.getInstance().getEventSequenceDao();
                DBUtil.performBlocking(dao.database, false, true, new DaoOperation(25, dao, truck));
                break;
            }
        }


        return null;

    }
}
