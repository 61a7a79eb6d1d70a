package unnamed;

/**
 * The engine values (J1939 SPNs) the app asks the tracker to report: fuel rate, the two fuel
 * levels, coolant temperature, oil temperature and diesel exhaust fluid level.
 */
public enum SpnParameter {
    FuelCons(183),
    FuelLevel1(96),
    FuelLevel2(38),
    CoolantTemp(110),
    OilTemp(175),
    DEF(1761);

    public final int spn;

    SpnParameter(int spn) {
        this.spn = spn;
    }

    /**
     * The parameter with this SPN number, or null when the app does not track that SPN.
     */
    public static SpnParameter fromSpn(Integer spn) {
        if (spn == null) {
            return null;
        }
        for (SpnParameter parameter : values()) {
            if (parameter.spn == spn) {
                return parameter;
            }
        }
        return null;
    }
}
