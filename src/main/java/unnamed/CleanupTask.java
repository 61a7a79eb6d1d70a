/*
 * Runnable with two jobs chosen by the constructor used. One sends a file to the server as a
 * multipart upload. The other deletes the files directly inside a directory and then the
 * directory. Both report failures only through logging or a printed stack trace, never to the
 * caller.
 */
package unnamed;

import java.io.File;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Mode 0 uploads the file at path (a screenshot). Mode 1 deletes a directory's files and then the
 * directory itself.
 */
public final class CleanupTask implements Runnable {
    public final int mode;
    public final String path;

    /**
     * Mode 1 selects the directory branch; str is the directory path.
     */
    public CleanupTask(String str) {
        this.mode = 1;
        this.path = str;
    }

    /**
     * Mode 0 selects the upload branch; the MultiTypeHolder argument is not stored.
     */
    public CleanupTask(MultiTypeHolder multiTypeHolder, String str) {
        this.mode = 0;
        this.path = str;
    }

    @Override
    public final void run() {
        int i = this.mode;
        String str = this.path;
        switch (i) {
            case 0:
                try {
                    File file = new File(str);
                    // Three form parts are built: the current driver id, the file's bare name, and
                    // the file body. The body uses the full path as its filename and is sent as
                    // application/octet-stream.
                    MultipartBody.Part part = MultipartBody.Part.createFormData("driverId", String.valueOf(AppSettings.driver.getDriverId()));
                    MultipartBody.Part part2 = MultipartBody.Part.createFormData("fileName", file.getName());
                    MultipartBody.Part formData = MultipartBody.Part.createFormData("file", str, RequestBody.create(MediaType.get("application/octet-stream"), file));
                    NativeDevService endpointProvider = (NativeDevService) AppContainer.createApi(false, true).create(NativeDevService.class);
                    // enqueue sends the request asynchronously, and CallResult gets the path to
                    // handle the response. An exception while building the request is only
                    // printed.
                    endpointProvider.uploadScreenshot(part, part2, formData).enqueue(new CallResult(str, 0));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

            default:
                // Any mode other than 0 lands here; a null or empty path does nothing.
                if (str == null || str.isEmpty()) {
                    return;
                }

                File logsDir = new File(str);

                if (logsDir.exists() && logsDir.isDirectory() && logsDir.listFiles() != null) {
                    File[] files = logsDir.listFiles();
                    if (files != null && files.length > 0) {
                        // Files are deleted from last to first. A failed delete is logged and the
                        // loop goes on. A non-empty subdirectory fails here because File.delete
                        // removes only empty directories.
                        for (int i2 = files.length - 1; i2 >= 0; i2--) {
                            if (!files[i2].delete()) {
                                FanOutLogTree logger = AppLogger.rootTree;
                                logger.setTag("LogoutHelper");
                                logger.logDebug("error deleting file: %s", files[i2].getName());
                            }
                        }
                    }
                    // The directory can be removed only once it is empty, so any leftover entry
                    // makes this fail and log the folder name.
                    if (logsDir.delete()) {
                        return;
                    }
                    FanOutLogTree logger = AppLogger.rootTree;
                    logger.setTag("LogoutHelper");
                    logger.logDebug("error deleting folder: %s", logsDir.getName());
                    return;
                }
                return;
        }
    }
}
