package unnamed;

import java.io.File;
import java.io.FileFilter;

/**
 * Picks the PDF reports an earlier session downloaded into the app's files directory.
 */
public final class CachedFileFilter implements FileFilter {
    @Override
    public final boolean accept(File file) {
        return file.getName().toLowerCase(java.util.Locale.ROOT).endsWith(".pdf");
    }
}
