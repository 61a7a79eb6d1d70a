/*
 * Decodes one telemetry record from either a request or a response message; both constructors read
 * the same fields through their own key enums. Date-time and location are delegated to
 * DateTimeParam and GeolocParam, which read their own keys from the message. Sequence, event, RPM,
 * date, time and location are read unconditionally, while OBD2 and engine age fall back to
 * defaults when their keys are absent.
 */
package com.pt.sdk;

public class TelemetryEvent {
    public final Integer mSeq; // sequence number
    public final EventParam mEvent;
    public final DateTimeParam mDateTime;
    public final GeolocParam mGeoloc;
    /**
     * Odometer, velocity and engine hours are kept as raw, unparsed text.
     */
    public final String mOdometer;
    public final String mVelocity;
    public final String mEngineHours;
    public final Integer mRpm;
    @Deprecated
    public final Integer mObd2;
    public final Obd2Param obd2;
    public final Integer mEngineAge;

    /**
     * Numeric fields throw NumberFormatException on non-integer text, and a location with fewer
     * than six tokens throws IllegalArgumentException.
     */
    public TelemetryEvent(BaseRequest msg) {
        super();
        mSeq = Integer.valueOf(msg.getValue(BaseRequest.Key.SEQ));
        mEvent = EventParam.fromString(msg.getValue(BaseRequest.Key.EVENT));
        mDateTime = new DateTimeParam(msg);
        mGeoloc = new GeolocParam(msg);
        mOdometer = msg.getValue(BaseRequest.Key.ODO);
        mVelocity = msg.getValue(BaseRequest.Key.VELO);
        mEngineHours = msg.getValue(BaseRequest.Key.ENG_HOURS);
        mRpm = Integer.valueOf(msg.getValue(BaseRequest.Key.RPM));
        // The same OBD2 value is parsed twice, once into the legacy integer and once into an
        // Obd2Param. Without the key, mObd2 is 0 and obd2 reports itself unavailable.
        if (msg.containsKey(BaseRequest.Key.OBD2) ) {
            mObd2 = Integer.valueOf(msg.getValue(BaseRequest.Key.OBD2));
        } else { mObd2 = 0; }

        if (msg.containsKey(BaseRequest.Key.OBD2)) {
            obd2 = new Obd2Param(Integer.valueOf(msg.getValue(BaseRequest.Key.OBD2)));
        } else { obd2 = new Obd2Param(); }

        // A missing engine age becomes 0.
        if (msg.containsKey(BaseRequest.Key.ENGINE_AGE)) {
            mEngineAge = Integer.valueOf(msg.getValue(BaseRequest.Key.ENGINE_AGE));
        } else { mEngineAge = 0; }
    }

    /**
     * Mirrors the request constructor field for field, using the BaseResponse keys.
     */
    public TelemetryEvent(BaseResponse msg) {
        super();
        mSeq = Integer.valueOf(msg.getValue(BaseResponse.Key.SEQ));
        mEvent = EventParam.fromString(msg.getValue(BaseResponse.Key.EVENT));
        mDateTime = new DateTimeParam(msg);
        mGeoloc = new GeolocParam(msg);
        mOdometer = msg.getValue(BaseResponse.Key.ODO);
        mVelocity = msg.getValue(BaseResponse.Key.VELO);
        mEngineHours = msg.getValue(BaseResponse.Key.ENG_HOURS);
        mRpm = Integer.valueOf(msg.getValue(BaseResponse.Key.RPM));
        if (msg.containsKey(BaseResponse.Key.OBD2) ) {
            mObd2 = Integer.valueOf(msg.getValue(BaseResponse.Key.OBD2));
        } else { mObd2 = 0; }

        if (msg.containsKey(BaseResponse.Key.OBD2)) {
            obd2 = new Obd2Param(Integer.valueOf(msg.getValue(BaseResponse.Key.OBD2)));
        } else { obd2 = new Obd2Param(); }

        if (msg.containsKey(BaseResponse.Key.ENGINE_AGE)) {
            mEngineAge = Integer.valueOf(msg.getValue(BaseResponse.Key.ENGINE_AGE));
        } else { mEngineAge = 0; }
    }
}
