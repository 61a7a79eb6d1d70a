package com.pt.sdk;

/**
 * Tracker system variables, by the tag the tracker knows them under.
 */
public enum SystemVar {
	MIN_RPM_FOR_RUNNING("RPM"),
	MIN_SPEED_FOR_ST("MST"),
	DRIVING_BRAKING("DB"),
	DRIVING_ACCL("DA"),
	DRIVING_CORNERING("DC"),
	RPM_DB_TIME("RDT"),
	PERIODIC_EVENT_GAP("PE"),
	PERIODIC_EVENT_GAP_NOBLE("PEN");

	public final String mVal;

	SystemVar(String v) {
		mVal = v;
	}

	@Override
	public String toString() {
		return mVal;
	}
}
