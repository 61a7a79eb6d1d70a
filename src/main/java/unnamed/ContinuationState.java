/*
 * Holds a suspend call's saved fields and label for PoolStats; invokeSuspend stores the resumed
 * result and re-enters PoolStats.execute with this object as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl
{
    public final PoolStats delegate;
    
    public boolean isCancelled;
    public Object resultValue;
    public Object secondaryValue;
    public AnimatableHolder stateFlow;
    public WorkContext flowValue;
    public AnimatableHolder secondaryState;
    public ResourceDelegate holder;
    
    public Object resultData;
    public int labelBits;
    
    public ContinuationState( final PoolStats delegate, final ContinuationImpl continuation ) {
        super( continuation );
        this.delegate = delegate;
    }
    
    @Override
    public final Object invokeSuspend( final Object resultData ) {
        this.resultData = resultData;
        // Flag the label so the suspend function resumes from its saved state
        this.labelBits |= Integer.MIN_VALUE;
        // On resumption the other two arguments are always false and null, so only this object's
        // fields carry state back into execute.
        return this.delegate.execute( false, null, this );
    }
}
