package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * State of the contact-support chat screen: the HTTP status of the last load or send
 * (responseLiveData), the loaded support messages (messagesLiveData), and the HTTP status of the
 * last delete (deleteLiveData). The screen creates each LiveData on first use.
 */
public final class ContactSupportViewModel extends ViewModel {
    public MutableLiveData responseLiveData;
    public MutableLiveData messagesLiveData;
    public MutableLiveData deleteLiveData;
}
