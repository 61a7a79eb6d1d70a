package unnamed;

/**
 * Told about the operation zone of the trip: the zone picked in its dialog, and a request to
 * change it.
 */
public interface TripListener {
    void onOperationZoneSelected(int pos, boolean isNewSelection);

    void requestOperationZoneChange();
}
