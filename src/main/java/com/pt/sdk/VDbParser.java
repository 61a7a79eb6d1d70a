/*
 * Decodes an engine report byte array into a VirtualDashboard. parseEngineReport walks segments,
 * each led by a segment number and a length in the variable-length form read by getBitextField. A
 * segment numbered 0x92 is handed to parse, which decodes parameters until the buffer is empty.
 * parse writes each value into the dashboard's fields and records it both with updateStat and in a
 * shared stats list, which parseEngineReport returns. The buffer's position is the only state
 * passed between the methods, so each call continues exactly where the previous one stopped.
 */
package com.pt.sdk;

import com.pt.TLog;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VDbParser {
    /**
     * When true, every parameter type, each suspected event and each skipped segment is logged; it
     * is a plain static field checked at runtime, not a compile-time constant.
     */
    private static boolean DEBUG = true;

    public static final String TAG = "PT";

    // Reads a variable-length field: 7 bits per byte, a byte with the high bit set ends the field.
    // Returns -1 if the buffer runs out first.
    public static long getBitextField(ByteBuffer in) {
        long code = 0;
        int cbyte;
        do {
            if(!in.hasRemaining()) {
                return -1;
            }

            // cbyte holds the sign-extended byte, but the 0x7F mask and the bit-7 test below only
            // look at the low eight bits, so the sign makes no difference.
            cbyte = in.get();
            // Earlier bytes are the high-order groups: bytes 0x01 0x92 give 1, then (1 << 7) +
            // 0x12 = 146, which is the 0x92 segment number.
            code = (code << 7) + (cbyte & 0x7F);

        } while((cbyte & (1 << 7)) == 0 );

        return code;
    }


    /**
     * Consumes every remaining byte of sstore, not just one segment, so anything after the
     * parameters is read as parameters too. It returns early when a parameter's value bytes are
     * cut short, after that parameter's type byte has already been consumed.
     */
    public static void parse(VirtualDashboard vd, ByteBuffer sstore, ArrayList<Integer> stats) {

        while( sstore.hasRemaining() ) {

            int paramType = sstore.get() & 0xFF;
            // The top three bits choose the layout. 0x22 gives subtype 1 (gear 2 in the low five
            // bits), 0x81 gives 4 (one value byte), 0xA2 gives 5, 0xC0 gives 6 and 0xE0 gives 7.
            // Subtype 3 has no case, so only its type byte is consumed.
            int subType = paramType >> 5;

            if( DEBUG ) TLog.d(TAG, "Engine param type/subtype: 0x"
                    + Integer.toHexString(paramType) + "/0x" + Integer.toHexString(subType));

            switch ( subType ) {

                case 0: { // Bus number

                    // Subtypes 0 to 2 carry their value in the low five bits and consume no
                    // further bytes; their stats key is the subtype, not the type byte.
                    vd.bus = paramType & 0x1F;
                    vd.updateStat(0);
                    stats.add(subType);
                }
                break;

                case 1: { // Suspected gear

                    vd.gear = paramType & 0x1F;
                    vd.updateStat(1);
                    stats.add(subType);
                }
                break;

                case 2: { // Seat belt switches

                    vd.seatBelt = paramType & 0x1F;
                    vd.updateStat(2);
                    stats.add(subType);
                }
                break;

                case 4: { // 8-bit

                    if (!sstore.hasRemaining()) {
                        return;
                    }
                    // Masking with 0xFF keeps the value in 0 to 255.
                    long single = sstore.get() & 0xFF;

                    // The full type byte selects the field. An unknown code from 0x80 to 0x9F
                    // still consumes its value byte and is still recorded in the stats.
                    switch (paramType) {

                        case 0x80:
                            vd.engineSpeed = (int) single;
                            break;

                        case 0x81:
                            // A value of 25 gives 800.
                            vd.engineRPM = (int) single*32;
                            break;

                        case 0x82: // DTC
                            vd.dtcNo = single;
                            break;

                        case 0x83:
                            vd.oilPressure = single * 4;
                            break;

                        case 0x84:
                            // 0.4 per step, so 250 gives 100.0 and 255 gives 102.0.
                            vd.oilLevelPercent = single * 0.4;
                            break;

                        case 0x85:
                            // Offset of 40: a byte of 100 stores 60, and 0 stores -40.
                            vd.oilTemperature = single - 40;
                            break;

                        case 0x86:
                            vd.coolantLevelPercent = single * 0.4;
                            break;

                        case 0x87:
                            vd.coolantTemperature = single - 40;
                            break;

                        case 0x88:
                            vd.fuelLevelPercent = single * 0.4;
                            break;

                        case 0x89:
                            vd.defLevelPercent = single * 0.4;
                            break;

                        case 0x8A:
                            vd.engineLoad = single;
                            break;

                        case 0x8B:
                            vd.ambientPressure = single / 2.0;
                            break;

                        case 0x8C:
                            vd.intakeTemperature = single - 40;
                            break;

                        case 0x8D:
                            vd.fuelTankTemperature = single - 40;
                            break;

                        case 0x8E:
                            vd.intercoolerTemperature = single - 40;
                            break;

                        case 0x8F:
                            vd.turboOilTemperature = single - 40;
                            break;

                        case 0x90:
                            vd.transmissionOilTemperature = single - 40;
                            break;

                        case 0x91:
                            vd.fuelLevel2Percent = single * 0.4;
                            break;

                        default:
                            break;

                    }

                    vd.updateStat(paramType);
                    stats.add(paramType);
                }
                break;

                case 5: { // 16-bit

                    if (sstore.remaining() < 2) {
                        return;
                    }
                    // Read in the buffer's byte order, which is big-endian for the array wrapped
                    // by parseEngineReport, then masked to 0 to 65535.
                    long dbl = sstore.getShort() & 0xFFFF;

                    switch (paramType) {

                        case 0xA0:
                            vd.engineFuelRate = dbl * 0.05;
                            break;

                        case 0xA1:
                            // 0x0400 = 1024 gives 2.0.
                            vd.engineFuelEconomy = dbl / 512.0;
                            break;

                        case 0xA2:
                            // Steps of 1/32 less 273: 9000 gives 281.25 - 273 = 8.25.
                            vd.ambientTemperature = (dbl * 0.03125) - 273;
                            break;

                        default:
                            break;
                    }

                    vd.updateStat(paramType);
                    stats.add(paramType);
                }
                break;

                case 6:
                    { // 32-bit

                    if (sstore.remaining() < 4) {
                        return;
                    }
                    // Not masked like the shorter values, so the long keeps the sign of the int
                    // that was read.
                    long quad = sstore.getInt();

                    switch(paramType) {
                        case 0xC0:
                            // A raw value of 123456 gives 12345.6.
                            vd.engineOdometer = quad * 0.1;
                            break;

                        case 0xC1:
                            vd.totalEngineHours = quad * 0.05;
                            break;

                        case 0xC2:
                            vd.totalEngineIdleTime = quad * 0.05;
                            break;

                        case 0xC3:
                            vd.totalPtoTime = quad * 0.05;
                            break;

                        case 0xC4:
                            vd.totalEngineIdleFuel = quad * 0.5;
                            break;

                        case 0xC5:
                            vd.totalFuelUsed = quad * 0.5;
                            break;

                        default:
                            break;
                    }

                    vd.updateStat(paramType);
                    stats.add(paramType);
                }
                break;

                case 7: { // Binary chunk
                    if (!sstore.hasRemaining()) {
                        return;
                    }
                    // The length byte allows 0 to 255 data bytes.
                    int sz = sstore.get() & 0xFF;
                    byte[] chunk = new byte[sz];
                    int idx = 0;
                    // Stops early if the buffer ends, leaving the rest of the array zero. There is
                    // no return here, so the parameter is still recorded.
                    while(idx < sz && sstore.hasRemaining()) {
                        chunk[idx] = sstore.get();
                        idx++;
                    }

                    if ( paramType == 0xE0 ) { // VIN
                        // Decoded with the platform default charset; the other codes from 0xE1 to
                        // 0xFF are read and dropped.
                        vd.VIN = new String(chunk);
                    }

                    vd.updateStat(paramType);
                    stats.add(paramType);
                }
                break;

                default:
                    break;

            }

        }

    }

    private static final int PARAM_SEGMENT_SUSPECTED_EVENT = 0x01;
    private static final int PARAM_SEGMENT_ENGINE_GENERATED = 0x92;


    /**
     * Returns every parameter code seen, in order, with duplicates if a code repeats, and updates
     * vd as it goes.
     */
    public static List<Integer> parseEngineReport(VirtualDashboard vd, byte[] engineReport ) {

        ArrayList<Integer> stats = new ArrayList<Integer>();

        ByteBuffer data = ByteBuffer.wrap(engineReport);
        do {
            // On an empty or exhausted buffer both reads return -1; after a valid segNo, a missing
            // length leaves segLen at -1.
            int segNo = (int) getBitextField(data);
            int segLen = (int) getBitextField(data);

            // No more segments: the list is returned as is
            if ( segNo == -1 ) {
                return stats;
            }

            switch (segNo) {
                case PARAM_SEGMENT_ENGINE_GENERATED: {
                    // segLen is not applied here: parse reads to the end of the buffer, so no
                    // later segment is ever reached.
                    parse(vd, data, stats);
                }
                break;
                case PARAM_SEGMENT_SUSPECTED_EVENT: {
                    // The event code is read and logged only; segLen is not used to skip anything.
                    long event = getBitextField(data);
                    if( DEBUG ) TLog.d(TAG, "Event: 0x" + Integer.toHexString((int)event));
                }
                break;
                default: {
                    if( DEBUG) {
                        TLog.w(TAG, "SegmentId 0x" + Long.toHexString(segNo) + " not decoded");
                    }

                    // A segLen of -1 (length missing) or one longer than what is left moves to the
                    // end and ends the loop. Otherwise exactly segLen bytes are skipped; for
                    // example, bytes 0x85 0x83 skip the next three bytes. Calling position through
                    // Buffer binds the call to the Buffer method rather than the covariant
                    // ByteBuffer override found in newer JDKs.
                    if (segLen < 0 || segLen > data.remaining()) {
                        ((Buffer) data).position(data.limit());
                    } else {
                        ((Buffer) data).position(data.position() + segLen);
                    }
                }
            }

        } while( data.hasRemaining() );

        // Reached only when a segment leaves the buffer empty; the caller gets a read-only view of
        // the list.
        return Collections.unmodifiableList(stats);

    }

}
