package com.pt.sdk.response.outbound;

import com.pt.sdk.BaseResponse;

/** The app's acknowledgement of the tracker's file transfer result. */
public class CompleteFileTransfer extends BaseResponse {
	public CompleteFileTransfer(int status) {
		super(Type.FT_END, status);
	}
}
