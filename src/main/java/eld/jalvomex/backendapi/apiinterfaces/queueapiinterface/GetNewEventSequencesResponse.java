package eld.jalvomex.backendapi.apiinterfaces.queueapiinterface;

import java.util.List;

import unnamed.JsonKey;
import unnamed.SerializationOptions;

/**
 * Each element is a Long array as sent by the server. Nothing here checks its length.
 */
public class GetNewEventSequencesResponse {

    @JsonKey("eventSequenceList")
    @SerializationOptions
    private List<Long[]> eventSequenceList;

    public final List getEventSequenceList() {
        return this.eventSequenceList;
    }
}
