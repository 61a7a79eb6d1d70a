package unnamed;

import java.util.List;

/** How a report is sent: by the agency's web service, by email to the agency, or to the driver's own email. */
public enum DeliveryMethod {
    WEB,
    EMAIL,
    PERSONAL;

    /** The constants in ordinal order; a report travels in a parcel as its ordinal. */
    public static final List<DeliveryMethod> ENTRIES = List.of(values());
}
