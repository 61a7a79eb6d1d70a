package unnamed;

/**
 * Switch map of the country whose rules apply (AppSettings.countryRule): USA is case 1, CAN case 2.
 */
public final class RegionSwitchMap {
    public static final int[] ORDINAL_CASES;

    static {
        int[] cases = new int[Country.values().length];
        cases[Country.USA.ordinal()] = 1;
        cases[Country.CAN.ordinal()] = 2;
        ORDINAL_CASES = cases;
    }

    private RegionSwitchMap() {
    }
}
