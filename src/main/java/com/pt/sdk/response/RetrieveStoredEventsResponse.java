package com.pt.sdk.response;

import com.pt.sdk.BaseResponse;

/** The tracker's answer to RetrieveStoredEvents; the events follow as requests. */
public class RetrieveStoredEventsResponse extends BaseResponse {
	public RetrieveStoredEventsResponse(BaseResponse response) {
		super(response);
	}
}
