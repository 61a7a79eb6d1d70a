package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * Source of updates for an open file preview: the preview observes this live data while it is
 * shown (for example, a file finishing its download).
 */
public interface FilesCallback {
    MutableLiveData getLiveData();

    /** Starts the download of a previewed file that is not on the device yet. */
    void downloadImage(FileItem fileObject);
}
