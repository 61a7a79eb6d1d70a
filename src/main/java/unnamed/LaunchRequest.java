package unnamed;

import eld.jalvomex.database.entity.EldEvent;

/**
 * The change-status screen's request to open the additional-info form (ChangeStatusViewModel
 * makes it, EventStateContinuation launches it): the duty code the form opens with, its
 * alternate code, the event the new status is based on, and the form's options.
 */
public final class LaunchRequest {
    public final int target;
    public final int payload;
    public final EldEvent extras;
    public final AdditionalInfoBuilder options;

    public LaunchRequest(int target, int payload, EldEvent extras, AdditionalInfoBuilder options) {
        this.target = target;
        this.payload = payload;
        this.extras = extras;
        this.options = options;
    }
}
