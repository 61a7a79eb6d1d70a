package unnamed;

/**
 * A truck as the records name it: its id, number, VIN and ELD serial number.
 */
public interface TruckIdentifier {

    Long getTruckIdentifier();

    Long getTruckId();

    String getTruckNumber();

    String getVin();

    String getEldSerialNumber();

    /**
     * True when the truck holds no identity.
     */
    boolean isEmpty();
}
