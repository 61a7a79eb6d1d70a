package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Kind 20 of DefaultProvider, moved out with its lines unchanged: no caller in the program builds
 * this kind, and it creates a Retrofit service (RemoteServiceApi) that no class here holds. Kept
 * as a repeat, out of the build.
 */
final class DefaultProviderUnreached implements Function0 {
	public final int $providerId;

	DefaultProviderUnreached(int providerId) {
		this.$providerId = providerId;
	}

	@Override
	public final Object invoke() {
		switch (this.$providerId) {
			case 20:
				return (RemoteServiceApi) AppContainer.createApi(false, true).create(RemoteServiceApi.class);

			default:
				return null;
		}
	}
}
