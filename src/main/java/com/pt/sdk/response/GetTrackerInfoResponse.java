package com.pt.sdk.response;

import com.pt.sdk.BaseResponse;
import com.pt.sdk.VersionInfoParam;
import com.pt.ws.TrackerInfo;

/** The tracker's product, serial number and firmware versions; mTi is null on a failed status. */
public class GetTrackerInfoResponse extends BaseResponse {
	public final TrackerInfo mTi;

	public GetTrackerInfoResponse(BaseResponse response) {
		super(response);
		if (status != null && status == 0 && containsKey(Key.MVI) && containsKey(Key.BVI)) {
			mTi = new TrackerInfo(getValue(Key.PRODUCT), getValue(Key.SERIAL),
					new VersionInfoParam(this, Key.MVI).vi, new VersionInfoParam(this, Key.BVI).vi);
		} else {
			mTi = null;
		}
	}
}
