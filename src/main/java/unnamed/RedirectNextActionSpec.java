/*
 * Serializable spec for the redirect_to_url next action, holding the form paths of the redirect
 * URL and the return URL. Equality, hash and string form all cover both paths.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

@SerialTypeName("redirect_to_url")
@SerializableSpec
public final class RedirectNextActionSpec extends SerializableType {
    public static final RedirectNextActionSpecCompanion Companion = new RedirectNextActionSpecCompanion();
    public final String urlPath;
    public final String returnUrlPath;

    /**
     * seen0 is a bit mask: bit 1 keeps the given urlPath and bit 2 keeps the given returnUrlPath,
     * and a clear bit selects the default path. For example, seen0 = 1 keeps urlPath and sets
     * returnUrlPath to its default; seen0 = 0 uses both defaults.
     */
    public RedirectNextActionSpec(String urlPath, int seen0, String returnUrlPath) {
        this.urlPath = (seen0 & 1) == 0 ? "next_action[redirect_to_url][url]" : urlPath;
        if ((seen0 & 2) == 0) {
            this.returnUrlPath = "next_action[redirect_to_url][return_url]";
            return;
        }

        this.returnUrlPath = returnUrlPath;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RedirectNextActionSpec)) {
            return false;
        } else if (!Intrinsics.areEqual(this.urlPath, ((RedirectNextActionSpec)other).urlPath)) {
            return false;
        } else { return Intrinsics.areEqual(this.returnUrlPath, ((RedirectNextActionSpec)other).returnUrlPath); }
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 combination over the two fields that equals compares.
        int urlHash = this.urlPath.hashCode();
        int result = urlHash * 31;
        return this.returnUrlPath.hashCode() + result;
    }

    @Override
    public final String toString() {
        return HashUtils.concat("RedirectNextActionSpec(urlPath=", this.urlPath, ", returnUrlPath=", this.returnUrlPath, ")");
    }
}
