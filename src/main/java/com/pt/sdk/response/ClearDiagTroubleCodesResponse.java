package com.pt.sdk.response;

import com.pt.sdk.BaseResponse;

/** The tracker's answer to a clear-DTC request. */
public class ClearDiagTroubleCodesResponse extends BaseResponse {
	public ClearDiagTroubleCodesResponse(BaseResponse response) {
		super(response);
	}
}
