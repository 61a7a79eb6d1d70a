/*
 * Shows the privacy policy in a WebView inside a dialog, with its own back navigation and an
 * accept checkbox that gates the accept button. Visited pages are kept in history, whose last
 * entry is the page on screen; goBack pops it and falls back to cancelling when only the first
 * page is left. Accept and cancel are reported to a FormCallbacks taken from the parent fragment
 * or activity, and each exit goes through dismissPolicy. History and the checkbox state survive
 * recreation through the saved bundle.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.FragmentManager;

import com.jalvomex.eld.R;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Locale;

public class PrivacyPolicyDialog extends BaseDialogFragment implements View.OnClickListener, DialogInterface.OnKeyListener {
    public FormCallbacks listener;

    /**
     * Starts as a LinkedList but becomes the ArrayList read from the saved bundle after
     * recreation; the AbstractList type accepts both.
     */
    public AbstractList history = new LinkedList<>();
    public boolean checked = false;
    public WebView webView;
    /**
     * Read from the CANCELABLE argument in onCreateDialog; stays false when the argument is
     * absent.
     */
    public boolean cancelable = false;

    public static PrivacyPolicyDialog newInstance() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("CANCELABLE", false);
        PrivacyPolicyDialog fragment = new PrivacyPolicyDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        // A null or empty tag falls back to PrivacyPolicy; if a fragment with that tag is already
        // present the call does nothing, so repeated calls don't stack two dialogs.
        if (tag == null || tag.isEmpty()) {
            tag = "PrivacyPolicy";
        }
        if ((PrivacyPolicyDialog) manager.findFragmentByTag(tag) == null) super.show(manager, tag);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        try {
            Object parentFragment = getParentFragment();
            // The listener is the parent fragment if there is one, otherwise the activity; either
            // one must implement FormCallbacks.
            listener = (FormCallbacks) (parentFragment == null ? getActivity() : parentFragment);
        } catch (ClassCastException e) {
            // A host of the wrong type fails here at attach time rather than on the first click.
            throw new ClassCastException("Main activity must implement Listener");
        }
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            goBack();
        } else if (id == R.id.accept_button) {
            // Listener calls are guarded because onDetach clears it.
            if (listener != null) listener.onSubmit();
            dismissPolicy();
        } else if (id == R.id.cancel) {
            if (listener != null) listener.onCancel();
            dismissPolicy();
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null && args.containsKey("CANCELABLE")) {
            cancelable = args.getBoolean("CANCELABLE");
        }
        setCancelable(cancelable);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(inflater.getContext());

        View view = inflater.inflate(R.layout.dialog_privacy_policy, null);
        webView = view.findViewById(R.id.web_view);
        view.findViewById(R.id.back).setOnClickListener(this);
        view.findViewById(R.id.cancel).setOnClickListener(this);

        Button button = view.findViewById(R.id.accept_button);
        button.setOnClickListener(this);

        AppCompatCheckBox checkBox = view.findViewById(R.id.accept_checkbox);
        checkBox.setOnCheckedChangeListener(new AcceptCheckListener(2, this, button));

        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("history")) {
                // On recreation the saved history and checkbox state replace the defaults; on
                // first creation the policy link from resources seeds history.
                history = savedInstanceState.getParcelableArrayList("history");
            }
            if (savedInstanceState.containsKey("check")) {
                checked = savedInstanceState.getBoolean("check");
            }
        } else {
            Uri uri = Uri.parse(inflater.getContext().getString(R.string.privacy_policy_link));
            history.add(uri);
        }
        checkBox.setChecked(checked);
        // The accept button starts enabled only when the box is checked.
        button.setEnabled(checked);

        webView.getSettings().setJavaScriptEnabled(true);
        // The last history entry is the page that was showing before recreation, or the policy
        // link on first show.
        webView.loadUrl(((Uri) history.get(history.size() - 1)).toString());

        webView.setWebViewClient(new UrlLoadingWebViewClient(this));

        builder.setView(view);
        builder.setOnKeyListener(this);

        return builder.create();
    }

    /**
     * Destroys the web view, restores the app language and dismisses the dialog.
     */
    public final void dismissPolicy() {
        if (webView != null) webView.destroy();
        Resources res = getResources();
        Configuration configuration = res.getConfiguration();
        // The locale is rebuilt from AppSettings.language lowercased, so EN becomes en, and
        // applied through updateConfiguration on this fragment's resources.
        configuration.setLocale(new Locale(AppSettings.language.toLowerCase()));
        res.updateConfiguration(configuration, res.getDisplayMetrics());
        dismiss();
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        FanOutLogTree logCat = AppLogger.logger;
        logCat.tag("event");
        logCat.debug("%s", event);
        // Only ACTION_UP is handled, so one back press, which sends a down and an up event,
        // navigates once; returning false leaves the event unconsumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            goBack();
        }
        return false;
    }

    /**
     * Navigates back in the page history, or cancels when there is no earlier page.
     */
    public final void goBack() {
        // Example: with history [policy, page2], page2 is removed and policy reloads; with just
        // [policy], the listener is told onCancel and the dialog closes.
        if (history != null && history.size() != 1) {
            history.remove(history.size() - 1);
            webView.loadUrl(((Uri) history.get(history.size() - 1)).toString());
        } else {
            listener.onCancel();
            dismissPolicy();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Copied into an ArrayList because putParcelableArrayList takes one, whichever list type
        // history currently is.
        outState.putParcelableArrayList("history", new ArrayList<>(history));
        outState.putBoolean("check", checked);
    }
}
