/*
 * Handles firmware updates for an ELD device over HTTP, using one lazily built OkHttp client and a
 * static FirmwareState cache that every instance shares. configure reads an API key from manifest
 * metadata and stores it with the device info. Unless the cached state is recent or the key or
 * device is unusable, it then starts an asynchronous auth request. authenticate does the same auth
 * request synchronously and replaces the cache. checkAndDownload empties the firmware folder and
 * launches a background job; downloadFirmware streams the update file to disk with progress
 * callbacks, using the access token from the cache.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Checks for ELD device firmware updates
 * and downloads the update file
 */
public final class FirmwareUpdater implements FirmwareCallback {
    /**
     * The client is built on first use by DefaultProvider and then shared by every request from
     * every instance.
     */
    public static final Lazy httpClientLazy = LazyKt.lazy(new DefaultProvider(25));
    /**
     * Static, so the token, timestamp and pending flag are shared across instances; authenticate
     * replaces it and both auth paths set pending on it.
     */
    public static FirmwareState cachedState = new FirmwareState();
    public final TrackerObserver context;
    public final TransferState listener;
    /**
     * The first item is the API key and the second is the device info; authenticate returns false
     * while the key is empty, as it is until configure stores a non-empty one.
     */
    public Pair2 deviceInfo;
    /**
     * Reset to 0 at construction, in configure and at the start of each download.
     */
    public int progress;
    public final String firmwareDirPath;

    public FirmwareUpdater(TrackerObserver context, TransferState listener) {
        this.context = context;
        this.listener = listener;

        this.deviceInfo = new Pair2("", new DeviceInfo(null, ""));
        this.progress = 0;

        // Creates a "firmware" directory under the app files directory; the result of mkdir is not
        // checked, and the path is stored either way.
        File dir = new File(context.getFilesDir(), "firmware");
        if (!dir.exists()) {
            dir.mkdir();
        }
        this.firmwareDirPath = dir.getAbsolutePath();
    }

    /**
     * Runs a synchronous GET, so it blocks the calling thread and must not run on the Android main
     * thread. It returns the number of bytes written to file: 0 when the response is an HTTP error
     * or has no body. A network failure propagates as an IOException.
     */
    public static final long downloadFirmware(FirmwareUpdater firmwareUpdater, File file, EldEventQueryTask onProgress, LambdaAdapter onError) throws IOException {
        String url = MultiHandler.buildActionUrl("getCurrentELDDeviceFirmwareFile");

        Request.Builder reqBuilder = new Request.Builder();
        reqBuilder.url(url);
        reqBuilder.addHeader("User-Agent", "OkHttp Headers.java");
        // The bearer token is whatever accessToken the shared cache holds from the last auth
        // response.
        reqBuilder.addHeader("Authorization", "Bearer " + cachedState.accessToken);

        OkHttpClient client = (OkHttpClient) httpClientLazy.getValue();
        Request request = reqBuilder.build();

        Response updateResponse = client.newCall(request).execute();
        long totalBytesRead = 0L;
        try {
            // On an HTTP error the listener gets the status code and the method returns 0.
            if (!updateResponse.isSuccessful()) {
                onError.invoke(updateResponse.code());
            } else {
                ResponseBody body = updateResponse.body();
                if (body != null) {
                    try {
                        firmwareUpdater.progress = 0;
                        InputStream responseBodyInputStream = body.source().inputStream();
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        try {
                            byte[] buffer = new byte[8192];
                            // Copies the body in chunks of up to 8 KB; read returns -1 at end of
                            // stream, which ends the loop.
                            for (int byteCount = responseBodyInputStream.read(buffer); byteCount >= 0; byteCount = responseBodyInputStream.read(buffer)) {
                                fileOutputStream.write(buffer, 0, byteCount);
                                totalBytesRead += (long) byteCount;
                                // Reports the running byte total as a float, not a percentage; for
                                // example, after two full 8192-byte reads it reports 16384.0.
                                onProgress.invoke((float) totalBytesRead);
                            }
                        } catch (Throwable th) {
                            // closeFinally closes the stream and attaches any close failure to th
                            // as suppressed, then th is rethrown. On success, the stream is closed
                            // normally below. The same pattern guards the body and the response.
                            CloseableKt.closeFinally(fileOutputStream, th);
                            throw rethrow(th);
                        }
                        fileOutputStream.close();
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(body, th);
                        throw rethrow(th);
                    }
                    body.close();
                }
            }
        } catch (Throwable th) {
            // An exception anywhere inside closes the response before rethrowing; the normal path
            // closes it after the try.
            CloseableKt.closeFinally(updateResponse, th);
            throw rethrow(th);
        }
        updateResponse.close();
        return totalBytesRead;
    }

