/*
 * Holds a PaymentLauncherContract together with the ResultCallback paired with it.
 */
package unnamed;

public final class ContractCallbackPair
{
    public final ResultCallback callback;
    public final PaymentLauncherContract contract;

    public ContractCallbackPair(final PaymentLauncherContract contract, final ResultCallback callback) {
        this.callback = callback;
        this.contract = contract;
    }
}
