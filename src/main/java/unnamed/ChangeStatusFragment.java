/*
 * Fragment that shows four status rows and a title, wires their clicks, and reacts to a returned
 * activity result. onCreateView hands the shared LogoutViewModel state to the
 * ChangeStatusViewModel, inflates the layout and builds the binding. onViewCreated and
 * disableLayouts read that binding, so they depend on onCreateView having finished. onViewCreated
 * then adds click listeners and starts coroutines in the view lifecycle scope, including one that
 * collects the view model's stateFlow. The result handler and onStop share the view model's active
 * flag, and the handler starts save and emit jobs in the view model's scope.
 */
package unnamed;

import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Reflection;
import androidx.core.os.BundleCompat;
import kotlin.LazyThreadSafetyMode;
import androidx.activity.result.ActivityResult;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.LifecycleOwnerKt;

import androidx.lifecycle.ViewModelKt;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeStatusFragment extends BaseViewModelFragment {
    /**
     * Resolved on the first getViewModel call; its store, extras and factory providers come from a
     * lazy built in the constructor.
     */
    public final ViewModelLazy viewModel$delegate;
    /**
     * Shared LogoutViewModel; its state is copied into this fragment's view model in onCreateView.
     */
    public final ViewModelLazy sharedViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LogoutViewModel.class), new ViewModelStoreProviderLambda(this, 0), new ViewModelStoreProviderLambda(this, 2), new ViewModelStoreProviderLambda(this, 1));
    /**
     * Set only by onCreateView once every required child is found; until then it is null, and the
     * methods that read it throw.
     */
    public ContactSelectBinding binding;

    /**
     * LazyThreadSafetyMode.NONE skips locking, and the one lazy it builds is shared by all three
     * providers given to viewModel$delegate.
     */
    public ChangeStatusFragment() {
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderFactory6(21, new ViewModelStoreProviderLambda(this, 3)));
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ChangeStatusViewModel.class), new ViewModelStoreSupplier(lazy, 4), new SuspendLambdaDispatcher(15, this, lazy), new ViewModelStoreSupplier(lazy, 5));
    }

    @Override
    public String getScreenName() {
        return "ChangeStatusFragment";
    }

    @Override
    public boolean onMenuItemSelected(int requestCode, ActivityResult result) {
        // Stays null when the intent, its extras or the parcelable is absent, and that null sends
        // a 198/1188 result to the emit-only path.
        ChangeStatusInfo extra = null;
        ChangeStatusViewModel viewModel = getViewModel();
        try {
            Intent resultIntent = result.getData();
            if (resultIntent != null) {
                Bundle bundle = resultIntent.getExtras();
                if (bundle != null && (extra = (ChangeStatusInfo) BundleCompat.getParcelable(bundle, "intent-extra-additional-info-model", ChangeStatusInfo.class)) != null) {
                    AppLogger.logger.setTag("ACTIVITY_RESULT");
                    AppLogger.logger.info("type %s, code %s", extra.eventType, extra.eventCode);
                }
            }
            // For example, request 198 with result code 0 fails the second test and takes the else
            // branch, so active becomes true.
            if (requestCode == 198 && result.getResultCode() == 1188) {
                if (extra != null) {
                    viewModel.active = false;
                    // unused; the read initializes the default dispatcher first
                    Object defaultDispatcher = Dispatchers.getDefault();
                    // Both jobs run in the view model's scope, so they are not cancelled with this
                    // fragment's view; the save runs on IO, while the emitter keeps the scope's
                    // own context.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ChangeStatusViewModel.SaveResultTask(extra, viewModel, null, 1));
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateFlowEmitterCoroutine(viewModel, null, 0));
                    return true;
                }
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateFlowEmitterCoroutine(viewModel, null, 1));
            } else {
                viewModel.active = true;
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateFlowEmitterCoroutine(viewModel, null, 1));
            }
            return true;
        } catch (Exception e) {
            AppLogger.logger.error(e);
            // A failure still resets active to true, the same value the non-matching path and
            // onStop set.
            viewModel.active = true;
            return false;
        }
    }

    public final ChangeStatusViewModel getViewModel() {
        // ViewModelLazy creates or fetches the view model on the first call, and later calls get
        // the same instance.
        return (ChangeStatusViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Turns off the four status rows so they stop reacting to clicks; it throws the Kotlin
     * uninitialized-property exception when binding is null.
     */
    public final void disableLayouts() {
        ContactSelectBinding contactSelectBinding = this.binding;
        if (contactSelectBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RelativeLayout) contactSelectBinding.first).setEnabled(false);
        ((RelativeLayout) contactSelectBinding.second).setEnabled(false);
        ((RelativeLayout) contactSelectBinding.third).setEnabled(false);
        ((RelativeLayout) contactSelectBinding.fourth).setEnabled(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Done before inflating, so the view model already holds the shared logout state when
        // onViewCreated runs.
        getViewModel().logoutState = ((LogoutViewModel) this.sharedViewModel$delegate.getValue()).state;
        View view = inflater.inflate(com.jalvomex.eld.R.layout.fragment_form_change_status, container, false);
        // id of the required child that is checked, reported if it is missing
        int missingId = com.jalvomex.eld.R.id.layout;
        // The two LinearLayouts are only checked for presence and are not kept in the binding.
        if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, com.jalvomex.eld.R.id.layout) != null) {
            missingId = com.jalvomex.eld.R.id.non_driving_events;
            if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, com.jalvomex.eld.R.id.non_driving_events) != null) {
                missingId = com.jalvomex.eld.R.id.relativeLayout_ie_logs_choice_event_clear;
                RelativeLayout clearLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                        com.jalvomex.eld.R.id.relativeLayout_ie_logs_choice_event_clear);
                if (clearLayout != null) {
                    missingId = com.jalvomex.eld.R.id.relativeLayout_ie_logs_choice_event_off;
                    RelativeLayout offLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                            com.jalvomex.eld.R.id.relativeLayout_ie_logs_choice_event_off);
                    if (offLayout != null) {
                        missingId = com.jalvomex.eld.R.id.relativeLayout_ie_logs_choice_event_on;
                        RelativeLayout onLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                com.jalvomex.eld.R.id.relativeLayout_ie_logs_choice_event_on);
                        if (onLayout != null) {
                            missingId = com.jalvomex.eld.R.id.relativeLayout_ie_logs_choice_event_sb;
                            RelativeLayout sbLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                    com.jalvomex.eld.R.id.relativeLayout_ie_logs_choice_event_sb);
                            if (sbLayout != null) {
                                // The title id comes from the com.pt.sdk resource class, not the
                                // app's own R.
                                missingId = com.pt.sdk.R.id.title;
                                TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.pt.sdk.R.id.title);
                                if (title != null) {
                                    // The inflated root itself is cast, so the layout's root
                                    // element has to be a ScrollView.
                                    ScrollView root = (ScrollView) view;
                                    // The rows are passed in clear, off, on, sb order after the
                                    // root, with the title last among the views.
                                    this.binding = new ContactSelectBinding(root, clearLayout, offLayout, onLayout, sbLayout, title, 5);
                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null. If the clear row is absent, for example,
        // missingId still holds its id, and the message ends with that resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // disableLayouts throws if binding was never set, so it is only called once onCreateView
        // has succeeded.
        if (this.binding != null) {
            disableLayouts();
        }
    }

    @Override
    public void onDestroyView() {
        // Disables the four rows as the view is torn down.
        super.onDestroyView();
        disableLayouts();
    }

    @Override
    public void onStop() {
        // Stopping sets active to true, the value the result handler leaves on every path except a
        // saved 198/1188 result.
        super.onStop();
        getViewModel().active = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Needs the binding from onCreateView, which the Fragment lifecycle runs just before this
        // method.
        ContactSelectBinding contactSelectBinding = this.binding;
        if (contactSelectBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RelativeLayout) contactSelectBinding.first).setOnClickListener(new ChangeStatusClickListener(this, 0));
        ((RelativeLayout) contactSelectBinding.second).setOnClickListener(new ChangeStatusClickListener(this, 1));
        ((RelativeLayout) contactSelectBinding.third).setOnClickListener(new ChangeStatusClickListener(this, 2));
        ((RelativeLayout) contactSelectBinding.fourth).setOnClickListener(new ChangeStatusClickListener(this, 3));
        Flow stateFlow = getViewModel().stateFlow;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // The state flow is handed over with the view lifecycle owner and RESUMED, so this
        // collection is tied to the view's lifecycle and not to the fragment's.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ParallelTaskRunner(viewLifecycleOwner, Lifecycle.State.RESUMED, stateFlow, null, this, 0));
        // These four jobs use the view lifecycle, so they end with the view.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EventStateContinuationLauncher(this, null, 0));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChangeStatusCoroutine(this, null, 6));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EventStateContinuationLauncher(this, null, 1));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EventStateContinuationLauncher(this, null, 2));
    }
}
