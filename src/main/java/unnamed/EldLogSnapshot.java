package unnamed;

import eld.jalvomex.database.entity.BorderCrossingEvent;
import eld.jalvomex.database.entity.EldEvent;

import java.util.List;

/**
 * What the event form's chart draws: the day's events with the edited one in place, the marker
 * lists, the edited event and crossing, and the time the chart runs up to. EventFormViewModel
 * emits it; InsertEventCollector redraws the chart from it.
 */
public final class EldLogSnapshot {
    public final List drivingEvents;
    public final List shippingEvents;
    public final List formEvents;
    public final List precisionEdits;
    public final List personalUsages;
    public final List yardMoves;
    public final List yardStatuses;
    public final EldEvent activeEvent;
    public final BorderCrossingEvent borderCrossing;
    public final long selectionTimestamp;
    public final Long activeEventId;

    public EldLogSnapshot(List drivingEvents, List shippingEvents, List formEvents, List precisionEdits, List personalUsages, List yardMoves, List yardStatuses, EldEvent activeEvent, BorderCrossingEvent borderCrossing, long selectionTimestamp, Long activeEventId) {
        this.drivingEvents = drivingEvents;
        this.shippingEvents = shippingEvents;
        this.formEvents = formEvents;
        this.precisionEdits = precisionEdits;
        this.personalUsages = personalUsages;
        this.yardMoves = yardMoves;
        this.yardStatuses = yardStatuses;
        this.activeEvent = activeEvent;
        this.borderCrossing = borderCrossing;
        this.selectionTimestamp = selectionTimestamp;
        this.activeEventId = activeEventId;
    }
}
