package com.pt.sdk.request.inbound;

import com.pt.sdk.BaseRequest;
import com.pt.sdk.TelemetryEvent;

/** One stored telemetry event, sent by the tracker after RetrieveStoredEvents. */
public class StoredTelemetryEventRequest extends BaseRequest {
	public final TelemetryEvent mTm;

	public StoredTelemetryEventRequest(BaseRequest request) {
		super(request);
		mTm = new TelemetryEvent(request);
	}
}
