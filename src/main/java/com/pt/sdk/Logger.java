package com.pt.sdk;

/**
 * A log sink the app can hand to the SDK (Sdk.setLogger).
 */
public interface Logger {
	void v(String tag, String msg);

	void d(String tag, String msg);

	void i(String tag, String msg);

	void w(String tag, String msg);

	void e(String tag, String msg);

	void v(String tag, String msg, Throwable tr);

	void d(String tag, String msg, Throwable tr);

	void i(String tag, String msg, Throwable tr);

	void w(String tag, String msg, Throwable tr);

	void e(String tag, String msg, Throwable tr);
}
