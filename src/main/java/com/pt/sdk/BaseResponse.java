package com.pt.sdk;

/**
 * A response frame: the tracker's answer to an app request (type "S" + the request's code), or
 * the app's answer to a request from the tracker. Every response carries a status, 0 meaning
 * success.
 */
public class BaseResponse extends ControlFrame {

	public enum Type {
		EVENT("SEV"),
		STORED_EVENTS("SSE"),
		EVENT_VDASH("SVD"),
		FT_START("SFS"),
		FT_END("SFE"),
		SIF("SIF"),
		GET_VEH_INFO("SVI"),
		GET_DTC("SDT"),
		CLEAR_DTC("SCD"),
		GET_STORED_EVENTS_COUNT("SSC"),
		RETRIEVE_STORED_EVENTS("SRS"),
		CLEAR_STORED_EVENTS("SCS"),
		GET_SYS_VAR("SGV"),
		SET_SYS_VAR("SSV"),
		SET_SPN("SSN"),
		CONFIG_VDASH("SCV");

		final String mValue;

		Type(String v) {
			mValue = v;
		}

		public String value() {
			return mValue;
		}

		@Override
		public String toString() {
			return mValue;
		}
	}

	public enum Key {
		STATUS("s"),
		SEQ("seq"),
		EVENT("ev"),
		DATE("date"),
		TIME("time"),
		GEOLOC("loc"),
		ODO("odo"),
		VELO("velo"),
		ENG_HOURS("eh"),
		RPM("rpm"),
		OBD2("obd2"),
		ENGINE_AGE("eage"),
		ENGINE_DATA("eng"),
		FLAGS("flags"),
		PRODUCT("prod"),
		SERIAL("sn"),
		MVI("mvi"),
		BVI("bvi"),
		VIN("vin"),
		DTC("dtc"),
		COUNT("cnt"),
		SYS_VAR_TAG("svt"),
		SYS_VAR_VALUE("svv");

		final String mValue;

		Key(String v) {
			mValue = v;
		}

		@Override
		public String toString() {
			return mValue;
		}
	}

	/** The status the frame carries, or null when it has none. */
	public final Integer status;

	public BaseResponse(ControlFrame frame) {
		super(frame);
		String s = getKV().get(Key.STATUS.toString());
		status = (s == null || s.isEmpty()) ? null : Integer.valueOf(s);
	}

	public BaseResponse(Type type, int status) {
		super(type.value());
		this.status = status;
		getKV().put(Key.STATUS.toString(), Integer.toString(status));
	}

	public String getValue(Key key) {
		return getKV().get(key.toString());
	}

	public boolean containsKey(Key key) {
		return getKV().containsKey(key.toString());
	}

	public void setValue(Key key, String value) {
		getKV().put(key.toString(), value);
	}
}
