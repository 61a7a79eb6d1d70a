/*
 * Gives store screens a shared fragment base that must sit inside a parent fragment implementing
 * StoreViewModel. onAttach takes that parent as storeCallBack, onCreate fetches a StoreRepository
 * from this fragment's own ViewModelStore, and onCreateView inflates the subclass layout and
 * copies the parent's storeState. onDestroyView and onDetach unhook background drawables and empty
 * the view tree. onSaveInstanceState asks the subclass to save only while a view exists. Static
 * helpers build spinner adapters and enable or disable whole view subtrees.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base class for the store fragments.
 */
public abstract class BaseStoreFragment extends Fragment {

    /**
     * Parent fragment captured in onAttach and cleared in onDetach; onCreateView reads storeState
     * from it.
     */
    public StoreViewModel storeCallBack;
    public StoreState storeState;
    /**
     * Non-null only between onCreateView and view teardown, and only then does onSaveInstanceState
     * call saveStateToBundle.
     */
    public View rootView;
    /**
     * Scoped to this fragment's ViewModelStore, so each fragment instance gets its own and keeps
     * it across configuration changes.
     */
    public StoreRepository storeRepository;

    public abstract int getLayoutResId();

    public abstract void saveStateToBundle(Bundle outState);

    /**
     * With no strings, or a null array, the adapter starts empty; notify-on-change makes later add
     * or clear calls refresh the spinner without an explicit notifyDataSetChanged.
     */
    public static ArrayAdapter createSpinnerAdapter(View rootView, String... array) {
        ArrayAdapter adapter = new ArrayAdapter<>(rootView.getContext(), android.R.layout.simple_spinner_item);
        adapter.setNotifyOnChange(true);

        if (array != null && array.length > 0) {
            adapter.addAll(array);
        }

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    /** A spinner adapter with no entries yet. */
    public static ArrayAdapter createEmptySpinnerAdapter(View rootView) {
        return createSpinnerAdapter(rootView);
    }

    /**
     * Recurses depth first into nested groups; the group passed in keeps its own enabled state and
     * only its descendants change.
     */
    public static void setChildrenEnabled(ViewGroup viewGroup, boolean enabled) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            final View child = viewGroup.getChildAt(i);
            child.setEnabled(enabled);

            if (child instanceof ViewGroup) {
                setChildrenEnabled((ViewGroup) child, enabled);
            }
        }
    }

    /**
     * Clearing the background callback stops the drawable from holding on to the view.
     * AdapterViews are neither walked nor emptied, since AdapterView rejects removeAllViews with
     * UnsupportedOperationException. Children are released before their parent is emptied so the
     * walk can still reach them, and null input does nothing.
     */
    public static void releaseViews(View view) {
        if (view != null) {
            if (view.getBackground() != null) {
                view.getBackground().setCallback(null);
            }

            if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    releaseViews(((ViewGroup) view).getChildAt(i));
                }
                ((ViewGroup) view).removeAllViews();
            }
        }
    }

    /**
     * Confirm clicks go to PromotionConfirmListener with the input field, callback and dialog,
     * while cancel only dismisses. Any failure while inflating or showing is logged and swallowed,
     * so the caller gets no signal.
     */
    public final void showPromotionCodeDialog(PromotionCodeCallback callback) {
        try {
            Dialog alertDialog;
            LayoutInflater ins = getLayoutInflater();
            View dialogView = ins.inflate(com.jalvomex.eld.R.layout.dialog_alert_input, null);
            EditText reasonEdit = dialogView.findViewById(com.pt.sdk.R.id.text);
            TextView dialogTitle = dialogView.findViewById(com.jalvomex.eld.R.id.dialog_title);
            dialogTitle.setText(com.jalvomex.eld.R.string.enter_promotion_code);
            androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(getContext());
            dialogBuilder.setView(dialogView);
            alertDialog = dialogBuilder.create();
            alertDialog.show();
            View cancelButton = dialogView.findViewById(com.jalvomex.eld.R.id.disable_dialog);
            cancelButton.setOnClickListener(view -> alertDialog.dismiss());
            View confirmButton = dialogView.findViewById(com.jalvomex.eld.R.id.confirm_dialog);
            confirmButton.setOnClickListener(new PromotionConfirmListener(this, reasonEdit, callback, alertDialog, 2));
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    @Override
    public final void onAttach(Context context1) {
        super.onAttach(context1);

        // A parent fragment is required: a fragment added straight to an activity has no parent
        // and always throws here, whatever the activity implements.
        if (getParentFragment() instanceof StoreViewModel) {
            storeCallBack = (StoreViewModel) getParentFragment();
        } else {
            throw new RuntimeException(context1.toString() + " must implement StoreCallBack");
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Repeats the lookup that ViewModelProvider.get(Class) performs, keyed by the default
        // prefix plus the qualified class name, so a standard get of StoreRepository on this
        // fragment's store returns the same instance.
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(viewModelStore, "store");
        Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");
        Intrinsics.checkNotNullParameter(defaultViewModelCreationExtras, "defaultCreationExtras");
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(StoreRepository.class);
        String className = modelClass.getQualifiedName();
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        storeRepository = (StoreRepository) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), StoreRepository.class);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Not attached to container here; the fragment manager adds the returned view itself.
        rootView = inflater.inflate(getLayoutResId(), container, false);

        if (storeCallBack != null) {
            storeState = storeCallBack.storeState;
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        releaseViews(rootView);
        // Nulling rootView stops onSaveInstanceState from calling saveStateToBundle once the view
        // is gone.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // After a normal onDestroyView rootView is already null, so this release does nothing.
        releaseViews(rootView);
        storeCallBack = null;
        rootView = null;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // State is saved only while the view exists; otherwise outState is left unchanged.
        if (rootView != null) {
            saveStateToBundle(outState);
        }
    }
}
