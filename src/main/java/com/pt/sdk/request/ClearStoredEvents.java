package com.pt.sdk.request;

import com.pt.sdk.BaseRequest;

/** Asks the tracker to drop the events it holds in store. */
public class ClearStoredEvents extends BaseRequest {
	public ClearStoredEvents() {
		super(Type.CLEAR_STORED_EVENTS);
	}
}
