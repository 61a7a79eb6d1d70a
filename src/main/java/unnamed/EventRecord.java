/*
 * Pairs one EldEvent row with its EventMeta in two mutable fields.
 */
package unnamed;

import eld.jalvomex.database.entity.EldEvent;

public final class EventRecord {
   public EldEvent event;
   public EventMeta meta;
}
