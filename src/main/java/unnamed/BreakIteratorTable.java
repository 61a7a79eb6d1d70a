/*
 * Parses a rule-based break-iterator state table from a buffer. The data is a 20-byte header of
 * five ints, followed by table data stored as either one byte or two bytes per entry, as chosen by
 * flag bit 0x4.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;

public final class BreakIteratorTable {
	public int formatVersion;
	public int tableOffset;
	public int categoryCount;
	public int stateCount;
	public int flags;

	public char[] table;

	public static BreakIteratorTable read(ByteBuffer data, int length) throws IOException {
		// A length of 0 means there is no table and yields null; lengths 1 to 19 cannot hold the
		// header and throw.
		if (length == 0) {
			return null;
		}

		if (length < 20) {
			throw new IOException("Invalid RBBI state table length.");
		}

		BreakIteratorTable breaktbl = new BreakIteratorTable();
		// Ints are read in the buffer's current byte order.
		breaktbl.formatVersion = data.getInt();
		breaktbl.tableOffset = data.getInt();
		breaktbl.categoryCount = data.getInt();
		breaktbl.stateCount = data.getInt();
		breaktbl.flags = data.getInt();

		final int len = length - 20;

		// In the 8-bit form each byte becomes one char, zero-extended so that 0xFF gives 255; for
		// example, length 27 leaves 7 bytes, giving 7 entries and an odd count of 1.
		if ((breaktbl.flags & 0x4) == 0x4) {
			breaktbl.table = new char[len];
			for (int i = 0; i < len; ++i) {
				byte val = data.get();
				breaktbl.table[i] = (char) (val & 0xff);
			}

			// Check if padded, then move by one
			il4.k(data, (len & 0x1));
		} else {
			// Otherwise the remaining bytes hold len / 2 entries, and len & 1 gives the leftover
			// odd byte count.
			breaktbl.table = il4.d(len / 2, len & 0x1, data);
		}

		return breaktbl;

	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}

		if (!(o instanceof BreakIteratorTable)) {
			return false;
		}

		BreakIteratorTable other = (BreakIteratorTable) o;
		if (this.formatVersion != other.formatVersion) {
			return false;
		}

		if (this.tableOffset != other.tableOffset) {
			return false;
		}

		if (this.categoryCount != other.categoryCount) {
			return false;
		}

		if (this.stateCount != other.stateCount) {
			return false;
		}

		if (this.flags != other.flags) {
			return false;
		}

		return Arrays.equals(this.table, other.table);
	}
}
