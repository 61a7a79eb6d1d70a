/*
 * Dialog fragment that shows upload queue progress with a title, message, spinner and one action
 * button, and can switch to a connection error view. onCreateDialog reads title, message and max
 * queue size from the arguments and builds an AlertDialog around the lazily created binding. It
 * then observes three LiveData sources with ProgressObserver modes 0 to 2. onAttach takes the host
 * as a DialogListener, which is told about cancels.
 */
package unnamed;

import android.view.View;
import androidx.lifecycle.ViewModelLazy;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.Window;
import android.widget.LinearLayout;

import com.jalvomex.eld.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class ProgressFragment extends BaseDialogFragment {
    /**
     * Created on the first getBinding call and reused after that.
     */
    public final Lazy bindingLazy = LazyKt.lazy(new LazyFactoryWithOwner(12, this));

    /**
     * Resolves DriverLogViewModel2 on the first getViewModel call.
     */
    public final ViewModelLazy viewModelDelegate;

    public DialogListener listener;

    public boolean connectionFailed;
    /**
     * Read from the arguments under bundle_max_queue_size and written back there, so it survives
     * recreation.
     */
    public int maxQueueSize;
    public String title = "";
    public String message = "";

    public ProgressFragment() {
        super(0);
        KClass kClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DriverLogViewModel2.class);
        ActivityViewModelSupplier storeSupplier = new ActivityViewModelSupplier(this, 0);
        ActivityViewModelSupplier factorySupplier = new ActivityViewModelSupplier(this, 1);
        ActivityViewModelSupplier extrasSupplier = new ActivityViewModelSupplier(this, 2);
        this.viewModelDelegate = new ViewModelLazy(kClass, storeSupplier, extrasSupplier, factorySupplier);
    }

    public final ProgressBinding getBinding() {
        return (ProgressBinding) bindingLazy.getValue();
    }

    public final DriverLogViewModel2 getViewModel() {
        return (DriverLogViewModel2) viewModelDelegate.getValue();
    }

    /**
     * Hides the spinner but keeps its layout space, and replaces the title, message and button
     * text with the connection error strings.
     */
    public final void showConnectionError() {
        ProgressBinding binding = getBinding();
        binding.progressBar.setVisibility(View.INVISIBLE);
        binding.titleText.setText(getString(R.string.bad_internet_connection));
        binding.messageText.setText(getString(R.string.please_contact_upport));
        binding.actionButton.setText(getString(R.string.ok));
    }

    /**
     * Restores the progress view: spinner visible, title and message from the fields, and the
     * button labelled cancel.
     */
    public final void showQueueProgress() {
        ProgressBinding binding = getBinding();
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.titleText.setText(this.title);
        binding.messageText.setText(this.message);
        binding.actionButton.setText(getString(R.string.cancel));
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        try {
            Object requireActivity = requireActivity();
            Object obj = requireActivity;
            if (requireActivity == null) {
                obj = getParentFragment();
            }
            // The cast fails when the host does not implement DialogListener, and the catch
            // rethrows with a message naming that requirement.
            this.listener = (DialogListener) obj;
        } catch (ClassCastException e) {
            throw new ClassCastException("Main activity must implement Listener");
        }
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        DialogListener dialogListener = this.listener;
        // Reports the cancel under the DialogWaitQueueUpload tag, or does nothing if onAttach
        // never set a listener.
        if (dialogListener != null) {
            dialogListener.onDialogOptionClick("DialogWaitQueueUpload", "cancel", null);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        setCancelable(true);

        BaseBundle arguments = getArguments();
        if (arguments != null) {
            // Each value is read only when its key exists, so a missing key keeps the current
            // field; the getString fallback applies only when the key maps to null.
            if (arguments.containsKey("bundle_title")) {
                String string = arguments.getString("bundle_title", getString(R.string.synchronization_not_complete));
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                this.title = string;
            }
            if (arguments.containsKey("bundle_message")) {
                String string = arguments.getString("bundle_message", getString(R.string.synchronization_not_complete_message));
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                this.message = string;
            }
            if (arguments.containsKey("bundle_max_queue_size")) {
                this.maxQueueSize = arguments.getInt("bundle_max_queue_size");
            }
        }

        // The dialog is built from the binding root's context and uses that same root as its
        // content view.
        androidx.appcompat.app.AlertDialog.Builder typedHolder = new androidx.appcompat.app.AlertDialog.Builder(getBinding().root.getContext());
        LinearLayout linearLayout = getBinding().root;
        typedHolder.setView(linearLayout);
        Dialog buildDialog = typedHolder.create();

        // Sets the initial progress texts; the observers below may change the view later.
        showQueueProgress();

        ProgressBinding binding = getBinding();
        binding.actionButton.setOnClickListener(new ClickActionListener(10, binding, this));

        LiveData liveData = getViewModel().getDriverState().queueFlow;


        ProgressObserver observer = new ProgressObserver(this, 0);
        // Each source is observed with this fragment as lifecycle owner, so updates stop when that
        // lifecycle ends.
        liveData.observe(this, new ObserverAdapter(11, observer));

        MutableLiveData liveData2 = ((LoadingFlow) getViewModel().loadingFlowLazy.getValue()).state;


        ProgressObserver observer2 = new ProgressObserver(this, 1);
        liveData2.observe(this, new ObserverAdapter(11, observer2));

        MutableLiveData liveData3 = new ActivityStateLiveData(requireActivity());


        ProgressObserver observer3 = new ProgressObserver(this, 2);
        liveData3.observe(this, new ObserverAdapter(11, observer3));

        Window window = buildDialog.getWindow();
        Intrinsics.checkNotNull(window);
        // Clears window flags on the built dialog. FocusOnShowListener then acts on the root view
        // once the dialog appears.
        window.clearFlags(24);
        buildDialog.setOnShowListener(new FocusOnShowListener(getBinding().root, 2));

        return buildDialog;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        super.onSaveInstanceState(bundle);
        Bundle arguments = getArguments();
        // Writes the current maxQueueSize back into the arguments, so the next onCreateDialog
        // reads the latest value.
        if (arguments != null) {
            arguments.putInt("bundle_max_queue_size", this.maxQueueSize);
        }
    }

    @Override
    public final void show(androidx.fragment.app.FragmentManager manager, String tag) {
        Intrinsics.checkNotNullParameter(manager, "manager");

        // A null or empty tag falls back to DialogWaitQueueUpload, the same tag used in cancel
        // callbacks.
        String resolvedTag = tag == null ? "DialogWaitQueueUpload" : tag;
        if (resolvedTag.length() == 0) {
            resolvedTag = "DialogWaitQueueUpload";
        }
        // Shows nothing when a fragment with the resolved tag is already added.
        if (manager.findFragmentByTag(resolvedTag) == null) {
            super.show(manager, resolvedTag);
        }
    }
}
