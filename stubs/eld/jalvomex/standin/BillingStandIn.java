// Stand-in for the billing side of the app's backend (Stripe customers, saved cards and the ELD
// service subscription), for the stub backend to answer the app's billing requests from. No
// payment is ever taken and no key is held: every driver answers unpaid (no card on file, no active
// ELD service) until a test itself calls markPaid for that driver. The app's own subscription,
// expiry and payment-card checks then run unchanged on these answers.
package eld.jalvomex.standin;

import com.google.gson.JsonObject;

import eld.jalvomex.backendapi.apiinterfaces.driversubscriptionsapiinterface.DriverService;
import eld.jalvomex.backendapi.apiinterfaces.paymentsapiinterface.CardStatus;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class BillingStandIn {
    private static final Set<Long> paidDrivers = ConcurrentHashMap.newKeySet();
    private static final Map<Long, JsonObject> customers = new ConcurrentHashMap<>();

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

    public static boolean isPaid(long driverId) {
        return paidDrivers.contains(driverId);
    }

    /** For tests only: the driver has a card on file and an active ELD service from now on. */
    public static void markPaid(long driverId) {
        paidDrivers.add(driverId);
    }

    /**
     * Answer to "eld/customer?actionName=createStripeCustomer": the user's billing customer, made
     * from the billing address sent (a blank country, city, address, postal code or phone is refused
     * with IllegalArgumentException). No card comes with it: the driver stays unpaid.
     */
    public static JsonObject createCustomer(long userId, JsonObject billing) {
        for (String field : new String[]{"country", "city", "address", "postalCode", "phoneNumber"}) {
            if (!billing.has(field) || billing.get(field).isJsonNull() || billing.get(field).getAsString().trim().isEmpty()) {
                throw new IllegalArgumentException(field + " is required");
            }
        }
        JsonObject customer = billing.deepCopy();
        customer.addProperty("customerId", "cus_" + userId + "_" + (customers.size() + 1));
        customer.addProperty("hasCard", "N");
        customers.put(userId, customer);
        return customer;
    }

    /** The billing customer the user created last, or null. */
    public static JsonObject customer(long userId) {
        return customers.get(userId);
    }

    /** For tests only: every driver is unpaid again. */
    public static void reset() {
        paidDrivers.clear();
        customers.clear();
    }
}
