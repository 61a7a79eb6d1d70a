/*
 * Builds a single shared DeleteAction named "Wallet.API" when the class loads.
 */
package unnamed;

public abstract class WalletApiConstants {
    public static final DeleteAction WALLET_API;

    static {
        MultiHandler multiHandler = new MultiHandler(28);
        ClientBuilder clientBuilder = new ClientBuilder(3);
        WALLET_API = new DeleteAction("Wallet.API", clientBuilder, multiHandler);
    }
}
