package unnamed;

/**
 * A record of a driver's session on a truck: its kind (1 is driving).
 */
public interface BaseTruckSource {

    int getType();
}
