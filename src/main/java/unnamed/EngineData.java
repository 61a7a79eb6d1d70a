package unnamed;

/**
 * The engine readings gathered from the tracker's SPN events, in engineering units; a reading
 * stays null until its SPN has been received. SignalHistory copies them into its record.
 */
public final class EngineData {
    public Double dieselExhaustFluid;
    public Double engineCoolantTemperature;
    public Double fuelConsumption;
    public Double fuelLevelTank1;
    public Double fuelLevelTank2;
    public Double oilTemperature;
}
