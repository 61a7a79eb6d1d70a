package unnamed;

/**
 * A truck's odometer offset, added to the odometer the ELD reads.
 */
public interface TruckDetails {
    Integer getOdometerOffsetValue();
}
