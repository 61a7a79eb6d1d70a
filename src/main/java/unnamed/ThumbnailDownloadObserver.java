package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.jalvomex.messenger.network.models.MessageAttachment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * Saves a downloaded image thumbnail where ChatSessionManager.downloadAttachments looks for it
 * (the cache directory joined with the attachment's thumbnail path, under the thumbnail's file
 * name) and reports the saved file through the manager's attachmentsLiveData, keyed by file name.
 * ChatSessionManager passes its cacheDir and attachmentsLiveData.
 */
public final class ThumbnailDownloadObserver implements Observer<ResultState> {
    public final MessageAttachment attachment;
    public final File cacheDir;
    public final MutableLiveData<Map<String, File>> savedFiles;

    public ThumbnailDownloadObserver(MessageAttachment attachment, File cacheDir, MutableLiveData<Map<String, File>> savedFiles) {
        this.attachment = attachment;
        this.cacheDir = cacheDir;
        this.savedFiles = savedFiles;
    }

    @Override
    public void onChanged(ResultState state) {
        if (!(state instanceof ResultState.Success) || !(((ResultState.Success<?>) state).data instanceof ResponseBody)) {
            return;
        }
        ResponseBody body = (ResponseBody) ((ResultState.Success<?>) state).data;
        File dir = new File(cacheDir + "" + attachment.getThumbnailSrc());
        File file = new File(dir, attachment.getThumbnailFileName());
        // A thumbnail that cannot be written is left out; the next load asks for it again.
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) {
                return;
            }
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        } catch (IOException e) {
            file.delete();
            return;
        }
        Map<String, File> saved = new HashMap<>();
        Map<String, File> known = savedFiles.getValue();
        if (known != null) {
            saved.putAll(known);
        }
        saved.put(attachment.getThumbnailFileName(), file);
        savedFiles.postValue(saved);
    }
}
