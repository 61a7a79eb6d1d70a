/*
 * Gathers helpers that share one untyped delegate field: the int constructor fills it with a state
 * flow, a QR error corrector, a concurrent map, a deque or a default, and each instance method
 * casts it to the one type it works on, so a method fails with a ClassCastException on an instance
 * whose delegate has another type. Three static helpers build crash-report request headers and
 * report parameters and pick an image compress format. The QR path runs decodeWithRetry into
 * decodeInternal, which unmasks the bit matrix, reads the codewords, de-interleaves and
 * error-corrects the blocks through the delegate, then parses the bit stream into text.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import androidx.drawerlayout.widget.DrawerLayout;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Lazy;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

/**
 * Library parts of SearchQueryListener, moved out of the merged class: Crashlytics request headers,
 * report parameters, settings response parsing and config bundle, Glide's image cache put and
 * format choice, exif stream reads and skips, the zxing QR decoder, a network client's address,
 * url check, readiness, submit and headers, DrawerLayout's drawer opening, WorkManager task
 * continuation, CameraX feature-group resolution, Stripe's ranked state flow, a typed state seek
 * map and an item pool, with the int and no-argument constructors that build their delegates. No
 * app code constructs these (the app passes its own delegate object) and the libraries' own classes
 * of this shape are not public. Kept as a repeat, out of the build.
 */
final class SearchQueryListenerLibraryCopy {
	/**
	 * Holds a different type per instance; the no-argument constructor leaves it null, and every
	 * instance method other than the static ones dereferences it.
	 */
	public Object delegate;

	/**
	 * Case 5 feeds updateState and getState, case 8 feeds decodeInternal's error correction, case
	 * 12 feeds seek, case 13 feeds obtain and recycle; any number not listed takes
	 * CommonHelper.DEFAULT.
	 */
	public SearchQueryListenerLibraryCopy(int i) {
		switch (i) {
			case 5:
				this.delegate = StateFlowKt.MutableStateFlow(EmptyMarker2.INITIAL);
				break;
			case 8:
				this.delegate = new MultiTypeHolder(21, DecoderOptions.QR_FIELD);
				break;
			case 12:
				this.delegate = new ConcurrentHashMap<>(16);
				break;
			case 13:
				this.delegate = new ArrayDeque<>();
				break;
			case 24:
				this.delegate = null;
				break;
			case 27:
				this.delegate = new LocationModel(this);
				break;
			default:
				this.delegate = CommonHelper.DEFAULT;
		}
	}

	public SearchQueryListenerLibraryCopy() {
	}

	/**
	 * Adds each optional header only when its field is non-null, while the client type, client
	 * version and Accept headers are always sent; the installation id is read on every call rather
	 * than cached.
	 */
	public static void addCrashlyticsHeaders(HttpRequest crashlyticsWebRequest, AppInfoData crashlyticsAppData) {
		String appIdentifier = crashlyticsAppData.googleAppId;
		if (appIdentifier != null) {
			crashlyticsWebRequest.addHeader("X-CRASHLYTICS-GOOGLE-APP-ID", appIdentifier);
		}
		crashlyticsWebRequest.addHeader("X-CRASHLYTICS-API-CLIENT-TYPE", "android");
		crashlyticsWebRequest.addHeader("X-CRASHLYTICS-API-CLIENT-VERSION", "20.0.2");
		crashlyticsWebRequest.addHeader("Accept", "application/json");
		String deviceModel = crashlyticsAppData.deviceModel;
		if (deviceModel != null) {
			crashlyticsWebRequest.addHeader("X-CRASHLYTICS-DEVICE-MODEL", deviceModel);
		}
		String osBuildVersion = crashlyticsAppData.osBuildVersion;
		if (osBuildVersion != null) {
			crashlyticsWebRequest.addHeader("X-CRASHLYTICS-OS-BUILD-VERSION", osBuildVersion);
		}
		String osDisplayVersion = crashlyticsAppData.osDisplayVersion;
		if (osDisplayVersion != null) {
			crashlyticsWebRequest.addHeader("X-CRASHLYTICS-OS-DISPLAY-VERSION", osDisplayVersion);
		}
		String installId = crashlyticsAppData.installationIds.getId().id;
		if (installId != null) {
			crashlyticsWebRequest.addHeader("X-CRASHLYTICS-INSTALLATION-ID", installId);
		}
	}

