/*
 * Parses a comma-separated trouble-code report into a version, a malfunction-lamp flag, a bus type
 * and a list of codes, and formats it back as text.
 */
package com.pt.sdk;

import java.util.ArrayList;

public class DTCParam {
	public enum BusType {
		OBD_II("1"), J1708("2"), J1939("4"), ISO15765("8"), UNKNOWN("0");
		final String value;

		BusType(String v) {
			value = v;
		}

		@Override
		public String toString() {
			return value;
		}

		/**
		 * Matches the wire value case-insensitively; a null or unmatched value yields UNKNOWN.
		 */
		public static BusType fromString(String v) {
			if (v != null)
				for (BusType t : BusType.values()) {
					if (v.equalsIgnoreCase(t.value)) {
						return t;
					}
				}
			return UNKNOWN;
		}
	}

	public final Integer version;
	public final Boolean mil;// malfunction indicator light
	public final BusType busType;
	public final ArrayList<String> codes;

	/**
	 * mil stays null here, so toString prints "mil=null".
	 */
	public DTCParam() {
		super();
		version = 0;
		mil = null;
		busType = BusType.UNKNOWN;
		codes = new ArrayList<String>();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("v=" + version).append(',');
		sb.append("mil=").append(mil).append(',');
		sb.append("bus=").append(busType.name()).append(',');
		sb.append("codes:");
		for (String code : codes) {
			sb.append(code).append(",");
		}
		return sb.toString();
	}

	/**
	 * Expects the fields version,mil,bus,count followed by count codes. Tokens after the counted
	 * codes are ignored, and a non-numeric version or count throws NumberFormatException.
	 */
	public DTCParam(String dtc) {
		String[] tokens = dtc.split(",");
		if (tokens.length < 4)
			throw new IllegalArgumentException("Invalid DTC format, less than 4 tokens");
		version = Integer.parseInt(tokens[0]);
		// Only the exact token "1" sets the flag.
		mil = tokens[1].equals("1");
		busType = BusType.fromString(tokens[2]);

		codes = new ArrayList<String>();
		Integer size = Integer.parseInt(tokens[3]);
		if (size > tokens.length - 4)
			throw new IllegalArgumentException("Invalid DTC format, code count exceeds available tokens");
		// codes follow the count token and are collected from last to first
		while (size-- > 0) {
			// For "1,1,4,2,A,B", size 2 gives idx 5 and then idx 4, so codes becomes [B, A].
			int idx = size + 4;
			codes.add(tokens[idx]);
		}
	}

}
