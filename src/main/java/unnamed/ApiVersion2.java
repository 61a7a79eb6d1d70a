/*
 * Value pairing a fixed API version date with a set of beta codes and rendering them as a single
 * header string. Equality, hash and string form all cover both fields. DEFAULT holds
 * AllowAll.INSTANCE as its code set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class ApiVersion2 {
    public static final ApiVersion2 DEFAULT = new ApiVersion2(AllowAll.INSTANCE, 0);
    public final String version;
    public final Set betaCodes;

    public ApiVersion2(Set betaCodes, int bsn) {
        Intrinsics.checkNotNullParameter(betaCodes, "betaCodes");
        // Every instance gets the same version string, so only betaCodes can tell two instances
        // apart.
        this.version = "2020-03-02";
        this.betaCodes = betaCodes;
    }

    public final String toHeaderValue() {
        List values = ListFactory.listOf(this.version);
        Iterable codes = (Iterable) this.betaCodes;
        ArrayList codeList = new ArrayList<>(CollectionSizes.sizeOrDefault(codes, 10));
        for (String code : (Iterable<String>) codes) {
            codeList.add(code);
        }
        // The version comes first and each code follows in the set's iteration order, all joined
        // by semicolons. With codes a and b the result is "2020-03-02;a;b"; with an empty set it
        // is the date alone.
        return ListUtils.joinToString(ListUtils.plus(values, codeList), ";", null, null, null, 62);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ApiVersion2)) {
            return false;
        } else if (!Intrinsics.areEqual(this.version, ((ApiVersion2)other).version)) {
            return false;
        } else { return Intrinsics.areEqual(this.betaCodes, ((ApiVersion2)other).betaCodes); }
    }

    @Override
    public final int hashCode() {
        int versionHash = this.version.hashCode();
        // Uses the usual multiply-by-31 combination over the same two fields that equals compares.
        int result = versionHash * 31;
        return this.betaCodes.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "ApiVersion(version=" + this.version + ", betaCodes=" + this.betaCodes + ")";
    }
}
