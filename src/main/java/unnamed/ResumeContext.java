/*
 * Keeps the state of a SuspendOwner2.execute call across suspension. On resume, invokeSuspend
 * stores the result, sets label's top bit while keeping its other bits, and calls execute again
 * with this object as the continuation.
 */
package unnamed;

import java.io.File;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContext extends ContinuationImpl {
    public final SuspendOwner2 owner;
    public Object result;
    public String savedText;
    public int label;
    public File savedFile;
    public int savedCount;

    public ResumeContext(SuspendOwner2 suspendOwner2, Continuation continuationBase) {
        super(continuationBase);
        this.owner = suspendOwner2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.execute(null, null, this);
    }
}
