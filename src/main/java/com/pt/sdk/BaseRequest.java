package com.pt.sdk;

/**
 * A request frame: sent by the app to the tracker (its type starts with "R" and the tracker
 * answers with the matching "S" response), or sent by the tracker to the app (events and
 * transfer results, answered by the app with a response frame).
 */
public class BaseRequest extends ControlFrame {

	public enum Type {
		EVENT("REV"),
		STORED_EVENTS("RSE"),
		SPN_DATA_EVENT("RSP"),
		EVENT_VDASH("RVD"),
		FT_START("RFS"),
		FT_END("RFE"),
		GET_TRACKER_INFO("RIF"),
		GET_VEH_INFO("RVI"),
		GET_DTC("RDT"),
		CLEAR_DTC("RCD"),
		GET_STORED_EVENTS_COUNT("RSC"),
		RETRIEVE_STORED_EVENTS("RRS"),
		CLEAR_STORED_EVENTS("RCS"),
		GET_SYS_VAR("RGV"),
		SET_SYS_VAR("RSV"),
		SET_SPN("RSN"),
		CONFIG_VDASH("RCV");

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
		LIVE_EVENT("live"),
		SPN_EVENT_DATA("spn"),
		SPN_DEFINITION("spnd"),
		ENGINE_DATA("eng"),
		VDASH_ENABLE("vde"),
		fus("fus"),
		FW_LEVEL("lvl"),
		FILE_TYPE("ft"),
		FILE_NAME("fn"),
		FILE_SIZE("fs"),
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

	public BaseRequest(ControlFrame frame) {
		super(frame);
	}

	public BaseRequest(Type type) {
		super(type.value());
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
