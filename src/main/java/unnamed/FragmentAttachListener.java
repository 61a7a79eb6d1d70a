/*
 * Callback invoked with a FragmentManager and the Fragment attached to it.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public interface FragmentAttachListener {

    void onFragmentAttached(FragmentManager fragmentManager, Fragment fragment);

}
