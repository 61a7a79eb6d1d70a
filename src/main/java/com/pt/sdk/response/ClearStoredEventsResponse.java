package com.pt.sdk.response;

import com.pt.sdk.BaseResponse;

/** The tracker's answer to ClearStoredEvents. */
public class ClearStoredEventsResponse extends BaseResponse {
	public ClearStoredEventsResponse(BaseResponse response) {
		super(response);
	}
}
