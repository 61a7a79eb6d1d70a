package unnamed;

import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionResponse;
import eld.jalvomex.database.entity.EldEvent;

import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.List;
import java.util.Locale;

/**
 * Location text helpers of the location inputs: state/province names to codes, and the
 * "(12mi N) City, ST, US" description of a reverse-geocoded place in the driver's distance unit.
 * Distances from the server are in miles.
 */
public final class IconComponents {
    static final double KM_PER_MILE = 1.609344;

    private IconComponents() {
    }

    /** Full, traditional or French state/province names become their code; anything else is returned as given. */
    public static String normalizeStateProv(String stateProv) {
        if (stateProv == null) {
            return null;
        }
        String value = stateProv.trim();
        String code = codeOf(value, CountryCodes.stateNames, CountryCodes.stateAltNames, CountryCodes.stateCodes);
        if (code == null) {
            code = codeOf(value, CountryCodes.provinceNames, CountryCodes.provinceAltNames, CountryCodes.provinceCodes);
        }
        return code != null ? code : value;
    }

    private static String codeOf(String value, List<String> names, List<String> altNames, List<String> codes) {
        for (int i = 0; i < codes.size(); i++) {
            if (codes.get(i).equalsIgnoreCase(value) || names.get(i).equalsIgnoreCase(value) || altNames.get(i).equalsIgnoreCase(value)) {
                return codes.get(i);
            }
        }
        return null;
    }

    /** The state/province code looked up among the given country's names (US or CA); other values pass through. */
    public static String stateProvLabel(String country, String stateProv) {
        if (stateProv == null) {
            return "";
        }
        String value = stateProv.trim();
        int countryIndex = Math.max(CountryCodes.countryCodes.indexOf(country), CountryCodes.countries.indexOf(country));
        String code;
        if (countryIndex == 0) {
            code = codeOf(value, CountryCodes.stateNames, CountryCodes.stateAltNames, CountryCodes.stateCodes);
        } else if (countryIndex == 1) {
            code = codeOf(value, CountryCodes.provinceNames, CountryCodes.provinceAltNames, CountryCodes.provinceCodes);
        } else {
            code = normalizeStateProv(value);
        }
        return code != null ? code : value;
    }

    /**
     * The city with its distance and direction, e.g. "(12mi N) Austin" or, compact, "12 mi N Austin";
     * in kilometers "(19km N) Austin". Without a distance or direction it is the bare city.
     */
    public static String formatDescription(boolean compact, Double distance, String unit, String direction, String city) {
        if (distance == null || direction == null || direction.isEmpty()) {
            return city;
        }
        boolean km = "kilometers".equals(unit);
        double value = km ? distance * KM_PER_MILE : distance;
        value = Math.round(value * 10.0) / 10.0;
        String number = value % 1 == 0 ? String.valueOf((long) value) : String.format(Locale.US, "%.1f", value);
        String unitLabel = km ? "km" : "mi";
        String place = city == null ? "" : city;
        return compact
                ? number + " " + unitLabel + " " + direction + " " + place
                : "(" + number + unitLabel + " " + direction + ") " + place;
    }

    public static String buildDescription(String unit, boolean compact, LocationDescriptionResponse response) {
        return formatDescription(compact, response.getDistance(), unit, response.getDirection(), response.getCity());
    }

    /** Description, state/province code and country joined with ", "; parts that are missing are left out. */
    public static String formatLocation(String unit, boolean compact, LocationDescriptionResponse response) {
        StringBuilder text = new StringBuilder();
        String description = buildDescription(unit, compact, response);
        if (description != null && !description.isEmpty()) {
            text.append(description);
        }
        String state = response.getStateProv() == null ? "" : stateProvLabel(response.getCountry(), response.getStateProv());
        for (String part : new String[] {state, response.getCountry()}) {
            if (part != null && !part.isEmpty()) {
                if (text.length() > 0) {
                    text.append(", ");
                }
                text.append(part);
            }
        }
        return text.toString();
    }

    /** formatLocation in the current driver's distance unit and the company's location format. */
    public static String formatLocation(LocationDescriptionResponse response) {
        SettingsVal.Driver driver = AppSettings.driver;
        String unit = driver != null ? driver.getPreferredDistanceUnit() : null;
        boolean compact = AppSettings.options != null && AppSettings.options.isCanadaNewLogic();
        return formatLocation(unit, compact, response);
    }

    /** An event's place in the form of formatLocation, from the event's own distance, heading, city, state and country. */
    public static String describeLocation(String unit, boolean compact, EldEvent event) {
        StringBuilder text = new StringBuilder();
        String description = formatDescription(compact, event.getDistance(), unit, event.getHeading(), event.getCity());
        if (description != null && !description.isEmpty()) {
            text.append(description);
        }
        String state = event.getProvState() == null ? "" : stateProvLabel(event.getCountry(), event.getProvState());
        for (String part : new String[] {state, event.getCountry()}) {
            if (part != null && !part.isEmpty()) {
                if (text.length() > 0) {
                    text.append(", ");
                }
                text.append(part);
            }
        }
        return text.toString();
    }

    /** describeLocation in the current driver's distance unit and the company's location format. */
    public static String describeLocation(EldEvent event) {
        SettingsVal.Driver driver = AppSettings.driver;
        String unit = driver != null ? driver.getPreferredDistanceUnit() : null;
        boolean compact = AppSettings.options != null && AppSettings.options.isCanadaNewLogic();
        return describeLocation(unit, compact, event);
    }
}
