package com.pt.sdk.request;

import com.pt.sdk.BaseRequest;

/** Turns the tracker's virtual dashboard reports on or off. */
public class ConfigureVDashboard extends BaseRequest {
	public ConfigureVDashboard(boolean enabled) {
		super(Type.CONFIG_VDASH);
		setValue(Key.VDASH_ENABLE, enabled ? "1" : "0");
	}
}
