/*
 * PrivilegedAction whose run returns a value picked by kind: a class loader, a resource stream, or
 * a security or system property.
 */
package unnamed;

import java.security.PrivilegedAction;
import java.security.Security;

public final class PrivilegedSupplier implements PrivilegedAction {
    public final int kind;

    public PrivilegedSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object run() {
        switch (this.kind) {
            case 0:
                return new CompatClassLoader(0);
            case 1:
                // getResourceAsStream returns null when the resource is absent, so callers must
                // handle a null stream.
                return OrientationEventListener.class.getResourceAsStream("/com/ibm/icu/ICUConfig.properties");
            case 2:
                return ClassLoader.getSystemClassLoader();
            case 3:
                // Cases 3 and 4 read the same key, from security properties and from system
                // properties respectively; either one may be null.
                return Security.getProperty("org.bouncycastle.asn1.allow_unsafe_integer");
            case 4:
                return System.getProperty("org.bouncycastle.asn1.allow_unsafe_integer");
            default:
                return System.getProperty("line.separator");
        }
    }
}
