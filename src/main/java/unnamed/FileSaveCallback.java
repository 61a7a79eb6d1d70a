/*
 * Declares one write taking an object, a file and options, returning a boolean.
 */
package unnamed;

import java.io.File;

public interface FileSaveCallback {
    boolean write(Object obj, File file, Options options);
}
