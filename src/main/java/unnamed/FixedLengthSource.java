/*
 * Wraps another source and checks that exactly expectedLength bytes pass through it, counting each
 * successful read in bytesRead. With enforceLength set, each request is capped to the bytes still
 * due, and the end is reported as -1. Ending early or going past the length throws an IOException.
 */
package unnamed;

import java.io.IOException;

public final class FixedLengthSource extends o34 {
    public long bytesRead;
    public final boolean enforceLength;
    public final long expectedLength;

    public FixedLengthSource(cz8 source, long expectedLength, boolean enforceLength) {
        super(source);
        this.expectedLength = expectedLength;
        this.enforceLength = enforceLength;
    }

    @Override
    public long d0(zp0 buffer, long bytes) {
        try {
            // Once the count is past the limit, every later call asks for zero bytes and then
            // throws again, because bytesRead never decreases.
            if (bytesRead > expectedLength) {
                bytes = 0L;
            } else if (enforceLength) {
                long rem = expectedLength - bytesRead;
                if (rem == 0L) return -1L;
                // For example, expectedLength 10, bytesRead 7 and a request of 8 becomes 3.
                bytes = Math.min(bytes, rem);
            }
            bytes = super.d0(buffer, bytes);
            boolean reading = bytes == -1L;
            if (!reading) {
                bytesRead += bytes;
            }
            long fullRead = bytesRead;
            // A -1 result is not counted. For example, -1 at 7 of 10 throws, while -1 at 10 of 10
            // is returned.
            if (fullRead < expectedLength && reading || fullRead > expectedLength) {
                if (bytes > 0 && fullRead > expectedLength) {
                    // Drop the bytes read past the expected length before failing
                    long expectedLastSize = buffer.R - (fullRead - expectedLength);
                    zp0 extraBytes = new zp0();
                    extraBytes.s(buffer);
                    buffer.T(extraBytes, expectedLastSize);
                    extraBytes.p();
                }
                throw new IOException(ViewUtils2.builderWithLong("expected ", " bytes but got ", expectedLength).append(bytesRead).toString());
            }
            return bytes;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
