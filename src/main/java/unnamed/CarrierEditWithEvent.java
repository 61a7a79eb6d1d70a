/*
 * Pairs a carrier edit record with an event that may be null, and bases equality, hashing and the
 * text form on both values.
 */
package unnamed;

import eld.jalvomex.database.entity.CarrierEdits;
import eld.jalvomex.database.entity.EldEvent;
import kotlin.jvm.internal.Intrinsics;

public final class CarrierEditWithEvent {
    public final CarrierEdits carrierEdits;
    public final EldEvent event;

    public CarrierEditWithEvent(CarrierEdits carrierEdits2, EldEvent eldEvent) {
        this.carrierEdits = carrierEdits2;
        this.event = eldEvent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarrierEditWithEvent)) {
            return false;
        }
        CarrierEditWithEvent carrierEditWithEvent = (CarrierEditWithEvent) obj;
        // Intrinsics.areEqual is null-safe and otherwise calls equals, so two pairs with null
        // events are still equal.
        if (!Intrinsics.areEqual(this.carrierEdits, carrierEditWithEvent.carrierEdits)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.event, carrierEditWithEvent.event)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // carrierEdits is dereferenced directly and must be non-null; a null event adds 0, so the
        // hash is carrierEdits.hashCode() * 31.
        int i = this.carrierEdits.hashCode() * 31;
        EldEvent eldEvent = this.event;
        return i + (eldEvent == null ? 0 : eldEvent.hashCode());
    }

    @Override
    public final String toString() {
        return "CarrierEditsWithEvent(carrierEdits=" + this.carrierEdits + ", event=" + this.event + ')';
    }
}
