/*
 * Wraps one SettingsRequestArgs as a TypedItem3, exposed as delegate.
 */
package unnamed;

public final class ValueHolder10 implements TypedItem3 {

    public final SettingsRequestArgs delegate;

    public ValueHolder10(SettingsRequestArgs delegate) {
        this.delegate = delegate;
    }
}
