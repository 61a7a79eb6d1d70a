package unnamed;

import org.json.JSONException;

/**
 * Resumption state for a suspended JsonRequester.request call.
 */
public final class ResumeContinuation9 extends ContinuationBase {
    public int label;
    public Object result;
    public final JsonRequester owner;

    public ResumeContinuation9(JsonRequester owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object resumeWithResult(Object obj) throws JSONException {
        this.result = obj;
        // the sign bit flags a resumed call
        this.label |= 0x80000000;
        // Re-enters request with this continuation so it picks up where it was suspended.
        return this.owner.request(null, this);
    }
}