	/**
	 * Walks ImageFileType in declaration order and stops at the first type with an extension that
	 * matches the url ignoring case, so an earlier type wins when two could match; no match, or a
	 * matched type without a compress format, throws.
	 */
	public static Bitmap.CompressFormat formatForUrl(String url) {
		ImageFileType imageFormat = null;

		ImageFileType.formatLookup.getClass();
		Intrinsics.checkNotNullParameter(url, "url");

		ImageFileType[] imageFormats = ImageFileType.values();
		int imageFormatsLength = imageFormats.length;
		for (int i = 0; i < imageFormatsLength && imageFormat == null; i++) {
			ImageFileType candidate = imageFormats[i];
			List extensions = candidate.extensions;
			if (!extensions.isEmpty()) {
				Iterator it = extensions.iterator();
				while (it.hasNext()) {
					boolean ignoreCase = true;
					if (TextMatchers.matches(url, (String) it.next(), ignoreCase)) {
						imageFormat = candidate;
						break;
					}
				}
			}
		}
		if (imageFormat != null) {
			Bitmap.CompressFormat result = imageFormat.compressFormat;
			if (result != null) {
				return result;
			}
		}
		throw new IllegalArgumentException("Unexpected image format: ".concat(url));
	}

	/**
	 * The source number goes in as its decimal text (source 4 gives "4"), and instance is put only
	 * when it is non-empty, so an empty or null instance leaves the key out.
	 */
	public static HashMap buildReportParams(AppInfoData appInfo) {
		HashMap params = new HashMap();
		params.put("build_version", appInfo.buildVersion);
		params.put("display_version", appInfo.displayVersion);
		params.put("source", Integer.toString(appInfo.source));
		String instance = appInfo.instance;
		if (!TextUtils.isEmpty(instance)) {
			params.put("instance", instance);
		}
		return params;
	}

	/**
	 * Writes the bitmap only when no entry already exists under the key's hash text; an
	 * IOException while probing is logged and the write goes ahead as if the key were absent.
	 */
	public void putImage(String key, Bitmap bitmap) {
		Intrinsics.checkNotNullParameter(key, "key");

		String id = String.valueOf(key.hashCode());
		boolean containsKey = false;
		AttachViewState editor = null;
		try {
			DiskLruCache cache = (DiskLruCache) ((Lazy) delegate).getValue();
			String k = String.valueOf(key.hashCode());
			CacheSnapshot cacheRecord = cache != null ? cache.get(k) : null;
			containsKey = cacheRecord != null;
			if (cacheRecord != null) {
				cacheRecord.close();
			}
		} catch (IOException e) {
			Log.e("stripe_image_disk_cache", "error reading from cache", e);
		}
		if (!containsKey) {
			try {
				DiskLruCache cache = (DiskLruCache) ((Lazy) delegate).getValue();
				editor = cache != null ? cache.edit(id) : null;
				// A null editor, from a missing cache or an entry that cannot be edited, ends the
				// put without writing.
				if (editor == null) {
					return;
				}

				Bitmap.CompressFormat format;
				try {
					format = formatForUrl(key);
				} catch (IllegalArgumentException e) {
					editor.abort();
					throw e;
				}
				int quality;
				// JPEG and WEBP are written at quality 80 and PNG at 100; the
				// IllegalArgumentException rethrown above escapes the method, since only
				// IOException is caught below.
				switch (format) {
					case JPEG:
					case WEBP:
						quality = 80;
						break;
					case PNG:
						quality = 100;
						break;
					default:
						throw new IllegalArgumentException("Unexpected compress format: " + format);
				}

				BufferedOutputStream bufferedOutputStream = null;
				boolean success;
				try {
					bufferedOutputStream =
							new BufferedOutputStream(editor.newOutputStream(), 8 * 1024);
					success = bitmap.compress(format, quality, bufferedOutputStream);
				} catch (Throwable t) {
					if (bufferedOutputStream != null) {
						bufferedOutputStream.close();
					}
					throw t;
				}
				bufferedOutputStream.close();
				// The cache is trimmed and its journal flushed under the cache's lock before the
				// edit is completed; a closed cache throws IllegalStateException instead.
				if (success) {
					DiskLruCache cache2 = (DiskLruCache) ((Lazy) delegate).getValue();
					if (cache2 != null) {
						synchronized (cache2) {
							if (cache2.journalWriter == null) {
								throw new IllegalStateException("cache is closed");
							}
							cache2.trimToSize();
							cache2.journalWriter.flush();
						}
					}

					DiskLruCache diskLruCache = (DiskLruCache) editor.owner;
					// When the editor's flag is set the edit is completed as failed and the entry
					// removed, so the written image does not stay; otherwise it is committed.
					if (editor.flag) {
						DiskLruCache.completeEdit(diskLruCache, editor, false);
						String key2 = ((DiskEntry) editor.payload).key;
						diskLruCache.remove(key2);
					} else {
						DiskLruCache.completeEdit(diskLruCache, editor, /*success=*/true);
					}
				} else {
					editor.abort();
					Log.e("stripe_image_disk_cache",
							"ERROR on: image put on disk cache " + id);
				}
			} catch (IOException e) {
				Log.e("stripe_image_disk_cache", "ERROR on: image put on disk cache " + id);
				if (editor != null) {
					try {
						editor.abort();
					} catch (Throwable abortError) {
						Diagnostics.onIgnoredError(abortError);
					}
				}
			}
		}
	}

