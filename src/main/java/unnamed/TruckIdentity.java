package unnamed;

/**
 * What identifies a truck: its id, number, VIN and the serial number of its ELD.
 */
public interface TruckIdentity {
    Long getTruckId();

    Long getTruckKey();

    String getTruckNumber();

    String getVin();

    String getEldSerialNumber();

    boolean isEmpty();
}
