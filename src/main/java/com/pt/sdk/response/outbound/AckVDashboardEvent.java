package com.pt.sdk.response.outbound;

import com.pt.sdk.BaseResponse;

/** The app's acknowledgement of a virtual dashboard report, by its sequence number. */
public class AckVDashboardEvent extends BaseResponse {
	public AckVDashboardEvent(int status, int seq) {
		super(Type.EVENT_VDASH, status);
		setValue(Key.SEQ, Integer.toString(seq));
	}
}
