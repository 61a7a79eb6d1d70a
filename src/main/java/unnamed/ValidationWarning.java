package unnamed;

/**
 * Warning state of the event form, published to the form's alert flow. The ordinals are the cases
 * of InsertEventCollector's warning switch: 1 the on-duty-with-border-cross question, 2 the message
 * of messageRes, 3 the missing trailers/shipping question, 4 the receipt picture, 5 the location
 * check.
 */
public enum ValidationWarning {
    NONE,
    BC_WITH_ONDUTY,
    WARNING,
    MISSING_TRAILERS_SHIPPINGS,
    IFTA,
    LOCATION_VALID;

    /** String resource of the message shown with this warning; set by the form before it posts the warning. */
    public int messageRes;
}
