/*
 * The listener is set in onAttach by casting the context and cleared in onDetach. Calls made
 * outside that window do nothing, and hasNetwork then reports false. Most methods pass their
 * arguments through unchanged. A few do more: showStringResource and showResourceMessage resolve
 * string resources, setToolbarTitleAndSubtitle falls back to showError for an empty message, and
 * showInputDialog replaces the caller's tag.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

// Hands every host callback on to the context the fragment is attached to.
public abstract class ForwardingFragment extends Fragment implements NavigationHost {

    /**
     * Null before onAttach and after onDetach; each forwarding method checks it before calling.
     */
    public NavigationHost listener;

    @Override
    public final void showProgress(String key, boolean enabled, boolean visible) {
        if (listener != null) {
            listener.showProgress(key, enabled, visible);
        }
    }

    @Override
    public final void showMessage(String title, String message, boolean flag) {
        if (listener != null) {
            listener.showMessage(title, message, flag);
        }
    }

    @Override
    public final void showDialogMessage(FragmentManager host, String tag, String title, String message) {
        if (listener != null) {
            listener.showDialogMessage(host, tag, title, message);
        }
    }

    @Override
    public final void showMessageWithOptions(String title, String message, String dialogName, boolean flag) {
        if (listener != null) {
            listener.showMessageWithOptions(title, message, dialogName, flag);
        }
    }

    @Override
    public final void showMessageNoDismiss(String title, String message) {
        if (listener != null) {
            listener.showMessageNoDismiss(title, message);
        }
    }

    @Override
    public final void onCountryChanged(Country country, boolean first, boolean second, boolean third, boolean fourth) {
        if (listener != null) {
            listener.onCountryChanged(country, first, second, third,
                    fourth);
        }
    }

    /**
     * The resource is resolved only when a listener exists, and the text is reported through
     * showError.
     */
    public final void showStringResource(int messageResId) {
        if (listener != null) {
            listener.showError(getString(messageResId));
        }
    }

    @Override
    public final void onLoadingChanged(boolean visible) {
        if (listener != null) {
            listener.onLoadingChanged(visible);
        }
    }

    @Override
    public final boolean hasNetwork() {
        // Reports false while detached, whatever the real network state.
        return listener != null && listener.hasNetwork();
    }

    @Override
    public final void showMessageWithTag(FragmentManager host, String tag, String title) {
        if (listener != null) {
            listener.showMessageWithTag(host, tag, title);
        }
    }

    public final void showResourceMessage(int titleResId, int messageResId) {
        String message = null;
        // A failing lookup of the message resource leaves message null instead of throwing, while
        // the title lookup below has no such guard.
        try {
            message = getString(messageResId);
        } catch (Exception ignored) {
        }

        if (listener != null) {
            // This calls the listener directly, not this.setToolbarTitleAndSubtitle, so a null message still
            // reaches the host instead of falling back to showError.
            listener.setToolbarTitleAndSubtitle(getString(titleResId), message, null);
        }
    }

    @Override
    public final void onDialogResult(String item, boolean flag) {
        if (listener != null) {
            listener.onDialogResult(item, flag);
        }
    }

    @Override
    public final void dismissTrackedDialogs(FragmentManager host) {
        if (listener != null) {
            listener.dismissTrackedDialogs(host);
        }
    }

    @Override
    public final void showError(String message) {
        if (listener != null) {
            listener.showError(message);
        }
    }

    @Override
    public final void showDialogWithOptions(String event, String category, String action, String label, String value, String source, String target, String extra) {
        if (listener != null) {
            listener.showDialogWithOptions(event, category, action, label, value, source, target, extra);
        }
    }

    @Override
    public final void setToolbarTitleAndSubtitle(String title, String message, Integer code) {
        // Null and empty messages both take the showError path; for example ("Trips", "", 5)
        // reports "Trips" through showError and drops the code.
        if (message != null && message.length() != 0) {
            if (listener != null) {
                listener.setToolbarTitleAndSubtitle(title, message, code);
            }
            return;
        }

        // Without a message only the title is shown.
        if (listener != null) {
            listener.showError(title);
        }
    }

    @Override
    public final void showSubscriptionDone(FragmentManager host, String tag, String title) {
        if (listener != null) {
            listener.showSubscriptionDone(host, tag, title);
        }
    }

    @Override
    public final void showDialogOptions(boolean flag, boolean option, FragmentManager host, String tag, String title, String message, String hint, String positiveText, String negativeText, String extra) {
        if (listener != null) {
            listener.showDialogOptions(flag, option, host, tag, title, message, hint, positiveText, negativeText, extra);
        }
    }

    @Override
    public final void setLoading(boolean loading) {
        if (listener != null) {
            listener.setLoading(loading);
        }
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach runs first, as Fragment requires, before the context is cast.
        super.onAttach(context);

        // The cast throws ClassCastException unless the hosting context implements NavigationHost.
        listener = (NavigationHost) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Cleared after the superclass detaches, so later callbacks become no-ops.
        listener = null;
    }

    @Override
    public final void setToolbarTitle(String title) {
        if (listener != null) {
            listener.setToolbarTitle(title);
        }
    }

    @Override
    public final void showInputDialog(FragmentManager host, String tag, String title, String message, String extra) {
        if (listener != null) {
            // The tag argument is ignored; the dialog is always shown under the fixed tag string.
            listener.showInputDialog(host, "dialog-tag-input-comment-before-transfer-events", title, message, extra);
        }
    }

    @Override
    public final void showAlert(String message) {
        if (listener != null) {
            listener.showAlert(message);
        }
    }

    @Override
    public final void dismissDialog(FragmentManager host, String tag) {
        if (listener != null) {
            listener.dismissDialog(host, tag);
        }
    }

    @Override
    public final void showDialogInternal(String mode, boolean flag, boolean option, FragmentManager host, String key, String title, String message, String hint, String extra, String firstRole, String secondRole) {
        if (listener != null) {
            listener.showDialogInternal(mode, flag, option, host, key, title, message, hint, extra, firstRole, secondRole);
        }
    }

    @Override
    public final void dismissDialogByTag(String message) {
        if (listener != null) {
            listener.dismissDialogByTag(message);
        }
    }

    @Override
    public final void showErrorRes(int step) {
        if (listener != null) {
            listener.showErrorRes(step);
        }
    }

    @Override
    public final void showMessageRes(int start, int end, boolean flag) {
        if (listener != null) {
            listener.showMessageRes(start, end, flag);
        }
    }

    @Override
    public final void showListDialog(FragmentManager host, String tag, String title, List items) {
        if (listener != null) {
            listener.showListDialog(host, tag, title, items);
        }
    }

    @Override
    public final void showMessageDialog(FragmentManager host, String tag, String title, String message) {
        if (listener != null) {
            listener.showMessageDialog(host, tag, title, message);
        }
    }

    @Override
    public final void showProgressInternal(boolean flag, boolean option, FragmentManager host, String tag) {
        if (listener != null) {
            listener.showProgressInternal(flag, option, host, tag);
        }
    }

    @Override
    public final void navigateTo(String key, Bundle bundle, Integer requestCode) {
        if (listener != null) {
            listener.navigateTo(key, bundle, requestCode);
        }
    }

    @Override
    public final void showProgressWithCancel(FragmentManager host, String tag, String title) {
        if (listener != null) {
            listener.showProgressWithCancel(host, tag, title);
        }
    }

    @Override
    public final void showMessageFromResources(int progress, int max, String message) {
        if (listener != null) {
            listener.showMessageFromResources(progress, max, message);
        }
    }

    @Override
    public final void showMessageAfterDismiss(boolean flag, FragmentManager host, String tag, String title) {
        if (listener != null) {
            listener.showMessageAfterDismiss(flag, host, tag, title);
        }
    }

    @Override
    public final void showOptionsDialog(boolean flag, boolean option, String tag, String title, String message, String hint, String positiveText, String negativeText, String extra) {
        if (listener != null) {
            listener.showOptionsDialog(flag, option, tag, title, message, hint, positiveText, negativeText, extra);
        }
    }

    @Override
    public final void dismissAllTrackedDialogs() {
        if (listener != null) {
            listener.dismissAllTrackedDialogs();
        }
    }
}
