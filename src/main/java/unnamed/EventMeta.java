package unnamed;

import eld.jalvomex.database.entity.EldEvent;

/**
 * What an EventRecord carries beside its event: the event itself, the one before it (null when
 * there is none), the driver's profile, and whether the event is new and whether it is being
 * edited.
 */
public final class EventMeta {
   public EldEvent event;
   public EldEvent previousEvent;
   public Object driverProfile;
   public boolean isNewEvent;
   public boolean isEditing;
}
