/*
 * Sends a click to one of four handlers, chosen by an integer kind and two untyped objects. Kind 0
 * moves the single selection in an adapter and notifies a callback. Kind 6 records a chosen value
 * and then, through the truck-connect fragment's scan view model, either updates a status holder
 * with the stored access token or shows a no-trucks dialog. Kind 20 pops a navigation back stack
 * and refreshes. Every other kind selects the tapped row of a clickable adapter. Each branch casts
 * the objects to its own types, so the kind must match what was passed in.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import com.stripe.android.stripe3ds2.views.ThreeDS2Button;
import com.stripe.android.view.PaymentMethodsActivity;
import com.jalvomex.messenger.database.entity.Contact;
import com.jalvomex.messenger.ui.ChatFragment;
import com.jalvomex.messenger.ui.custom.FlowLayout;
import com.jalvomex.messenger.ui.dialogs.MessageDialog;

import eld.jalvomex.MainActivity;
import eld.jalvomex.activityforms.additionalinfo.AdditionalInfoActivity;
import eld.jalvomex.activityforms.inspectionreport.InspectionReportActivity;
import eld.jalvomex.backendapi.apiinterfaces.catalogproduct.CatalogProductDTO;
import eld.jalvomex.backendapi.apiinterfaces.docapiinterface.DocModel;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Ifta;
import eld.jalvomex.database.entity.InspectionReport;
import eld.jalvomex.database.entity.OrgContactInformation;
import eld.jalvomex.datetimeinput.dialogs.LocaleTimePicker;
import eld.jalvomex.utilities.locationview.MultiLineLocation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Cases 0, 6, 20 and the default case (kinds above 22) of ClickActionListener, moved
 * out of the merged class with their lines unchanged: no code in the program constructs these kinds
 * (the app builds kinds 1, 2, 5, 7-18 and 22), and they use classes no class here holds (ScanViewModel,
 * IftaState, NavigationHandler, ClickableAdapter, InspectionTask, ...). Kept as a repeat, out of the build.
 */
final class ClickActionListenerUnreached implements android.view.View.OnClickListener {
    /**
     * Any value other than 0, 6 and 20 reaches the default branch, so an unexpected kind still
     * casts the receiver to ClickableAdapter.
     */
    public final int type;
    public final Object receiver;
    public final Object argument;

    /**
     * Stores the values without checks, so casts and null checks happen only on click.
     */
    public ClickActionListenerUnreached(int i, java.lang.Object obj, java.lang.Object obj2) {
        this.type = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @java.lang.Override
    public final void onClick(android.view.View view) {
        switch (this.type) {
            case 0:
                SelectableAdapter this$0 = (SelectableAdapter) this.receiver;
                int bindingAdapterPosition = ((RecyclerView.ViewHolder) this.argument).getBindingAdapterPosition();
                // A value of -1 means no row was selected, so only a real previous row is redrawn.
                int i = this$0.selectedPosition;
                // For example, with row 2 selected, tapping row 5 redraws rows 2 and 5, calls the
                // callback with 5 and stores 5. Tapping row 5 again redraws nothing and calls
                // nothing.
                if (bindingAdapterPosition != i) {
                    if (i != -1) {
                        this$0.notifyItemChanged(i);
                    }
                    this$0.notifyItemChanged(bindingAdapterPosition);
                    ((Function1) this$0.onItemSelected).invoke(java.lang.Integer.valueOf(bindingAdapterPosition));
                }
                // This is assigned even when it has not changed, so the stored value always equals
                // the last tapped position.
                this$0.selectedPosition = bindingAdapterPosition;
                return;
            case 6:
                TruckLinkState truckLinkState = (TruckLinkState) this.receiver;
                // The value is stored before the fragment check, so it is kept even when no
                // fragment is attached.
                truckLinkState.selectedValue = ((ValueHolder) this.argument).getValue();
                ConnectTruckFragment connectTruckFragment = truckLinkState.fragment;
                if (connectTruckFragment != null) {
                    ScanViewModel scanViewModel = connectTruckFragment.getViewModel();
                    // A null or empty token leads to the dialog instead of the status update.
                    if (!DriverUtils.isNullOrEmpty(AppSettings.accessToken)) {
                        ((StatusHolder) scanViewModel.statusHolder.getValue()).update(AppSettings.accessToken);
                    } else {
                        scanViewModel.showDialog("NO_TRUCKS_FOR_LINKED_TRUCK", null);
                    }
                    // The progress state is reset after either branch.
                    scanViewModel.uiState.progress.l(UiState.inactive());
                    return;
                }
                return;
            case 20:
                NavigationHandler navigationHandler = (NavigationHandler) this.receiver;
                // A null configuration throws here, before the back stack changes.
                Intrinsics.checkNotNullParameter((ScreenConfig) this.argument, "configuration");
                navigationHandler.backStack.pop();
                // Refresh runs after the pop, so it sees the shortened stack.
                navigationHandler.refresh();
                return;
            default:
                ClickableAdapter this$06 = (ClickableAdapter) this.receiver;
                RecyclerView.ViewHolder holder = (ClickableViewHolder) this.argument;
                // Both checks throw on a null adapter or holder before any selection is made.
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                // The position can be -1 for a holder that is no longer bound, and it is passed to
                // selectItem as it is.
                this$06.selectItem(holder.getBindingAdapterPosition());
                return;
        }
    }
}
