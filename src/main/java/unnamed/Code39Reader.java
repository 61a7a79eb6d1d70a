/*
 * Decodes one row of a Code 39 barcode. decodeRow splits the row into alternating bar and space
 * runs, computeNarrowPattern turns each group of nine runs into a wide/narrow bitmask, and the
 * bitmask is looked up in CODE39_PATTERNS to pick a character of ALPHABET_STRING. The counters
 * array and decodedChars buffer are fields that every call clears and reuses, so two concurrent
 * calls on one reader would overwrite each other's state.
 */
package unnamed;

import java.util.Arrays;
import java.util.Map;

/**
 * <p>Decodes Code 39 barcodes. "Full ASCII Code 39" is not supported.</p>
 */
public final class Code39Reader extends OneDReader {

	static final String ALPHABET_STRING = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%";
	public static final int[] CODE39_PATTERNS = {
			0x034, 0x121, 0x061, 0x160, 0x031, 0x130, 0x070, 0x025, 0x124, 0x064, // 0-9
			0x109, 0x049, 0x148, 0x019, 0x118, 0x058, 0x00D, 0x10C, 0x04C, 0x01C, // A-J
			0x103, 0x043, 0x142, 0x013, 0x112, 0x052, 0x007, 0x106, 0x046, 0x016, // K-T
			0x181, 0x0C1, 0x1C0, 0x091, 0x190, 0x0D0, 0x085, 0x184, 0x0C4, 0x0A8, // U-$
			0x0A2, 0x08A, 0x02A // /-%
	};
	static final int ASTERISK_PATTERN = 0x094;

	public final boolean checksum;
	public final StringBuilder decodedChars;
	public final int[] counters;

	/**
	 * Creates a reader that will not decode "extended Code 39" sequences.
	 *
	 * @param usingCheckDigit if true, treat the last data character as a check digit, not
	 *                        data, and verify that the checksum passes.
	 */
	public Code39Reader(boolean usingCheckDigit) {
		this.checksum = usingCheckDigit;
		decodedChars = new StringBuilder(20);
		counters = new int[9];
	}

	/**
	 * Takes the smallest counter above minVal as the narrow width and counts every wider element
	 * as wide, setting bits so that c[0] maps to bit length-1. Example: {1,1,3,1,3,1,1,3,1} has
	 * wide elements at indices 2, 4 and 7, giving bits 6, 4 and 1, mask 0x52; the wide total is 9
	 * and each 3*2=6 is below it, so the mask is returned. All-zero counters have no wide element
	 * and give -1.
	 */
	public static int computeNarrowPattern(int[] c) {
		int length = c.length;

		int minVal = 0;

		while (true)
		{
			int minResult = Integer.MAX_VALUE;
			for (int ii = 0; ii < length; ++ii) {
				int counter = c[ii];
				if (counter < minResult) {
					if (counter > minVal) {
						minResult = counter;
					}
				}
			}

			int bitmask = 0;
			int wideCountMaybe = 0;
			int totalWideCountWidth = 0;
			for (int ii = 0; ii < length; ++ii) {
				int counter = c[ii];
				if (counter > minResult) {
					bitmask |= 1 << (length - 1 - ii);
					wideCountMaybe += 1;
					totalWideCountWidth += counter;
				}
			}

			if (wideCountMaybe == 3) {
				for (int ii = 0, max = length; (ii < max) && (wideCountMaybe > 0); ++ii) {
					int counter = c[ii];
					if (counter > minResult) {
						wideCountMaybe--;
						// Rejects the pattern when one wide element is at least half of the
						// combined wide width.
						if ((counter * 2) >= totalWideCountWidth) {
							return -1;
						}
					}
				}
				return bitmask;
			}
			else if (wideCountMaybe <= 3) {
				return -1;
			}
			else {
				// More than three wide elements means the narrow width was set too low, so the
				// next pass skips it; minVal only grows, so the loop ends once three or fewer
				// elements remain above it.
				minVal = minResult;
			}
		}
	}

