package unnamed;

import android.util.Pair;
import eld.jalvomex.database.EldRoomDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a query input to a lookup on the ELD event repository, choosing the query shape by variant;
 * input must be a Long for variants 0, 1, 3, 4 and 6 and a Pair for the others.
 */
public final class EldEventQueryMapper implements Function1 {

    public final int variant;

    public final EldRoomDatabase database;

    public EldEventQueryMapper(DataTransferRepository repository, int variant) {
        super();
        this.variant = variant;
        this.database = repository.database;
    }

    /** The same lookups for the driver-log repository (ViewState2), on its database. */
    public EldEventQueryMapper(ViewState2 repository, int variant) {
        this.variant = variant;
        this.database = repository.db;
    }

    @Override
    public final Object invoke(Object input) {
        switch(this.variant) {
            case 0: {
                Long id = (Long) input;
                // Observes only the eld_event table, so the lookup reruns when that table changes
                // and not on other table writes.
                return ((RoomDatabaseWrapper) this.database.getSettingsDao()).database.getInvalidationTracker().createLiveData(new String[]{"eld_event"}, false, new EldEventLookup(8, id));
            }
            case 1: {
                Long id = (Long) input;
                return this.database.getSettingsDao().loadById(id);
            }
            case 2: {
                Pair pair = (Pair) input;
                // Variant 2 uses only pair.first as the key; pair.second is ignored here.
                Intrinsics.checkNotNullParameter(pair, "drivers");
                EldEventDao dao = this.database.getSettingsDao();
                Long first = (Long) pair.first;
                return ((RoomDatabaseWrapper) dao).database.getInvalidationTracker().createLiveData(new String[]{"eld_event"}, false, new EldEventLookup(10, first));
            }
            case 3: {
                Long id = (Long) input;
                // Variant 3 watches inspection_report instead of eld_event, so eld_event changes
                // do not refresh it.
                return this.database.getLoadBoardDao().database.getInvalidationTracker().createLiveData(new String[]{"inspection_report"}, false, new EldEventLookup(26, id));
            }
            case 4: {
                Long id = (Long) input;
                return ((RoomDatabaseWrapper) this.database.getSettingsDao()).database.getInvalidationTracker().createLiveData(new String[]{"eld_event"}, false, new EldEventLookup(17, id));
            }
            case 6: {
                // The truck's latest engine power event (type 6 codes 1 to 4, type 9 codes 36 and 37),
                // keyed by the truck id.
                Long truckId = (Long) input;
                return ((RoomDatabaseWrapper) this.database.getSettingsDao()).database.getInvalidationTracker().createLiveData(new String[]{"eld_event"}, false, new EldEventLookup(2, truckId));
            }
            // Any variant other than 0 to 4 and 6 falls here and expects a Pair, keyed by its first
            // element.
            default: {
                Pair pair = (Pair) input;
                Intrinsics.checkNotNullParameter(pair, "value");
                EldEventDao dao = this.database.getSettingsDao();
                Long first = (Long) pair.first;
                return ((RoomDatabaseWrapper) dao).database.getInvalidationTracker().createLiveData(new String[]{"eld_event"}, false, new EldEventLookup(16, first));
            }
        }
    }
}
