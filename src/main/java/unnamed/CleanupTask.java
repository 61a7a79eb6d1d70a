package unnamed;

import java.io.File;
import okhttp3.MultipartBody;

/**
 * Mode 0 uploads the file at path. Mode 1 deletes a directory's files and then the directory
 * itself.
 */
public final class CleanupTask implements Runnable {
    public final int mode;
    public final String path;

    public CleanupTask(String str) {
        this.mode = 1;
        this.path = str;
    }

    /**
     * The holder argument is not stored; this constructor only selects upload mode.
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
                    // Multipart upload of the driver id and file name, plus the raw file as
                    // octet-stream under "file".
                    MultipartPart part = MultipartBody.Part.createFormData("driverId", String.valueOf(AppSettings.driver.getDriverId()));
                    MultipartPart part2 = MultipartBody.Part.createFormData("fileName", file.getName());
                    ContentType mediaType = MediaTypeHolder.DEFAULT;
                    MultipartPart formData = CursorUtil.createFormData("file", str, CollectionUtils2.createRequestBody(MediaTypeParser.toMediaType("application/octet-stream"), file));
                    ApiEndpointProvider endpointProvider = (ApiEndpointProvider) AppContainer.createApi(false, true).create(ApiEndpointProvider.class);
                    // Runs asynchronously, and the callback receives the path. Exceptions while
                    // building or enqueuing are only printed.
                    endpointProvider.uploadScreenshot(part, part2, formData).enqueue(new CallResult(str, 0));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

            default:
                // A null or empty path does nothing.
                if (str == null || str.isEmpty()) {
                    return;
                }

                File logsDir = new File(str);

                // listFiles can return null, so the second call is checked again. Only direct
                // entries are deleted; a non-empty subdirectory fails.
                if (logsDir.exists() && logsDir.isDirectory() && logsDir.listFiles() != null) {
                    File[] files = logsDir.listFiles();
                    if (files != null && files.length > 0) {
                        for (int i2 = files.length - 1; i2 >= 0; i2--) {
                            if (!files[i2].delete()) {
                                Logger2 logger = AppLogger.rootTree;
                                logger.setTag("LogoutHelper");
                                logger.logDebug("error deleting file: %s", files[i2].getName());
                            }
                        }
                    }
                    // This succeeds only once every entry is gone. Failures are logged, never
                    // thrown.
                    if (logsDir.delete()) {
                        return;
                    }
                    Logger2 logger = AppLogger.rootTree;
                    logger.setTag("LogoutHelper");
                    logger.logDebug("error deleting folder: %s", logsDir.getName());
                    return;
                }
                return;
        }
    }
}
