package com.pt.sdk.response;

import com.pt.sdk.BaseResponse;
import com.pt.sdk.VirtualDashboardParam;

/** The tracker's answer to ConfigureVDashboard; vParam is null when it carries no engine data. */
public class ConfigureVDashboardResponse extends BaseResponse {
	public final VirtualDashboardParam vParam;

	public ConfigureVDashboardResponse(BaseResponse response) {
		super(response);
		String data = getValue(Key.ENGINE_DATA);
		vParam = (data == null || data.isEmpty()) ? null : new VirtualDashboardParam(this);
	}
}