	/**
	 * Retries the compare-and-set until no other writer changed the value in between; a
	 * replaceable state or the initial marker is always replaced, a ranked state only by a
	 * strictly higher rank (rank 3 stays against 3, gives way to 5), a final state is kept, and
	 * any other state throws.
	 */
	public void updateState(ValueHolder3 newState) {
		Intrinsics.checkNotNullParameter(newState, "newState");
		MutableStateFlow stateFlow = (MutableStateFlow) delegate;

		Object expected;
		ValueHolder3 next;
		do {
			expected = stateFlow.getValue();
			next = (ValueHolder3) expected;
			if (!(next instanceof ReplaceableState) && !Intrinsics.areEqual(next, EmptyMarker2.INITIAL)) {
				if (!(next instanceof RankedState)) {
					// The continue jumps to the loop test with next still equal to expected, so
					// the compare-and-set writes the same value back and the loop ends.
					if (!(next instanceof FinalState)) {
						throw new UnexpectedStateException(12);
					}
					// a final state is kept as it is
					continue;
				}
				if (newState.rank <= next.rank) {
					continue;
				}
			}
			next = newState;
		} while (!stateFlow.compareAndSet(expected, next));
	}

	@Override
	public ServiceAddress getConfig() {
		return ((NetworkClient) delegate).address;
	}

	@Override
	public boolean canHandleUrl(RequestUrl url) {
		Intrinsics.checkNotNullParameter(url, "url");
		return ((NetworkClient) delegate).canHandle(url);
	}

	@Override
	public int readUnsignedShort() throws IOException {
		int ch1 = readShort();
		int ch2 = readShort();
		return (ch1 << 8) + (ch2 << 0);
	}

