/*
 * Holds one final reference of type androidx.fragment.app.n, set only by the constructor.
 */
package unnamed;

public final class FragmentHolder {
    public final androidx.fragment.app.n fragmentManager;

    public FragmentHolder(androidx.fragment.app.n fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
