/*
 * Reads an SPN event from a request as three integers: SPN, address and value.
 */
package com.pt.sdk;

public class SPNEventParam {
	/*
	 * Format is: 12345,136,23
	 */
	public final Integer spn;
	public final Integer address;
	public final Integer value;

	public SPNEventParam(BaseRequest msg) {
		super();
		String spnEventData = msg.getValue(BaseRequest.Key.SPN_EVENT_DATA);
		String[] s = spnEventData.split(",");
		// Tokens after the third are ignored, and non-integer text throws NumberFormatException.
		if (s.length < 3) {
			throw new IllegalArgumentException("Invalid SPN data param < 3:" + spnEventData);
		}
		spn = Integer.valueOf(s[0]);
		address = Integer.valueOf(s[1]);
		value = Integer.valueOf(s[2]);
	}

}
