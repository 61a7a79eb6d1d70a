package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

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

    // The text is resolved only while a host is attached, and is shown as an error.
    public final void showStringResource(int messageResId) {
        NavigationHost host = navigationHost();
        if (host != null) {
            host.showError(getString(messageResId));
        }
    }
}
