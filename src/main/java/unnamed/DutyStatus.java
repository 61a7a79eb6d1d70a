package unnamed;

/**
 * Duty status chosen in the event form. Ordinals 4, 5 and 7 are the cases of
 * EventFormViewModel.changeDutyStatus (border cross, border cross with on duty, first deferral).
 */
public enum DutyStatus {
    OFF_DUTY,
    SLEEP,
    DRIVING,
    ON_DUTY,
    BORDER_CROSS,
    BORDER_CROSS_ON_DUTY,
    ADDITIONAL_HOURS,
    OFF_DEFERRAL_ONE,
    OFF_DEFERRAL_TWO
}
