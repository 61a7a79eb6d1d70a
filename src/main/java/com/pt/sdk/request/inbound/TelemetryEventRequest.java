package com.pt.sdk.request.inbound;

import com.pt.sdk.BaseRequest;
import com.pt.sdk.TelemetryEvent;

import java.util.Map;
import java.util.TreeMap;

/** A live telemetry event from the tracker. */
public class TelemetryEventRequest extends BaseRequest {
	public final TelemetryEvent mTm;
	boolean mLegacy = false;

	public TelemetryEventRequest(BaseRequest request) {
		super(request);
		mTm = new TelemetryEvent(request);
	}

	/**
	 * The legacy text form lists the pairs in key order, so the same event always reads the same.
	 */
	public TelemetryEventRequest enableLegacy() {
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
