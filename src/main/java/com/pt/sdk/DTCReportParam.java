package com.pt.sdk;

/** The DTC payload of a response; mDtc is null when the tracker sent none. */
public class DTCReportParam {
	public final DTCParam mDtc;

	public DTCReportParam(BaseResponse response) {
		String dtc = response.getValue(BaseResponse.Key.DTC);
		mDtc = (dtc == null || dtc.isEmpty()) ? null : new DTCParam(dtc);
	}
}
