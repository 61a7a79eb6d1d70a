/*
 * XMSS public key for the java.security API that reports X.509 as its format. Two keys are equal
 * only when parameters.k accepts the other key's parameters and the encoded key material bytes
 * match. No IOException gets out: equals then returns false, getEncoded returns null, and hashCode
 * falls back to the hash of parameters.Q alone.
 */
package unnamed;

import java.io.IOException;
import java.security.PublicKey;
import java.util.Arrays;

public final class XmssPublicKey implements PublicKey {
    public transient dpa keyMaterial;
    public transient x parameters;

    @Override 
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof XmssPublicKey) {
            XmssPublicKey otherKey = (XmssPublicKey) obj;
            try {
                if (false) {
                    throw (IOException) null;
                }
                if (this.parameters.k(otherKey.parameters) && Arrays.equals(this.keyMaterial.getEncoded(), otherKey.keyMaterial.getEncoded())) {
                    return true;
                }
            } catch (IOException unused) {
            }
        }
        return false;
    }

    @Override
    public final String getAlgorithm() {
        return "XMSS";
    }

    @Override
    public final byte[] getEncoded() {
        try {
            // The encoding is built from keyMaterial through gy4.F, not from keyMaterial's own
            // getEncoded.
            return gy4.F(this.keyMaterial).getEncoded();
        } catch (IOException unused) {
            return null;
        }
    }

    @Override
    public final String getFormat() {
        return "X.509";
    }

    @Override
    public final int hashCode() {
        try {
            if (false) {
                throw (IOException) null;
            }
            // Combines rsa.C of the encoded key material, multiplied by 37, with the hash of
            // parameters.Q.
            return (rsa.C(this.keyMaterial.getEncoded()) * 37) + this.parameters.Q.hashCode();
        } catch (IOException unused) {
            return this.parameters.Q.hashCode();
        }
    }
}
