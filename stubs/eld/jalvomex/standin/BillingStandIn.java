// Stand-in for the billing side of the app's backend (Stripe customers, saved cards and the ELD
// service subscription), for the stub backend to answer the app's billing requests from. No
// payment is ever taken and no key is held: every driver answers unpaid (no card on file, no active
// ELD service) until a test itself calls markPaid for that driver. The app's own subscription,
// expiry and payment-card checks then run unchanged on these answers.
package eld.jalvomex.standin;

import eld.jalvomex.backendapi.apiinterfaces.driversubscriptionsapiinterface.DriverService;
import eld.jalvomex.backendapi.apiinterfaces.paymentsapiinterface.CardStatus;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class BillingStandIn {
    private static final Set<Long> paidDrivers = ConcurrentHashMap.newKeySet();
    private static final java.util.Map<Long, com.google.gson.JsonObject> customers = new ConcurrentHashMap<>();

    private BillingStandIn() {
    }

    /** Answer to "eld/customer?actionName=checkCard": "Y" only for a driver a test marked paid. */
    public static CardStatus cardStatus(long driverId) {
        return new CardStatus(isPaid(driverId) ? "Y" : "N");
    }

    /** The driver's ELD service state: active only for a driver a test marked paid. */
    public static DriverService driverService(long driverId, long trialPeriodStartDate, long trialPeriodEndDate) {
        return new DriverService(driverId, isPaid(driverId), trialPeriodStartDate, trialPeriodEndDate);
    }

    /**
     * Answer to "eld/customer?actionName=createStripeCustomer": the billing details are kept for the
     * user; no card is taken, so the customer has none on file.
     */
    public static com.google.gson.JsonObject createCustomer(long userId, com.google.gson.JsonObject billing) {
        customers.put(userId, billing);
        com.google.gson.JsonObject out = new com.google.gson.JsonObject();
        out.addProperty("customerId", "cus_" + userId);
        out.addProperty("hasCard", "N");
        return out;
    }

    /** The billing details a user last sent, or null. */
    public static com.google.gson.JsonObject customer(long userId) {
        return customers.get(userId);
    }

    public static boolean isPaid(long driverId) {
        return paidDrivers.contains(driverId);
    }

    /** For tests only: the driver has a card on file and an active ELD service from now on. */
    public static void markPaid(long driverId) {
        paidDrivers.add(driverId);
    }

    /** For tests only: every driver is unpaid again. */
    public static void reset() {
        paidDrivers.clear();
        customers.clear();
    }
}
