package unnamed;

import androidx.sqlite.SQLiteConnection;

import eld.jalvomex.database.entity.StateFlag;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Database block of the upload queue: writes the SYNCING state flag of the holder's database on the
 * block's own connection, set while a resync runs and cleared after it.
 */
public final class SyncFlagUpdate implements Function1<Object, Object> {
    public final TaggedHolder holder;
    public final boolean syncing;

    public SyncFlagUpdate(TaggedHolder holder, boolean syncing) {
        this.holder = holder;
        this.syncing = syncing;
    }

    @Override
    public Object invoke(Object connection) {
        StateFlag flag = new StateFlag();
        flag.setFlagByCode(1, syncing);
        new EldEventInsertAdapter(6).insert((SQLiteConnection) connection, flag);
        return Unit.INSTANCE;
    }
}
