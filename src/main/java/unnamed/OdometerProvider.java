package unnamed;

/**
 * Gives the offset added to the odometer that the truck's device reports.
 */
public interface OdometerProvider {

    Integer getRShipOdometerOffset();
}
