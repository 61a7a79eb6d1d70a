package com.pt.sdk.response.outbound;

import com.pt.sdk.BaseResponse;

/** The app's acknowledgement of a live telemetry event. */
public class AckEvent extends BaseResponse {
	public AckEvent(int status, String flags, String date) {
		super(Type.EVENT, status);
		setValue(Key.FLAGS, flags);
		setValue(Key.DATE, date);
	}
}
