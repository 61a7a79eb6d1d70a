package unnamed;

import android.util.Log;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

/** Responsible for parsing the header data for a GIF image. */
public final class GifHeaderParser {
    /**
     * A buffer capable of holding a single block. Blocks consist of a single size byte followed by a
     * maximum of 255 bytes of data.
     */
    public final byte[] blockBuffer = new byte[256];

    public ByteBuffer data;
    public ItemBuffer header;
    public int blockSize = 0;

    /**
     * Any nonzero readCount is the error status. Every failed read sets it to 1, and parsing stops
     * at the next check.
     */
    public final boolean hasError() {
        return header.readCount != 0;
    }

    /**
     * Parses the GIF header and the headers of all frames from the data.
     *
     * <p>If an error occurs while parsing the data, the header will contain the error status.
     *
     * @throws IllegalStateException If no data has been set.
     */
    public final ItemBuffer parseHeader() {
        // Parsing an instance that already holds an error returns that header unchanged.
        if (data == null) {
            throw new IllegalStateException("You must call setData() before parseHeader()");
        }
        if (hasError()) {
            return header;
        }
        StringBuilder gif = new StringBuilder();
        // All six signature and version bytes are consumed so the next read lands on the screen
        // width. Only the first three are checked.
        for (int i = 0; i < 6; i++) {
            gif.append((char) readByte());
        }
        if (!gif.toString().startsWith("GIF")) {
            header.readCount = 1;
        } else {
            // getShort follows the buffer's byte order, so the buffer must be little-endian to
            // match the GIF layout.
            header.startIndex = data.getShort();
            header.endIndex = data.getShort();
            int packed = readByte();
            header.isFull = (packed & 0x80) != 0;
            // The low three bits give the table size as 2^(n+1). For example, 7 gives 256 entries
            // and 0 gives 2.
            header.pendingCount = (int) Math.pow(2, (packed & 0x07) + 1);
            // This byte is used below as an index into the global table. The table always has 256
            // slots, so any byte value is in range.
            header.headOffset = readByte();
            // Skip the next header byte.
            readByte();

            if (header.isFull && !hasError()) {
                header.offsets = readColorTable(header.pendingCount);
                if (header.offsets != null) {
                    header.tailOffset = header.offsets[header.headOffset];
                }
            }
        }

        if (!hasError()) {
            boolean done = false;
            while (!done && !hasError() && header.writeCount <= Integer.MAX_VALUE) {
                int code = readByte();
                switch (code) {
                    case 0x2C:
                        // The image separator marks the beginning of a new frame.
                        if (header.parent == null) {
                            // A frame already created by a preceding 0xF9 extension is filled in
                            // rather than replaced.
                            header.parent = new GifFrame();
                        }

                        header.parent.x = data.getShort();
                        header.parent.y = data.getShort();
                        header.parent.width = data.getShort();
                        header.parent.height = data.getShort();

                        int packed = readByte();
                        boolean isLocalTableFlag = (packed & 0x80) != 0; // 1 - local color table flag
                        int localTablePowerOf2 = (int) Math.pow(2, (packed & 0x07) + 1);
                        header.parent.interlaced = (packed & 0x40) != 0; // 2 - interlace flag
                        if (isLocalTableFlag) {
                            header.parent.localColorTable = readColorTable(localTablePowerOf2);
                        } else {
                            header.parent.localColorTable = null;
                        }

                        // This records where the frame's image data starts, before it is skipped.
                        header.parent.dataStart = data.position();
                        // Skip the frame data.
                        readByte(); // Skip frame header
                        skipBlocks();
                        if (!hasError()) {
                            header.writeCount++;
                            header.entries.add(header.parent);
                        }
                        break;
                    case 0x21:
                        int extensionLabel = readByte();
                        switch (extensionLabel) {
                            case 0xF9:
                                // Start a new frame.
                                header.parent = new GifFrame();
                                readByte(); // Skip size
                                packed = readByte();
                                // Disposal occupies bits 2 to 4. A value of 0 is stored as 1.
                                header.parent.disposalMethod = (packed & 0x1C) >> 2; // Disposal method.
                                if (header.parent.disposalMethod == 0) {
                                    header.parent.disposalMethod = 1;
                                }

                                header.parent.hasTransparency = (packed & 0x01) != 0;
                                short currentDelay = (short) data.getShort();
                                // Delays below 2 become 10. The result is stored in milliseconds,
                                // so 5 becomes 50 and 1 becomes 100.
                                if (currentDelay < 2) {
                                    currentDelay = 10;
                                }

                                header.parent.delay = currentDelay * 10;
                                header.parent.transparentIndex = readByte(); // Transparent color index
                                readByte(); // Block terminator
                                break;
                            case 0xFF:
                                readBlock();
                                StringBuilder app = new StringBuilder();
                                // The first 11 block bytes hold the application identifier and
                                // code compared below.
                                for (int i = 0; i < 11; i++) {
                                    app.append((char) blockBuffer[i]);
                                }
                                if (app.toString().equals("NETSCAPE2.0")) {
                                    do {
                                        readBlock();
                                        if (blockBuffer[0] == 1) {
                                            // Loop count sub-block; its value is not used.
                                        }
                                        // Loop until we get a zero-length block
                                    } while (blockSize > 0 && !hasError());
                                } else {
                                    // Don't care.
                                    skipBlocks();
                                }
                                break;
                            default:
                                // Skip a block that we don't care about.
                                skipBlocks();
                        }
                        break;
                    case 0x3B:
                        done = true;
                        break;
                    default:
                        // Invalid data.
                        header.readCount = 1;
                }
            }
            // A frame count that wrapped negative is treated as an error.
            if (header.writeCount < 0) {
                header.readCount = 1;
            }
        }
        return header;
    }

