/*
 * Fragment factory that creates fragments by class name through Fragment.instantiate and passes
 * host.x.R as the context.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class HostFragmentFactory extends FragmentFactoryBase {
    public final androidx.fragment.app.t host;

    public HostFragmentFactory(androidx.fragment.app.t host) {
        super();
        this.host = host;
    }

    @Override
    public final Fragment instantiate(ClassLoader classLoader, String name) {
        // No arguments bundle is given, so each new fragment starts without arguments.
        Fragment fragment = Fragment.instantiate(this.host.x.R, name, null);
        return fragment;
    }
}
