/*
 * A mutable record of vehicle readings: time, speed, distance, odometer, engine hours, RPM and
 * acceleration, plus decimal forms of speed, distance and accuracy. It also holds a
 * kilometres-to-miles factor.
 */
package unnamed;

import java.math.BigDecimal;

public final class VehicleTelemetry {

    // Static fields
    public static final BigDecimal MILES_PER_KM = new BigDecimal("0.6213711922");

    // Fields
    public long timestamp;
    public long speed;
    public long distance;
    public double odometer;
    public double engineHours;
    public long rpm;
    public double acceleration;
    public BigDecimal speedDecimal;
    public BigDecimal distanceKm;
    public BigDecimal distanceMiles;
    public BigDecimal accuracy;

    @Override
    public String toString() {
        // Prints only odometer, engine hours, speed, RPM, distance and acceleration. The timestamp
        // and the BigDecimal fields are left out.
        return new StringBuilder().append("{odometer:").append(this.odometer).append(", engineHours:").append(this.engineHours).append(", speed:").append(this.speed).append(", rpm:").append(this.rpm).append(", distance:").append(this.distance).append(", acc:").append(this.acceleration).append("}").toString();
    }
}
