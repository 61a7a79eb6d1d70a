package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * What a chat's file preview needs from the message list that opened it: the live data that
 * reports finished downloads, and starting the download of a previewed file by its message id.
 */
public final class HourBackCallback implements FilesCallback {
    public final OutgoingFileItem messages;

    public HourBackCallback(OutgoingFileItem messages) {
        this.messages = messages;
    }

    @Override
    public MutableLiveData getLiveData() {
        return messages.getLiveData();
    }

    @Override
    public void downloadImage(FileItem fileObject) {
        messages.downloadImageByMessageId(fileObject.messageId);
    }
}
