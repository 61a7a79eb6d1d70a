package unnamed;

import androidx.sqlite.SQLiteConnection;

import eld.jalvomex.database.entity.Truck;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Database write run through DBUtil.performBlocking on the connection it is given: stores the
 * trucks fetched from the server through TruckDao's truck insert adapter. Callers build kind 0
 * (the truck list loads of EldDataTask and EldEventsFetchTask).
 */
public final class TruckInsertJob implements Function1 {
    public final TruckDao truckDao;
    public final Truck[] trucks;
    public final int kind;

    public TruckInsertJob(TruckDao truckDao, Truck[] trucks, int kind) {
        this.truckDao = truckDao;
        this.trucks = trucks;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        this.truckDao.__insertAdapterOfTruck.insert((SQLiteConnection) connection, this.trucks);
        return Unit.INSTANCE;
    }
}
