package com.pt.sdk.request;

import com.pt.sdk.BaseRequest;

/** Asks the tracker for its product, serial number and firmware versions. */
public class GetTrackerInfo extends BaseRequest {
	public GetTrackerInfo() {
		super(Type.GET_TRACKER_INFO);
	}
}
