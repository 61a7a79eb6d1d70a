package com.pt.sdk.response;

import com.pt.sdk.BaseResponse;

/** The tracker's answer to SetSystemVar. */
public class SetSystemVarResponse extends BaseResponse {
	public SetSystemVarResponse(BaseResponse response) {
		super(response);
	}
}
