/*
 * Full-screen dialog fragment for picking contacts: it lists contacts from a static list, filters
 * them by user name as the search query changes, and shows the picked ones in a flow layout. The
 * picks live in the static checkedItems LiveData, so every instance shares them. They are saved to
 * the instance state bundle, restored in onViewCreated and reset to an empty list on dismiss.
 * onCreateView must run before onResume and filterContacts because both read the binding it
 * creates, and onDestroy clears that binding again.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.messenger.database.entity.Contact;
import com.jalvomex.messenger.ui.custom.FlowLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import androidx.lifecycle.MutableLiveData;

public final class ContactSelectDialog extends DialogFragment implements ContactSelectionListener {
    /**
     * Non-null only between onCreateView and onDestroy; onResume and filterContacts dereference it
     * without a check, so calling them outside that window throws NullPointerException.
     */
    public ContactSelectBinding binding;

    /**
     * Current search text, starting empty; filterContacts reads it for every contact it checks,
     * and onViewCreated registers an observer on it.
     */
    public final MutableLiveData searchQuery = new MutableLiveData("");

    /**
     * Shared across instances; while it is unset (a dialog restored after the process was
     * killed) filterContacts lists no contacts.
     */
    public static ArrayList listOfItems;

    public static boolean isDialogShown;

    /**
     * A dialog listing the given contacts. The list is shared through listOfItems, and
     * isDialogShown stays set until the dialog is destroyed, so a second tap opens no second one.
     */
    public static ContactSelectDialog newInstance(ArrayList contacts) {
        listOfItems = contacts;
        isDialogShown = true;
        return new ContactSelectDialog();
    }

    /**
     * Contacts currently picked, shared by all instances because the field is static. onDismiss
     * replaces the list with a new empty one, onViewCreated may restore it from the saved bundle,
     * and onResume lays it out in the flow layout.
     */
    public static final MutableLiveData checkedItems = new MutableLiveData(new ArrayList());

    /**
     * Rebuilds the recycler view's contents: a contact is kept, in its original order, when its
     * user name contains the query with case ignored, and a new MultiTypeAdapter replaces the old
     * one on each call. For example, the query "an" keeps user names "Anna" and "Dan" but drops a
     * contact whose user name is null.
     */
    public final void filterContacts() {
        RecyclerView recyclerView = (RecyclerView) binding.fourth;
        ArrayList<Object> mutableListOfItems = new ArrayList<>();
        for (Object item : listOfItems != null ? listOfItems : new ArrayList<>()) {
            // Every element of the shared list must be a Contact, or this cast throws
            // ClassCastException.
            Contact contact = (Contact) item;
            CharSequence query = (CharSequence) searchQuery.getValue();
            // with an empty query every contact is shown
            if (query != null && query.length() != 0) {
                String string = contact.getUserName();
                if (string == null || !kotlin.text.StringsKt.contains(string, (CharSequence) searchQuery.getValue(), true)) {
                    continue;
                }
            }
            mutableListOfItems.add(item);
        }

        recyclerView.setAdapter(new MultiTypeAdapter(this, mutableListOfItems));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen theme is set here because setStyle only takes effect when it is called
        // before the dialog is created.
        setStyle(STYLE_NORMAL, com.jalvomex.eld.R.style.FullScreenDialogTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each required child is looked up in turn, and id always holds the id being looked up, so
        // when a lookup returns null the exception below names that view's resource.
        View view = inflater.inflate(com.jalvomex.eld.R.layout.select_dialog, container, false);
        int id = com.jalvomex.eld.R.id.backButton;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = com.jalvomex.eld.R.id.btnOk;
            ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (imageView2 != null) {
                id = com.jalvomex.eld.R.id.constraintLayout;
                ConstraintLayout constraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (constraintLayout != null) {
                    id = com.jalvomex.eld.R.id.flowLayout;
                    FlowLayout flowLayout = (FlowLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (flowLayout != null) {
                        id = com.jalvomex.eld.R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (recyclerView != null) {
                            id = com.jalvomex.eld.R.id.searchView;
                            SearchView searchView = (SearchView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (searchView != null) {
                                id = com.jalvomex.eld.R.id.tv_messages_title;
                                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (textView != null) {
                                    // The layout's root must be a LinearLayout, or this cast
                                    // fails.
                                    LinearLayout root = (LinearLayout) view;
                                    binding = new ContactSelectBinding(root, imageView, imageView2, flowLayout, recyclerView, searchView, 10);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        binding = null;
        FragmentActivity activity = getActivity();
        // During a configuration change the flag stays set because the dialog is restored, so the
        // recreated activity still opens no second copy; it is cleared when there is no activity
        // or the activity is not being recreated.
        if (activity == null || !activity.isChangingConfigurations()) {
            isDialogShown = false;
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Picks are cleared on every dismiss, so the next dialog starts with none selected; since
        // the LiveData is static, this also clears them for any other instance.
        checkedItems.setValue(new ArrayList());
    }

    @Override
    public final void onResume() {
        super.onResume();
        List checkedItems2 = (List) checkedItems.getValue();
        // A null value leaves the flow layout as it is.
        if (checkedItems2 == null) {
            return;
        }

        FlowLayout flowLayout = (FlowLayout) binding.third;
        // This dialog is handed over as the ContactSelectionListener for the contacts added to the
        // flow layout.
        flowLayout.addContacts(checkedItems2, this);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Copies the picks into a new list of Parcelables under KEY_SAVE_CHECKED_ITEMS; every
        // element must be Parcelable, and a null value makes the ArrayList copy constructor throw
        // NullPointerException.
        outState.putParcelableArrayList("KEY_SAVE_CHECKED_ITEMS", new ArrayList<Parcelable>((Collection<? extends Parcelable>) checkedItems.getValue()));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        // The dialog's own window gets the status and navigation bar colors and icon styles read
        // from app resources; nothing is applied while there is no dialog or window.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                int dialogStatusBarColor = requireActivity().getColor(com.jalvomex.eld.R.color.status_bar_background);
                int dialogNaviBarColor = requireActivity().getColor(com.jalvomex.eld.R.color.navigation_bar_background);
                FragmentActivity requireActivity = requireActivity();
                boolean isLightIconsStatusBar = StringUtils.isLightIcons(requireActivity, com.jalvomex.eld.R.integer.isLightIconsInStatusBar);
                FragmentActivity requireActivity2 = requireActivity();
                StringUtils.applySystemBarColors(window, dialogStatusBarColor, dialogNaviBarColor, isLightIconsStatusBar, StringUtils.isLightIcons(requireActivity2, com.jalvomex.eld.R.integer.isLightIconsInNavigationBar));
            }
        }

        MutableLiveData observer = checkedItems;
        // After recreation the saved picks replace the static list; from API 33 BundleCompat reads
        // them typed as Contact, and older releases use the untyped getter.
        if (savedInstanceState != null && savedInstanceState.containsKey("KEY_SAVE_CHECKED_ITEMS")) {
            observer.setValue(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? BundleCompat.getParcelableArrayList(savedInstanceState, "KEY_SAVE_CHECKED_ITEMS", Contact.class) : savedInstanceState.getParcelableArrayList("KEY_SAVE_CHECKED_ITEMS"));
        }

        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        ContactSelectCallback lambda = new ContactSelectCallback(this, 0);
        // The picks observer is bound to the view lifecycle and stops when the view is destroyed,
        // while the query observer is registered with observeForever and so is not tied to any
        // lifecycle.
        observer.observe(lifecycleOwner, new ObserverAdapter( 19, lambda));
        lambda = new ContactSelectCallback(this, 1);
        ObserverAdapter observer2 = new ObserverAdapter(19, lambda);
        searchQuery.observeForever(observer2);

        SearchView searchView = (SearchView) binding.fifth;
        searchView.setOnQueryTextListener(new MessagesLoadedCallback(27, this));

        ImageView imageView = (ImageView) binding.first;
        // Both image buttons use the same listener class, told apart by its second argument, 0 for
        // the first and 1 for the second.
        imageView.setOnClickListener(new ContactSelectClickListener(this, 0));

        ImageView imageView2 = (ImageView) binding.second;
        imageView2.setOnClickListener(new ContactSelectClickListener(this, 1));
    }

}
