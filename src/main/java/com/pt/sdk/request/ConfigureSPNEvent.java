package com.pt.sdk.request;

import com.pt.sdk.BaseRequest;
import com.pt.sdk.SPNEventDefinitionParam;

/** Defines one SPN the tracker reports in SPN data events. */
public class ConfigureSPNEvent extends BaseRequest {
	public ConfigureSPNEvent(SPNEventDefinitionParam definition) {
		super(Type.SET_SPN);
		setValue(Key.SPN_DEFINITION, definition.toString());
	}
}
