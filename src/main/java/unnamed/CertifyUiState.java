/*
 * Holds the certify screen's state, built once through the constructor. Its first five arguments
 * go to DayRangeState, and the rest are stored one to one. copy$default rebuilds an instance field
 * by field from a source and a bit mask. toString prints every field in constructor order.
 */
package unnamed;

/**
 * State of the DOT inspection / certify screen: the day range of DayRangeState, the summary texts
 * (named as DotInspectFragment reads them; the writers pass them by position: the driver's name,
 * the USDOT number, the co-driver summary (dayTwo), the home terminal's time zone, the ELD-exempt
 * answer (complianceLabel), the license number (cabCardLabel), the carrier, the day's range
 * (dayOne), the truck, the distance, the VIN, the odometer (homeTerminal), the engine hours, the
 * trailers, the locations and the shipping numbers),
 * the certify flag and count, and the visibility codes (View.VISIBLE 0, View.GONE 8) of the
 * screen's eight controls. Written in data-class form: copy$default keeps every field whose bit
 * is set in the mask (bit n = n-th field); its callers pass every field but the certify and cancel
 * visibilities, which the copy always keeps.
 */
public final class CertifyUiState extends DayRangeState {
    public final String driverName;
    public final String dotNumber;
    public final String dayTwo;
    public final String timeZone;
    public final String complianceLabel;
    public final String cabCardLabel;
    public final String carrierName;
    public final String dayOne;
    public final String truckNumber;
    public final String mileage;
    public final String vehicleVin;
    public final String homeTerminal;
    public final String engineHours;
    public final String trailerNumber;
    public final String location;
    public final String dispatchNumber;
    /**
     * lastCertifiedText is not one of the summary texts and is passed right after dispatchNumber.
     */
    public final String lastCertifiedText;
    public final boolean certifyDisabled;
    /**
     * certifyDisabled and certifiedCount are stored independently, and nothing here keeps them
     * consistent with each other.
     */
    public final int certifiedCount;
    /**
     * The eight visibility fields are not final, so a built state can be edited in place, unlike
     * the text fields above.
     */
    public int reviewVisibility;
    public int signVisibility;
    public int certifyVisibility;
    /**
     * certifyVisibility and cancelVisibility change only through the constructor or a direct field
     * assignment, because copy$default always carries them over from its source.
     */
    public int cancelVisibility;
    public int printVisibility;
    public int exportVisibility;
    public int noticeVisibility;
    /**
     * Values are stored as given; the class does not check that they are real View visibility
     * codes.
     */
    public int linkVisibility;

    /**
     * Takes the fields in declaration order, with the inherited day range first. All seventeen
     * String parameters share one type, so a swapped position still compiles and shows the wrong
     * text.
     */
    public CertifyUiState(int minDay, int maxDay, long fromMillis, long toMillis, long nowMillis,
            String driverName, String dotNumber, String dayTwo, String timeZone, String complianceLabel,
            String cabCardLabel, String carrierName, String dayOne, String truckNumber, String mileage,
            String vehicleVin, String homeTerminal, String engineHours, String trailerNumber, String location,
            String dispatchNumber, String lastCertifiedText, boolean certifyDisabled, int certifiedCount,
            int reviewVisibility, int signVisibility, int certifyVisibility, int cancelVisibility,
            int printVisibility, int exportVisibility, int noticeVisibility, int linkVisibility) {
        // minDay, maxDay and the three millisecond values live in DayRangeState; copy$default
        // reads them back from the source as inherited fields.
        super(minDay, maxDay, fromMillis, toMillis, nowMillis);
        this.driverName = driverName;
        this.dotNumber = dotNumber;
        this.dayTwo = dayTwo;
        this.timeZone = timeZone;
        this.complianceLabel = complianceLabel;
        this.cabCardLabel = cabCardLabel;
        this.carrierName = carrierName;
        this.dayOne = dayOne;
        this.truckNumber = truckNumber;
        this.mileage = mileage;
        this.vehicleVin = vehicleVin;
        this.homeTerminal = homeTerminal;
        this.engineHours = engineHours;
        this.trailerNumber = trailerNumber;
        this.location = location;
        this.dispatchNumber = dispatchNumber;
        this.lastCertifiedText = lastCertifiedText;
        this.certifyDisabled = certifyDisabled;
        this.certifiedCount = certifiedCount;
        this.reviewVisibility = reviewVisibility;
        this.signVisibility = signVisibility;
        this.certifyVisibility = certifyVisibility;
        this.cancelVisibility = cancelVisibility;
        this.printVisibility = printVisibility;
        this.exportVisibility = exportVisibility;
        this.noticeVisibility = noticeVisibility;
        this.linkVisibility = linkVisibility;
    }

