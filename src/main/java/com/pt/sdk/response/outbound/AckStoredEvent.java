package com.pt.sdk.response.outbound;

import com.pt.sdk.BaseResponse;

/** The app's acknowledgement of one stored event, by its sequence number and date. */
public class AckStoredEvent extends BaseResponse {
	public AckStoredEvent(int status, String seq, String date) {
		super(Type.STORED_EVENTS, status);
		setValue(Key.SEQ, seq);
		setValue(Key.DATE, date);
	}
}
