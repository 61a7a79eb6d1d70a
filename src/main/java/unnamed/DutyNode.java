package unnamed;

/**
 * A duty-status node of the Canadian calculator and of the log segments: the base node plus the
 * odometer, the zone and exemption marks and the cycle marks that the calculator sets.
 */
public final class DutyNode extends DutyNodeBase {
    public double startMiles;
    public double endMiles;

    public boolean drivingStart;
    public boolean personalUse;
    public boolean personalUseMarked;
    public boolean adjustedStatus;
    public boolean cycleStartMarker;
    public boolean cycleEndMarker;
    public boolean inLongRest;
}
