/*
 * Keeps process-wide settings in one eagerly created instance: the API key, the dev-mode flag, the
 * logger and the initialized flag. setProp forwards typed properties to Configuration's static
 * maps.
 */
package com.pt.sdk;

import android.content.Context;

import com.pt.TLog;

/**
 * Process-wide SDK singleton holding the API key, logger and configuration properties.
 */
public class Sdk {
	private static Sdk ourInstance = new Sdk();
	protected String mApiKey;
	protected boolean mIsInitialized = false;
	protected boolean mDevMode = false;
	protected Logger logger = null;

	private Sdk(){
		super();
	}

	public static Sdk getInstance() {
		return ourInstance;
	}

	public String getApiKey() {
		return mApiKey;
	}

	public Logger getLogger() {
		return logger;
	}

	/**
	 * Only marks the instance initialized and logs the version label and API level; the context is
	 * unused and the result is always 0.
	 */
	public int initialize(Context ctx){
		mIsInitialized = true;
		TLog.i("PT", "PT SDK version:" + Sdk.API_VERSION_LABEL + "," + Sdk.API_LEVEL);
		return 0;
	}

	public boolean isDevMode() {
		return mDevMode;
	}

	public boolean isInitialized() {
		return mIsInitialized;
	}

	public static final String API_VERSION_LABEL = "6.7.1";
	public static final int API_LEVEL = 19;

	/**
	 * Returns this so setter calls can be chained.
	 */
	public Sdk setApiKey(String apiKey) {
		mApiKey = apiKey;
		return this;
	}

	public void setDevMode(boolean devMode){
		mDevMode = devMode;
	}

	public void setLogger(Logger logger) {
		this.logger = logger;
	}

	/**
	 * Each overload writes to a separate map chosen by value type, so the same key can hold a
	 * string, an integer and a boolean at once.
	 */
	public void setProp(String key, String value){
		Configuration.mStringProps.put(key, value);
	}

	public void setProp(String key, Integer value){
		Configuration.mIntProps.put(key, value);
	}

	public void setProp(String key, Boolean v){
		Configuration.mBoolProps.put(key, v);
	}

}
