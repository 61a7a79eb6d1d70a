package com.pt.sdk.response;

import com.pt.sdk.BaseResponse;
import com.pt.sdk.DTCReportParam;

/** The diagnostic trouble codes the tracker read. */
public class GetDiagTroubleCodesResponse extends BaseResponse {
	public final DTCReportParam mDTC;

	public GetDiagTroubleCodesResponse(BaseResponse response) {
		super(response);
		mDTC = new DTCReportParam(this);
	}
}
