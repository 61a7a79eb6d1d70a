/*
 * Interface for a message file list. It exposes live data, looks up messages by adapter position,
 * downloads files or images by message id, opens previews and supplies the time format.
 */
package unnamed;

import com.jalvomex.messenger.database.entity.Message;

import java.util.ArrayList;
import androidx.lifecycle.MutableLiveData;

public interface OutgoingFileItem {

    MutableLiveData getLiveData();
    public Message getMessageFromAdapter(int position);


    public void downloadFile(Message message);



    public void navigateToPreview(java.util.List<FileItem> currentImagesList,
                                                               int position, FilesCallback callback) ;

    public void downloadImageByMessageId(Long messageId);



    public String getCurrentTimeFormat();
}
