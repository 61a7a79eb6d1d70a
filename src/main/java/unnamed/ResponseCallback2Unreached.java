package unnamed;

import androidx.lifecycle.Observer;

import java.util.List;
import java.util.concurrent.Executors;

/*
 * Moved out of MessageSendResponseObserver with its lines unchanged: the default case (hands the observed
 * event list to a repository task of kind 4 on a single-thread executor). No caller in the program
 * constructs it (MessageSendResponseObserver is constructed only by ChatListFragment, with case 0), and it
 * uses a class no file here holds (EventIdLiveData). Kept as a repeat, out of the build.
 */
public final class ResponseCallback2Unreached implements Observer {
    public final int caseId;
    public final Object first;
    public final Object second;
    public final Object third;

    public ResponseCallback2Unreached(Object obj, Object obj2, Object obj3, int i) {
        this.caseId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            default: {
                DataTransferRepository repository = (DataTransferRepository) this.first;
                Long id = (Long) this.second;
                EventIdLiveData liveData = (EventIdLiveData) this.third;
                List list = (List) obj;
                // The transfer work runs on a new single-thread executor, not on the calling
                // thread.
                Executors.newSingleThreadExecutor().submit(new RepositoryTask(repository, list, id, liveData, 4));
                return;
            }
        }
    }
}
