/*
 * PrivateKey for XMSS built from encoding parameters, private data and a public key, all transient
 * so default Java serialization skips them. Two keys are equal when their public keys match and
 * their private data serialize to equal bytes; hashCode mixes the same two parts, so equal keys
 * hash alike.
 */
package unnamed;

import java.io.IOException;
import java.security.PrivateKey;
import java.util.Arrays;

public final class XmssPrivateKey implements PrivateKey {
    public transient XmssEncodingParams encodingParams;
    public transient XmssPrivateData privateData;
    public transient XmssPublicKey publicKey;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof XmssPrivateKey) {
            XmssPrivateKey key = ((XmssPrivateKey)o);
            return this.publicKey.matches(key.publicKey) && Arrays.equals(this.privateData.toByteArray(), key.privateData.toByteArray());
        } else {
            return false;
        }
    }

    @Override
    public String getAlgorithm() {
        return "XMSS";
    }

    @Override
    public byte[] getEncoded() {
        try {
            return StringResolver.toKeyInfo(this.privateData, this.encodingParams).getEncoded();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public String getFormat() {
        return "PKCS#8";
    }

    @Override
    public int hashCode() {
        int publicHash = this.publicKey.value.hashCode();
        return ByteArrays.hash(this.privateData.toByteArray()) * 37 + publicHash;
    }
}
