package com.pt.sdk;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide SDK properties, set through Sdk.setProp. The web service host is one of them:
 * "service.url" holds the scheme and authority of the device web services (e.g.
 * "http://127.0.0.1:8080"), "service.ch.url" the full address of the other firmware service.
 */
public final class Configuration {
	public static final String PROP_SERVICE_URL = "service.url";
	public static final String PROP_CH_SERVICE_URL = "service.ch.url";

	public static final Map<String, String> mStringProps = Collections.synchronizedMap(new HashMap<>());
	public static final Map<String, Integer> mIntProps = Collections.synchronizedMap(new HashMap<>());
	public static final Map<String, Boolean> mBoolProps = Collections.synchronizedMap(new HashMap<>());

	static {
		mBoolProps.put("service.override.version", Boolean.FALSE);
	}

	private Configuration() {
	}
}
