/*
 * Wraps one File path and implements EventListFilter's file operations on it. createFile makes a
 * new empty file inside the wrapped path and wraps that file in turn. delete empties a directory
 * tree before removing the path itself.
 */
package unnamed;

import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.IOException;

public final class TempPdfFile extends EventListFilter {
    public final File directory;

    public TempPdfFile(File file) {
        this.directory = file;
    }

    /**
     * Deletes children depth-first and keeps going after a failure; the result is false if any
     * entry stayed. A path that is not a directory lists as null and gives true.
     */
    public static boolean deleteRecursively(File file) {
		File[] files = file.listFiles();
        boolean success = true;
        if (files != null) {
            for (File file2 : files) {
                if (file2.isDirectory()) {
                    success &= deleteRecursively(file2);
                }
                if (!file2.delete()) {
                    file2.toString();
                    success = false;
                }
            }
        }
        return success;
    }

    @Override
    public final EventListFilter createFile(String str) {
        String extensionFromMimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType("application/pdf");
        // Example: the name "report" becomes report.pdf; without a MIME mapping the bare name is
        // used.
        File file = new File(this.directory, extensionFromMimeType != null ? StringUtils.concat(str, ".", extensionFromMimeType) : str);
        try {
            // createNewFile returns false for an existing file, so null comes back then and also
            // on an IOException.
            if (file.createNewFile()) {
                return new TempPdfFile(file);
            }
            return null;
        } catch (IOException e) {
            e.toString();
            return null;
        }
    }

    @Override
    public final boolean delete() {
		File file = this.directory;
        deleteRecursively(file);
        return file.delete();
    }

    @Override
    public final boolean exists() {
        return this.directory.exists();
    }

    @Override
    public final Uri getUri() {
        return Uri.fromFile(this.directory);
    }

    @Override
    public final boolean isFile() {
        return this.directory.isFile();
    }
}
