/*
 * Holds the latest decoded engine values along with an update record for each parameter. VDbParser
 * writes the protected fields directly and calls updateStat for every parameter it decodes.
 * Callers read values through get(), which copies them into a Snapshot, and read per-parameter
 * timing through getStat. reset() returns every field to the constructor's starting values and
 * empties the update records.
 */
package com.pt.sdk;

import java.util.Date;
import java.util.Hashtable;

public class VirtualDashboard {

    /**
     * Update record for one parameter code. It is created on the code's first update, so the count
     * starts at 1; as an inner class, each instance keeps a reference to its dashboard.
     */
    public class ParamStat {

        Date lastUpdated;
        Integer updateCount;

        public ParamStat() {
            lastUpdated = new Date();
            updateCount = 1;
        }

        public Date getLastUpdated() {
            return lastUpdated;
        }

        public Integer getUpdateCount() {
            return updateCount;
        }

    }

    /**
     * Keyed by parameter code: 0, 1 and 2 for the bit-packed bus, gear and seat-belt values,
     * otherwise the full type byte such as 0x81. Hashtable makes each single call synchronized.
     */
    Hashtable<Integer, ParamStat> stats;

    protected Integer bus;
    protected Integer gear;
    protected Integer seatBelt;

    protected Integer engineRPM;
    protected Integer engineSpeed;

    protected Long oilPressure;

    // Temperatures
    protected Long oilTemperature;
    protected Long coolantTemperature;
    protected Long intakeTemperature;
    protected Long fuelTankTemperature;
    protected Long intercoolerTemperature;
    protected Long turboOilTemperature;
    protected Long transmissionOilTemperature;

    // DTCs
    protected Long dtcNo;

    protected Double ambientTemperature;
    protected Double engineOdometer;
    protected Long engineLoad;

    // Various levels (Oil, Coolant, Fuel 1/2, DEF)
    protected Double oilLevelPercent;
    protected Double coolantLevelPercent;
    protected Double fuelLevelPercent;
    protected Double fuelLevel2Percent;
    protected Double defLevelPercent;

    // Engine fuel data
    protected Double engineFuelRate;
    protected Double engineFuelEconomy;
    protected Double ambientPressure;

    // Engine hours
    protected Double totalEngineHours;
    protected Double totalEngineIdleTime;
    protected Double totalPtoTime;
    protected Double totalEngineIdleFuel;
    protected Double totalFuelUsed;

    // Vehicle ID
    protected String VIN;

    /**
     * Boxed numbers are immutable, so copying the references gives a Snapshot whose values later
     * parses do not change.
     */
    public Snapshot get() {
        Snapshot ss = new Snapshot();

        ss.bus = bus;
        ss.gear = gear;
        ss.seatBelt = seatBelt;
        ss.engineRPM = engineRPM;
        ss.engineSpeed = engineSpeed;
        ss.oilPressure = oilPressure;
        ss.oilTemperature = oilTemperature;
        ss.coolantTemperature = coolantTemperature;
        ss.intakeTemperature = intakeTemperature;
        ss.fuelTankTemperature = fuelTankTemperature;
        ss.intercoolerTemperature = intercoolerTemperature;
        ss.turboOilTemperature = turboOilTemperature;
        ss.transmissionOilTemperature = transmissionOilTemperature;
        ss.dtcNo = dtcNo;
        ss.ambientTemperature = ambientTemperature;
        ss.engineOdometer = engineOdometer;
        ss.engineLoad = engineLoad;
        ss.oilLevelPercent = oilLevelPercent;
        ss.coolantLevelPercent = coolantLevelPercent;
        ss.fuelLevelPercent = fuelLevelPercent;
        ss.fuelLevel2Percent = fuelLevel2Percent;
        ss.defLevelPercent = defLevelPercent;
        ss.engineFuelRate = engineFuelRate;
        ss.engineFuelEconomy = engineFuelEconomy;
        ss.ambientPressure = ambientPressure;
        ss.totalEngineHours = totalEngineHours;
        ss.totalEngineIdleTime = totalEngineIdleTime;
        ss.totalPtoTime = totalPtoTime;
        ss.totalEngineIdleFuel = totalEngineIdleFuel;
        ss.totalFuelUsed = totalFuelUsed;
        // The constructor, reset and VDbParser each assign a non-null String to VIN, so it starts
        // as "n/a" rather than null.
        ss.VIN = new String(VIN);

        return ss;
    }

    /**
     * Plain copy of the dashboard values at one moment. Its public fields can be read or changed
     * without affecting the dashboard, and being an inner class it needs a dashboard instance,
     * which get() supplies.
     */
    public class Snapshot {
        public Integer bus;
        public Integer gear;
        public Integer seatBelt;

        public Integer engineRPM;
        public Integer engineSpeed;

        public Long oilPressure;

