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
    LOCATION,
    /** Additional-hours length; EventFormModel.editFields offers it for additional-hours entries. */
    ADDITIONAL_HOURE,
    /** Off-duty deferral length, offered with the deferral entries. */
    OFF_DEF_LENGTH
}
