/*
 * Each response ends in exactly one status post: an error when the HTTP call was not successful or
 * had no body, an error when writing fails, or success carrying the written File. The body is
 * copied to disk in 8 KB chunks, and success is posted only after both streams are closed.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Download callback of the PDF report (kind 20, from PdfExportViewModel): writes the response body
 * to fileName in the given directory and posts the written file (a File), or the error, to the
 * repository's status.
 */
public final class DrawContextProxy implements Callback<ResponseBody> {
    public final ReportRepository repository;
    public final File directory;
    public final String fileName;
    public final int kind;

    public DrawContextProxy(ReportRepository repository, File directory, String fileName, int kind) {
        this.repository = repository;
        this.directory = directory;
        this.fileName = fileName;
        this.kind = kind;
    }

    @Override
    public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        ResponseBody body = response.body();
        // A non-2xx status or a missing body stops here and posts the HTTP status message as the
        // error.
        if (!response.isSuccessful() || body == null) {
            this.repository.statusLiveData.setValue(UiState.error(null, response.message()));
            return;
        }
        File file = new File(this.directory, this.fileName);
        // Try-with-resources closes both streams on the normal and the throwing path, the output
        // first and then the input.
        try (InputStream input = body.byteStream(); OutputStream output = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the body; for example, a 20000-byte body is written as
            // 8192, 8192 and then 3616 bytes.
            for (int read = input.read(buffer); read >= 0; read = input.read(buffer)) {
                output.write(buffer, 0, read);
            }
        } catch (IOException e) {
            this.repository.statusLiveData.setValue(UiState.error(null, e.getMessage()));
            return;
        }
        // Posting only after the try block has closed the streams means the file is complete when
        // observers receive it.
        this.repository.statusLiveData.setValue(UiState.successWith(file));
    }

    @Override
    public final void onFailure(Call<ResponseBody> call, Throwable t) {
        // Transport failures, such as no network or a timeout, report the throwable's message
        // through the same status.
        this.repository.statusLiveData.setValue(UiState.error(null, t.getMessage()));
    }
}
