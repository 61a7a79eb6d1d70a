/*
 * Delegate that serves exactly one key, SharedExecutorHolder.instance, and answers it with the
 * current color scheme of its viewModel.
 */
package unnamed;

public final class StateDelegate extends ComposeUpdaters {
    public SchemeSource viewModel;

    @Override // unnamed.ComposeUpdaters
    public final boolean contains(DelegateHolder key) {
        SchemeSource source = this.viewModel;
        // getClass only forces a null check, so the call throws if viewModel was never set.
        source.getClass();
        return key == SharedExecutorHolder.instance;
    }

    @Override // unnamed.ComposeUpdaters
    public final Object get(DelegateHolder key) {
        SchemeSource source = this.viewModel;
        source.getClass();
        if (key != SharedExecutorHolder.instance) {
            // Any other key is reported as a failure, and the scheme is still returned afterwards.
            Logger3.reportFailure("Check failed.");
        }
        return (ColorScheme2) source.scheme.getValue();
    }
}
