/*
 * Callback reporting the success or error of an operation with a MenuHandler.
 */
package unnamed;

public interface OrderCallback {
    void onSuccess(MenuHandler handler) ;
    void onError(MenuHandler handler);
}
