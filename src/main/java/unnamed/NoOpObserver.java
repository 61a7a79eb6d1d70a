/*
 * Casts each received value to ActivityResult and takes no further action.
 */
package unnamed;

public final class NoOpObserver implements ResultCallback {
    @Override
    public final void onChanged(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
    }
}