        // Temperatures
        public Long oilTemperature;
        public Long coolantTemperature;
        public Long intakeTemperature;
        public Long fuelTankTemperature;
        public Long intercoolerTemperature;
        public Long turboOilTemperature;
        public Long transmissionOilTemperature;

        // DTCs
        public Long dtcNo;

        public Double ambientTemperature;
        public Double engineOdometer;
        public Long engineLoad;

        // Various levels (Oil, Coolant, Fuel 1/2, DEF)
        public Double oilLevelPercent;
        public Double coolantLevelPercent;
        public Double fuelLevelPercent;
        public Double fuelLevel2Percent;
        public Double defLevelPercent;

        // Engine fuel data
        public Double engineFuelRate;
        public Double engineFuelEconomy;
        public Double ambientPressure;

        // Engine hours
        public Double totalEngineHours;
        public Double totalEngineIdleTime;
        public Double totalPtoTime;
        public Double totalEngineIdleFuel;
        public Double totalFuelUsed;

        // Vehicle ID
        public String VIN;
    }

    /**
     * Every value starts at zero and VIN at "n/a", so values read before any report arrives are
     * zero rather than null.
     */
    public VirtualDashboard() {

        // Chained assignment boxes 0 once and shares that Integer, which works because Integer is
        // immutable.
        bus = gear = seatBelt = 0;

        engineRPM = engineSpeed = 0;

        oilPressure = 0L;

        // Temperatures
        oilTemperature = 0L;
        coolantTemperature = 0L;
        intakeTemperature = 0L;
        fuelTankTemperature = 0L;
        intercoolerTemperature = 0L;
        turboOilTemperature = 0L;
        transmissionOilTemperature = 0L;

        // DTCs
        dtcNo = 0L;

        ambientTemperature = 0.0;
        engineOdometer = 0.0;
        engineLoad = 0L;

        // Various levels (Oil, Coolant, Fuel 1/2, DEF)
        oilLevelPercent = 0.0;
        coolantLevelPercent = 0.0;
        fuelLevelPercent = 0.0;
        fuelLevel2Percent = 0.0;
        defLevelPercent = 0.0;

        // Engine fuel data
        engineFuelRate = 0.0;
        engineFuelEconomy = 0.0;
        ambientPressure = 0.0;

        // Engine hours
        totalEngineHours = 0.0;
        totalEngineIdleTime = 0.0;
        totalPtoTime = 0.0;
        totalEngineIdleFuel = 0.0;
        totalFuelUsed = 0.0;

        VIN = "n/a";

        stats = new Hashtable<Integer, ParamStat>(32);
    }

    /**
     * Must match the constructor field by field; a field set in one but not the other would keep
     * its old value across a reset.
     */
    public void reset() {

        bus = gear = seatBelt = 0;

        engineRPM = engineSpeed = 0;

        oilPressure = 0L;

        // Temperatures
        oilTemperature = 0L;
        coolantTemperature = 0L;
        intakeTemperature = 0L;
        fuelTankTemperature = 0L;
        intercoolerTemperature = 0L;
        turboOilTemperature = 0L;
        transmissionOilTemperature = 0L;

        // DTCs
        dtcNo = 0L;

        ambientTemperature = 0.0;
        engineOdometer = 0.0;
        engineLoad = 0L;

        // Various levels (Oil, Coolant, Fuel 1/2, DEF)
        oilLevelPercent = 0.0;
        coolantLevelPercent = 0.0;
        fuelLevelPercent = 0.0;
        fuelLevel2Percent = 0.0;
        defLevelPercent = 0.0;

        // Engine fuel data
        engineFuelRate = 0.0;
        engineFuelEconomy = 0.0;
        ambientPressure = 0.0;

        // Engine hours
        totalEngineHours = 0.0;
        totalEngineIdleTime = 0.0;
        totalPtoTime = 0.0;
        totalEngineIdleFuel = 0.0;
        totalFuelUsed = 0.0;

        VIN = "n/a";

        // Clears the existing table rather than replacing it. ParamStat objects already returned
        // by getStat keep their values but are no longer updated.
        stats.clear();
    }


    /**
     * Returns null for a code that has not been updated since construction or the last reset.
     */
    public ParamStat getStat(int param) {

        if( stats.containsKey(param) )
            return stats.get(param);

        return null;
    }

    /**
     * The first call for a code stores a ParamStat with count 1 and the current time. Later calls
     * refresh the time and add one, so three calls give a count of 3.
     */
    public void updateStat(int param) {

        if ( stats.containsKey(param) ) {
            stats.get(param).lastUpdated = new Date();
            // The Integer is unboxed, incremented and reboxed into the same ParamStat.
            stats.get(param).updateCount += 1;
        }
        else {
            stats.put(param, new ParamStat());
        }
    }

    public void refresh() {


    }

}
