/*
 * Holds a live-mode flag and two byte counters, one per direction, both starting at zero.
 * Equality, hashing and the text form all cover every field.
 */
package unnamed;

public final class MessageTransformerConfig implements ServerConfig  {

	public static final MessageTransformerSpec SPEC;

	static {
		SPEC = MessageTransformerSpec.INSTANCE;
	}

	public final boolean isLiveMode;
	public byte counterSdkToAcs;
	public byte counterAcsToSdk;

	public MessageTransformerConfig(boolean isLiveMode) {
		this.isLiveMode = isLiveMode;
		this.counterSdkToAcs = 0;
		this.counterAcsToSdk = 0;
	}


	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof MessageTransformerConfig)) return false;

		MessageTransformerConfig that = (MessageTransformerConfig) obj;

		if (isLiveMode != that.isLiveMode) return false;
		if (counterSdkToAcs != that.counterSdkToAcs) return false;
		return counterAcsToSdk == that.counterAcsToSdk;
	}

	@Override
	public int hashCode() {
		// With live mode on and both counters zero, the hash goes 1, then 31, then 961.
		int result = isLiveMode ? 1 : 0;
		result = 31 * result + Byte.hashCode(counterSdkToAcs);
		result = 31 * result + Byte.hashCode(counterAcsToSdk);
		return result;
	}

	@Override
	public String toString() {
		return "DefaultMessageTransformer(" +
				"isLiveMode=" + isLiveMode + ", " +
				"counterSdkToAcs=" + counterSdkToAcs + ", " +
				"counterAcsToSdk=" + counterAcsToSdk +
				')';
	}
}
