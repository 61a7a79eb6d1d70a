/*
 * Immutable holder of a source, a numeric id and a payload, returned unchanged by the three
 * accessor overrides h, l and p of c88.
 */
package unnamed;

public final class FileMessageDownload extends c88 {
    public final m56 source;
    public final long id;
    public final zp0 payload;

    public FileMessageDownload(m56 source, long value, zp0 payload) {
        this.source = source;
        this.id = value;
        this.payload = payload;
    }

    @Override
    public final long h() {
        return this.id;
    }

    @Override
    public final m56 l() {
        return this.source;
    }

    @Override
    public final vq0 p() {
        return this.payload;
    }
}
