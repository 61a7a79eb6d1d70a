/*
 * A Function1 whose invoke takes a SQLite connection and does one of three database jobs chosen by
 * kind, using the Room database in holder.primary and the holder's flag updater. Kind 0 runs
 * QueryFunction 20 as a blocking write in a transaction, then pushes state flags with codes 1 and
 * 2 set to false. Kind 1 runs QueryFunction 21 as a blocking read and reports whether the
 * resulting flag is active. Any other kind pushes code 3 set to false. The connection argument is
 * cast but not otherwise used.
 */
package unnamed;

import eld.jalvomex.database.EldRoomDatabase_Impl;
import eld.jalvomex.database.entity.StateFlag;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DatabaseCallback2 implements Function1 {
    public final int kind;
    public final TaggedHolder holder;

    public DatabaseCallback2(TaggedHolder taggedHolder, int i) {
        this.kind = i;
        this.holder = taggedHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        TaggedHolder taggedHolder = this.holder;
        boolean z = true;
        SQLiteConnection database = (SQLiteConnection) obj;
        switch (i) {
            case 0:
                Object obj2 = taggedHolder.primary;
                // Room's performBlocking arguments here are not read-only and in a transaction,
                // and the flags are updated only after this call returns.
                DBUtil.performBlocking((EldRoomDatabase_Impl) obj2, false, true, new QueryFunction(20));
                StateFlag stateFlag = new StateFlag();
                stateFlag.setFlagByCode(1, false);
                taggedHolder.updateStateFlags(stateFlag);
                StateFlag stateFlag2 = new StateFlag();
                stateFlag2.setFlagByCode(2, false);
                taggedHolder.updateStateFlags(stateFlag2);
                return unit;
            case 1:
                // A read-only call outside a transaction.
                StateFlag stateFlag3 = (StateFlag) DBUtil.performBlocking((EldRoomDatabase_Impl) taggedHolder.primary, true, false, new QueryFunction(21));
                // A missing row counts as false, the same as an inactive flag.
                if (stateFlag3 == null || !stateFlag3.isActive().booleanValue()) {
                    z = false;
                }
                return Boolean.valueOf(z);
            default:
                StateFlag stateFlag4 = new StateFlag();
                stateFlag4.setFlagByCode(3, false);
                taggedHolder.updateStateFlags(stateFlag4);
                return unit;
        }
    }
}
