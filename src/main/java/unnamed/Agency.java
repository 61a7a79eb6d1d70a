package unnamed;

import java.util.List;

/** The authority a report is meant for: FMCSA (ordinal 0, US rules) or CCMTA (ordinal 1, Canadian rules). */
public enum Agency {
    FMCSA,
    CCMTA;

    /** The constants in ordinal order; a report travels in a parcel as its ordinal. */
    public static final List<Agency> ENTRIES = List.of(values());
}
