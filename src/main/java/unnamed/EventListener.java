/*
 * Single-method callback that receives an EldEvent through onEventRecorded.
 */
package unnamed;

import eld.jalvomex.database.entity.EldEvent;

public interface EventListener {
    public void onEventRecorded(EldEvent event);
}
