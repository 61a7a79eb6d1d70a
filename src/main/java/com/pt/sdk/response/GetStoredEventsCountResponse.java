package com.pt.sdk.response;

import com.pt.sdk.BaseResponse;

/** How many events the tracker holds in store. */
public class GetStoredEventsCountResponse extends BaseResponse {
	public final Integer mCount;

	public GetStoredEventsCountResponse(BaseResponse response) {
		super(response);
		String c = getValue(Key.COUNT);
		mCount = (c == null || c.isEmpty()) ? 0 : Integer.valueOf(c);
	}
}
