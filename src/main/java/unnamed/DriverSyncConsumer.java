/*
 * Runs one database write for an array of company drivers on a given SQLiteConnection. Index 0
 * inserts them through the holder's insert adapter, and any other index updates them through its
 * update adapter. The holder and array are fixed at construction, and invoke always returns null.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import eld.jalvomex.database.entity.User;
import kotlin.jvm.functions.Function1;

public final class DriverSyncConsumer implements Function1 {
    public final int index;
    public final CompanyDriverDao holder;
    public final User.CompanyDriver[] drivers;

    public DriverSyncConsumer(CompanyDriverDao holder, User.CompanyDriver[] drivers, int i) {
        this.index = i;
        this.holder = holder;
        this.drivers = drivers;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection it = (SQLiteConnection) obj;
        switch (index) {
            case 0:
                holder.insertAdapter.insert(it, drivers);
                break;
            default:
                holder.updateAdapter.handleMultiple(it, drivers);
                break;
        }
        return null;
    }
}
