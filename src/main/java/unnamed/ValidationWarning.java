package unnamed;

/**
 * Warning state of the event form, published to the form's alert flow.
 */
public enum ValidationWarning {
    NONE,
    WARNING,
    BC_WITH_ONDUTY,
    IFTA,
    LOCATION_VALID,
    MISSING_TRAILERS_SHIPPINGS;

    /** String resource of the message shown with this warning; set by the form before it posts the warning. */
    public int messageRes;
}
