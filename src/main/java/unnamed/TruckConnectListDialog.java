/*
 * Dialog fragment built from dialog_connect_list and shown in an AlertDialog, titled either
 * truck_list or connect_to_engine. The list-device flag and the Truck come in through fragment
 * arguments from newInstance, are restored from saved state on recreation, and are written back in
 * onSaveInstanceState under the same two keys. onCreateDialog inflates the layout, binds each
 * required child view, sets up the title, the paired-device panel and the RecyclerView, and
 * launches a coroutine in the lifecycle scope. show does nothing when a fragment with the same tag
 * already exists.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.MergedDataBinderMapper;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import eld.jalvomex.database.entity.Truck;
import eld.jalvomex.view.StatefulRecyclerView;

import java.util.Arrays;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;

import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class TruckConnectListDialog extends BaseDialogFragment {
    public ViewHolderBinding binding;
    /**
     * When true, the title uses connect_to_engine and the paired device panel is shown; when
     * false, the title is truck_list and the panel is hidden.
     */
    public boolean isNullDevice;
    /**
     * Starts as an empty Truck, and a null restore is replaced with a new one, so reads never see
     * null.
     */
    public Truck truck = new Truck();
    public final ViewModelLazy viewModel;
    /**
     * Created on the first getValue in onCreateDialog and reused after that for this fragment
     * instance.
     */
    public final Lazy adapter;

    /**
     * onCreateDialog reads these arguments only when there is no saved state; the keys must match
     * the ones read there and written in onSaveInstanceState.
     */
    public static TruckConnectListDialog newInstance(Truck truck, boolean isNullDevice) {
        TruckConnectListDialog dialog = new TruckConnectListDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean("key-allow-list-device", isNullDevice);
        bundle.putParcelable("key-allow-truck", truck);
        dialog.setArguments(bundle);
        return dialog;
    }

    public TruckConnectListDialog() {
        super(0);
        KClass create = Reflection.getOrCreateKotlinClass(TruckEventViewModel.class);
        ViewModelLambda storeProducer = new ViewModelLambda(this, 0);
        ViewModelLambda factoryProducer = new ViewModelLambda(this, 1);
        // The three producers differ only by their index; ViewModelLazy resolves the
        // TruckEventViewModel on first access, not here.
        this.viewModel = new ViewModelLazy(create, storeProducer, new ViewModelLambda(this, 2), factoryProducer);
        this.adapter = LazyKt.lazy(new LazyFactoryWithOwner(11, this));
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        setCancelable(true);
        // Saved state takes precedence over arguments. Each key is read only if present, so a
        // saved bundle missing a key keeps that field's current value.
        if (bundle != null) {
            if (bundle.containsKey("key-allow-list-device")) {
                this.isNullDevice = bundle.getBoolean("key-allow-list-device", false);
            }
            if (bundle.containsKey("key-allow-truck")) {
                Truck parcelable = (Truck) bundle.getParcelable("key-allow-truck");
                if (parcelable == null) {
                    parcelable = new Truck();
                }
                this.truck = parcelable;
            }
        } else {
            Bundle arguments = getArguments();
            // On this path the truck is read only when the list-device key exists; newInstance
            // always writes both keys, so dialogs it creates get both.
            if (arguments != null && arguments.containsKey("key-allow-list-device")) {
                this.isNullDevice = arguments.getBoolean("key-allow-list-device");
                Truck parcelable2 = (Truck) arguments.getParcelable("key-allow-truck");
                if (parcelable2 == null) {
                    parcelable2 = new Truck();
                }
                this.truck = parcelable2;
            }
        }
        String[] stringArray = new String[]{getString(com.jalvomex.eld.R.string.truck_list),
                getString(com.jalvomex.eld.R.string.connect_to_engine)};
        // Inflated without a parent because the view becomes the AlertDialog's whole content.
        final View inflate = LayoutInflater.from(getContext())
                .inflate(com.jalvomex.eld.R.layout.dialog_connect_list, null, false);
        // Before each lookup, i is set to the id being looked up, so if a required child is
        // missing, the exception at the end names that view's resource.
        int i = com.jalvomex.eld.R.id.dialog_alert_list_cancel;
        Button button = (Button) ViewBindings.findChildViewById(inflate, com.jalvomex.eld.R.id.dialog_alert_list_cancel);
        if (button != null) {
            i = com.jalvomex.eld.R.id.dialog_alert_list_title;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, com.jalvomex.eld.R.id.dialog_alert_list_title);
            if (textView != null) {
                i = com.jalvomex.eld.R.id.dialog_alert_list_view;
                StatefulRecyclerView statefulRecyclerView = (StatefulRecyclerView) ViewBindings.findChildViewById(inflate,
                        com.jalvomex.eld.R.id.dialog_alert_list_view);
                if (statefulRecyclerView != null) {
                    i = com.jalvomex.eld.R.id.empty_view;
                    View findChildView = ViewBindings.findChildViewById(inflate, com.jalvomex.eld.R.id.empty_view);
                    if (findChildView != null) {
                        ViewBindingLinear bind = ViewBindingLinear.bind(findChildView);
                        i = com.jalvomex.eld.R.id.paired_device;
                        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate,
                                com.jalvomex.eld.R.id.paired_device);
                        if (linearLayoutCompat != null) {
                            i = com.jalvomex.eld.R.id.truck_connect_list_simpleview_item;
                            View findChildView2 = ViewBindings.findChildViewById(inflate,
                                    com.jalvomex.eld.R.id.truck_connect_list_simpleview_item);
                            if (findChildView2 != null) {
                                int itemMarker = TruckSignalBinding.sViewsWithIds.size();
                                MergedDataBinderMapper mapper = new androidx.databinding.DataBinderMapperImpl();
                                // The included item layout and header layout are both bound
                                // through the same generated data binder mapper.
                                TruckSignalBinding bind2 = (TruckSignalBinding) mapper.getDataBinder(DataBindingUtil.getDefaultComponent(), findChildView2,
                                        com.jalvomex.eld.R.layout.truck_connect_list_simpleview_item);
                                i = com.jalvomex.eld.R.id.truck_connect_list_view_header;
                                View findChildView3 = ViewBindings.findChildViewById(inflate,
                                        com.jalvomex.eld.R.id.truck_connect_list_view_header);
                                if (findChildView3 != null) {
                                    int headerMarker = TruckConnectListViewHeaderBinding.sViewsWithIds.size();
                                    TruckConnectListViewHeaderBinding bind3 = (TruckConnectListViewHeaderBinding) mapper.getDataBinder(DataBindingUtil.getDefaultComponent(), findChildView3,
                                            com.jalvomex.eld.R.layout.truck_connect_list_view_header);
                                    LinearLayout layout = (LinearLayout) inflate;
                                    this.binding = new ViewHolderBinding(layout, button, textView, statefulRecyclerView, bind, linearLayoutCompat, bind2, bind3);
                                    // Index 1 holds the connect_to_engine title and index 0 the
                                    // truck_list title.
                                    textView.setText(this.isNullDevice ? stringArray[1] : stringArray[0]);
                                    linearLayoutCompat.setVisibility(this.isNullDevice ? View.VISIBLE : View.GONE);
                                    // In device mode the header becomes a fixed paired-device
                                    // label with its arrow and indicator hidden, and the item row
                                    // shows only the truck name text.
                                    if (this.isNullDevice) {
                                        bind3.titleText.setText(getString(com.jalvomex.eld.R.string.paired_device));
                                        bind3.subtitleText.setText("");
                                        bind3.arrowIcon.setVisibility(View.INVISIBLE);
                                        bind3.indicatorView.setVisibility(View.INVISIBLE);
                                        bind2.txtViewTruckName.setVisibility(View.VISIBLE);
                                        bind2.imageViewTruckDeviceSignalIcon.setVisibility(View.INVISIBLE);
                                        bind2.txtViewTruckDeviceSignal.setVisibility(View.INVISIBLE);
                                        TextView textView2 = bind2.txtViewTruckName;
                                        String format;
                                        // A truck with serial ABC123 shows "ABC123   not nearby",
                                        // with the format's three spaces; without a serial, the
                                        // no_paired_device string is shown.
                                        if (truck.hasEldSerialNumber()) {
                                            format = String.format("%s   not nearby", Arrays.copyOf(new Object[]{truck.getEldSerialNumber()}, 1));
                                        } else {
                                            format = getString(com.jalvomex.eld.R.string.no_paired_device);
                                            Intrinsics.checkNotNull(format);
                                        }
                                        textView2.setText(format);
                                    }
                                    // The empty layout's root is registered as the list's empty
                                    // view.
                                    statefulRecyclerView.setEmptyView(bind.root);
                                    Context listContext = statefulRecyclerView.getContext();
                                    statefulRecyclerView.setLayoutManager(new LinearLayoutManager(listContext));
                                    // Orientation 1 is DividerItemDecoration.VERTICAL, matching
                                    // the vertical LinearLayoutManager.
                                    statefulRecyclerView.addItemDecoration(new DividerItemDecoration(layout.getContext(), 1));
                                    statefulRecyclerView.setAdapter((TruckConnectAdapter) this.adapter.getValue());
                                    button.setOnClickListener(new ViewClickHandler2(12, this));
                                    // The coroutine runs in the fragment's lifecycle scope, so it
                                    // is cancelled when that lifecycle is destroyed.
                                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineBlock(this, null, 18));
                                    // binding was assigned just above, so these checks only throw
                                    // if it were still unset.
                                    ViewHolderBinding checkedBinding = this.binding;
                                    if (checkedBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Context context2 = ((LinearLayout) checkedBinding.root).getContext();
                                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context2);
                                    ViewHolderBinding checkedBinding2 = this.binding;
                                    if (checkedBinding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    LinearLayout contentView = (LinearLayout) checkedBinding2.root;
                                    builder.setView(contentView);
                                    // The cancelable flag set at the start applies to the dialog
                                    // returned here.
                                    return builder.create();
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child view is missing; i holds that view's id.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        super.onSaveInstanceState(bundle);
        // These are the same keys onCreateDialog reads first, so a recreated dialog restores both
        // the mode and the truck from here rather than from its arguments.
        bundle.putBoolean("key-allow-list-device", this.isNullDevice);
        bundle.putParcelable("key-allow-truck", this.truck);
    }

    @Override
    public final void show(FragmentManager fragmentManager, String str) {
        Intrinsics.checkNotNullParameter(fragmentManager, "manager");
        // A second dialog is not added while one under this tag is present.
        if (((TruckConnectListDialog) fragmentManager.findFragmentByTag(str)) == null) {
            super.show(fragmentManager, str);
        }
    }
}
