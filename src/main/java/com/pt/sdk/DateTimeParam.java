/*
 * Holds a date as yyyyMMdd text and a time as HHmmss text, read from a request or a response, and
 * formats them as yyyy-MM-ddTHH:mm:ss.
 */
package com.pt.sdk;

public class DateTimeParam {
	public final String date;
	public final String time;

	public DateTimeParam() {
		date = "20000101";
		time = "000000";
	}

	public String toDateString() {
		return date.substring(0, 4) + "-" + date.substring(4, 6) + "-" + date.substring(6, 8);
	}

	@Override
	public String toString() {
		// Assumes the eight- and six-character layouts; shorter strings make substring throw.
		String sy = date.substring(0, 4);
		String sm = date.substring(4, 6);
		String sd = date.substring(6, 8);
		String th = time.substring(0, 2);
		String tm = time.substring(2, 4);
		String ts = time.substring(4, 6);
		StringBuilder sb = new StringBuilder();
		sb.append(sy);
		sb.append("-").append(sm);
		sb.append("-").append(sd);
		sb.append("T").append(th).append(":").append(tm);
		return sb.append(":").append(ts).toString();
	}

	public DateTimeParam(BaseResponse resp) {
		String d = resp.getValue(BaseResponse.Key.DATE);
		// The two leading zeros are replaced with "20" and the remaining six digits are kept, so
		// the length stays eight.
		if (d.startsWith("00")) {
			date = "20" + d.substring(2);
		} else {
			date = d;
		}
		time = resp.getValue(BaseResponse.Key.TIME);
	}

	/**
	 * Works like the response constructor but reads the request keys.
	 */
	public DateTimeParam(BaseRequest req) {
		String d = req.getValue(BaseRequest.Key.DATE);
		if (d.startsWith("00")) {
			date = "20" + d.substring(2);
		} else {
			date = d;
		}
		time = req.getValue(BaseRequest.Key.TIME);
	}

}
