/*
 * Checks VDbParser's two decoding layers on hand-built buffers. getBitextField reads a number
 * seven bits per byte, most significant first, until a byte with the high bit set; it returns -1
 * when the buffer ends first. parse walks tagged engine parameters into a VirtualDashboard and
 * records each decoded tag in a stats list. parseEngineReport reads segment ids and lengths with
 * getBitextField, skips unknown segments with a log line, and decodes the engine segment's tags.
 */
package com.pt.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * The tracker's engine report: 7-bit variable-length fields and tagged engine parameters.
 * Robolectric runs it because the parser logs through android.util.Log; a plain Application is
 * enough for that.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class VDbParserTest {

    /**
     * Each int is narrowed to its low byte, so values such as 0xFF, 130 and 250 are written as
     * unsigned bytes.
     */
    private static ByteBuffer bytes(int... values) {
        byte[] b = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            b[i] = (byte) values[i];
        }
        return ByteBuffer.wrap(b);
    }

    private static byte[] array(int... values) {
        return bytes(values).array();
    }

    @Test
    public void bitextFieldIsBigEndianSevenBitsEndedByHighBit() {
        assertEquals(5, VDbParser.getBitextField(bytes(0x85)));
        // 0x01 then 0x85 gives (1 << 7) | 5 = 133. Three bytes shift the first byte by 14, giving
        // 16384. 0xFF ends at once with its low seven bits, 127.
        assertEquals(133, VDbParser.getBitextField(bytes(0x01, 0x85)));
        assertEquals(1L << 14, VDbParser.getBitextField(bytes(0x01, 0x00, 0x80)));
        assertEquals(127, VDbParser.getBitextField(bytes(0xFF)));

        // Reading stops at the terminating byte; the next field starts right after it.
        ByteBuffer two = bytes(0x01, 0x92, 0x83);
        // 0x01 then 0x92 gives (1 << 7) | 0x12 = 146, which equals 0x92. 0x83 alone then gives 3,
        // and the now empty buffer gives -1.
        assertEquals(0x92, VDbParser.getBitextField(two));
        assertEquals(3, VDbParser.getBitextField(two));
        assertEquals(-1, VDbParser.getBitextField(two));
    }

    @Test
    public void bitextFieldReturnsMinusOneWhenTheBufferRunsOut() {
        assertEquals(-1, VDbParser.getBitextField(bytes()));
        ByteBuffer unterminated = bytes(0x01, 0x02);
        // Without a terminating byte, the reader still consumes every byte before returning -1.
        assertEquals(-1, VDbParser.getBitextField(unterminated));
        assertEquals(0, unterminated.remaining());
    }

    @Test
    public void parseDecodesEachTagWidth() {
        VirtualDashboard vd = new VirtualDashboard();
        ArrayList<Integer> stats = new ArrayList<>();
        VDbParser.parse(vd, bytes(
                0x03,                         // bus 3
                0x25,                         // gear 5
                0x41,                         // seat belt 1
                0x81, 0x40,                   // RPM 0x40 * 32
                0x85, 130,                    // oil temperature 130 - 40
                0x84, 250,                    // oil level 250 * 0.4
                0xA2, 0x25, 0x80,             // ambient 9600 * 0.03125 - 273
                0xC0, 0x00, 0x00, 0x03, 0xE8, // odometer 1000 * 0.1
                0xE0, 3, 'V', 'I', 'N'),      // VIN
                stats);

        assertEquals(Integer.valueOf(3), vd.bus);
        assertEquals(Integer.valueOf(5), vd.gear);
        assertEquals(Integer.valueOf(1), vd.seatBelt);
        assertEquals(Integer.valueOf(2048), vd.engineRPM);
        assertEquals(Long.valueOf(90), vd.oilTemperature);
        assertEquals(100.0, vd.oilLevelPercent, 1e-9);
        assertEquals(27.0, vd.ambientTemperature, 1e-9);
        assertEquals(100.0, vd.engineOdometer, 1e-9);
        assertEquals("VIN", vd.VIN);
        // Inline tags count under their subtype, the others under the full tag byte.
        assertEquals(Arrays.asList(0, 1, 2, 0x81, 0x85, 0x84, 0xA2, 0xC0, 0xE0), stats);
        // Each tag also updates the dashboard's per-tag stat, here once for the RPM tag.
        assertEquals(Integer.valueOf(1), vd.getStat(0x81).getUpdateCount());
    }

    @Test
    public void parseStopsAtACutPayloadAndKeepsWhatCameBefore() {
        VirtualDashboard vd = new VirtualDashboard();
        ArrayList<Integer> stats = new ArrayList<>();
        // An unknown 8-bit tag still takes its byte; the 16-bit fuel rate has only one byte left.
        VDbParser.parse(vd, bytes(0x81, 0x02, 0x9F, 0x07, 0x81, 0x03, 0xA0, 0x01), stats);

        // There are two RPM tags: 0x02 * 32 = 64 is overwritten by 0x03 * 32 = 96.
        assertEquals(Integer.valueOf(96), vd.engineRPM);
        // The cut 0xA0 tag is not recorded.
        assertEquals(Arrays.asList(0x81, 0x9F, 0x81), stats);
        assertEquals(Integer.valueOf(2), vd.getStat(0x81).getUpdateCount());
    }

    @Test
    public void shortChunkLeavesZeroBytes() {
        VirtualDashboard vd = new VirtualDashboard();
        ArrayList<Integer> stats = new ArrayList<>();
        // The VIN length says 4 but only 2 bytes follow. The missing bytes come out as NUL
        // characters, and the tag is still recorded.
        VDbParser.parse(vd, bytes(0xE0, 4, 'A', 'B'), stats);
        assertEquals("AB\0\0", vd.VIN);
        assertEquals(Arrays.asList(0xE0), stats);
    }

    @Test
    public void parseEngineReportSkipsUnknownSegmentsAndParsesTheEngineSegment() {
        ShadowLog.clear();
        VirtualDashboard vd = new VirtualDashboard();
        List<Integer> stats = VDbParser.parseEngineReport(vd, array(
                0x81, 0x80, 0x8A,       // suspected event segment (1), length 0, event 0x0A
                0x85, 0x82, 0xFF, 0xFF, // unknown segment 5 of 2 bytes, skipped
                0x01, 0x92, 0x84,       // engine segment 0x92, length 4
                0x81, 0x10, 0x42, 0x8A, 0x33));

        // In the engine segment, 0x10 * 32 = 512 gives the RPM. 0x42 is inline subtype 2 carrying
        // 2, so seatBelt is 2 and stats gets 2. 0x8A carries load 0x33.
        assertEquals(Integer.valueOf(512), vd.engineRPM);
        assertEquals(Integer.valueOf(2), vd.seatBelt);
        assertEquals(Long.valueOf(0x33), vd.engineLoad);
        // Only the three engine-segment tags reach stats; the first segment adds nothing.
        assertEquals(Arrays.asList(0x81, 2, 0x8A), stats);
        assertTrue(ShadowLog.getLogsForTag(VDbParser.TAG).stream()
                .anyMatch(l -> l.msg.equals("SegmentId 0x5 not decoded")));
    }

    @Test
    public void parseEngineReportSkipsToTheEndOnATooLongSegment() {
        VirtualDashboard vd = new VirtualDashboard();
        // Segment 5 claims 0x10 = 16 bytes but only two remain. Parsing jumps to the end, so the
        // 0x81 0x40 inside is never decoded as an RPM.
        List<Integer> stats = VDbParser.parseEngineReport(vd, array(0x85, 0x90, 0x81, 0x40));
        assertEquals(0, stats.size());
        // engineRPM stays at the 0 that a new VirtualDashboard holds.
        assertEquals(Integer.valueOf(0), vd.engineRPM);
    }
}
