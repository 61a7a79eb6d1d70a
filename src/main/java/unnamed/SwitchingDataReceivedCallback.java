/*
 * Bluetooth data callback whose kind picks one of three paths. Kinds 0 and 1 hand the data to
 * static handlers, and any other kind treats target as a BleDeviceSession and runs a JSON
 * exchange. On that path the bytes become text and are parsed into a typed message kept in the
 * session's parser, and then a reply follows. Device info is applied, saved and followed by the
 * ready command, and a stored event goes to the listener and is acknowledged with an EventAck. A
 * firmware check reports an error unless both its fields read ok. The parser's per-message fields
 * are reset on each parsed message, while its responses map carries over between calls.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind is final, so one instance always takes the same branch.
 */
public final class SwitchingDataReceivedCallback implements mg2 {
    public final int kind;
    public final Object target;

    public SwitchingDataReceivedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // unnamed.mg2
    public final void onDataReceived(BluetoothDevice bluetoothDevice, if2 data) throws JSONException {
        // Kinds 0 and 1 cast target and pass it with data to static methods d and f; a target of
        // another type throws ClassCastException.
        switch (this.kind) {
            case 0:
                no.nordicsemi.android.ble.n.d((no.nordicsemi.android.ble.n) this.target, data);
                break;
            case 1:
                no.nordicsemi.android.ble.n.f((no.nordicsemi.android.ble.n) this.target, data);
                break;
            default:
                // Any kind other than 0 and 1 lands here, negative values included.
                BleDeviceSession session = (BleDeviceSession) this.target;
                DeviceEventListener listener = session.listener;
                // These throw NullPointerException on a null device or data before anything is
                // read.
                Intrinsics.checkNotNullParameter(bluetoothDevice, "device");
                Intrinsics.checkNotNullParameter(data, "data");
                // Data whose f() returns 0 is dropped without reaching the listener, as is data
                // whose Q array is null.
                if (data.f() == 0) {
                    if (listener != null) {
                        new IOException("No data encountered, ignoring callback!");
                    }
                } else if (data.Q != null) {
                    // getClass() on logger only fails when logger is null.
                    session.logger.getClass();
                    ResponseParser parser = session.parser;
                    // With no listener the message is neither parsed nor answered, so the parser
                    // keeps its previous results.
                    if (listener != null) {
                        JSONObject jsonObject = null;
                        // Decodes the raw bytes with the charset held in zc1.a.
                        String text = new String(data.Q, zc1.a);
                        parser.getClass();
                        // Resets the per-message results. parsedType stays -1 when the text has no
                        // type field, which later falls into the unknown-type branch.
                        parser.parsedType = -1;
                        parser.deviceInfo = null;
                        parser.storedEvent = null;
                        parser.firmwareCheck = null;
                        // Empty text skips parsing. Non-empty text that is not valid JSON makes
                        // the JSONObject constructor throw JSONException, which leaves this
                        // method.
                        if (text.length() != 0) {
                            jsonObject = new JSONObject(text);
                        }
                        if (jsonObject != null && jsonObject.has("type")) {
                            // optInt gives 0 when type cannot be read as a number, so such a
                            // message is handled as device info.
                            int type = jsonObject.optInt("type");
                            parser.parsedType = type;
                            if (type == 0) {
                                DeviceInfoMessageCompanion deviceInfoCompanion = DeviceInfoMessage.Companion;
                                deviceInfoCompanion.getClass();
                                // Decodes the whole text again with the generated serializer and
                                // wraps the result with the raw text.
                                DeviceInfoMessage deviceInfoMessage = (DeviceInfoMessage) rsa.b(new JsonBuilderConfig(5)).b(deviceInfoCompanion.serializer(), text);
                                DeviceInfo deviceInfo = new DeviceInfo(deviceInfoMessage, text);
                                ((TreeMap) parser.responses).put(Integer.valueOf(parser.parsedType), deviceInfo);
                                // The reply step reads parser.deviceInfo; the responses entry
                                // feeds the type-0 check.
                                parser.deviceInfo = deviceInfo;
                            } else if (type == 2) {
                                EventMessageCompanion eventCompanion = EventMessage.Companion;
                                eventCompanion.getClass();
                                EventMessage eventMessage = (EventMessage) rsa.b(new JsonBuilderConfig(3)).b(eventCompanion.serializer(), text);
                                // Defaults are filled before the decoded message is checked. A
                                // null result still yields a StoredEvent with EV_UNKNOWN type,
                                // empty data, an INVALID zero position and zero telemetry.
                                StoredEvent storedEvent = new StoredEvent();
                                storedEvent.rawJson = text;
                                storedEvent.eventType = EventType.EV_UNKNOWN;
                                storedEvent.eventData = "";
                                Position position = new Position();
                                position.fixType = FixType.INVALID;
                                position.accuracyLevel = AccuracyLevel.NONE;
                                position.latitudeDecimal = new BigDecimal("0.0");
                                position.longitudeDecimal = new BigDecimal("0.0");
                                storedEvent.position = position;
                                VehicleTelemetry vehicleTelemetry = new VehicleTelemetry();
                                vehicleTelemetry.distanceKm = new BigDecimal("0.0");
                                vehicleTelemetry.distanceMiles = new BigDecimal("0");
                                vehicleTelemetry.speedDecimal = new BigDecimal("0");
                                vehicleTelemetry.accuracy = new BigDecimal("0");
                                storedEvent.telemetry = vehicleTelemetry;
                                SpnData spnData = new SpnData();
                                spnData.protocolType = ProtocolType.UNKNOWN;
                                storedEvent.spn = spnData;
                                if (eventMessage != null) {
                                    long timestamp = eventMessage.timestamp;
                                    // timestamp is kept in a local so the telemetry built below
                                    // gets the same time.
                                    storedEvent.sequence = eventMessage.sequence;
                                    storedEvent.timestamp = timestamp;
                                    int eventTypeCode = eventMessage.eventType;
                                    // Matching ordinals equals values()[code] for codes in range.
                                    // A code outside 0 to values().length - 1 leaves null, which
                                    // falls back to EV_UNKNOWN.
                                    EventType[] eventTypes = EventType.values();
                                    int length = eventTypes.length;
                                    int index = 0;
                                    EventType eventType;
                                    while (true) {
                                        if (index >= length) {
                                            eventType = null;
                                            break;
                                        }
                                        eventType = eventTypes[index];
                                        if (eventType.ordinal() == eventTypeCode) {
                                            break;
                                        }
                                        index++;
                                    }
                                    storedEvent.eventType = eventType == null ? EventType.EV_UNKNOWN : eventType;
                                    storedEvent.eventCode = eventMessage.eventCode;
                                    storedEvent.eventData = eventMessage.eventData;
                                    PositionMessage positionMessage = eventMessage.position;
                                    // position, telemetry and spn must be non-null in the message;
                                    // a null one throws before the event is stored.
                                    Intrinsics.checkNotNullParameter(positionMessage, "position");
                                    // A fresh Position starts from the same defaults as the
                                    // placeholder, then copies the raw coordinates, altitude,
                                    // heading and speed.
                                    Position position2 = new Position();
                                    position2.fixType = FixType.INVALID;
                                    position2.accuracyLevel = AccuracyLevel.NONE;
                                    position2.latitudeDecimal = new BigDecimal("0.0");
                                    position2.longitudeDecimal = new BigDecimal("0.0");
                                    position2.latitude = positionMessage.latitude;
                                    position2.longitude = positionMessage.longitude;
                                    position2.altitude = positionMessage.altitude;
                                    position2.heading = positionMessage.heading;
                                    position2.speed = positionMessage.speed;
                                    int fixCode = positionMessage.fixType;
                                    FixType fixType;
                                    // Code 6 maps straight to ESTIMATED without a lookup. Other
                                    // codes match by ordinal, and an unmatched code becomes
                                    // INVALID.
                                    if (fixCode != 6) {
                                        FixType[] fixTypes = FixType.values();
                                        int length2 = fixTypes.length;
                                        int fixIndex = 0;
                                        while (true) {
                                            if (fixIndex < length2) {
                                                fixType = fixTypes[fixIndex];
                                                if (fixType.ordinal() != fixCode) {
                                                    fixIndex++;
                                                    continue;
                                                }
                                            } else {
                                                fixType = null;
                                            }
                                            if (fixType == null) {
                                                fixType = FixType.INVALID;
                                            }
                                            break;
                                        }
                                    } else {
                                        fixType = FixType.ESTIMATED;
                                    }
                                    position2.fixType = fixType;
                                    position2.satellites = positionMessage.satellites;
                                    // Accuracy follows the fix's ordinal: 0 and 5 give NONE, 1 and
                                    // 2 give NORMAL, 3 and 4 give HIGH. Any higher ordinal throws
                                    // IllegalStateCode(12), which the try block further down does
                                    // not cover.
                                    int fixOrdinal = fixType.ordinal();
                                    AccuracyLevel accuracyLevel;
                                    if (fixOrdinal != 0) {
                                        if (fixOrdinal == 1 || fixOrdinal == 2) {
                                            accuracyLevel = AccuracyLevel.NORMAL;
                                        } else if (fixOrdinal == 3 || fixOrdinal == 4) {
                                            accuracyLevel = AccuracyLevel.HIGH;
                                        } else {
                                            if (fixOrdinal != 5) {
                                                throw new IllegalStateCode(12);
                                            }
                                            accuracyLevel = AccuracyLevel.NONE;
                                        }
                                    } else {
                                        accuracyLevel = AccuracyLevel.NONE;
                                    }
                                    position2.accuracyLevel = accuracyLevel;
                                    // Decimal coordinates are recomputed from the raw doubles
                                    // after the fix has been resolved.
                                    position2.latitudeDecimal = DecimalUtils.toDecimal(position2.latitude);
                                    position2.longitudeDecimal = DecimalUtils.toDecimal(position2.longitude);
                                    if (position2.latitude != 0.0 && position2.longitude != 0.0) {
                                        AccuracyLevel unusedLevel = AccuracyLevel.NONE;
                                    }
                                    storedEvent.position = position2;
                                    BaseTelemetry baseTelemetry = eventMessage.telemetry;
                                    Intrinsics.checkNotNullParameter(baseTelemetry, "telemetry");
                                    // Telemetry starts from zero decimals and copies the raw
                                    // readings before any decimal is derived from them.
                                    VehicleTelemetry vehicleTelemetry2 = new VehicleTelemetry();
                                    vehicleTelemetry2.distanceKm = new BigDecimal("0.0");
                                    vehicleTelemetry2.distanceMiles = new BigDecimal("0");
                                    vehicleTelemetry2.speedDecimal = new BigDecimal("0");
                                    vehicleTelemetry2.accuracy = new BigDecimal("0");
                                    vehicleTelemetry2.timestamp = timestamp;
                                    double odometer = baseTelemetry.odometer;
                                    vehicleTelemetry2.odometer = odometer;
                                    double engineHours = baseTelemetry.engineHours;
                                    vehicleTelemetry2.engineHours = engineHours;
                                    vehicleTelemetry2.rpm = baseTelemetry.esrpm;
                                    long speed = baseTelemetry.velocity;
                                    vehicleTelemetry2.speed = speed;
                                    vehicleTelemetry2.distance = baseTelemetry.tripDistance;
                                    vehicleTelemetry2.acceleration = baseTelemetry.acceleration;
                                    // Decimals below are built from String.valueOf, so they match
                                    // the double's printed form rather than its binary expansion.
                                    // For example, 12.35 becomes 12.4 after HALF_UP to one place,
                                    // and a value of zero or below gives a zero literal.
                                    BigDecimal distanceKm;
                                    if (engineHours > 0.0d) {
                                        distanceKm = new BigDecimal(String.valueOf(engineHours)).setScale(1, RoundingMode.HALF_UP);
                                    } else {
                                        distanceKm = new BigDecimal("0.0");
                                    }
                                    vehicleTelemetry2.distanceKm = distanceKm;
                                    BigDecimal distanceMiles;
                                    if (odometer > 0.0d) {
                                        distanceMiles = new BigDecimal(String.valueOf(odometer));
                                    } else {
                                        distanceMiles = new BigDecimal("0");
                                    }
                                    vehicleTelemetry2.distanceMiles = distanceMiles;
                                    BigDecimal accuracy;
                                    if (speed > 0) {
                                        accuracy = new BigDecimal(String.valueOf(speed));
                                    } else {
                                        accuracy = new BigDecimal("0");
                                    }
                                    vehicleTelemetry2.accuracy = accuracy;
                                    BigDecimal speedDecimal;
                                    // The product uses distanceMiles, so it is 0 whenever odometer
                                    // is not positive. setScale(0, HALF_UP) rounds it to a whole
                                    // number, 2.5 to 3.
                                    if (odometer > 0.0d) {
                                        speedDecimal = distanceMiles.multiply(VehicleTelemetry.MILES_PER_KM).setScale(0, RoundingMode.HALF_UP);
                                    } else {
                                        speedDecimal = new BigDecimal("0");
                                    }
                                    vehicleTelemetry2.speedDecimal = speedDecimal;
                                    storedEvent.telemetry = vehicleTelemetry2;
                                    BaseSpnData baseSpnData = eventMessage.spn;
                                    Intrinsics.checkNotNullParameter(baseSpnData, "spn");
                                    SpnData spnData2 = new SpnData();
                                    spnData2.protocolType = ProtocolType.UNKNOWN;
                                    int protocolCode = baseSpnData.protocolType;
                                    // Same ordinal lookup as for the event type, falling back to
                                    // ProtocolType.UNKNOWN when no constant matches.
                                    ProtocolType[] protocolTypes = ProtocolType.values();
                                    int length3 = protocolTypes.length;
                                    int protocolIndex = 0;
                                    ProtocolType protocolType;
                                    while (true) {
                                        if (protocolIndex >= length3) {
                                            protocolType = null;
                                            break;
                                        }
                                        protocolType = protocolTypes[protocolIndex];
                                        if (protocolType.ordinal() == protocolCode) {
                                            break;
                                        }
                                        protocolIndex++;
                                    }
                                    spnData2.protocolType = protocolType == null ? ProtocolType.UNKNOWN : protocolType;
                                    // The remaining SPN readings are copied field by field without
                                    // range checks.
                                    spnData2.engineTemp = baseSpnData.engineTemp;
                                    spnData2.fuelTemp = baseSpnData.fuelTemp;
                                    spnData2.oilTemp = baseSpnData.oilTemp;
                                    spnData2.eol = baseSpnData.eol;
                                    spnData2.clutchLevel = baseSpnData.clutchLevel;
                                    spnData2.waterInFuel = baseSpnData.waterInFuel;
                                    spnData2.fuelLevel = baseSpnData.fuelLevel;
                                    spnData2.fuelLevel2 = baseSpnData.fuelLevel2;
                                    spnData2.fuelRate = baseSpnData.fuelRate;
                                    spnData2.deft = baseSpnData.deft;
                                    spnData2.dm1 = baseSpnData.dm1;
                                    spnData2.fmi = baseSpnData.fmi;
                                    storedEvent.spn = spnData2;
                                }
                                ((TreeMap) parser.responses).put(Integer.valueOf(parser.parsedType), storedEvent);
                                // Whether or not the message decoded, the event has just been
                                // stored under key 2 and also becomes the parser's current event
                                // for the reply step.
                                parser.storedEvent = storedEvent;
                            } else if (type != 7) {
                                ((TreeMap) parser.responses).put(Integer.valueOf(type), new ParsedResponse());
                            } else {
                                // Type 7 lands here. Types other than 0, 2 and 7 took the branch
                                // above and stored an empty ParsedResponse under their type, while
                                // a message without a type stores nothing.
                                FirmwareCheckMessageCompanion firmwareCompanion = FirmwareCheckMessage.Companion;
                                firmwareCompanion.getClass();
                                FirmwareCheckMessage firmwareMessage = (FirmwareCheckMessage) rsa.b(new JsonBuilderConfig(4)).b(firmwareCompanion.serializer(), text);
                                FirmwareCheckResult firmwareCheck = new FirmwareCheckResult();
                                // With these empty defaults, a message that fails to decode is
                                // later reported as an integrity error once the type-0 check
                                // passes.
                                firmwareCheck.status = "";
                                firmwareCheck.integrity = "";
                                if (firmwareMessage != null) {
                                    firmwareCheck.code = firmwareMessage.code;
                                    firmwareCheck.status = firmwareMessage.status;
                                    firmwareCheck.integrity = firmwareMessage.integrity;
                                }
                                ((TreeMap) parser.responses).put(Integer.valueOf(parser.parsedType), firmwareCheck);
                                parser.firmwareCheck = firmwareCheck;
                            }
                        }
                        // An empty responses map throws here, and the catch below swallows it
                        // along with any other IllegalArgumentException from this block, so no
                        // reply is sent.
                        try {
                            if (((TreeMap) parser.responses).isEmpty()) {
                                throw new IllegalArgumentException("Parse method need to be called first");
                            }
                            // Only answers by type when the entry stored under type 0 reports no error
                            boolean parsedWithoutError = (((TreeMap) parser.responses).get(0) == null || ((ParsedResponse) ((TreeMap) parser.responses).get(0)).hasError()) ? false : true;
                            if (parsedWithoutError) {
                                int parsedType = parser.parsedType;
                                if (parsedType != 0) {
                                    if (parsedType != 2) {
                                        if (parsedType != 7) {
                                            // Types other than 0, 2 and 7, including -1 for a
                                            // message without a type, only clear the pending flag.
                                            session.setPending(false);
                                            new IOException("Protocol error - parsed type unknown");
                                        } else {
                                            FirmwareCheckResult firmwareCheck2 = (FirmwareCheckResult) parser.firmwareCheck;
                                            if (firmwareCheck2 != null) {
                                                session.setPending(false);
                                                String integrity = firmwareCheck2.integrity;
                                                String status = firmwareCheck2.status;
                                                // Passes only when both fields equal ok in any
                                                // letter case, such as OK or Ok. An empty or any
                                                // other value sends the integrity error to the
                                                // listener.
                                                if (status.length() <= 0 || !status.toLowerCase(Locale.ROOT).equals("ok") || integrity.length() <= 0 || !integrity.toLowerCase(Locale.ROOT).equals("ok")) {
                                                    listener.onError(new IOException("An integrity error was detected when checking the firmware package"));
                                                }
                                            }
                                        }
                                    } else {
                                        StoredEvent storedEvent2 = (StoredEvent) parser.storedEvent;
                                        if (storedEvent2 != null) {
                                            EventType eventType2 = storedEvent2.eventType;
                                            SpnData spnData3 = storedEvent2.spn;
                                            ProtocolType protocolType2 = spnData3.protocolType;
                                            boolean known;
                                            // Both branches reduce to eventType != EV_UNKNOWN, so
                                            // the session stays pending only for an unrecognised
                                            // event type. The listener gets the event either way,
                                            // and an EventAck follows.
                                            if (protocolType2 == ProtocolType.UNKNOWN) {
                                                known = eventType2 != EventType.EV_UNKNOWN;
                                            } else {
                                                known = !(eventType2 == EventType.EV_UNKNOWN || spnData3.protocolType == ProtocolType.UNKNOWN);
                                            }
                                            session.setPending(!known);
                                            listener.handleStoredEvent(storedEvent2);
                                            session.send(r79.T(p55.d.c(EventAck.Companion.serializer(), new EventAck())));
                                            session.logger.getClass();
                                            r79.T(storedEvent2.toString());
                                        }
                                    }
                                } else {
                                    DeviceInfo deviceInfo2 = (DeviceInfo) parser.deviceInfo;
                                    // Device info reaches the listener before it is saved under
                                    // storeKey and before the ready command is sent.
                                    if (deviceInfo2 != null) {
                                        session.setPending(false);
                                        listener.applyDeviceInfo(deviceInfo2);
                                        session.deviceInfoStore.save(deviceInfo2, session.storeKey);
                                        session.send(session.readyCommand);
                                        session.logger.getClass();
                                        r79.T(deviceInfo2.toString());
                                    }
                                }
                            } else {
                                // Until a clean type-0 entry exists, every message that gets this
                                // far is answered with a ConnectionResponse instead of
                                // type-specific handling.
                                session.send(r79.T(p55.d.c(ConnectionResponse.Companion.serializer(), new ConnectionResponse())));
                            }
                        } catch (IllegalArgumentException ignored) {
                        }
                    }
                }
                break;
        }
    }
}
