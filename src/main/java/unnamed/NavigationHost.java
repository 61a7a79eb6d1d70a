/*
 * Implementers must supply every member, because none has a default body. Many members come in
 * pairs that differ only by an extra FragmentManager parameter or by int arguments in place of
 * strings. hasNetwork is the only call that returns a value, so all the others act through side
 * effects on the host.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * What a screen's host activity does for its fragments: dialogs, messages, progress, the
 * toolbar and navigation. Several take the fragment manager the dialog is shown in.
 */
public interface NavigationHost {

    /**
     * The last argument is a boxed Integer, so null can reach implementations and they need to
     * handle it.
     */
    void setToolbarTitleAndSubtitle(String s, String s2, Integer i);

    /**
     * Takes the same two flags and seven strings as showOptionsDialog, plus the FragmentManager
     * the dialog is shown in.
     */
    void showDialogOptions(boolean z, boolean z2, FragmentManager fragment, String s, String s2, String s3, String s4, String s5, String s6, String s7);

    void showOptionsDialog(boolean z, boolean z2, String s, String s2, String s3, String s4, String s5, String s6, String s7);

    void showMessageNoDismiss(String s, String s2);

    /**
     * Like showDialogOptions but with an extra leading string, so callers must watch the argument
     * order.
     */
    void showDialogInternal(String s, boolean z, boolean z2, FragmentManager fragment, String s2, String s3, String s4, String s5, String s6, String s7, String s8);

    void showError(String s);

    void showDialogWithOptions(String s, String s2, String s3, String s4, String s5, String s6, String s7, String s8);

    void showInputDialog(FragmentManager fragment, String s, String s2, String s3, String s4);

    void dismissTrackedDialogs(FragmentManager fragment);

    void showSubscriptionDone(FragmentManager fragment, String s, String s2);

    void showMessageWithTag(FragmentManager fragment, String s, String s2);

    void dismissDialog(FragmentManager fragment, String s);

    void showProgressWithCancel(FragmentManager fragment, String s, String s2);

    void onDialogResult(String s, boolean z);

    void showListDialog(FragmentManager fragment, String s, String s2, List<String> list);

    void showMessage(String s, String s2, boolean z);

    void dismissDialogByTag(String s);

    void showMessageFromResources(int i, int i2, String s);

    void showMessageRes(int i, int i2, boolean z);

    void showMessageAfterDismiss(boolean z, FragmentManager fragment, String s, String s2);

    void dismissAllTrackedDialogs();

    /**
     * Both the Bundle and the boxed Integer may be null, so implementations must allow for a
     * missing value in either.
     */
    void navigateTo(String s, Bundle bundle, Integer i);

    /**
     * Four independent flags follow the country, so their order at call sites matters.
     */
    void onCountryChanged(Country country, boolean z, boolean z2, boolean z3, boolean z4);

    void showProgressInternal(boolean z, boolean z2, FragmentManager fragment, String s);

    void showErrorRes(int i);

    void setToolbarTitle(String s);

    void showMessageWithOptions(String s, String s2, String s3, boolean z);

    void showAlert(String s);

    void showProgress(String s, boolean z, boolean z2);

    /**
     * setLoading and onLoadingChanged share a single boolean signature, so only the implementation
     * separates a request from a notification.
     */
    void setLoading(boolean z);

    void onLoadingChanged(boolean z);

    void showDialogMessage(FragmentManager fragment, String s, String s2, String s3);

    /**
     * The only member with a result: whether the device has a network connection.
     */
    boolean hasNetwork();

    void showMessageDialog(FragmentManager fragment, String s, String s2, String s3);
}
