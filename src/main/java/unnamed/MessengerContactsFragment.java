/*
 * Shows the messenger contact list in a RecyclerView, or a status panel in its place. onBound
 * creates an adapter over an empty list, wires the item listener and the retry button, and
 * observes two LiveData sources on the view lifecycle. Connectivity changes and repository contact
 * updates both go to a ContactListStateHandler, selected by mode 0 or 1. showEmptyState swaps the
 * list for the panel. onDestroyView drops the adapter and marks the repository inactive.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvomex.eld.R;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function3;

public final class MessengerContactsFragment extends BaseMessengerFragment<ContactListBinding> {
    public ContactListAdapter adapter;

    /**
     * Replaces the list with the status panel. INVISIBLE keeps the list's layout space, unlike
     * GONE.
     */
    public final void showEmptyState(ContactListUiState state) {
        ((ContactListBinding) getBinding()).recyclerView.setVisibility(View.INVISIBLE);
        View stateContainer = ((ContactListBinding) getBinding()).stateContainer;
        int visibility = View.VISIBLE;
        stateContainer.setVisibility(View.VISIBLE);
        View hintView = ((ContactListBinding) getBinding()).hintView;
        // Only the loading state keeps the loading indicator visible.
        switch (state) {
            case LOADING:
                break;
            default:
                visibility = View.GONE;
                break;
        }
        hintView.setVisibility(visibility);
        ImageView stateImage = ((ContactListBinding) getBinding()).stateImage;
        int ordinal = state.ordinal();
        // Image and text use the same ordinal mapping. Ordinal 0 shows the get-data pair, 1 no
        // internet, 4 no results, and any other ordinal the no-contacts pair.
        stateImage.setImageResource(ordinal != 0
                ? ordinal != 1 ? ordinal != 4 ? R.drawable.ic_no_contacts : R.drawable.ic_no_results
                : R.drawable.ic_no_internet : R.drawable.ic_get_data);
        TextView stateText = ((ContactListBinding) getBinding()).stateText;
        int ordinal1 = state.ordinal();
        stateText.setText(getString(ordinal1 != 0
                ? ordinal1 != 1 ? ordinal1 != 4 ? R.string.no_contacts : R.string.no_results_found
                : R.string.no_internet : R.string.load_data));
    }

    @Override
    public final Function3 getBindingInflater() {
        return ContactListBindingInflater.INSTANCE;
    }

    @Override
    public final void onBound(ContactListBinding contactListBinding, Bundle bundle) {
        Intrinsics.checkNotNullParameter(contactListBinding, "<this>");
        ArrayList list = new ArrayList<>();
        ContactListAdapter contactListAdapter = new ContactListAdapter();
        // The adapter starts with an empty list; contents arrive later through the observed
        // contact state.
        contactListAdapter.items = list;
        this.adapter = contactListAdapter;
        contactListAdapter.listener = new GroupToggleListener(16, this);
        ((ContactListBinding) getBinding()).recyclerView.setAdapter(this.adapter);
        ((ContactListBinding) getBinding()).retryButton.setOnClickListener(new ViewClickHandler2(7, this));
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        MutableLiveData contextSource = new ConnectivityLiveData(requireContext);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ContactListStateHandler callback = new ContactListStateHandler(this, 0);
        // Both observers are tied to the view lifecycle owner, so they stop delivering once the
        // view is destroyed.
        contextSource.observe(viewLifecycleOwner, new ObserverAdapter(9, callback));
        MutableLiveData stateSource = getMViewModel().repository.contactsLiveData;
        LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
        ContactListStateHandler callback1 = new ContactListStateHandler(this, 1);
        stateSource.observe(viewLifecycleOwner1, new ObserverAdapter(9, callback1));
        AppLogger.INSTANCE.log("OPEN CONTACTS");
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the adapter releases it together with the destroyed view. Callers of adapter
        // must expect null afterwards.
        this.adapter = null;
        getMViewModel().repository.setActive(false);
    }
}
