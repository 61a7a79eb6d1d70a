package com.pt.sdk.request;

import com.pt.sdk.BaseRequest;

/** Asks the tracker to send its stored events, one stored-event request each. */
public class RetrieveStoredEvents extends BaseRequest {
	public RetrieveStoredEvents() {
		super(Type.RETRIEVE_STORED_EVENTS);
	}
}
