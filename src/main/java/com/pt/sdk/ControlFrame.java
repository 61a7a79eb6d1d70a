/*
 * Builds and parses text control frames: a type, then "&key=value" pairs, framed by a leading '$'
 * and a closing carriage return. A frame is made from a type and filled through getKV, copied from
 * another frame, or parsed from a received buffer, and toBytes serializes it for sending.
 */
package com.pt.sdk;

import android.net.Uri;

import com.pt.TLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ControlFrame {
	public static final String SOR = "$";
	public static final char EOR = '\r';

	final HashMap<String, String> mParams = new HashMap<String, String>();
	public final String mType;

	public ControlFrame(final ControlFrame f) {
		mType = f.mType;
		getKV().putAll(f.getKV());
	}

	public Map<String, String> getKV() {
		return mParams;
	}

	/**
	 * Wraps toString in the start and end markers; for example, type X with a=1 gives the bytes of
	 * "$X&a=1\r".
	 */
	public byte[] toBytes() {
		byte[] sz = toString().getBytes();
		ByteArrayOutputStream bais = new ByteArrayOutputStream(2 + sz.length);
		try {
			bais.write('$');
			bais.write(sz);
			bais.write('\r');
		} catch (IOException e) {
			TLog.w("PT", "frame:", e.fillInStackTrace());
			return bais.toByteArray();
		}
		return bais.toByteArray();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(mType);
		// HashMap order is unspecified, so pairs may come out in any order, and keys and values
		// are written without escaping.
		for (Map.Entry<String, String> kv : getKV().entrySet()) {
			sb.append(KVS).append(kv.getKey()).append("=").append(kv.getValue());
		}
		return sb.toString();
	}

	public static final String KVS = "&";
	public static final String SVS = ",";

	public ControlFrame(String mType2) {
		mType = mType2;
	}

	public ControlFrame(StringBuffer frame) {
		String string = frame.toString();
		// Drops the first and last characters, which are expected to be the '$' and '\r' markers.
		String sub = string.substring(1, string.length() - 1);
		int amp = sub.indexOf('&');
		if (amp == -1)
			throw new IllegalArgumentException("No frame type could be located");
		mType = sub.substring(0, amp);
		// Parsing the pairs as a URI query decodes percent-escapes, and for a repeated name the
		// first value is kept.
		Uri uri = Uri.parse("?" + sub.substring(amp + 1));
		Set<String> names = uri.getQueryParameterNames();
		for (String string2 : names) {
			mParams.put(string2, uri.getQueryParameter(string2));
		}
	}
}
