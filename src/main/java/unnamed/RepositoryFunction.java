package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Maps the driver id of the data repository (DataTransferRepository.driverLiveData) to a lookup;
 * kind 2, the cycle hours screen's: the driver's duty status events (type 1 and 23, active),
 * oldest first, refreshed on each eld_event change.
 */
public final class RepositoryFunction implements Function1 {
    public final DataTransferRepository repository;
    public final int kind;

    public RepositoryFunction(DataTransferRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        Long driverId = (Long) input;
        EldEventDao dao = this.repository.database.getSettingsDao();
        return ((RoomDatabaseWrapper) dao).database.getInvalidationTracker().createLiveData(new String[]{"eld_event"}, false, new EldEventLookup(16, driverId));
    }
}
