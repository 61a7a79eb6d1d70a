package unnamed;

import java.io.File;

/**
 * Keyed storage for export files: save writes through the given writer, and fileFor locates the
 * file for a key.
 */
public interface ExportStorage {
    void save(o85 key, pu8 writer);
    File fileFor(o85 key);
}
