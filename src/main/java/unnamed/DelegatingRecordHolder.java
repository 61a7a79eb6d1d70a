/*
 * RecordHolder that keeps a fixed back-press callback and an enabled flag, which starts as false.
 */
package unnamed;

public final class DelegatingRecordHolder implements RecordHolder {
    public boolean enabled;
    public final BackPressCallback callback;

    public DelegatingRecordHolder(BackPressCallback callback) {
        this.callback = callback;
    }
}
