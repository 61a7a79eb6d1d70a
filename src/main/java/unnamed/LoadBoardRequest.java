package unnamed;

/**
 * A load-board request. Kind 1 is the driver's answer to a dispatched load: the dispatch id and the
 * new status (a LoadBoardAction's value), handed to the background task that updates the load.
 */
public final class LoadBoardRequest {
    public final int kind;
    public long dispatchId;
    public String status;

    public LoadBoardRequest(int kind) {
        this.kind = kind;
    }
}
