package com.pt.sdk.request;

import com.pt.sdk.BaseRequest;

/** Asks the tracker how many events it holds in store. */
public class GetStoredEventsCount extends BaseRequest {
	public GetStoredEventsCount() {
		super(Type.GET_STORED_EVENTS_COUNT);
	}
}
