/*
 * Builds a set-variable request; setVar stores the tag and value under two keys and returns this,
 * so calls chain.
 */
package com.pt.sdk.request;

import com.pt.sdk.BaseRequest;

/** Sets one tracker system variable. */
public class SetSystemVar extends BaseRequest {
	public SetSystemVar() {
		super(Type.SET_SYS_VAR);
	}

	public SetSystemVar setVar(String tag, String value) {
		setValue(Key.SYS_VAR_TAG, tag);
		setValue(Key.SYS_VAR_VALUE, value);
		return this;
	}
}
