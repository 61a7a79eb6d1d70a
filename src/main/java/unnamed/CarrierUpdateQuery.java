package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

/**
 * Kind 0: stores a driver's Canadian cycle (the multi-day basis, 7 or 14 days) on the company
 * driver row, the way the driver settings screen sets it (MultiTaskCoroutine kind 24); answers the
 * number of rows changed.
 */
public final class CarrierUpdateQuery implements Function1 {
    public final int kind;
    public final long driverId;
    public final long value;

    public CarrierUpdateQuery(int kind, long driverId, long value) {
        this.kind = kind;
        this.driverId = driverId;
        this.value = value;
    }

    @Override
    public final Object invoke(Object input) {
        SQLiteConnection connection = (SQLiteConnection) input;
        SQLiteStatement statement = connection.prepare("UPDATE company_drivers SET multidayBasisUsedCan=? WHERE userId=?");
        try {
            statement.bindLong(1, this.value);
            statement.bindLong(2, this.driverId);
            statement.step();
            return SQLiteConnectionUtil.getTotalChangedRows(connection);
        } finally {
            statement.close();
        }
    }
}
