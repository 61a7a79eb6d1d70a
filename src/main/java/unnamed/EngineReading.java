package unnamed;

import java.math.BigDecimal;

/**
 * One reading of the truck's engine that an event is built from: the odometer and the total engine
 * hours, kept as exact decimals so they are written to the event as plain strings.
 */
public final class EngineReading {
    public final BigDecimal odometer;
    public final BigDecimal engineHours;

    public EngineReading(BigDecimal odometer, BigDecimal engineHours) {
        this.odometer = odometer;
        this.engineHours = engineHours;
    }
}
