/*
 * A File that also carries a public lastModified stamp, -1 until set.
 */
package unnamed;

import java.io.File;

public final class CachedFile extends File {

    public long lastModified = -1L;

    public CachedFile(File parent, String fileName) {
        super(parent, fileName);
    }
}
