package unnamed;

/**
 * Steps of the event form. The order is the display order used by
 * EventFormViewModel.getVisibleSteps(), and the ordinals are the cases of its step switch.
 */
public enum FormStep {
    TYPE,
    TIME,
    BORDER_CROSS,
    TRUCK,
    LOCATION
}
