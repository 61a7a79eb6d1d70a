package unnamed;

import java.io.File;
import okhttp3.MultipartBody;

/**
 * Mode 0 of CleanupTask (the upload of a screenshot file at path), moved out with its lines
 * unchanged: only TaskRunnableUnreached builds this mode, and it uses classes no class here holds
 * (MultipartPart, MediaTypeHolder, MediaTypeParser, ApiEndpointProvider, CallResult). Kept as a
 * repeat, out of the build.
 */
final class CleanupTaskUnreached implements Runnable {
    public final int mode;
    public final String path;

    /**
     * The holder argument is not stored; this constructor only selects upload mode.
     */
    CleanupTaskUnreached(MultiTypeHolder multiTypeHolder, String str) {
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
        }
    }
}
