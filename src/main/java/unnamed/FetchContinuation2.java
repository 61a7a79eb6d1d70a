/*
 * Holds the suspended state of SettingsRequestArgs.fetch: its fields keep values across a
 * suspension, and invokeSuspend stores the resumed value and re-enters fetch with this frame.
 */
package unnamed;

public final class FetchContinuation2 extends ContinuationFrame {
    public ErrorHandler cache;
    public FetchRequest request;
    public EcConfig callback;
    public SettingsRequestArgs loader;
    public final SettingsRequestArgs owner;
    public SettingsRequestArgs fallbackLoader;
    public Object result;
    public int label;

    public FetchContinuation2(SettingsRequestArgs settingsRequestArgs, ContinuationFrame continuationFrame) {
        super(continuationFrame);
        this.owner = settingsRequestArgs;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping the lower bits, which record the resume point.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
