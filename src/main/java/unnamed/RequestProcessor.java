/*
 * Turns a file key pair and headers into a TagRecord; reset is separate.
 */
package unnamed;

import java.util.Map;

public interface RequestProcessor {
    TagRecord process(FileKeyPair fileKeyPair, Map headers) throws RequestException, PreallocatedException, StorageException;
    void reset();
}
