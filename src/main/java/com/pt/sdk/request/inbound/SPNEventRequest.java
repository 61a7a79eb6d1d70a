package com.pt.sdk.request.inbound;

import com.pt.sdk.BaseRequest;
import com.pt.sdk.SPNEventParam;

/** An SPN value the tracker read from the engine bus. */
public class SPNEventRequest extends BaseRequest {
	public final SPNEventParam mSPNEv;

	public SPNEventRequest(BaseRequest request) {
		super(request);
		mSPNEv = new SPNEventParam(request);
	}
}
