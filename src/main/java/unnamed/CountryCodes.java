package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Duty cycles a driver may choose, in days, per country rule set; the first entry is the default.
 * USA: 7 days (60 hours) and 8 days (70 hours). Canada: cycle 1 of 7 days (70 hours) and cycle 2 of
 * 14 days (120 hours).
 */
public final class CountryCodes {
    /** String ids of the AM and PM labels, in Calendar.AM_PM order. */
    public static final List<Integer> amPmValues = Collections.unmodifiableList(Arrays.asList(com.jalvomex.eld.R.string.am, com.jalvomex.eld.R.string.pm));
    public static final List<Integer> usDutyCycles = Collections.unmodifiableList(Arrays.asList(7, 8));
    /** Country codes of the rule sets, as border crossings name them: USA, then Canada. */
    public static final List<String> countries = Collections.unmodifiableList(Arrays.asList("USA", "CAN"));
    /** Odometer units as the driver setting spells them: kilometers at index 0, miles at index 1. */
    public static final List<String> ODOMETER_UNITS = Collections.unmodifiableList(Arrays.asList("kilometers", "miles"));
    public static final List<Integer> canDutyCycles = Collections.unmodifiableList(Arrays.asList(7, 14));

    /** Country codes of locations, fuel purchases and billing addresses: the United States, then Canada. */
    public static final List<String> countryCodes = Collections.unmodifiableList(Arrays.asList("US", "CA"));
    /** Country names, in the order of countryCodes. */
    public static final List<String> countryNames = Collections.unmodifiableList(Arrays.asList("United States", "Canada"));
    /** Border crossing directions as the event view shows them: into the United States at 0, into Canada at 1. */
    public static final List<String> crossingLabels = Collections.unmodifiableList(Arrays.asList("From CAN to USA", "From USA to CAN"));
    /** The country list that country pickers show, in the order of countryCodes. */
    public static final List<String> codes = countryCodes;
    /** US state codes (with DC); stateNames holds the names in the same order. */
    public static final List<String> stateCodes = Collections.unmodifiableList(Arrays.asList(
            "AL", "AK", "AZ", "AR", "CA", "CO", "CT", "DE", "DC", "FL", "GA", "HI", "ID", "IL", "IN", "IA", "KS",
            "KY", "LA", "ME", "MD", "MA", "MI", "MN", "MS", "MO", "MT", "NE", "NV", "NH", "NJ", "NM", "NY", "NC",
            "ND", "OH", "OK", "OR", "PA", "RI", "SC", "SD", "TN", "TX", "UT", "VT", "VA", "WA", "WV", "WI", "WY"));
    public static final List<String> stateNames = Collections.unmodifiableList(Arrays.asList(
            "Alabama", "Alaska", "Arizona", "Arkansas", "California", "Colorado", "Connecticut", "Delaware",
            "District of Columbia", "Florida", "Georgia", "Hawaii", "Idaho", "Illinois", "Indiana", "Iowa", "Kansas",
            "Kentucky", "Louisiana", "Maine", "Maryland", "Massachusetts", "Michigan", "Minnesota", "Mississippi",
            "Missouri", "Montana", "Nebraska", "Nevada", "New Hampshire", "New Jersey", "New Mexico", "New York",
            "North Carolina", "North Dakota", "Ohio", "Oklahoma", "Oregon", "Pennsylvania", "Rhode Island",
            "South Carolina", "South Dakota", "Tennessee", "Texas", "Utah", "Vermont", "Virginia", "Washington",
            "West Virginia", "Wisconsin", "Wyoming"));
    /** Canadian province and territory codes; provinceNames holds the names in the same order. */
    public static final List<String> provinceCodes = Collections.unmodifiableList(Arrays.asList(
            "AB", "BC", "MB", "NB", "NL", "NS", "NT", "NU", "ON", "PE", "QC", "SK", "YT"));
    public static final List<String> provinceNames = Collections.unmodifiableList(Arrays.asList(
            "Alberta", "British Columbia", "Manitoba", "New Brunswick", "Newfoundland and Labrador", "Nova Scotia",
            "Northwest Territories", "Nunavut", "Ontario", "Prince Edward Island", "Quebec", "Saskatchewan", "Yukon"));

