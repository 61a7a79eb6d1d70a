/*
 * A matrix over GF(2) stored as rowCount rows of wordCount ints. Column j of a row is bit (j & 31)
 * of word (j >>> 5). toBytes encodes an 8-byte header (rowCount, then columnCount) followed by
 * each row's full 32-bit words and then its leftover bits packed into bytes. The byte[]
 * constructor reverses that encoding and rejects inputs whose length does not match the header.
 */
package unnamed;

public final class GF2Matrix {
	/**
	 * Number of ints per row. The decoding constructor sets it to (columnCount + 31) >>> 5, for
	 * example 2 for 40 columns.
	 */
	public int wordCount;

	public int columnCount = 0;

	public int rowCount = 0;

	public int data[][];

	/**
	 * Deep copy: every row array is duplicated, so changes to the copy do not reach the source
	 * matrix.
	 */
	public GF2Matrix(GF2Matrix matrix) {
		columnCount = matrix.columnCount;
		rowCount = matrix.rowCount;
		wordCount = matrix.wordCount;
		data = new int[matrix.data.length][];
		for (int i = 0; i < data.length; i++) {
			int[] row = matrix.data[i];
			int[] rowCopy = new int[row.length];
			System.arraycopy(row, 0, rowCopy, 0, row.length);
			data[i] = rowCopy;
		}
	}

	public byte[] toBytes() {
		int[][] data = this.data;
		// Each row takes ceil(columnCount / 8) bytes. For example, 3 rows of 40 columns give 8 +
		// 3*5 = 23 bytes.
		int byteCount = 8 + rowCount * ((columnCount + 7) >>> 3);
		byte[] result = new byte[byteCount];
		int pointer = 0;
		StringResolver.writeInt(rowCount, result, pointer); pointer += 4;
		StringResolver.writeInt(columnCount, result, pointer); pointer += 4;
		int intCount = columnCount >>> 5;
		int reminderCount = columnCount & 31;
		// Each row: its full 32-bit words, then the remaining bits byte by byte.
		for (int row = 0; row < rowCount; row++) {
			for (int from = 0, to=intCount; from < to; from++, pointer += 4)
				StringResolver.writeInt(data[row][from], result, pointer);
			// The leftover bits of the partial word go out low byte first, one byte per started
			// group of 8. With 40 columns: 1 full word plus 1 byte; with 41 columns: 1 word plus 2
			// bytes.
			for (int to=0; to < reminderCount; to += 8)
				result[pointer++] = (byte) (data[row][intCount] >>> to);
		}
		return result;
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof GF2Matrix))
			return false;
		GF2Matrix obj = (GF2Matrix) other;
		// Dimensions and word count must all match before any rows are compared.
		if (rowCount != obj.rowCount || columnCount != obj.columnCount
				|| wordCount != obj.wordCount)
			return false;
		for (int i = 0; i < rowCount; i++)
			if (!ObjectChecks.intArraysEqual(data[i], obj.data[i]))
				return false;
		return true;
	}

	@Override
	public int hashCode()
	{
		int result = 31 * (31 * rowCount + columnCount) + wordCount;
		for (int i = 0; i < rowCount; i++)
			result = result * 31 + ArrayHashes.hash(data[i]);

		return result;
	}

	@Override
	public String toString() {
		int[][] data = this.data;
		int intCount = wordCount;
		int reminderCount = columnCount & 31;
		// Full words are printed as 32 bits each. A final partial word is printed separately using
		// only its reminderCount valid bits.
		int length = reminderCount == 0 ? intCount : intCount - 1;
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < rowCount; i++) {
			sb.append(i + ": ");
			for (int j = 0; j < length; j++) {
				int e = data[i][j];
				for (int k = 0; k < 32; k++) {
					if (((e >>> k) & 1) == 0)
						sb.append('0');
					else
						sb.append('1');
				}
				sb.append(' ');
			}
			int e = data[i][intCount - 1];
			for (int j = 0; j < reminderCount; j++) {
				if (((e >>> j) & 1) == 0)
					sb.append('0');
				else
					sb.append('1');
			}
			sb.append('\n');
		}
		return sb.toString();
	}

	public GF2Matrix(byte[] bytes) {
		// The input needs at least the 8-byte header plus one byte of data.
		if (bytes.length < 9)
			throw new ArithmeticException(
					"given array is not an encoded matrix over GF(2)");

		this.rowCount = StringResolver.readInt(bytes, 0);
		this.columnCount = StringResolver.readInt(bytes, 4);
		int i = rowCount * ((columnCount + 7) >>> 3);
		// The payload length must match the header exactly. For example, rows=2 and cols=10
		// require 2*2 = 4 bytes after the header, so 12 bytes in total.
		if ((rowCount <= 0) || i != bytes.length - 8)
			throw new ArithmeticException(
					"given array is not an encoded matrix over GF(2)");
		this.wordCount = (columnCount + 31) >>> 5;
		this.data = new int[rowCount][wordCount];
		int pointer = 8;
		int intCount = columnCount >> 5;
		int reminderCount = columnCount & 31;
		for (int row = 0; row < rowCount; row++) {
			for (int to=0; to < intCount; to++, pointer += 4)
				data[row][to] = StringResolver.readInt(bytes, pointer);
			for (int to=0; to < reminderCount; to += 8)
				data[row][intCount] ^= (bytes[pointer++] & 0xff) << to;
		}
	}

	/**
	 * Leaves data null and the counts at zero, so a caller must fill them in before using any
	 * other method.
	 */
	public GF2Matrix() {
	}

}