    /**
     * Deletes a writable plain file directly; otherwise it empties a directory depth-first and
     * then removes it. The boolean results of delete are not checked, so failures pass silently.
     */
    public static void recursiveDelete(File file) {
        if (file.exists() && file.isFile() && file.canWrite()) {
            file.delete();
            return;
        }
        if (file.isDirectory()) {
            try {
                if (false) {
                    throw (IOException) null;
                }
                String[] children = file.list();
                // list() returns null when the path cannot be read as a directory; treating that
                // as empty goes straight to deleting the directory itself.
                if (children == null) {
                    children = new String[0];
                }
                if (children.length == 0) {
                    file.delete();
                    return;
                }
                for (String child : children) {
                    File childFile = new File(file.getAbsolutePath(), child);
                    if (childFile.isFile()) {
                        childFile.delete();
                    } else {
                        // A subdirectory is emptied recursively and then deleted; the recursive
                        // call usually removes it already, which makes the second delete a no-op.
                        recursiveDelete(childFile);
                        childFile.delete();
                    }
                }
            } catch (IOException e) {
                // Ignore directory deletion exception
            }
            // A final attempt to remove the directory once its children are gone.
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * Clears the firmware folder and starts the update
     * download, or reports that no update is available
     */
    public final void checkAndDownload() {
        // Without a valid update in the cache, the listener receives the cached state and nothing
        // is deleted or downloaded.
        if (!cachedState.isValid()) {
            new Exception("No firmware update available");
            listener.report(cachedState);
            return;
        }

        // recursiveDelete removes the firmware directory itself, not just its contents.
        String dirPath = this.firmwareDirPath;
        if (dirPath != null) {
            File firmwareDir = new File(dirPath);
            if (firmwareDir.exists()) {
                recursiveDelete(firmwareDir);
            }
        }

        // The size of the current update from the cache is passed to the job as a float.
        float threshold = cachedState.current().size;

        // Launched in a new IO-dispatcher scope, so the method returns at once and the job is not
        // tied to any caller lifecycle.
        BuildersKt.launch(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new DownloadUnzipJob(this, threshold, null));
    }

    public final void configure(DeviceInfo info, FirmwareParams parameters) {
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(parameters, "parameters");

        this.progress = 0;

        // Read the API key from the manifest metadata
        Context context = this.context;
        String key;
        try {
            // key stays null when there is no PackageManager or ApplicationInfo, and is then
            // normalised to an empty string below.
            key = null;
            PackageManager pm = context.getApplicationContext().getPackageManager();
            if (pm != null) {
                ApplicationInfo ai = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (ai != null) {
                    // Missing or empty metadata, or metadata without this entry, yields an empty
                    // key.
                    if (ai.metaData != null && !ai.metaData.isEmpty() && ai.metaData.containsKey("eld.device.API_KEY")) {
                        key = ai.metaData.getString("eld.device.API_KEY", new String());
                    } else {
                        key = new String();
                    }
                }
            }
            if (key == null) {
                key = new String();
            }
        } catch (PackageManager.NameNotFoundException e) {
            key = new String();
        }

        // An empty key or broken device info stops the auth request; the pair is still stored.
        boolean isBroken = key.length() == 0 || info.isBroken();
        this.deviceInfo = new Pair2(key, info);

        FirmwareState state = cachedState;
        long checkInterval = parameters.checkIntervalMs;
        long timestamp = state.timestamp;
        // The cache is fresh when it has a timestamp, that timestamp is within checkIntervalMs of
        // now, and no request is pending. For example, with a 3,600,000 ms interval and a
        // timestamp 10 minutes old, it is fresh and nothing is sent; the same state with pending
        // true is not fresh.
        boolean isFresh = timestamp > 0L && timestamp >= System.currentTimeMillis() - checkInterval && !state.pending;

        if (isFresh || isBroken) {
            return;
        }
        // Request a new auth token
        requestAuth(this, null, System.currentTimeMillis(), 1);
    }

    /**
     * Requests a new auth token and refreshes the cached firmware state
     *
     * @return whether a firmware update is available
     */
    public final boolean authenticate() throws IOException {
        if (((CharSequence) this.deviceInfo.first).length() == 0) {
            new Exception("Request failed, customer key unknown.");
            return false;
        }
        if (((DeviceInfo) this.deviceInfo.second).isBroken()) {
            new Exception("Request failed, broken device information.");
            return false;
        }
        // Marks the shared cache as pending until this response is processed below.
        cachedState.pending = true;

        String url = MultiHandler.buildActionUrl("auth");
        Request.Builder reqBuilder = new Request.Builder();
        reqBuilder.url(url);
        // The POST body is built from the stored key and device info pair.
        reqBuilder.method("POST", FirmwareRequest.Companion.create(this.deviceInfo));

        OkHttpClient client = (OkHttpClient) httpClientLazy.getValue();
        Request request = reqBuilder.build();

        // execute blocks until the response arrives, so this method has the same threading limits
        // as downloadFirmware.
        Response response = client.newCall(request).execute();
        try {
            FirmwareState state;
            // An HTTP error, an empty body or a missing body each replaces the cache with a
            // default FirmwareState, which discards the previous token. A decode failure
            // propagates after the response is closed and leaves the cache as it was.
            if (!response.isSuccessful()) {
                new IOException("Unexpected code " + response);
                state = new FirmwareState();
            } else {
                ResponseBody body = response.body();
                if (body != null) {
                    String json = body.string();
                    if (json.length() > 0) {
                        state = (FirmwareState) JsonKt.Json(Json.Default, new EldDatabaseTask(6))
                                .decodeFromString(FirmwareState.Companion.serializer(), json);
                    } else {
                        state = new FirmwareState();
                    }
                    if (state == null) {
                        state = new FirmwareState();
                    }
                } else {
                    state = new FirmwareState();
                }
            }
            // The new state gets the current time and pending cleared, which is what configure
            // checks for freshness.
            long now = System.currentTimeMillis();
            state.pending = false;
            state.timestamp = now;

            cachedState = state;

            // After the cache is replaced, UpdateRunnable is posted to the main looper.
            new Handler(Looper.getMainLooper()).post(new UpdateRunnable(this, 0));
        } catch (Throwable th) {
            CloseableKt.closeFinally(response, th);
            throw rethrow(th);
        }
        response.close();

        // The result reflects the newly stored state, not the previous one.
        return cachedState.isValid();
    }

    /**
     * Bit 1 of the mask replaces bv with null and bit 2 replaces j with the current time. The
     * request is queued asynchronously, and PollCallback receives j, the updater and the callback.
     */
    public static void requestAuth(FirmwareUpdater firmwareUpdater, FirmwareCallback bv, long j, int i) {
        if ((i & 1) != 0) {
            bv = null;
        }
        if ((i & 2) != 0) {
            j = System.currentTimeMillis();
        }

        if (((CharSequence) firmwareUpdater.deviceInfo.first).length() == 0) {
            new Exception("Request failed, customer key unknown.");
        }
        if (((DeviceInfo) firmwareUpdater.deviceInfo.second).isBroken()) {
            new Exception("Request failed, broken device information.");
        }
        // pending is set before the request is queued; this method does not clear it.
        cachedState.pending = true;

        String url = MultiHandler.buildActionUrl("auth");
        Request.Builder reqBuilder = new Request.Builder();
        reqBuilder.url(url);
        reqBuilder.method("POST", FirmwareRequest.Companion.create(firmwareUpdater.deviceInfo));

        OkHttpClient client = (OkHttpClient) httpClientLazy.getValue();
        Request request = reqBuilder.build();
        Call call = client.newCall(request);

        PollCallback cb = new PollCallback(j, firmwareUpdater, bv);

        // enqueue returns immediately, and OkHttp runs the call and the callback on its own
        // dispatcher threads.
        call.enqueue(cb);
    }

    /**
     * Returns the file's lines joined with their line terminators removed; for example, lines "ab"
     * and "cd" become "abcd". A path that is not a regular file, or a file with no lines, gives an
     * empty string.
     */
    public static String readFile(FirmwareUpdater firmwareUpdater, File file) throws IOException {
        if (!file.isFile()) {
            return new String();
        }
        Charset charset = Charsets.UTF_8;
        InputStreamReader reader = new InputStreamReader(new FileInputStream(file), charset);
        Closeable bufferedReader = new BufferedReader(reader, 8192);
        ArrayList list = new ArrayList();

        try {
            Sequence fileTree = TextStreamsKt.lineSequence((BufferedReader) bufferedReader);
            // constrainOnce makes the line sequence single-use, matching the one pass over the
            // reader.
            for (Iterator lines = SequencesKt.constrainOnce(fileTree).iterator(); lines.hasNext();) {
                String line = (String) lines.next();
                Intrinsics.checkNotNullParameter(line, "it");
                list.add(line);
            }
        } catch (Throwable th) {
            CloseableKt.closeFinally(bufferedReader, th);
            throw rethrow(th);
        }
        bufferedReader.close();

        if (!list.isEmpty()) {
            StringBuilder fileText = new StringBuilder();
            int size = list.size();
            for (int i = 0; i < size; i++) {
                fileText.append((String) list.get(i));
            }
            String text = fileText.toString();
            Intrinsics.checkNotNull(text);
            return text;
        }
        return new String();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