	@Override
	public final TagRecord decodeRow(int rowNumber, BitSet2 row, Map hints) throws PreallocatedException, NotFoundException {
		int[] theCounters = counters;
		// Both reused buffers are cleared first, since they still hold the previous call's data.
		Arrays.fill(theCounters, 0);
		StringBuilder result = decodedChars;
		result.setLength(0);

		int end = row.size;
		int rowOffset = row.nextSetBit(0);

		boolean isWhite;
		int theCountersCount;
		int counterPosition;
		int patternStart;

		int nextStart;

		// Scanning starts at the first set bit with isWhite false, so counter 0 always measures a
		// bar.
		isWhite = false;
		theCountersCount = theCounters.length;

		counterPosition = 0;
		patternStart = rowOffset;

		int indexValue;
		for (int i = rowOffset; i < end; i++) {
			if (row.get(i) != isWhite) {
				theCounters[counterPosition]++;
			} else {
				// All nine runs are filled and a colour change just ended the ninth, so the window
				// can be tested as the start pattern.
				if (counterPosition == theCountersCount - 1) {
					int bitmask;
					if ((bitmask = computeNarrowPattern(theCounters)) == ASTERISK_PATTERN) {
						// the start pattern needs quiet space before it
						if (row.isRangeClear(Math.max(0, patternStart - (i - patternStart) / 2), patternStart)) {
							int[] startRange = {patternStart, i};
							nextStart = row.nextSetBit(startRange[1]);

							char decodedChar;
							int lastStart;
							int lastStart2;

							while (true) {
								// Each pass measures the nine runs beginning at nextStart; a
								// pattern without exactly three valid wide elements aborts the
								// whole row.
								OneDReader.recordPattern(nextStart, row, theCounters);
								bitmask = computeNarrowPattern(theCounters);
								if (bitmask < 0) {
									throw NotFoundException.getNotFoundInstance();
								}

								for (indexValue = 0; indexValue < 43; indexValue++) {
									if (CODE39_PATTERNS[indexValue] == bitmask) {
										break;
									}
								}

								if (indexValue < 43) {
									decodedChar = ALPHABET_STRING.charAt(indexValue);
								} else if (bitmask == ASTERISK_PATTERN) {
									decodedChar = '*';
								} else {
									throw NotFoundException.getNotFoundInstance();
								}

								result.append(decodedChar);
								lastStart2 = nextStart;
								for (int counter : theCounters) {
									nextStart += counter;
								}

								lastStart = row.nextSetBit(nextStart);
								if (decodedChar != '*') {
									nextStart = lastStart;
								} else {
									nextStart = lastStart;
									break;
								}
							}
							// Drops the trailing '*' from the stop pattern; the start pattern was
							// never appended.
							result.setLength(result.length() - 1);

							int lastPatternSize = 0;
							for (int counter : theCounters) {
								lastPatternSize += counter;
							}

							// Accepts only if no bar follows the stop pattern or the gap after it
							// is at least half the stop pattern's width.
							if (lastStart == end || (lastStart - lastStart2 - lastPatternSize) * 2 >= lastPatternSize) {
								if (checksum) {
									// The sum of the alphabet indices of all characters but the
									// last, modulo 43, must index the last character. Example:
									// data "AB" has indices 10 and 11, sum 21, so the last
									// character must be 'L'; it is then removed.
									int max = result.length() - 1;
									indexValue = 0;
									for (int i2 = 0; i2 < max; i2++) {
										indexValue += ALPHABET_STRING.indexOf(result.charAt(i2));
									}
									if (result.charAt(max) != ALPHABET_STRING.charAt(indexValue % 43)) {
										throw PreallocatedException.getInstance();
									}
									int checksumDigit = max;
									result.setLength(checksumDigit);
								}
								// A symbol holding only start and stop, or only a check digit,
								// decodes to nothing and is rejected.
								if (result.length() == 0) {
									throw NotFoundException.getNotFoundInstance();
								}

								String resultString = result.toString();
								// The two result points are the centres of the start and stop
								// patterns on this row.
								float left = (float) (startRange[1] + startRange[0]) / 2;
								float right = lastStart2 + lastPatternSize / 2.0f;
								TagRecord tagRecord = new TagRecord(resultString,
										null,
										new BarcodePoint[]{
													new BarcodePoint(left, rowNumber),
													new BarcodePoint(right, rowNumber)},
										BarcodeFormat.CODE_39
										);
								tagRecord.putMetadata(ResultMetadataType.SYMBOLOGY_IDENTIFIER, "]A0");
								return tagRecord;
							}
							throw NotFoundException.getNotFoundInstance();
						} else {
							// Not a start pattern: drop the first bar and space and keep the other
							// seven runs, so index 0 is still a bar; the current pixel then opens
							// run 7 below.
							patternStart += theCounters[0] + theCounters[1];
							System.arraycopy(theCounters, 2, theCounters, 0, counterPosition - 1);
							theCounters[counterPosition - 1] = 0;
							theCounters[counterPosition] = 0;
							counterPosition--;
						}
					} else {
						// Same two-run slide when the window's bitmask is not the asterisk.
						patternStart += theCounters[0] + theCounters[1];
						System.arraycopy(theCounters, 2, theCounters, 0, counterPosition - 1);
						theCounters[counterPosition - 1] = 0;
						theCounters[counterPosition] = 0;
						counterPosition--;
					}
					theCounters[counterPosition] = 1;
					isWhite = !isWhite;
				} else {
					counterPosition++;
					theCounters[counterPosition] = 1;
					isWhite = !isWhite;
				}
			}
		}

		// Reached when the row ends before any start pattern with enough space before it was
		// found.
		throw NotFoundException.getNotFoundInstance();

	}

}
