/*
 * A SheetViewEffect value that carries a session configuration and an initial sync response. Its
 * equality, hash and text form are all built from these two fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OpenNativeAuthFlow extends SheetViewEffect {

    public final SessionSource configuration;
    public final SessionBundle initialSyncResponse;

    public OpenNativeAuthFlow(SessionSource configuration, SessionBundle initialSyncResponse) {
        super();
        this.configuration = configuration;
        this.initialSyncResponse = initialSyncResponse;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = false;
        if (this == other) {
            result = true;
        } else if (!(other instanceof OpenNativeAuthFlow)) {
            result = false;
        } else if (!Intrinsics.areEqual(this.configuration, ((OpenNativeAuthFlow) other).configuration)) {
            result = false;
        } else {
            result = Intrinsics.areEqual(this.initialSyncResponse, ((OpenNativeAuthFlow) other).initialSyncResponse);
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // 31 × the configuration hash plus the response hash. It throws if either field is null,
        // while equals accepts null fields.
        return this.initialSyncResponse.hashCode() + (this.configuration.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "OpenNativeAuthFlow(configuration=" + this.configuration + ", initialSyncResponse=" + this.initialSyncResponse + ")";
    }
}
