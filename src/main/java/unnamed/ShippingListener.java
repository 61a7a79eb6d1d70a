/*
 * Callback receiving one string and a success flag per call.
 */
package unnamed;

public interface ShippingListener {
    void onResult(String endTime, boolean success);
}
