package unnamed;

/**
 * Steps of the event form. The ordinals are the cases of EventFormViewModel.advanceValidation's
 * step switch (0 the time check, 1 the edited event's time, 3 trailers, 4 the save check) and of
 * InsertEventCollector's tab switch (0 time, 1 type, 2 border cross, 3 truck, 4 location, 5 off-duty
 * deferral length); getVisibleSteps gives the display order by name.
 */
public enum FormStep {
    TIME,
    TYPE,
    BORDER_CROSS,
    TRUCK,
    LOCATION,
    /** Off-duty deferral length, offered with the deferral entries. */
    OFF_DEF_LENGTH,
    /** Additional-hours length; EventFormModel.editFields offers it for additional-hours entries. */
    ADDITIONAL_HOURE
}
