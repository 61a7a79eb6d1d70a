/*
 * Continuation frame for SuspendingOwnerAlt.emit, whose fields keep emit's locals across
 * suspension. invokeSuspend stores the resumed result, sets the sign bit of label, and calls emit
 * again with this frame so that it continues.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState5 extends ContinuationImpl
{
    public Object result;
    public int label;
    public final SuspendingOwnerAlt flow;
    public SuspendingOwnerAlt currentFlow;
    public MapListener value;
    public String key;
    public Iterator iterator;
    public Continuation collector;
    public Iterable items;

    public ContinuationState5(SuspendingOwnerAlt flow, Continuation completion)
    {
        super(completion);
        this.flow = flow;
    }

    public final Object invokeSuspend(Object $result)
    {
        result = $result;
        label |= Integer.MIN_VALUE;
        return this.flow.emit((MapListener) null, this);
    }
}
