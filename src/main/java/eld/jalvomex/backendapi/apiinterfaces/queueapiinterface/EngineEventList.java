/*
 * Wrapper for the engineEventList array of EldEvent; the no-argument constructor starts with an
 * empty list, so an instance built in code returns an empty list rather than null.
 */
package eld.jalvomex.backendapi.apiinterfaces.queueapiinterface;

import eld.jalvomex.database.entity.EldEvent;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class EngineEventList {

    @SerializedName("engineEventList")
    private List<EldEvent> engineEventList;

    public EngineEventList() {
        engineEventList = new ArrayList<>();
    }

    public final List getEngineEventList() {
        return this.engineEventList;
    }
}
