package unnamed;

/**
 * Duty status chosen in the event form. Ordinals 4, 5 and 7 are the cases of
 * EventFormViewModel.changeDutyStatus (border cross, border cross with on duty, first deferral);
 * EventFormModel.buildEvent maps ordinals 0-3 to the event codes 4, 1, 2 and 3.
 */
public enum DutyStatus {
    ON_DUTY,
    OFF_DUTY,
    SLEEP,
    DRIVING,
    BORDER_CROSS,
    BORDER_CROSS_ON_DUTY,
    ADDITIONAL_HOURS,
    OFF_DEFERRAL_ONE,
    OFF_DEFERRAL_TWO;

    /** The Canadian entries that are not duty statuses: off-duty deferral and additional hours. */
    public final boolean isDeferral() {
        return this == ADDITIONAL_HOURS || this == OFF_DEFERRAL_ONE || this == OFF_DEFERRAL_TWO;
    }

    /** Deferral and additional-hours entries carry no location; buildDeferredEvent clears it. */
    public final boolean isLocationExempt() {
        return isDeferral();
    }
}
