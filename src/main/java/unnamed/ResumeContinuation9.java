/*
 * Continuation that stores the resumed result, sets the resumed flag on its label, and calls
 * JsonRequester.request again, passing itself, so that request receives this same continuation
 * with its saved result.
 */
package unnamed;

import org.json.JSONException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation9 extends ContinuationImpl {
    public int label;
    public Object result;
    public final JsonRequester owner;

    public ResumeContinuation9(JsonRequester owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws JSONException {
        this.result = obj;
        // the sign bit flags a resumed call
        this.label |= 0x80000000;
        return this.owner.request(null, this);
    }
}
