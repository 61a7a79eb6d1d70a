/*
 * Shows the archived chat sessions: on binding it builds a session adapter with the host
 * activity's clock format, attaches it to the session list and observes the repository's session
 * LiveData for as long as the view lives. showEmptyState swaps the list for an empty view whose
 * image and text depend on the state's ordinal. The session insert, update and delete callbacks do
 * nothing here, and the session id comes from the host activity's current user.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.jalvomex.eld.R;
import com.jalvomex.messenger.database.entity.Session;

import eld.jalvomex.activityforms.host.HostActivity;

import java.util.ArrayList;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function3;

public final class ArchiveChatFragment extends BaseMessengerFragment<ArchiveChatBinding> implements SessionRepository {

    public SessionAdapter adapter;

    @Override
    public final Function3 getBindingInflater() {
        return ArchiveBindingInflater.INSTANCE;
    }

    @Override
    public final void onBound(ArchiveChatBinding viewBinding, Bundle savedInstanceState){
        // The callback host is cast to HostActivity, so this fragment must be attached to one or
        // the cast throws.
        HostActivity hostActivity = (HostActivity) getMsgrCallback();
        adapter = new SessionAdapter(hostActivity.getClockFormat(), new ArrayList(), true, this);
        SessionAdapter sessionAdapter = adapter;
        sessionAdapter.listener = new GroupToggleListener(1, this);
        getBinding().sessionList.setAdapter(sessionAdapter);
        MutableLiveData archivedSessions = getMViewModel().repository.sessionListLiveData;
        // Observation is bound to the view lifecycle owner, so updates stop when the view is
        // destroyed.
        archivedSessions.observe(getViewLifecycleOwner(), new ObserverAdapter(2, new ChatListHandler(this, 0)));
        AppLogger.INSTANCE.log("OPEN ARCHIVE");
    }

    public final void showEmptyState(ContactListUiState dataState) {
        getBinding().sessionList.setVisibility(View.INVISIBLE);
        getBinding().emptyView.setVisibility(View.VISIBLE);
        // Ordinal 0 shows the loading spinner with the load-data image and text; ordinal 1 gives
        // the no-internet pair, 4 the no-results pair, and any other ordinal the no-chats pair,
        // all with the spinner hidden.
        getBinding().loadingView.setVisibility(dataState.ordinal() != 0 ? View.GONE : View.VISIBLE);
        getBinding().emptyImage.setImageResource(dataState.ordinal() == 0 ? R.drawable.ic_get_data: dataState.ordinal() == 1 ? R.drawable.ic_no_internet: dataState.ordinal() == 4 ? R.drawable.ic_no_results: R.drawable.ic_no_chats);
        getBinding().emptyText.setText(dataState.ordinal() == 0 ? getString(R.string.load_data): dataState.ordinal() == 1 ? getString(R.string.no_internet): dataState.ordinal() == 4 ? getString(R.string.no_results_found): getString(R.string.no_chats));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the adapter after the view is gone stops the fragment from holding the old list
        // between views.
        this.adapter = null;
    }

    @Override
    public final void deleteSession(Session session){
    }

    @Override
    public final void insertSession(Session session){
    }

    @Override
    public final void updateSession(Session session){
    }

    @Override
    public final Long getSessionId() {
        return ((HostActivity) getMsgrCallback()).getCurrentUserId();
    }


}
