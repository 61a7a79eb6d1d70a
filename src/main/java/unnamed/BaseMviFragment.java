package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.viewbinding.ViewBinding;

import com.jalvomex.eld.R;

import java.util.Objects;
import java.util.TreeMap;

/**
 * Base of the login and registration screens. The screen's view comes from its binding; the form
 * state is the host activity's RegistrationViewModel, and each new state is bound, rendered and
 * reported to the screen in that order while the view exists. Field watchers live in
 * {@link #watchers} from view creation until the view is destroyed.
 */
public abstract class BaseMviFragment extends Fragment {
    public final Screen screen;
    public final TreeMap watchers = new TreeMap();
    /** The last state this screen was given, or null before the first one. */
    public LoginUiState model;
    /** The state whose messages the last renderModel showed. */
    private LoginUiState lastRendered;

    public BaseMviFragment(Screen screen) {
        this.screen = screen;
    }

    public abstract ViewBinding getBinding();

    public abstract void render(LoginUiState model);

    public abstract void observeWatchers(TreeMap watchers);

    /** Binds a new state to the views; by default the watchers are detached and attached again. */
    public void onBindModel(LoginUiState model, TreeMap watchers) {
        unregisterWatchers(watchers);
        observeWatchers(watchers);
    }

    /** Drops the watchers of this view. */
    public void unregisterWatchers(TreeMap watchers) {
        watchers.clear();
    }

    /** Called after each render; by default the state is kept as the screen's last state. */
    public void onModelChanged(LoginUiState model) {
        this.model = model;
    }

    /** Fills the views from the state the screen starts with; by default that state is rendered. */
    public void onStateRendered(LoginUiState model) {
        render(model);
    }

    /** Leaves the screen the way the back button does. */
    public void onCancel() {
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    public final RegistrationViewModel getState() {
        return ((ListDialogContract) requireActivity()).getState();
    }

    public final void setItems(Screen screen) {
        ((ListDialogContract) requireActivity()).setItems(screen);
    }

    public final void onDismiss() {
        ((ListDialogContract) requireActivity()).onDismiss();
    }

    public final BaseNavActivity getNavActivity() {
        FragmentActivity activity = getActivity();
        return activity instanceof BaseNavActivity ? (BaseNavActivity) activity : null;
    }

    public final BaseNavActivity getActivityForm() {
        return getNavActivity();
    }

    public final void hideKeyboard() {
        View view = getView();
        if (view == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public final void showDialogInternal(String tag, boolean trackDialog, boolean cancelable, FragmentManager manager, String name, String title, String message, String positive, String negative, String positiveResult, String negativeResult) {
        BaseNavActivity activity = getNavActivity();
        if (activity != null) {
            activity.showDialogInternal(tag, trackDialog, cancelable, manager, name, title, message, positive, negative, positiveResult, negativeResult);
        }
    }

    public final void showDialogOptions(boolean trackDialog, boolean cancelable, FragmentManager manager, String name, String title, String message, String negative, String positive, String negativeResult, String positiveResult) {
        BaseNavActivity activity = getNavActivity();
        if (activity != null) {
            activity.showDialogOptions(trackDialog, cancelable, manager, name, title, message, negative, positive, negativeResult, positiveResult);
        }
    }

    /**
     * The common end of every render: shows the snackbar and dialog messages the state carries,
     * each once (only when it differs from the one the last render showed; a new attempt clears
     * the state's errors, so its answer differs even when it repeats the last one). A resource id
     * goes before a text.
     */
    public final void renderModel(LoginUiState model) {
        LoginUiState last = this.lastRendered;
        this.lastRendered = model;
        BaseNavActivity activity = getNavActivity();
        // A new fragment's first render only takes in the shared model: what it holds was shown before.
        if (activity == null || last == null) {
            return;
        }
        if (!Objects.equals(last.snackbarErrorRes, model.snackbarErrorRes) || !Objects.equals(last.snackbarErrorMessage, model.snackbarErrorMessage)) {
            if (model.snackbarErrorRes != null) {
                activity.showErrorRes(model.snackbarErrorRes);
            } else if (model.snackbarErrorMessage != null) {
                activity.showError(model.snackbarErrorMessage);
            }
        }
        if (!Objects.equals(last.snackbarInfoMessageRes, model.snackbarInfoMessageRes) || !Objects.equals(last.snackbarInfoMessage, model.snackbarInfoMessage)) {
            if (model.snackbarInfoMessageRes != null) {
                activity.showAlert(getString(model.snackbarInfoMessageRes));
            } else if (model.snackbarInfoMessage != null) {
                activity.showAlert(model.snackbarInfoMessage);
            }
        }
        if (!Objects.equals(last.dialogErrorRes, model.dialogErrorRes) || !Objects.equals(last.dialogErrorMessage, model.dialogErrorMessage)) {
            String text = model.dialogErrorRes != null ? getString(model.dialogErrorRes) : model.dialogErrorMessage;
            if (text != null) {
                activity.showMessageAfterDismiss(false, getChildFragmentManager(), getString(R.string.error), text);
            }
        }
    }

    public final void showProgressInternal(boolean trackDialog, boolean cancelable, FragmentManager manager, String message) {
        BaseNavActivity activity = getNavActivity();
        if (activity != null) {
            activity.showProgressInternal(trackDialog, cancelable, manager, message);
            // The dialog is added now, so the next render's dismissal finds it (renders come
            // faster than the manager's own commit, and a second "Loading" stayed up).
            manager.executePendingTransactions();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RegistrationViewModel state = getState();
        // The first fill runs before the watchers are attached, so setting the fields is not
        // taken for user input.
        onStateRendered(state.model);
        observeWatchers(watchers);
        FlowLiveDataConversions.asLiveData(state.getModelFlow()).observe(getViewLifecycleOwner(), value -> {
            LoginUiState next = (LoginUiState) value;
            onBindModel(next, watchers);
            render(next);
            onModelChanged(next);
        });
    }

    @Override
    public void onDestroyView() {
        unregisterWatchers(watchers);
        watchers.clear();
        super.onDestroyView();
    }
}
