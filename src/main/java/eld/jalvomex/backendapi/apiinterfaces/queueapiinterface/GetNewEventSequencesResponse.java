/*
 * Reply whose eventSequenceList is a JSON array of number arrays, each read as a Long[]; the
 * raw-typed getter returns it, or null when it is absent.
 */
package eld.jalvomex.backendapi.apiinterfaces.queueapiinterface;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import unnamed.SerializationOptions;

public class GetNewEventSequencesResponse {

    @SerializedName("eventSequenceList")
    @SerializationOptions
    private List<Long[]> eventSequenceList;

    public final List getEventSequenceList() {
        return this.eventSequenceList;
    }
}
