/*
 * Three callbacks that a caller fires for start, stop and cancel.
 */
package unnamed;

public interface LifecycleCallbacks {

    public void onStart();

    public void onStop();

    public void onCancel();

}
