package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * switchMap function over a driver id that observes a query of the ELD event DAO; kind 0 is the
 * driver's current duty status event (type 1 or 3).
 */
public final class EldEventDaoMapper implements Function1 {
    public final EldEventDao dao;
    public final int kind;

    public EldEventDaoMapper(EldEventDao dao, int kind) {
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0:
                // With no driver there is no event to watch.
                return input == null ? null : this.dao.observeEvent((Long) input);
            default:
                throw new IllegalStateException("EldEventDaoMapper kind " + this.kind);
        }
    }
}
