package com.pt.sdk.request.inbound;

import com.pt.sdk.BaseRequest;
import com.pt.sdk.VirtualDashboardParam;

/** A virtual dashboard report; vParam is null when the frame carries no engine data. */
public class VDashboardEventRequest extends BaseRequest {
	public final VirtualDashboardParam vParam;
	public final int mSen;

	public VDashboardEventRequest(BaseRequest request) {
		super(request);
		String seq = request.getValue(Key.SEQ);
		mSen = (seq == null || seq.isEmpty()) ? 0 : Integer.parseInt(seq);
		vParam = request.containsKey(Key.ENGINE_DATA) && !request.getValue(Key.ENGINE_DATA).isEmpty()
				? new VirtualDashboardParam(request) : null;
	}
}
