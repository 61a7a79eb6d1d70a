/*
 * Declares what an app implements to hear from a tracker: one onRequest overload per inbound
 * request class, one onResponse overload per response class, and separate calls for dashboard and
 * firmware file events.
 */
package com.pt.sdk;

import com.pt.sdk.request.inbound.SPNEventRequest;
import com.pt.sdk.request.inbound.StoredTelemetryEventRequest;
import com.pt.sdk.request.inbound.TelemetryEventRequest;
import com.pt.sdk.response.ClearDiagTroubleCodesResponse;
import com.pt.sdk.response.ClearStoredEventsResponse;
import com.pt.sdk.response.ConfigureSPNEventResponse;
import com.pt.sdk.response.GetDiagTroubleCodesResponse;
import com.pt.sdk.response.GetStoredEventsCountResponse;
import com.pt.sdk.response.GetSystemVarResponse;
import com.pt.sdk.response.GetTrackerInfoResponse;
import com.pt.sdk.response.GetVehicleInfoResponse;
import com.pt.sdk.response.RetrieveStoredEventsResponse;
import com.pt.sdk.response.SetSystemVarResponse;
import com.pt.ws.TrackerInfo;

import java.util.List;

/**
 * What TrackerManager tells the app: requests and responses from the tracker, dashboard changes
 * and the firmware update's progress. Each call names the device (BLE address or USB device name).
 */
public interface TrackerManagerCallbacks {
    /**
     * Overloads are picked by the argument's compile-time type, so an implementation receives each
     * request class through its own method.
     */
    void onRequest(String address, TelemetryEventRequest request);

    void onRequest(String address, StoredTelemetryEventRequest request);

    void onRequest(String address, SPNEventRequest request);

    /**
     * Answers to requests the app sent to the tracker, one overload per response class.
     */
    void onResponse(String address, GetTrackerInfoResponse response);

    void onResponse(String address, GetVehicleInfoResponse response);

    void onResponse(String address, GetDiagTroubleCodesResponse response);

    void onResponse(String address, ClearDiagTroubleCodesResponse response);

    void onResponse(String address, GetStoredEventsCountResponse response);

    void onResponse(String address, RetrieveStoredEventsResponse response);

    void onResponse(String address, ClearStoredEventsResponse response);

    void onResponse(String address, GetSystemVarResponse response);

    void onResponse(String address, SetSystemVarResponse response);

    void onResponse(String address, ConfigureSPNEventResponse response);

    void onVirtualDashboardUpdated(String address, List<Integer> updatedParams);

    /**
     * onFwUpdated carries the tracker's info with the address, while onFwUptodate carries only the
     * address.
     */
    void onFwUpdated(String address, TrackerInfo info);

    void onFwUptodate(String address);

    /**
     * The four file update calls take, in turn, the file name, a percent, nothing, or a TSError
     * holding a code and cause.
     */
    void onFileUpdateStarted(String address, String fileName);

    void onFileUpdateProgress(String address, int percent);

    void onFileUpdateCompleted(String address);

    void onFileUpdateFailed(String address, TSError error);
}
