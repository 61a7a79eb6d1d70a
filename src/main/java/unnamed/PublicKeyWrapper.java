/*
 * A public key backed by key parameters that hold an algorithm id and key bytes, reporting X.509
 * as its encoding format. Every method except getFormat reads keyParams, so keyParams must be set
 * before any of them is called.
 */
package unnamed;

import java.io.IOException;
import java.security.PublicKey;
import java.util.Arrays;

public final class PublicKeyWrapper implements PublicKey {
    /**
     * The field is transient, so Java serialization leaves it out.
     */
    public transient KeyParameters keyParams;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PublicKeyWrapper) {
            PublicKeyWrapper publicKeyWrapper = (PublicKeyWrapper) obj;
            // Equal only when the algorithm ids match and the key bytes match by content.
            return this.keyParams.algorithmId == publicKeyWrapper.keyParams.algorithmId && Arrays.equals(SharedHelpers.cloneArray(this.keyParams.keyData), SharedHelpers.cloneArray(publicKeyWrapper.keyParams.keyData));
        }
        return false;
    }

    @Override
    public final String getAlgorithm() {
        return IconComponents.algorithmName(this.keyParams.algorithmId);
    }

    @Override
    public final byte[] getEncoded() {
        try {
            return IconComponents.toKeyInfo(this.keyParams).getEncoded();
        } catch (IOException e) {
            // A failure while encoding yields null instead of an exception.
            return null;
        }
    }

    @Override
    public final String getFormat() {
        return "X.509";
    }

    @Override
    public final int hashCode() {
        return (SharedHelpers.hashArray(SharedHelpers.cloneArray(this.keyParams.keyData)) * 37) + this.keyParams.algorithmId;
    }
}
