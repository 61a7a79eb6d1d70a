package unnamed;

/**
 * A hosted screen that takes the permission results its host activity receives.
 */
public interface PermissionListener {
    void onPermissionResult(int requestCode, String[] permissions, int[] grantResults);
}
