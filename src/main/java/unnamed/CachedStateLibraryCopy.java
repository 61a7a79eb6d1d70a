package unnamed;

/**
 * Library part of CachedState, moved out of the merged class: the 17-sized buffer with its getter
 * and the status read in the constructor (the tracker SDK's cache side of the merge). No app code
 * reads the buffer or the status, and the SDK's own classes of this shape are not served. Kept as a
 * repeat, out of the build.
 */
final class CachedStateLibraryCopy {
    public Buffer buffer = new Buffer(17);

    public CachedStateLibraryCopy() {
        // The status value is read but not stored.
        Status displayStatus = Status.UNKNOWN;
    }

    public final Buffer getBuffer() {
        return this.buffer;
    }
}
