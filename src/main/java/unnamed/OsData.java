/*
 * Stores only whether the device is rooted; the OS release and codename are read from
 * Build.VERSION on every call rather than kept in fields. The constructor throws
 * NullPointerException when either value is null, so the later calls to equals and hashCode on
 * them do not fail.
 */
package unnamed;

import android.os.Build;

public final class OsData {

    public final boolean rooted;

    public OsData(boolean rooted) {
        if (Build.VERSION.RELEASE == null) {
            throw new NullPointerException("Null osRelease");
        }
        if (Build.VERSION.CODENAME == null) {
            throw new NullPointerException("Null osCodeName");
        }
        this.rooted = rooted;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof OsData) {
                OsData that = (OsData) o;
                // Both sides of these two comparisons read the same static Build fields, so they
                // hold whenever the values are non-null, and equality then depends only on the
                // rooted flag.
                return Build.VERSION.RELEASE.equals(Build.VERSION.RELEASE)
                        && Build.VERSION.CODENAME.equals(Build.VERSION.CODENAME)
                        && this.rooted == that.rooted;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= Build.VERSION.RELEASE.hashCode();
        h$ *= 1000003;
        h$ ^= Build.VERSION.CODENAME.hashCode();
        h$ *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        h$ ^= this.rooted ? 1231 : 1237;
        return h$;
    }

    @Override
    public final String toString() {
        return "OsData{"
                + "osRelease=" + Build.VERSION.RELEASE + ", "
                + "osCodeName=" + Build.VERSION.CODENAME + ", "
                + "isRooted=" + this.rooted
                + "}";
    }
}