    /**
     * Returns 0 to 255. On underflow it sets the error and returns 0, which ends skipBlocks and
     * falls into the invalid-data case of the frame loop.
     */
    public final int readByte() {
        try {
            return data.get() & 0xFF;
        } catch (Exception e) {
            header.readCount = 1;
            return 0;
        }
    }

    /**
     * Fills blockBuffer from index 0 with blockSize bytes. The size is at most 255, so the
     * 256-byte buffer always fits. On failure the error is set and the buffer may keep earlier
     * bytes.
     */
    public final void readBlock() {
        blockSize = readByte();
        int n = 0;
        if (blockSize > 0) {
            try {
                int count;
                while (n < blockSize) {
                    count = blockSize - n;
                    data.get(blockBuffer, n, count);
                    n += count;
                }
            } catch (Exception e) {
                Log.isLoggable("GifHeaderParser", Log.DEBUG);
                header.readCount = 1;
            }
        }
    }

    /**
     * Returns a 256-entry table, even for fewer colours, so any byte index is valid. Returns null
     * with the error set when fewer than 3 * ncolors bytes remain.
     */
    public final int[] readColorTable(int ncolors) {
        byte[] pal = new byte[3 * ncolors];
        int[] tab = null;
        try {
            data.get(pal);
            tab = new int[256]; // max size to avoid bounds checks
            int i = 0;
            int j = 0;
            while (i < ncolors) {
                int r = pal[j++] & 0xFF;
                int g = pal[j++] & 0xFF;
                int b = pal[j++] & 0xFF;
                // Builds opaque ARGB. For example, r=0x12, g=0x34, b=0x56 gives 0xFF123456.
                tab[i++] = 0xFF000000 | (r << 16) | (g << 8) | b;
            }
        } catch (BufferUnderflowException e) {
            Log.isLoggable("GifHeaderParser", Log.DEBUG);
            header.readCount = 1;
        }
        return tab;
    }

    /** Skips over blocks until an empty block is reached. */
    public final void skipBlocks() {
        int blockSize;
        do {
            blockSize = readByte();
            // Clamping to the limit stops a truncated file at its end. The next readByte then
            // fails, returns 0 and ends the loop.
            int newPosition = Math.min(data.position() + blockSize, data.limit()); // 考虑文件损坏的情况
            ((Buffer) data).position(newPosition);
        } while (blockSize > 0);
    }
}
