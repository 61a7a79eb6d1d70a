/*
 * Forwards each FocusStatusValue event to delegate, which must be set before the first event
 * arrives.
 */
package unnamed;

public final class DelegatingHost extends BaseNode implements FlowListener {
    public StateLambda delegate;

    @Override
    public final void onEvent(FocusStatusValue event) {
        this.delegate.invoke(event);
    }
}
