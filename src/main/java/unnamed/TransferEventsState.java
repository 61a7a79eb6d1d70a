package unnamed;

/**
 * What the data-transfer screen keeps in its view model across a re-created view: the carrier's
 * edit requests on events and on options, and the saved rows and selections of the three lists.
 */
public final class TransferEventsState {
    public Object carrierEvents;
    public Object carrierOptions;
    public Object eventsSnapshot = new ParcelableList(null);
    public Object editsSelection;
    public Object optionsSelection;
}
