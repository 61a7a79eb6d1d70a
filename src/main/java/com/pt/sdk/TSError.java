package com.pt.sdk;

/**
 * An error reported by the tracker SDK: a code and its cause.
 */
public class TSError {
	public final Integer mCode;
	public final String mCause;

	public TSError(Integer code, String cause) {
		mCode = code;
		mCause = cause;
	}

	@Override
	public String toString() {
		return "TSError{code=" + mCode + ", cause=" + mCause + "}";
	}
}
