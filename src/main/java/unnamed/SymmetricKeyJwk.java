/*
 * JSON Web Key of the symmetric kind that carries its key material as a Base64String. The other
 * fields go to JsonWebKey with KeyKind.SYMMETRIC. Equality, hashing and the JSON map each extend
 * the base class's result with the key.
 */
package unnamed;

import java.net.URI;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.Objects;

public final class SymmetricKeyJwk extends JsonWebKey {
    public final Base64String key;

    public SymmetricKeyJwk(Base64String base64String, KeyUsage keyUsage, LinkedHashSet linkedHashSet, KeyAlgorithm keyAlgorithm, String str, URI uri, Base64String base64String2, Base64String base64String3, LinkedList linkedList) {
        super(KeyKind.SYMMETRIC, keyUsage, linkedHashSet, keyAlgorithm, str, uri, base64String2, base64String3, linkedList);
        // The key is required; a null value fails construction before any field is set.
        if (base64String == null) {
            throw new IllegalArgumentException("The key value must not be null");
        }
        this.key = base64String;
    }

    @Override // unnamed.JsonWebKey
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The base fields must match too, so two keys with the same material but different usage
        // are not equal.
        if (!(obj instanceof SymmetricKeyJwk) || !super.equals(obj)) {
            return false;
        }
        SymmetricKeyJwk symmetricKeyJwk = (SymmetricKeyJwk) obj;
        return Objects.equals(this.key, symmetricKeyJwk.key);
    }

    @Override // unnamed.JsonWebKey
    public final int hashCode() {
        // Combines the base hash with the key's hash, so equal keys hash alike.
        return Objects.hash(Integer.valueOf(super.hashCode()), this.key);
    }

    @Override // unnamed.JsonWebKey
    public final boolean isSymmetric() {
        return true;
    }

    @Override // unnamed.JsonWebKey
    public final HashMap toJsonMap() {
        HashMap jsonMap = super.toJsonMap();
        // The key's encoded value is added to the base map under the standard JWK member "k".
        jsonMap.put("k", this.key.value);
        return jsonMap;
    }
}
