package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jalvomex.eld.R;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class BaseFragment extends Fragment {

    /**
     * Created lazily on first use, so viewModel should not be called before this fragment can
     * supply its owner.
     */
    public final Lazy viewModelLazy$delegate = LazyKt.lazy(
            new LazyFactoryWithOwner(23, this));

    public final EventFormViewModel viewModel() {
        return (EventFormViewModel) viewModelLazy$delegate.getValue();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * The hosting activity when it shows the dialogs (a BaseNavActivity); null when detached or
     * hosted elsewhere, and then the calls below do nothing.
     */
    private NavigationHost navigationHost() {
        return getActivity() instanceof NavigationHost ? (NavigationHost) getActivity() : null;
    }

    public final void showMessage(String title, String message, boolean trackDialog) {
        NavigationHost host = navigationHost();
        if (host != null) {
            host.showMessage(title, message, trackDialog);
        }
    }

    public final void dismissDialogByTag(String tag) {
        NavigationHost host = navigationHost();
        if (host != null) {
            host.dismissDialogByTag(tag);
        }
    }

    public final void showProgress(String message, boolean isCancelable, boolean isIndeterminate) {
        NavigationHost host = navigationHost();
        if (host != null) {
            host.showProgress(message, isCancelable, isIndeterminate);
        }
    }

    // Hides the host's toolbar progress; a progress dialog is closed with dismissDialogByTag.
    public final void hideProgress() {
        NavigationHost host = navigationHost();
        if (host != null) {
            host.setLoading(false);
        }
    }

    public final void setTitle(int titleResId) {
        setToolbarTitle(getString(titleResId));
    }

    public final void setToolbarTitle(int titleResId) {
        setToolbarTitle(getString(titleResId));
    }

    public final void setToolbarTitle(String title) {
        NavigationHost host = navigationHost();
        if (host != null) {
            host.setToolbarTitle(title);
        }
    }

    /**
     * An empty subtitle clears the toolbar's second line; a positive counter is shown next to the
     * title.
     */
    public final void setTitleAndSubtitle(String title, String subtitle, Integer counter) {
        NavigationHost host = navigationHost();
        if (host != null) {
            host.setToolbarTitleAndSubtitle(title, subtitle, counter);
        }
    }

    public final void dismissDialog(String tag) {
        dismissDialogByTag(tag);
    }

    public final void dismissDialog(FragmentManager manager, String tag) {
        NavigationHost host = navigationHost();
        if (host != null) {
            host.dismissDialog(manager, tag);
        }
    }

    public final void dismissTrackedDialogs(FragmentManager manager) {
        NavigationHost host = navigationHost();
        if (host != null) {
            host.dismissTrackedDialogs(manager);
        }
    }

    public final void showMessageAfterDismiss(boolean trackDialog, FragmentManager manager, String title, String message) {
        NavigationHost host = navigationHost();
        if (host != null) {
            host.showMessageAfterDismiss(trackDialog, manager, title, message);
        }
    }

    public final void showMessageNoDismiss(String title, String message) {
        NavigationHost host = navigationHost();
        if (host != null) {
            host.showMessageNoDismiss(title, message);
        }
    }

    /** A message dialog shown under the given tag in the given manager. */
    public final void showDialogMessage(FragmentManager manager, String tag, String title, String message) {
        NavigationHost host = navigationHost();
        if (host != null) {
            host.showDialogMessage(manager, tag, title, message);
        }
    }

    public final void showMessageWithTag(FragmentManager manager, String title, String message) {
        NavigationHost host = navigationHost();
        if (host != null) {
            host.showMessageWithTag(manager, title, message);
        }
    }

    /** A dialog with a message and two choices; the choice comes back as a fragment result under the tag. */
    public final void showOptionsDialog(boolean trackDialog, boolean cancelable, String tag, String title, String message, String negativeText, String positiveText, String negativeResult, String positiveResult) {
        NavigationHost host = navigationHost();
        if (host != null) {
            host.showOptionsDialog(trackDialog, cancelable, tag, title, message, negativeText, positiveText, negativeResult, positiveResult);
        }
    }

    public final void showDialogWithOptions(String requestKey, String tag, String title, String message, String negativeText, String positiveText, String negativeResult, String positiveResult) {
        NavigationHost host = navigationHost();
        if (host != null) {
            host.showDialogWithOptions(requestKey, tag, title, message, negativeText, positiveText, negativeResult, positiveResult);
        }
    }

    public final void showMessageDialog(String title, String message, boolean trackDialog) {
        showMessage(title, message, trackDialog);
    }

    public final void showMessageDialog(int titleResId, int messageResId, boolean trackDialog) {
        NavigationHost host = navigationHost();
        if (host != null) {
            host.showMessageRes(titleResId, messageResId, trackDialog);
        }
    }

    public final void showProgressDialog(String message, boolean isCancelable, boolean isIndeterminate) {
        showProgress(message, isCancelable, isIndeterminate);
    }

    public final void showProgressDialog(boolean trackDialog, boolean isIndeterminate, FragmentManager manager, String message) {
        NavigationHost host = navigationHost();
        if (host != null) {
            host.showProgressInternal(trackDialog, isIndeterminate, manager, message);
        }
    }

    /**
     * The picked item comes back as a fragment result named by the tag, in the given manager.
     */
    public final void showChooserDialog(FragmentManager manager, String tag, String title, List<String> items) {
        NavigationHost host = navigationHost();
        if (host != null) {
            host.showListDialog(manager, tag, title, items);
        }
    }

    /** The screens' message dialog: tracked dialogs in the manager are dismissed first. */
    public final void showMessageDialog(boolean trackDialog, FragmentManager manager, String title, String message) {
        showMessageAfterDismiss(trackDialog, manager, title, message);
    }

    public final void showAlertDialog(boolean trackDialog, FragmentManager manager, String title, String message) {
        showMessageAfterDismiss(trackDialog, manager, title, message);
    }

    public final void showAlertDialog(int titleResId, int messageResId, boolean trackDialog) {
        showMessageDialog(titleResId, messageResId, trackDialog);
    }

    public final void showAlertDialog(String title, String message, boolean trackDialog) {
        showMessage(title, message, trackDialog);
    }

    /** A two-choice dialog; the choice comes back to onDialogOptionClick under the tag. */
    public final void showAlertDialog(boolean trackDialog, boolean cancelable, String tag, String title, String message, String negativeText, String positiveText, String negativeResult, String positiveResult) {
        showOptionsDialog(trackDialog, cancelable, tag, title, message, negativeText, positiveText, negativeResult, positiveResult);
    }

    public final void showErrorDialog(String title, String message, boolean trackDialog) {
        showMessage(title, message, trackDialog);
    }

    public final void showErrorDialog(boolean trackDialog, FragmentManager manager, String title, String message) {
        showMessageAfterDismiss(trackDialog, manager, title, message);
    }

    /** An error shown under its own tag in the given manager, so its answer comes back under that tag. */
    public final void showErrorDialog(FragmentManager manager, String tag, String title, String message) {
        showDialogMessage(manager, tag, title, message);
    }

    public final void showConfirmDialog(boolean trackDialog, boolean cancelable, String tag, String title, String message, String negativeText, String positiveText, String negativeResult, String positiveResult) {
        showOptionsDialog(trackDialog, cancelable, tag, title, message, negativeText, positiveText, negativeResult, positiveResult);
    }

    /** A two-choice dialog shown in the given manager; the choice comes back under the tag. */
    public final void showConfirmDialog(boolean trackDialog, boolean cancelable, FragmentManager manager, String tag, String title, String message, String negativeText, String positiveText, String negativeResult, String positiveResult) {
        NavigationHost host = navigationHost();
        if (host != null) {
            host.showDialogOptions(trackDialog, cancelable, manager, tag, title, message, negativeText, positiveText, negativeResult, positiveResult);
        }
    }

    /** A warning shown in the host's alert bar rather than a dialog. */
    public final void showWarningMessage(String message) {
        NavigationHost host = navigationHost();
        if (host != null) {
            host.showAlert(message);
        }
    }

    public final void dismissAllDialogs(FragmentManager manager) {
        dismissTrackedDialogs(manager);
    }

    public final void setScreenTitle(int titleResId) {
        setToolbarTitle(getString(titleResId));
    }

    /** The screen's toolbar offers the way back (up) to the previous screen. */
    public final void initToolbar() {
        if (getActivity() instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
        }
    }

    /** A load starts: the host's progress dialog ("DialogProgress") shows until it is dismissed. */
    public final void onStartLoading() {
        showProgress(getString(R.string.loading), false, true);
    }

    /** While a load runs: the host's progress dialog ("DialogProgress") with the given text. */
    public final void showMessage(String message, boolean isCancelable, boolean isIndeterminate) {
        showProgress(message, isCancelable, isIndeterminate);
    }

    public final void showInfoDialog(String message, boolean isCancelable, boolean isIndeterminate) {
        showProgress(message, isCancelable, isIndeterminate);
    }

    public final void showConfirmationDialog(boolean trackDialog, boolean cancelable, String tag, String title, String message, String negativeText, String positiveText, String negativeResult, String positiveResult) {
        showOptionsDialog(trackDialog, cancelable, tag, title, message, negativeText, positiveText, negativeResult, positiveResult);
    }

    public final void showConfirmationDialog(boolean trackDialog, boolean cancelable, FragmentManager manager, String tag, String title, String message, String negativeText, String positiveText, String negativeResult, String positiveResult) {
        showConfirmDialog(trackDialog, cancelable, manager, tag, title, message, negativeText, positiveText, negativeResult, positiveResult);
    }

    public final void dismissDialogs(FragmentManager manager) {
        dismissTrackedDialogs(manager);
    }

    public final void showProgressInternal(boolean trackDialog, boolean isIndeterminate, FragmentManager manager, String message) {
        showProgressDialog(trackDialog, isIndeterminate, manager, message);
    }

    /** A progress dialog with a cancel button, under the tag in the given manager; cancelling reports the tag. */
    public final void showProgressWithCancel(FragmentManager manager, String tag, String message) {
        NavigationHost host = navigationHost();
        if (host != null) {
            host.showProgressWithCancel(manager, tag, message);
        }
    }

    public final void showProgressDialog(FragmentManager manager, String tag, String message) {
        showProgressWithCancel(manager, tag, message);
    }

    /**
     * A progress dialog under the tag in this fragment's child manager, closed by dismissing that
     * tag; it has no cancel button.
     */
    public final void showProgressDialog(String tag) {
        if (getActivity() instanceof BaseDialogActivity && !((BaseDialogActivity) getActivity()).showDialogs) {
            return;
        }
        Bundle args = new Bundle();
        args.putStringArray("PROGRESS_DIALOG", new String[]{tag, getString(R.string.loading), String.valueOf(false)});
        ProgressDialogFragment dialog = new ProgressDialogFragment();
        dialog.setArguments(args);
        dialog.show(getChildFragmentManager(), tag);
    }

    public final void closeLoading(FragmentManager manager) {
        dismissTrackedDialogs(manager);
    }

    /**
     * The host's comment input dialog in the given manager; the text comes back to the host's
     * onBundleResult under the tag.
     */
    public final void showCommentDialog(FragmentManager manager, String tag, String title, String message, String positiveButton) {
        NavigationHost host = navigationHost();
        if (host != null) {
            host.showInputDialog(manager, tag, title, message, positiveButton);
        }
    }

    /** Closes the screen: the activity that hosts it finishes. */
    public final void closeScreen() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    // The text is resolved only while a host is attached, and is shown as the toolbar's title.
    public final void showStringResource(int messageResId) {
        NavigationHost host = navigationHost();
        if (host != null) {
            host.setToolbarTitle(getString(messageResId));
        }
    }

    public final void showError(String message) {
        NavigationHost host = navigationHost();
        if (host != null) {
            host.showError(message);
        }
    }
}
