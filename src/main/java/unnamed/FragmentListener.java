/*
 * Callback that is handed a Fragment through onFragmentReady.
 */
package unnamed;

public interface FragmentListener {
    void onFragmentReady(androidx.fragment.app.Fragment fragment);
}
