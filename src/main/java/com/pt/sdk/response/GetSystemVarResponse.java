/*
 * Reads the variable's tag and value from a tracker response once, at construction, into two final
 * fields.
 */
package com.pt.sdk.response;

import com.pt.sdk.BaseResponse;

/** One system variable's tag and value. */
public class GetSystemVarResponse extends BaseResponse {
	public final String mTag;
	public final String mVal;

	public GetSystemVarResponse(BaseResponse response) {
		super(response);
		mTag = getValue(Key.SYS_VAR_TAG);
		mVal = getValue(Key.SYS_VAR_VALUE);
	}
}