    /**
     * After the source come thirty values, two fewer than the constructor takes because the
     * certify and cancel visibilities are left out, and mask comes last.
     */
    public static CertifyUiState copy$default(CertifyUiState source, int minDay, int maxDay, long fromMillis,
            long toMillis, long nowMillis, String driverName, String dotNumber, String dayTwo, String timeZone,
            String complianceLabel, String cabCardLabel, String carrierName, String dayOne, String truckNumber,
            String mileage, String vehicleVin, String homeTerminal, String engineHours, String trailerNumber,
            String location, String dispatchNumber, String lastCertifiedText, boolean certifyDisabled,
            int certifiedCount, int reviewVisibility, int signVisibility, int printVisibility,
            int exportVisibility, int noticeVisibility, int linkVisibility, int mask) {
        // For each field, a set bit keeps the source's value and a clear bit takes the argument.
        // Example: mask 1 << 5 (32) keeps source.driverName and takes every other argument. Mask 0
        // takes all arguments. Mask -1 sets every bit, including bit 31 (the sign bit), and
        // returns a field-for-field copy of source. Bits 26 and 27 are never tested.
        return new CertifyUiState(
                (mask & 1) != 0 ? source.minDay : minDay,
                (mask & 2) != 0 ? source.maxDay : maxDay,
                (mask & 4) != 0 ? source.fromMillis : fromMillis,
                (mask & 8) != 0 ? source.toMillis : toMillis,
                (mask & 16) != 0 ? source.nowMillis : nowMillis,
                (mask & (1 << 5)) != 0 ? source.driverName : driverName,
                (mask & (1 << 6)) != 0 ? source.dotNumber : dotNumber,
                (mask & (1 << 7)) != 0 ? source.dayTwo : dayTwo,
                (mask & (1 << 8)) != 0 ? source.timeZone : timeZone,
                (mask & (1 << 9)) != 0 ? source.complianceLabel : complianceLabel,
                (mask & (1 << 10)) != 0 ? source.cabCardLabel : cabCardLabel,
                (mask & (1 << 11)) != 0 ? source.carrierName : carrierName,
                (mask & (1 << 12)) != 0 ? source.dayOne : dayOne,
                (mask & (1 << 13)) != 0 ? source.truckNumber : truckNumber,
                (mask & (1 << 14)) != 0 ? source.mileage : mileage,
                (mask & (1 << 15)) != 0 ? source.vehicleVin : vehicleVin,
                (mask & (1 << 16)) != 0 ? source.homeTerminal : homeTerminal,
                (mask & (1 << 17)) != 0 ? source.engineHours : engineHours,
                (mask & (1 << 18)) != 0 ? source.trailerNumber : trailerNumber,
                (mask & (1 << 19)) != 0 ? source.location : location,
                (mask & (1 << 20)) != 0 ? source.dispatchNumber : dispatchNumber,
                (mask & (1 << 21)) != 0 ? source.lastCertifiedText : lastCertifiedText,
                (mask & (1 << 22)) != 0 ? source.certifyDisabled : certifyDisabled,
                (mask & (1 << 23)) != 0 ? source.certifiedCount : certifiedCount,
                (mask & (1 << 24)) != 0 ? source.reviewVisibility : reviewVisibility,
                (mask & (1 << 25)) != 0 ? source.signVisibility : signVisibility,
                source.certifyVisibility,
                source.cancelVisibility,
                (mask & (1 << 28)) != 0 ? source.printVisibility : printVisibility,
                (mask & (1 << 29)) != 0 ? source.exportVisibility : exportVisibility,
                (mask & (1 << 30)) != 0 ? source.noticeVisibility : noticeVisibility,
                (mask & (1 << 31)) != 0 ? source.linkVisibility : linkVisibility);
    }

    @Override
    public String toString() {
        // Lists every field, inherited day-range ones first, in constructor order. A field added
        // to the class must be added here by hand.
        return "CertifyUiState(minDay=" + minDay + ", maxDay=" + maxDay + ", fromMillis=" + fromMillis
                + ", toMillis=" + toMillis + ", nowMillis=" + nowMillis + ", driverName=" + driverName
                + ", dotNumber=" + dotNumber + ", dayTwo=" + dayTwo + ", timeZone=" + timeZone
                + ", complianceLabel=" + complianceLabel + ", cabCardLabel=" + cabCardLabel + ", carrierName=" + carrierName
                + ", dayOne=" + dayOne + ", truckNumber=" + truckNumber + ", mileage=" + mileage
                + ", vehicleVin=" + vehicleVin + ", homeTerminal=" + homeTerminal + ", engineHours=" + engineHours
                + ", trailerNumber=" + trailerNumber + ", location=" + location + ", dispatchNumber=" + dispatchNumber
                + ", lastCertifiedText=" + lastCertifiedText + ", certifyDisabled=" + certifyDisabled
                + ", certifiedCount=" + certifiedCount + ", reviewVisibility=" + reviewVisibility
                + ", signVisibility=" + signVisibility + ", certifyVisibility=" + certifyVisibility
                + ", cancelVisibility=" + cancelVisibility + ", printVisibility=" + printVisibility
                + ", exportVisibility=" + exportVisibility + ", noticeVisibility=" + noticeVisibility
                + ", linkVisibility=" + linkVisibility + ")";
    }
}
