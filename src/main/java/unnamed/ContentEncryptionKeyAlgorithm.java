/*
 * Base for content encryption that uses a caller-supplied symmetric key directly. The key's
 * encoded length in bits selects the supported methods from
 * ContentCryptoSupport.methodsByKeyLength. Those methods, together with a set holding only
 * KeyManagementAlgorithm.DIRECT, go to the BaseCryptoProvider constructor. A length with no entry
 * fails construction with KeyLengthError.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.crypto.SecretKey;

public abstract class ContentEncryptionKeyAlgorithm extends BaseCryptoProvider {
    public static final Set defaultCriticalHeaders = ContentCryptoSupport.supportedMethods;
    public static final Set criticalHeaders;
    public final SecretKey key;

    static {
        LinkedHashSet set = new LinkedHashSet();
        set.add(KeyManagementAlgorithm.DIRECT);
        criticalHeaders = Collections.unmodifiableSet(set);
    }

    public ContentEncryptionKeyAlgorithm(SecretKey secretKey) throws KeyLengthError {
        super(criticalHeaders, lookupDefaultHeaders(secretKey));
        this.key = secretKey;
    }

    // Resolves the supported methods for the key's bit length before the super call.
    private static Set lookupDefaultHeaders(SecretKey secretKey) throws KeyLengthError {
        byte[] encoded = secretKey.getEncoded();
        // A key with no encoding is looked up as length 0; a 32-byte key is looked up as 256.
        int i = encoded == null ? 0 : encoded.length * 8;
        Set set = (Set) ContentCryptoSupport.methodsByKeyLength.get(i);
        if (set != null) {
            return set;
        }
        throw new KeyLengthError("The Content Encryption Key length must be 128 bits (16 bytes), 192 bits (24 bytes), 256 bits (32 bytes), 384 bits (48 bytes) or 512 bites (64 bytes)");
    }
}
