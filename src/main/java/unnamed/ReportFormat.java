package unnamed;

import java.util.List;

/** The file form of a sent hours-of-service report: CSV, PDF, or both. */
public enum ReportFormat {
    CSV,
    PDF,
    BOTH;

    /** The constants in ordinal order; a report travels in a parcel as its ordinal. */
    public static final List<ReportFormat> ENTRIES = List.of(values());
}
