/*
 * Immutable value holding a client secret and an attempt limit, with equality and hashing over
 * both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Config {
    public final String clientSecret;
    public final int maxAttempts;

    public Config(String clientSecret, int maxAttempts) {
        // A null secret is rejected here, so hashCode can call clientSecret.hashCode() with no
        // null check.
        Intrinsics.checkNotNullParameter(clientSecret, "clientSecret");
        this.clientSecret = clientSecret;
        this.maxAttempts = maxAttempts;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Config)) {
            return false;
        }
        Config that = (Config) other;
        return Intrinsics.areEqual(this.clientSecret, that.clientSecret) && this.maxAttempts == that.maxAttempts;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the secret's hash plus maxAttempts; a secret hashing to 10 with 3
        // attempts gives 313.
        return (this.clientSecret.hashCode() * 31) + this.maxAttempts;
    }

    @Override
    public final String toString() {
        return "Config(clientSecret=" + this.clientSecret + ", maxAttempts=" + this.maxAttempts + ")";
    }
}
