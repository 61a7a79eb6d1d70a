package unnamed;

import java.util.ArrayList;

/**
 * The store API's state as StoreRepository posts it: loading, an error with its message, or the
 * lists that came (the devices offered, the shipping methods for the chosen devices). Each answer
 * keeps the lists that came before it.
 */
public final class StoreStateResource {
    public final ResourceStatus status;
    public final ArrayList<DeviceItem> hardware;
    public final ArrayList<ShippingMethodItem> shippingMethods;
    public final String message;

    public StoreStateResource(ResourceStatus status, ArrayList<DeviceItem> hardware,
                              ArrayList<ShippingMethodItem> shippingMethods, String message) {
        this.status = status;
        this.hardware = hardware;
        this.shippingMethods = shippingMethods;
        this.message = message;
    }

    /** The same lists under another status (and message). */
    public final StoreStateResource with(ResourceStatus status, String message) {
        return new StoreStateResource(status, hardware, shippingMethods, message);
    }
}
