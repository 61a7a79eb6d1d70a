/*
 * Maps the event code in a telemetry frame to a constant, with EV_UNKNOWN as the fallback.
 */
package com.pt.sdk;

/**
 * The event code a telemetry frame carries (key "ev").
 */
public enum EventParam {
	EV_PERIODIC("0"),
	EV_ENGINE_ON("1"),
	EV_ENGINE_OFF("2"),
	EV_START_MOVING("3"),
	EV_STOP_MOVING("4"),
	EV_POWER_ON("5"),
	EV_POWER_OFF("6"),
	EV_BLE_ON("7"),
	EV_BLE_OFF("8"),
	EV_UNKNOWN("-1");

	final String mValue;

	EventParam(String v) {
		mValue = v;
	}

	@Override
	public String toString() {
		return mValue;
	}

	/**
	 * Trims before comparing, so " 3 " gives EV_START_MOVING; null or unmatched text gives
	 * EV_UNKNOWN.
	 */
	public static EventParam fromString(String v) {
		if (v != null)
			for (EventParam e : EventParam.values()) {
				if (e.mValue.equals(v.trim())) {
					return e;
				}
			}
		return EV_UNKNOWN;
	}
}
