/*
 * PrivateKey implementation reporting algorithm "XMSSMT" and format "PKCS#8". Its encoding comes
 * from StringResolver.toPrivateKeyInfo applied to the publicKey and privateKey fields. Equality
 * and hashing use only keyParams and the byte encoding of publicKey. The fields are transient, so
 * default Java serialization does not write them.
 */
package unnamed;

import java.io.IOException;
import java.security.PrivateKey;
import java.util.Arrays;

public final class XmssMtPrivateKey implements PrivateKey
{
    /**
     * These fields are null until assigned, and equals, hashCode and getEncoded all dereference
     * them.
     */
    public transient DigestIdentifier keyParams;
    public transient KeyAttributeSet privateKey;
    public transient XmssMtKeyParameters publicKey;

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof XmssMtPrivateKey) {
            final XmssMtPrivateKey xmssMtPrivateKey = (XmssMtPrivateKey)o;
            // The privateKey field takes no part in equality.
            if (this.keyParams.matches(xmssMtPrivateKey.keyParams) && Arrays.equals(this.publicKey.toByteArray(), xmssMtPrivateKey.publicKey.toByteArray())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String getAlgorithm() {
        return "XMSSMT";
    }

    @Override
    public final byte[] getEncoded() {
        try {
            // An IOException during encoding yields null, which Key.getEncoded permits for keys
            // without an encoding.
            return StringResolver.toPrivateKeyInfo(this.publicKey, this.privateKey).getEncoded();
        }
        catch (IOException ex) {
            return null;
        }
    }

    @Override
    public final String getFormat() {
        return "PKCS#8";
    }

    @Override
    public final int hashCode() {
        // Combines the hash of the keyParams id with 37 times the hash of the publicKey bytes.
        return this.keyParams.id.hashCode() + ArrayHashing.hashOf(this.publicKey.toByteArray()) * 37;
    }
}
