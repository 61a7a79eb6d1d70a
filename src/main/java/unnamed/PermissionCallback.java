/*
 * Notified on completion, and with the permission names that were denied.
 */
package unnamed;

public interface PermissionCallback {
    void onComplete();

    void onPermissionsDenied(String[] permissions);
}