    /** Other spellings of the US state names (the traditional abbreviations), in stateCodes order. */
    public static final List<String> stateAltNames = Collections.unmodifiableList(Arrays.asList(
            "Ala.", "Alaska", "Ariz.", "Ark.", "Calif.", "Colo.", "Conn.", "Del.", "D.C.", "Fla.", "Ga.", "Hawaii",
            "Idaho", "Ill.", "Ind.", "Iowa", "Kans.", "Ky.", "La.", "Maine", "Md.", "Mass.", "Mich.", "Minn.", "Miss.",
            "Mo.", "Mont.", "Nebr.", "Nev.", "N.H.", "N.J.", "N.Mex.", "N.Y.", "N.C.", "N.Dak.", "Ohio", "Okla.",
            "Oreg.", "Pa.", "R.I.", "S.C.", "S.Dak.", "Tenn.", "Tex.", "Utah", "Vt.", "Va.", "Wash.", "W.Va.", "Wis.",
            "Wyo."));
    /** Other spellings of the Canadian province and territory names (French), in provinceCodes order. */
    public static final List<String> provinceAltNames = Collections.unmodifiableList(Arrays.asList(
            "Alberta", "Colombie-Britannique", "Manitoba", "Nouveau-Brunswick", "Terre-Neuve-et-Labrador",
            "Nouvelle-\u00c9cosse", "Territoires du Nord-Ouest", "Nunavut", "Ontario", "\u00cele-du-Prince-\u00c9douard",
            "Qu\u00e9bec", "Saskatchewan", "Yukon"));

    /** The state list that registration's state pickers start with (US state names). */
    public static final List<String> STATES = stateNames;
    /** The country list that registration's country pickers show (names, as their handlers read them). */
    public static final List<String> COUNTRIES = countryNames;
    /** The state list that registration's state pickers show when the country is Canada. */
    public static final List<String> PROVINCES = provinceNames;
    /** The home terminal time zones that registration's time zone picker shows (zone ids). */
    public static final List<String> TIME_ZONES = Timezone.timezoneIds;
    public static final List<String> timezones = TIME_ZONES;
    /** The licence states a registration knows, by country, names and codes in the same order. */
    public static final List<String> usStates = stateNames;
    public static final List<String> usAbbreviations = stateCodes;
    public static final List<String> caStates = provinceNames;
    public static final List<String> caAbbreviations = provinceCodes;
    /** Licence states outside the United States and Canada: none are offered. */
    public static final List<String> otherStates = Collections.emptyList();
    public static final List<String> otherAbbreviations = Collections.emptyList();

    /** The add-driver form's lists: licence states and provinces (names and codes, in the same order). */
    public static final List<String> US_STATE_NAMES = stateNames;
    public static final List<String> US_STATE_CODES = stateCodes;
    public static final List<String> CANADA_PROVINCE_NAMES = provinceNames;
    public static final List<String> CANADA_PROVINCE_CODES = provinceCodes;
    /** Home terminal time zones: names shown, ids stored, in the same order. */
    public static final List<String> TIMEZONE_NAMES = Timezone.timezoneNames;
    public static final List<String> TIMEZONE_IDS = Timezone.timezoneIds;
    /** Duty cycles by label; the first of each is the 7-day cycle, the second the 8-day (USA) or 14-day (Canada) one. */
    public static final List<String> USA_DUTY_CYCLES = Collections.unmodifiableList(Arrays.asList("60-Hour/7-Day", "70-Hour/8-Day"));
    public static final List<String> CANADA_DUTY_CYCLES = Collections.unmodifiableList(Arrays.asList("70-Hour/7-Day", "120-Hour/14-Day"));
    /** Off at position 0, on at position 1. */
    public static final List<String> ENABLE_DISABLE_OPTIONS = Collections.unmodifiableList(Arrays.asList("DISABLE", "ENABLE"));
    public static final List<String> YES_NO_OPTIONS = Collections.unmodifiableList(Arrays.asList("No", "Yes"));
    /** File formats of a personal e-mailed report: PDF, CSV, and (Canada) both. */
    public static final List<String> usaFileFormats = Collections.unmodifiableList(Arrays.asList("PDF", "CSV"));
    public static final List<String> canFileFormats = Collections.unmodifiableList(Arrays.asList("PDF", "CSV", "All"));

    /** Truck fuel types offered on the add-truck form: the same list as the IFTA fuel purchase form. */
    public static final List<String> fuelTypes = Constants.FUEL;

    /** App modes of the add-driver form; "ELD" is the default mode the driver settings fall back to. */
    public static final List<String> APP_MODES = Collections.unmodifiableList(Arrays.asList("ELD", "AOBRD"));

    /** Driver statuses of the add-driver form, by position: 0 inactive, 1 active, 2 any other status (shown as unavailable in the drivers list). */
    public static final List<String> DRIVER_STATUSES = Collections.unmodifiableList(Arrays.asList("Inactive", "Active", "Unavailable"));

    private CountryCodes() {
    }
}
