/*
 * SPHINCS-256 public key made of parameters and a payload. Equality and hashing use the parameter
 * match and the payload bytes. getEncoded returns the encoding from
 * IconComponents.toPublicKeyInfo, which is reported as X.509.
 */
package unnamed;

import java.io.IOException;
import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

public final class SphincsPublicKey implements PublicKey, Key {
	public transient SphincsParams params;
	/**
	 * Both fields are transient, so default Java serialization skips them.
	 */
	public transient BinaryPayloadException payload;

	public boolean equals(Object o) {
		if (o == this) {
			return true;
		} else if (o instanceof SphincsPublicKey) {
			SphincsPublicKey other = (SphincsPublicKey) o;
			return this.params.matches(other.params) && Arrays.equals(ByteArrays.toByteArray(this.payload.payload), ByteArrays.toByteArray(other.payload.payload)) ? true : false;
		} else {
			return false;

		}
	}

	@Override
	public String getAlgorithm() {
		return "SPHINCS-256";
	}

	public byte[] getEncoded() {
		try {
			return IconComponents.toPublicKeyInfo(this.payload).getEncoded();
		} catch (IOException e) {
			// An IOException during encoding yields null instead of propagating.
			return null;
		}
	}

	public String getFormat() {
		return "X.509";
	}

	public int hashCode() {
		return ByteArrays.arrayHash(ByteArrays.toByteArray(this.payload.payload)) * 37 + this.params.identifier.hashCode();
	}
}
