/*
 * Coroutine continuation for a suspending fetch on a Fetcher: on resume it stores the result,
 * marks itself resumed, and re-enters fetch with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl
{

    /**
     * Value passed in on the most recent resume.
     */
    public Object       result;
    public int          label;
    public final Fetcher owner;

    public FetchContinuation
    (
        final Fetcher       owner,
        final ContinuationImpl continuation
    )
    { 
        super ( continuation ); 

        this.owner = owner; 
    }

    @Override
    public final Object r ( final Object $result )
    {

        this.result = $result;
        // The sign bit of label marks this continuation as resumed
        this.label |= 0x80000000;
        Object  result
                = this.owner.fetch ( null, null, null, this );
        // The suspended marker is passed straight back to the caller; any other value is wrapped
        // in i88 before it is returned.
        if ( result == CoroutineSingletons.COROUTINE_SUSPENDED )
        {

            return result;
        }
        else
        {

            result = new i88 ( result );
            return result;
        }
        
    }
}
