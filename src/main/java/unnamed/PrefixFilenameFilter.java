/*
 * Filters files by name prefix. Mode 0 compares case-insensitively, and any other mode requires an
 * exact-case match.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilenameFilter implements FilenameFilter {
    public final int mode;
    public final String prefix;

    public PrefixFilenameFilter(String str, int i) {
        this.mode = i;
        this.prefix = str;
    }

    @Override
    public final boolean accept(File dir, String filename) {
        switch (this.mode) {
            case 0:
                // Both sides are lowercased with the default locale, so the results can depend on
                // that locale.
                return filename.toLowerCase().startsWith(this.prefix.toLowerCase());
            default:
                return filename.startsWith(this.prefix);
        }
    }
}
