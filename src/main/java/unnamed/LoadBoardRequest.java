package unnamed;

import com.google.gson.JsonObject;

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

    /** The answer's JSON body for LoadBoardApi.request: the dispatch id and the new status. */
    public JsonObject toJsonObject() {
        JsonObject json = new JsonObject();
        json.addProperty("dispatchId", dispatchId);
        json.addProperty("status", status);
        return json;
    }
}
