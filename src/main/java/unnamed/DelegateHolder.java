/*
 * Stores the given DelegateSource cast to DelegateImpl; any other implementation throws
 * ClassCastException.
 */
package unnamed;

public final class DelegateHolder {
    public final DelegateImpl delegate;

    public DelegateHolder(DelegateSource delegate) {
        this.delegate = (DelegateImpl) delegate;
    }
}
