/*
 * Turns a view click into one of three actions, chosen by an integer kind and two untyped objects
 * given at construction. Kind 3 disables a 3-D Secure challenge cancel button and sends a cancel
 * action to the challenge activity. Kind 19 hands the click to the message dialog's send handler.
 * Kind 21 moves the selection in a payment-method list and reports the tapped method. Each branch
 * casts the two objects to its own types, so a kind paired with the wrong objects throws
 * ClassCastException on click.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import android.content.ClipData;
import android.content.ClipboardManager;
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
 * Cases 3, 19 and 21 of ClickActionListener, moved out of the merged class with their lines
 * unchanged: copies of library click handlers (Stripe's 3-D Secure challenge cancel button and its
 * payment-method list selection) and the Java form of the message dialog's send-button lambda, which
 * MessageDialog writes itself in Kotlin. Nothing constructs these kinds and the
 * libraries' own classes of this shape are not public. Kept as a repeat, out of the build.
 */
final class ClickActionListenerLibraryCopy implements android.view.View.OnClickListener {
    /**
     * Picks the branch in onClick; only 3, 19 and 21 have code, and any other value returns with
     * no effect.
     */
    public final int type;
    /**
     * Cast per kind to ThreeDS2Button, MessageDialogCallback or PaymentMethodAdapter.
     */
    public final Object receiver;
    /**
     * Cast per kind to ChallengeActivity, MessageDialog or the tapped RecyclerView holder.
     */
    public final Object argument;

    /**
     * Stores the values without checks, so a null or mistyped object shows up only when the view
     * is clicked.
     */
    public ClickActionListenerLibraryCopy(int i, java.lang.Object obj, java.lang.Object obj2) {
        this.type = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @java.lang.Override
    public final void onClick(android.view.View view) {
        switch (this.type) {
            case 3:
                ThreeDS2Button threeDS2Button = (ThreeDS2Button) this.receiver;
                final ChallengeActivity challengeActivity = (ChallengeActivity) this.argument;
                ChallengeCompanion challengeCompanion = ChallengeActivity.C0;
                // Once the button is unclickable it takes no more clicks, so a second tap cannot
                // send the cancel action again.
                threeDS2Button.setClickable(false);
                challengeActivity.t1().f(CancelChallengeAction.INSTANCE);
                return;
            case 19:
                // Passes the callback, the dialog and the clicked view straight through; the send
                // logic is in MessageDialog.onSendClicked.
                MessageDialog.onSendClicked((MessageDialogCallback) this.receiver, (MessageDialog) this.argument, view);
                return;
            case 21:
                PaymentMethodAdapter paymentMethodAdapter = (PaymentMethodAdapter) this.receiver;
                final PaymentMethodViewHolder paymentMethodViewHolder = (PaymentMethodViewHolder) ((RecyclerView.ViewHolder) this.argument);
                // This is the holder's current adapter position, which RecyclerView reports as -1
                // when the holder is no longer bound.
                final int bindingAdapterPosition2 = paymentMethodViewHolder.getBindingAdapterPosition();
                ArrayList iterable = paymentMethodAdapter.paymentMethods;
                java.util.Iterator it2 = iterable.iterator();
                // Linear search for the index of the selected id, ending at -1 when no method
                // matches. For example, ids [a, b, c] with b selected give 1, and an id not in the
                // list gives -1.
                int i10 = 0;
                while (true) {
                    if (!it2.hasNext()) {
                        i10 = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(((PaymentMethodModel) it2.next()).id, paymentMethodAdapter.selectedPaymentMethodId)) {
                        break;
                    } else {
                        i10++;
                    }
                }
                // The old row is redrawn and the selected id replaced only when the selection
                // changes; tapping the row that is already selected goes straight to the redraw
                // and the callback.
                if (i10 != bindingAdapterPosition2) {
                    paymentMethodAdapter.notifyItemChanged(i10);
                    // getOrNull gives null for an out-of-range position, and that null clears the
                    // selected id.
                    final PaymentMethodModel paymentMethod = (PaymentMethodModel) ListUtils.getOrNull(bindingAdapterPosition2, iterable);
                    paymentMethodAdapter.selectedPaymentMethodId = paymentMethod != null ? paymentMethod.id : null;
                }
                // The tapped row is redrawn in both cases, so its look matches the selected id.
                paymentMethodAdapter.notifyItemChanged(bindingAdapterPosition2);
                TapCallback tapCallback = paymentMethodAdapter.listener;
                // Without a listener the selection still changes, but nothing is reported.
                if (tapCallback != null) {
                    PaymentMethodModel paymentMethod2 = paymentMethodAdapter.getPaymentMethod(bindingAdapterPosition2);
                    // Throws if the lookup gave null, before the tapped method reaches the
                    // activity.
                    Intrinsics.checkNotNullParameter(paymentMethod2, "paymentMethod");
                    ((PaymentMethodsActivity) tapCallback.activity).v1().e.setTappedPaymentMethod$payments_core_release(paymentMethod2);
                    return;
                }
                return;
        }
    }
}
