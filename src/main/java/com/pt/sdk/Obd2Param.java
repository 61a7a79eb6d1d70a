/*
 * Turns an OBD-II status mask into a BitSet in which bits 1 to 7 mirror mask bits 0x02 to 0x80.
 */
package com.pt.sdk;

import java.util.BitSet;

public class Obd2Param {
	public final Boolean isAvailable;
	public final BitSet bits = new BitSet();

	public Obd2Param() {
		isAvailable = false;
	}

	public Obd2Param(Integer obd2) {
		isAvailable = true;
		// Bit 0 is set whenever a mask is given, whatever its low bit. For example, mask 0x0A
		// gives bits 0, 1 and 3, and mask bits above 0x80 are dropped.
		bits.set(0, true);

		if ((obd2 & 0x02) > 0) {
			bits.set(1, true);
		}
		if ((obd2 & 0x04) > 0) {
			bits.set(2, true);
		}
		if ((obd2 & 0x08) > 0) {
			bits.set(3, true);
		}
		if ((obd2 & 0x10) > 0) {
			bits.set(4, true);
		}
		if ((obd2 & 0x20) > 0) {
			bits.set(5, true);
		}
		if ((obd2 & 0x40) > 0) {
			bits.set(6, true);
		}
		if ((obd2 & 0x80) > 0) {
			bits.set(7, true);
		}
	}
}
