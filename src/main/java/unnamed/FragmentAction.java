/*
 * Abstract FragmentBase subtype whose constructor passes the fragment and string on unchanged.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public abstract class FragmentAction extends FragmentBase {
    public FragmentAction(Fragment fragment, String what) {
        super(fragment, what);
    }
}
