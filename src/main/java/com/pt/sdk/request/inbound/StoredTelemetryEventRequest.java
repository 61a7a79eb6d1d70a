package com.pt.sdk.request.inbound;

import com.pt.sdk.BaseRequest;
import com.pt.sdk.TelemetryEvent;

import java.util.Map;
import java.util.TreeMap;

/** One stored telemetry event, sent by the tracker after RetrieveStoredEvents. */
public class StoredTelemetryEventRequest extends BaseRequest {
	public final TelemetryEvent mTm;
	boolean mLegacy = false;

	public StoredTelemetryEventRequest(BaseRequest request) {
		super(request);
		mTm = new TelemetryEvent(request);
	}

	/** The legacy text form, as for a live event: the pairs in key order. */
	public StoredTelemetryEventRequest enableLegacy() {
		mLegacy = true;
		return this;
	}

	@Override
	public String toString() {
		if (!mLegacy) {
			return super.toString();
		}
		StringBuilder sb = new StringBuilder(mType);
		for (Map.Entry<String, String> kv : new TreeMap<>(getKV()).entrySet()) {
			sb.append(KVS).append(kv.getKey()).append("=").append(kv.getValue());
		}
		return sb.toString();
	}
}
