package unnamed;

import android.os.Bundle;

import java.util.List;

/**
 * Callbacks a host implements. Many receive the fragment they concern as their first or a middle
 * argument.
 */
public interface NavigationHost {

    /**
     * Integer rather than int, so null can be passed.
     */
    void onCodeResult(String s, String s2, Integer i);

    void onCommentDialog(boolean z, boolean z2, androidx.fragment.app.t fragment, String s, String s2, String s3, String s4, String s5, String s6, String s7);

    void onCommentSent(boolean z, boolean z2, String s, String s2, String s3, String s4, String s5, String s6, String s7);

    void onDataLoaded(String s, String s2);

    void onDetailsUpdated(String s, boolean z, boolean z2, androidx.fragment.app.t fragment, String s2, String s3, String s4, String s5, String s6, String s7, String s8);

    void onErrorShown(String s);

    void onEventLogged(String s, String s2, String s3, String s4, String s5, String s6, String s7, String s8);

    void onFlowCompleted(androidx.fragment.app.t fragment, String s, String s2, String s3, String s4);

    void onFragmentAttached(androidx.fragment.app.t fragment);

    void onFragmentClosed(androidx.fragment.app.t fragment, String s, String s2);

    void onFragmentOpened(androidx.fragment.app.t fragment, String s, String s2);

    void onFragmentReplaced(androidx.fragment.app.t fragment, String s);

    void onFragmentResumed(androidx.fragment.app.t fragment, String s, String s2);

    void onItemSelected(String s, boolean z);

    void onListLoaded(androidx.fragment.app.t fragment, String s, String s2, List list);

    void onMessageAdded(String s, String s2, boolean z);

    void onMessageDismissed(String s);

    void onProgressUpdate(int i, int i2, String s);

    void onRangeChanged(int i, int i2, boolean z);

    void onRecordSaved(boolean z, androidx.fragment.app.t fragment, String s, String s2);

    void onRefresh();

    /**
     * Integer rather than int, so null can be passed.
     */
    void onResultBundle(String s, Bundle bundle, Integer i);

    void onSessionChanged(Country country, boolean z, boolean z2, boolean z3, boolean z4);

    void onSettingsChanged(boolean z, boolean z2, androidx.fragment.app.t fragment, String s);

    void onStepChanged(int i);

    void onTitleChanged(String s);

    void onTokenReceived(String s, String s2, String s3, boolean z);

    void onWarning(String s);

    void setEnabledState(String s, boolean z, boolean z2);

    void setLoading(boolean z);

    void setVisible(boolean z);

    void showFragmentDetails(androidx.fragment.app.t fragment, String s, String s2, String s3);

    /**
     * The only member with a result: the host reports whether it is ready.
     */
    boolean isReady();

    void onAccountLinked(androidx.fragment.app.t fragment, String s, String s2, String s3);
}
