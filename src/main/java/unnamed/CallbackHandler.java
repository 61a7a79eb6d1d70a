package unnamed;

import android.os.Binder;

import eld.jalvomex.services.CoreService;

/**
 * The binder that the core service hands to bound screens; through it they reach the service.
 */
public final class CallbackHandler extends Binder {
    public final CoreService service;

    public CallbackHandler(CoreService service) {
        this.service = service;
    }
}