	@Override
	public boolean openDrawer(View view) {
		DrawerLayout drawerLayout = (DrawerLayout) delegate;
		if (DrawerLayout.o(view)) {
			if (drawerLayout.i(view) != 2) {
				drawerLayout.c(view, true);
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean isReady() {
		return ((NetworkClient) delegate).monitor.isAvailable();
	}

	@Override
	public Object createConfigBundle() {
		// Copies the store's four executors, its two engines and its request into a new bundle in
		// that order.
		CrashFileStore crashFileStore = (CrashFileStore) delegate;
		return new ConfigBundle((ManagedExecutorService) crashFileStore.backgroundExecutor,
				(ManagedExecutorService) crashFileStore.blockingExecutor,
				(ManagedExecutorService) crashFileStore.ioExecutor,
				(ManagedExecutorService) crashFileStore.uiExecutor,
				(ResourceEngine) crashFileStore.jobsEngine,
				(ResourceEngine) crashFileStore.resourceEngine,
				(HttpRequest) crashFileStore.httpRequest);
	}

	@Override
	public boolean submitRequest(HttpRequest2 request) {
		return ((NetworkClient) delegate).submit(request);
	}

	@Override
	public Object get() {
		return new WrappedValue((ValueHolder11) ((ValueHolder11) delegate).value);
	}

	/**
	 * Reads until len bytes are in or the stream ends, returning how many arrived (asking for 10
	 * from a stream with 4 left gives 4); it throws only when the stream ends before any byte, and
	 * len 0 returns 0 without reading.
	 */
	@Override
	public int readFully(byte[] b, int len) throws IOException {
		int total = 0;
		int got = 0;
		for (; total < len; total += got) {
			got = ((InputStream) delegate).read(b, total, len - total);
			if (got == -1) {
				break;
			}
		}
		if (total == 0 && got == -1) {
			throw new EndOfStreamException();
		}
		return total;
	}

	@Override
	public short readShort() throws IOException {
		int v1 = ((InputStream) delegate).read();
		if (v1 == -1) {
			throw new EndOfStreamException();
		}
		return (short) v1;
	}

	@Override
	public ClientConfig2 getClientConfig() {
		return ((NetworkClient) delegate).config;
	}

	@Override
	public CancellableCall getHeaders() {
		return ((NetworkClient) delegate).createCall();
	}

	/**
	 * Expects readVersion and readFormatInfo to succeed on the wrapped matrix; it flips the matrix
	 * in place, so the caller's matrix is left unmasked after the call.
	 */
	public QrDecodeResult decodeInternal(AttachViewState attachViewState, Map hints) throws QrFormatException, PreallocatedException {
		QrVersion parsedVersion = attachViewState.readVersion();
		int errorLevel = attachViewState.readFormatInfo().level;
		QrErrorLevel formatInfo = attachViewState.readFormatInfo();
		QrVersion parsedVersion2 = attachViewState.readVersion();
		int[] fromBits = StringUtils2.values(8);
		int dataMask = fromBits[formatInfo.bits];
		BitMatrix bitMatrix = (BitMatrix) attachViewState.payload;
		int dimension = bitMatrix.height;
		for (int y = 0; y < dimension; y++) {
			for (int x = 0; x < dimension; x++) {
				if (MiscHelpers.isMasked(dataMask, y, x)) {
					bitMatrix.flip(x, y);
				}
			}
		}

		// mark the function patterns, whose modules carry no data
		int versionSize = parsedVersion2.versionNumber * 4;
		// Side length follows the QR rule of 4 modules per version plus 17, so version 1 gives 21
		// and farEdge 13, where the top-right and bottom-left finder areas begin.
		int codeSize = versionSize + 17;
		int totalCodewords = parsedVersion2.totalCodewords;
		BitMatrix functionPattern = new BitMatrix(codeSize, codeSize);
		functionPattern.setRegion(0, 0, 9, 9);
		int farEdge = versionSize + 9;
		functionPattern.setRegion(farEdge, 0, 8, 9);
		functionPattern.setRegion(0, farEdge, 9, 8);
		int[] centers = parsedVersion2.alignmentPatternCenters;
		int max = centers.length;
		// Each alignment pattern is a 5 by 5 square centred on a pair of centres; the three corner
		// pairs are skipped because they overlap the finder patterns.
		for (int x = 0; x < max; x++) {
			int i = centers[x] - 2;
			for (int y = 0; y < max; y++) {
				if (!(((x == 0 && (y == 0 || y == max - 1)) || (x == max - 1 && y == 0)))) {
					functionPattern.setRegion(centers[y] - 2, i, 5, 5);
				}
			}
		}
		functionPattern.setRegion(6, 9, 1, versionSize);
		functionPattern.setRegion(9, 6, versionSize, 1);
		// Only versions 7 and up carry the two 6 by 3 version-information blocks, which are
		// reserved here so their bits are not read as data.
		if (parsedVersion2.versionNumber > 6) {
			int versionInfoStart = versionSize + 6;
			functionPattern.setRegion(versionInfoStart, 0, 3, 6);
			functionPattern.setRegion(0, versionInfoStart, 6, 3);
		}

		// read the codewords in column pairs, alternating upwards and downwards
		byte[] resultBytes = new byte[totalCodewords];
		int resultOffset = 0;
		int currentByte = 0;
		int bitsRead = 0;
		boolean readingUp = true;
		// Starts at the rightmost column pair and moves left by two, stepping past column 6, which
		// holds the vertical timing pattern; each pair is read bottom-up then top-down in turn.
		for (int j = dimension - 1; j > 0; j -= 2) {
			if (j == 6) {
				j--;
			}
			for (int count = 0; count < dimension; count++) {
				int i = readingUp ? dimension - 1 - count : count;
				for (int col = 0; col < 2; col++) {
					if (!functionPattern.get(j - col, i)) {
						bitsRead++;
						currentByte <<= 1;
						if (bitMatrix.get(j - col, i)) {
							currentByte |= 1;
						}
						if (bitsRead == 8) {
							resultBytes[resultOffset++] = (byte) currentByte;
							bitsRead = 0;
							currentByte = 0;
						}
					}
				}
			}
			readingUp ^= true;
		}

		// A module count that does not fill exactly the version's codewords means the version or
		// format was misread.
		if (resultOffset != totalCodewords) {
			throw QrFormatException.create();
		}

		// split the interleaved codewords into their blocks
		int versionNumber = parsedVersion.versionNumber;
		if (totalCodewords != parsedVersion.totalCodewords) {
			throw new IllegalArgumentException();
		}
		TypedHolder ecBlocks = parsedVersion.ecBlocks[StringUtils2.ordinal(errorLevel)];
		EcBlock[] blockArray = (EcBlock[]) ecBlocks.value;
		int ecCodewordsPerBlock = ecBlocks.number;
		int totalBlocks = 0;
		for (EcBlock ecBlock : blockArray) {
			totalBlocks += ecBlock.count;
		}
		CodewordBlock[] blocks = new CodewordBlock[totalBlocks];
		int numResultBlocks = 0;
		for (EcBlock ecBlock : blockArray) {
			for (int i = 0; i < ecBlock.count; i++) {
				int numDataCodewords = ecBlock.dataCodewords;
				blocks[numResultBlocks] = new CodewordBlock(numDataCodewords, new byte[ecCodewordsPerBlock + numDataCodewords], 1);
				numResultBlocks++;
			}
		}
		// Shorter blocks come first; the scan from the end finds the last block of the shortest
		// length, so longerBlocksStartAt is the index of the first longer block, or totalBlocks
		// when all blocks are equal.
		int shorterBlocksTotalCodewords = blocks[0].codewords.length;
		int longerBlocksStartAt = totalBlocks - 1;
		while (longerBlocksStartAt >= 0 && blocks[longerBlocksStartAt].codewords.length != shorterBlocksTotalCodewords) {
			longerBlocksStartAt--;
		}
		longerBlocksStartAt++;
		int shorterBlocksNumDataCodewords = shorterBlocksTotalCodewords - ecCodewordsPerBlock;
		int rawCodewordsOffset = 0;
		// Data codewords are interleaved one per block in turn; the longer blocks then take their
		// one extra data codeword, and error-correction codewords follow, shifted by one in longer
		// blocks to sit after that extra byte.
		for (int i = 0; i < shorterBlocksNumDataCodewords; i++) {
			for (int j = 0; j < numResultBlocks; j++) {
				blocks[j].codewords[i] = resultBytes[rawCodewordsOffset++];
			}
		}
		for (int j = longerBlocksStartAt; j < numResultBlocks; j++) {
			blocks[j].codewords[shorterBlocksNumDataCodewords] = resultBytes[rawCodewordsOffset++];
		}
		int blockLength = blocks[0].codewords.length;
		for (int i = shorterBlocksNumDataCodewords; i < blockLength; i++) {
			for (int j = 0; j < numResultBlocks; j++) {
				int offset = j < longerBlocksStartAt ? i : i + 1;
				blocks[j].codewords[offset] = resultBytes[rawCodewordsOffset++];
			}
		}

		// error-correct each block and collect its data codewords
		int totalDataBytes = 0;
		for (int i = 0; i < totalBlocks; i++) {
			totalDataBytes += blocks[i].dataCount;
		}
		byte[] dataBytes = new byte[totalDataBytes];
		int errorsCorrected = 0;
		int dataOffset = 0;
		for (int i = 0; i < totalBlocks; i++) {
			CodewordBlock block = blocks[i];
			byte[] codewordBytes = block.codewords;
			int numDataCodewords = block.dataCount;
			int numCodewords = codewordBytes.length;
			int[] codewordsInts = new int[numCodewords];
			for (int k = 0; k < numCodewords; k++) {
				codewordsInts[k] = codewordBytes[k] & 0xff;
			}
			int corrected;
			// The corrector fixes codewordsInts in place and returns how many errors it fixed; an
			// uncorrectable block aborts the whole decode.
			try {
				corrected = ((MultiTypeHolder) delegate).decode(codewordsInts, codewordBytes.length - numDataCodewords);
			} catch (CorrectionException e) {
				throw PreallocatedException.create();
			}
			for (int k = 0; k < numDataCodewords; k++) {
				codewordBytes[k] = (byte) codewordsInts[k];
			}
			errorsCorrected += corrected;
			for (int k = 0; k < numDataCodewords; k++) {
				dataBytes[dataOffset++] = codewordBytes[k];
			}
		}

		// parse the segments of the bit stream
		char[] alphanumericChars = BitStreamDecoder.ALPHANUMERIC_CHARS;
		BitReader bitSource = new BitReader(dataBytes);
		StringBuilder result = new StringBuilder(50);
		ArrayList byteSegments = new ArrayList<>(1);
		int symbolSequence = -1;
		int parityData = -1;
		boolean fc1InEffect = false;
		boolean hasFNC1first = false;
		boolean hasFNC1second = false;
		EciCharset currentCharacterSetECI = null;
		// Selects the character-count width for the version range: versions 1 to 9 use index 0, 10
		// to 26 index 1 and 27 to 40 index 2.
		int countIndex = versionNumber <= 9 ? 0 : versionNumber <= 26 ? 1 : 2;
		try {
			QrMode mode;
			do {
				// Fewer than 4 remaining bits cannot hold a mode indicator, so they are treated as
				// the end of the data.
				if (bitSource.available() < 4) {
					mode = QrMode.TERMINATOR;
				} else {
					switch (bitSource.readBits(4)) {
						case 0:
							mode = QrMode.TERMINATOR;
							break;
						case 1:
							mode = QrMode.NUMERIC;
							break;
						case 2:
							mode = QrMode.ALPHANUMERIC;
							break;
						case 3:
							mode = QrMode.STRUCTURED_APPEND;
							break;
						case 4:
							mode = QrMode.BYTE;
							break;
						case 5:
							mode = QrMode.FNC1_FIRST_POSITION;
							break;
						case 7:
							mode = QrMode.ECI;
							break;
						case 8:
							mode = QrMode.KANJI;
							break;
						case 9:
							mode = QrMode.FNC1_SECOND_POSITION;
							break;
						case 13:
							mode = QrMode.HANZI;
							break;
						default:
							throw new IllegalArgumentException();
					}
				}
				int[] charCountBits = mode.charCountBits;
				switch (mode.ordinal()) {
					case 0:
						break;
					case 3:
						if (bitSource.available() < 16) {
							throw QrFormatException.create();
						}
						symbolSequence = bitSource.readBits(8);
						parityData = bitSource.readBits(8);
						break;
					case 5: {
						int firstByte = bitSource.readBits(8);
						int eciValue;
						// The ECI designator takes one, two or three bytes by its leading bits: 0
						// gives 7 bits (0x1A gives 26), 10 gives 14 bits and 110 gives 21 bits;
						// any other prefix or an unknown charset fails.
						if ((firstByte & 0x80) == 0) {
							eciValue = firstByte & 0x7f;
						} else if ((firstByte & 0xc0) == 128) {
							eciValue = (firstByte & 0x3f) << 8 | bitSource.readBits(8);
						} else {
							if ((firstByte & 0xe0) != 192) {
								throw QrFormatException.create();
							}
							eciValue = (firstByte & 0x1f) << 16 | bitSource.readBits(16);
						}
						currentCharacterSetECI = EciCharset.forValue(eciValue);
						if (currentCharacterSetECI == null) {
							throw QrFormatException.create();
						}
						break;
					}
					case 7:
						fc1InEffect = true;
						hasFNC1first = true;
						break;
					case 8:
						fc1InEffect = true;
						hasFNC1second = true;
						break;
					// Hanzi text is decoded only for subset 1; for any other subset only the count
					// is read and the characters' bits are left in the stream.
					case 9: {
						int subset = bitSource.readBits(4);
						int countHanzi = bitSource.readBits(charCountBits[countIndex]);
						if (subset == 1) {
							BitStreamDecoder.decodeHanzi(bitSource, result, countHanzi);
						}
						break;
					}
					default: {
						int count = bitSource.readBits(charCountBits[countIndex]);
						switch (mode.ordinal()) {
							case 1:
								BitStreamDecoder.decodeNumeric(bitSource, result, count);
								break;
							case 2:
								BitStreamDecoder.decodeAlphanumeric(bitSource, result, count, fc1InEffect);
								break;
							case 4:
								BitStreamDecoder.decodeByte(bitSource, result, count, currentCharacterSetECI, byteSegments, hints);
								break;
							case 6:
								BitStreamDecoder.decodeKanji(bitSource, result, count);
								break;
							default:
								throw QrFormatException.create();
						}
					}
				}
			} while (mode != QrMode.TERMINATOR);
		} catch (IllegalArgumentException e) {
			throw QrFormatException.create();
		}

		// The modifier counts from 1 to 6: 1, 3 and 5 without an ECI for no FNC1, FNC1 first and
		// FNC1 second, and 2, 4 and 6 for the same cases with an ECI.
		int symbologyModifier = currentCharacterSetECI != null
				? hasFNC1first ? 4 : hasFNC1second ? 6 : 2
				: hasFNC1first ? 3 : hasFNC1second ? 5 : 1;
		String text = result.toString();
		// An empty byte-segment list is passed on as null.
		ArrayList segments = byteSegments.isEmpty() ? null : byteSegments;
		String ecLevel;
		switch (errorLevel) {
			case 1:
				ecLevel = "L";
				break;
			case 2:
				ecLevel = "M";
				break;
			case 3:
				ecLevel = "Q";
				break;
			case 4:
				ecLevel = "H";
				break;
			default:
				throw new NullPointerException();
		}
		QrDecodeResult decodeResult = new QrDecodeResult(dataBytes, text, segments, ecLevel, symbolSequence, parityData, symbologyModifier);
		decodeResult.errorsCorrected = errorsCorrected;
		return decodeResult;
	}

	@Override
	public PendingTask then(Object o) {
		ResultData resultData = (ResultData) o;
		CallbackContext context = (CallbackContext) delegate;
		// A null result completes at once and dispatches nothing; otherwise the coordinator is
		// prepared before its executor is dispatched and its signal completed.
		if (resultData == null) {
			return PendingTasks.ofResult(null);
		}
		WorkCoordinator coordinator = (WorkCoordinator) context.target;
		WorkCoordinator.prepare(coordinator);
		coordinator.dispatcher.dispatch((WorkExecutor) coordinator.executorRef.value, null);
		coordinator.signal.complete(null);
		return PendingTasks.ofResult(null);
	}

	/**
	 * On a first failure the parser state is cleared, the version and format are read again and
	 * the matrix is transposed for a second try; a mirrored success carries empty metadata, and if
	 * both fail the first error is thrown, the format error taking precedence.
	 */
	public QrDecodeResult decodeWithRetry(BitMatrix bits, Map detectionOut) throws QrFormatException, PreallocatedException {
		AttachViewState attachViewState = new AttachViewState(bits);
		QrFormatException qrException = null;
		PreallocatedException nrException = null;
		try {
			return decodeInternal(attachViewState, detectionOut);
		} catch (QrFormatException fe) {
			qrException = fe;
		} catch (PreallocatedException nre) {
			nrException = nre;
		}
		try {
			attachViewState.reset();
			attachViewState.formatCache = null;
			attachViewState.owner = null;
			attachViewState.flag = true;
			attachViewState.readVersion();
			attachViewState.readFormatInfo();
			BitMatrix matrix = (BitMatrix) attachViewState.payload;

			// transpose the matrix to retry with the mirrored code
			for (int x = 0; x < matrix.width; x++) {
				for (int y = x + 1; y < matrix.height; y++) {
					if (matrix.get(x, y) != matrix.get(y, x)) {
						matrix.flip(y, x);
						matrix.flip(x, y);
					}
				}
			}
			QrDecodeResult res = decodeInternal(attachViewState, detectionOut);
			res.metadata = new EmptyMetadata();
			return res;
		} catch (QrFormatException | PreallocatedException ignored) {
			if (qrException != null) {
				throw qrException;
			}
			throw nrException;
		}
	}

	/**
	 * Looks up the descriptor's map and then the device state in it; a missing level at either
	 * step gives null.
	 */
	public Object seek(TypeDescriptor descriptor, ResourceDelegate deviceState) {
		Intrinsics.checkNotNullParameter(descriptor, "descriptor");
		Map statesMap = (Map) ((ConcurrentHashMap) delegate).get(descriptor);
		Object result = statesMap != null ? statesMap.get(deviceState) : null;
		return result != null ? result : null;
	}

	@Override
	public long skip(long n) throws IOException {
		InputStream inputStream = (InputStream) delegate;
		if (n <= 0) {
			return 0;
		}
		long count = n;
		while (count > 0) {
			long skipped = inputStream.skip(count);
			if (skipped <= 0) {
				if (inputStream.read() != -1) {
					skipped = 1;
				} else {
					break;
				}
			}
			count -= skipped;
		}
		return n - count;
	}

	public ValueHolder3 getState() {
		return (ValueHolder3) ((MutableStateFlow) delegate).getValue();
	}

	/**
	 * Tries every subset of the items from index on, each item first included and then left out,
	 * so for items a and b the order is {a,b}, {a}, {b}, {}; the first subset whose union with the
	 * platform features the camera source accepts wins, which can mean up to 2 to the power n
	 * checks.
	 */
	public FeatureResult resolveFeatures(ScrollAnimator2 platformContext, ArrayList items, int index, List featureExtensions) {
		if (index < items.size()) {
			int newFeatureSet = index + 1;

			FeatureResult result = resolveFeatures(platformContext, items, newFeatureSet,
					ListUtils.withElement(featureExtensions, items.get(index)));

			if (result instanceof FeatureMatch) {
				return result;
			}
			return resolveFeatures(platformContext, items, newFeatureSet, featureExtensions);
		}
		LinkedHashSet modifiers = SetUtils.union((Set) platformContext.features, featureExtensions);
		modifiers.toString();
		Objects.toString((List) platformContext.featureGroups);
		Diagnostics.trace("DefaultFeatureGroupResolver");

		if (((CameraInfoSource) delegate).matches(new MultiTypeHolder2(2, modifiers), platformContext)) {
			return new FeatureMatch(new MultiTypeHolder2(2, modifiers));
		} else {
			return SingletonPolicy.INSTANCE;
		}
	}

	/**
	 * Only statuses 200 to 203 are parsed; any other status is logged with the request url held in
	 * the delegate and gives null, as does a body that is not a JSON object.
	 */
	public JSONObject parseSettingsResponse(TypedHolder response) {
		int httpStatusCode = response.number;
		Log.isLoggable("FirebaseCrashlytics", 2);
		if (httpStatusCode != 200 && httpStatusCode != 201 && httpStatusCode != 202 && httpStatusCode != 203) {
			Log.e("FirebaseCrashlytics",
					BuilderUtils.buildMessage("Settings request failed; (status: ", httpStatusCode, ") from ").append((String) delegate).toString(), null);
			return null;
		}
		String body = (String) response.value;
		try {
			return new JSONObject(body);
		} catch (Exception e)
		{
			return null;
		}

	}

	/**
	 * Takes a pooled item under the deque's lock and builds a fresh one when the pool is empty, so
	 * the result is never null.
	 */
	public PooledItem obtain() {
		PooledItem model;

		synchronized((ArrayDeque) delegate) {
			model = (PooledItem) ((ArrayDeque) delegate).poll();
		}

		if (model == null) {
			model = new PooledItem();
		}

		return model;
	}

	/**
	 * An item offered when ten are already held is dropped and left to the garbage collector.
	 */
	public void recycle(PooledItem model) {
		// keeps at most 10 items for reuse
		synchronized((ArrayDeque) delegate) {
			if (((ArrayDeque) delegate).size() < 10) {
				((ArrayDeque) delegate).offer(model);
			}
		}
	}
}
