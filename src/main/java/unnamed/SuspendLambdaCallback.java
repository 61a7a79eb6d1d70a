package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for SuspendFunctionHost.execute; the fields hold locals kept across
 * suspension.
 */
public final class SuspendLambdaCallback extends ContinuationImpl {

	/**
	 * Initializes a SuspendLambdaCallback.
	 * <p>
	 * Continuation state for {@link SuspendFunctionHost#execute(Object, Object, ContinuationBase)}.
	 * </p>
	 *
	 * @param host           the host whose call is resumed.
	 * @param continuation   the calling continuation.
	 */
	public SuspendLambdaCallback(final SuspendFunctionHost host, final Continuation continuation) {
		super(continuation);
		owner = host;
	}

	/**
	 * Stores the result, marks the call as resumed and calls the host again.
	 *
	 * @see ContinuationBase#invokeSuspend(Object)
	 */
	@Override
	public final Object invokeSuspend(final Object object) {
		result = object;
		// The sign bit marks this as a resumed call, so execute continues from the saved state
		// instead of starting over.
		state |= 0x80000000;
		return owner.execute(null, null, this);
	}

	public Object firstArg;
	public Object secondArg;
	public String tag;
	public SavedState savedState;
	public Object result;
	public int state;
	public final SuspendFunctionHost owner;
}
