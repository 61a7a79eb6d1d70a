/*
 * Response carrying the diagnostic and malfunction events as EldEvent entities; the getter returns
 * the list Gson built as a raw List, or null when the key is absent.
 */
package eld.jalvomex.backendapi.apiinterfaces.queueapiinterface;

import eld.jalvomex.database.entity.EldEvent;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DiagnosticMalfunctionResponse {

    @SerializedName("diagnosticMalfunctionEventList")
    private List<EldEvent> diagnosticMalfunctionEventList;

    public final List getDiagnosticMalfunctionEventList() {
        return this.diagnosticMalfunctionEventList;
    }
}
