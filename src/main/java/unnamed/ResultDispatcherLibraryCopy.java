/*
 * Forwards a LiveData value to the object in target, with the handling fixed by kind. Kind 2
 * reacts to a payment UiState, resetting it and possibly launching the add-payment-method screen.
 * Kind 3 cancels a camera monitor's pending request once usable camera state arrives. The
 * remaining listed kinds hand the value straight to a function object. A kind with no case ignores
 * the value.
 */
package unnamed;
import androidx.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import androidx.recyclerview.widget.RecyclerView;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import com.stripe.android.view.AddPaymentMethodActivity;
import com.jalvomex.eld.R;
import eld.jalvomex.activityforms.malfunctiondiagnostic.MalfunctionDiagnosticActivity;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Truck;
import eld.jalvomex.screenfragments.settings.RootSettingsFragment;
import eld.jalvomex.utilities.settings.SettingsVal;
import java.security.GeneralSecurityException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Library parts of ResultDispatcher, moved out of the merged class with their lines unchanged:
 * Stripe's payment-method list launching the add-card screen (kind 2), CameraX's camera presence
 * provider (kind 3, also the two-argument constructor), Stripe 3DS2 challenge result and error
 * observers (kinds 4-7), lifecycle observers wrapping a function (kinds 8-11), the service
 * callback relay (kind 16) and the in-app update observer (kind 18). No app code constructs these
 * kinds and the libraries' own observer classes of this shape are not public. Kept as a repeat,
 * out of the build.
 */
final class ResultDispatcherLibraryCopy implements Observer {
	public final int kind;
	public final Object target;

	public ResultDispatcherLibraryCopy(int i, Object o) {
		this.kind = i;
		this.target = o;
	}

	@Override
	public final void onChanged(Object result) {
		// Dispatch depends only on the kind fixed at construction; the same value can therefore go
		// to very different targets.
		switch (this.kind) {
			case 2:
				PaymentFragment paymentFragment = (PaymentFragment) this.target;
				UiState state3 = (UiState) result;
				// A null state, or one with no data, is ignored; only status ordinals 0 and 1 act.
				if (state3 != null) {
					if (state3.data == null) {
						return;
					}
					ResourceStatus status = state3.status;
					int ordinal = status.ordinal();
					// Ordinal 1 only resets the payment state to inactive. Ordinal 0 resets it and
					// then may launch the add-card screen.
					if (ordinal != 0) {
						if (ordinal != 1) {
							return;
						}
					} else {
						paymentFragment.viewModel.paymentState.setValue(UiState.inactive());
						boolean launchPending = paymentFragment.launchPending;
						// The launch happens only while launchPending is set.
						if (!launchPending) return;

						androidx.fragment.app.FragmentActivity hostActivity = paymentFragment.requireActivity();
						PaymentMethodType paymentType = PaymentMethodType.Card;
						// The card-only arguments travel as the extra_activity_args extra, and the
						// result comes back to the fragment under request code 6001.
						PaymentSheetArgs args = new PaymentSheetArgs(2, true, false, paymentType, null, 0, null);

						// Create Intent
						Intent intent = new Intent(hostActivity, AddPaymentMethodActivity.class);
						Intent intentWithExtras = intent.putExtra("extra_activity_args", args);

						paymentFragment.startActivityForResult(intentWithExtras, 6001);
						// The flag is cleared after launching, so a repeated emission of the same
						// state does not open the screen twice.
						paymentFragment.launchPending = false;
						return;
					}
					paymentFragment.viewModel.paymentState.setValue(UiState.inactive());
				}
				return;
			case 3:
				CameraPresenceMonitor monitor = (CameraPresenceMonitor) this.target;
				CameraStateUpdate cameraState = (CameraStateUpdate) result;
				// When the monitor's presence flag is off, the update is only logged as a warning
				// and nothing is cancelled.
				if (!monitor.presenceFlag.get()) {
					DebugLog.warn("CameraPresencePrvdr");
					return;
				}
				// A null update reads as status 0 with no data, so it cancels nothing. An update
				// cancels the pending request when it carries data or has status 5.
				if ((cameraState != null ? cameraState.data : null) != null || (cameraState != null ? cameraState.status : 0) == 5) {
					int status = cameraState.status;
					DebugLog.debug("CameraPresencePrvdr");
					ScrollAnimator2 pending = monitor.pendingRequest;
					if (pending != null) {
						pending.cancel();
					}
				}
				return;
			case 4:
				ChallengeCompletionHandler wrapper2 = (ChallengeCompletionHandler) this.target;
				DispatchersIO dispatchers = ChallengeActivity.C0;
				wrapper2.invoke(result);
				return;
			case 5:
				ChallengeCompletionHandler wrapper3 = (ChallengeCompletionHandler) this.target;
				DispatchersIO dispatchers2 = ChallengeActivity.C0;
				wrapper3.invoke(result);
				return;
			case 6:
				ChallengeErrorHandler wrapper4 = (ChallengeErrorHandler) this.target;
				DispatchersIO dispatchers3 = ChallengeActivity.C0;
				wrapper4.invoke(result);
				return;
			case 7:
				ChallengeErrorHandler wrapper5 = (ChallengeErrorHandler) this.target;
				DispatchersIO dispatchers4 = ChallengeActivity.C0;
				wrapper5.invoke(result);
				return;
			case 8:
				DialogResultHandler wrapper6 = (DialogResultHandler) this.target;
				wrapper6.invoke(result);
				return;
			case 9:
				DialogResultHandler wrapper7 = (DialogResultHandler) this.target;
				wrapper7.invoke(result);
				return;
			case 10:
				DialogResultHandler wrapper8 = (DialogResultHandler) this.target;
				wrapper8.invoke(result);
				return;
			case 11:
				MultiLambda wrapper9 = (MultiLambda) this.target;
				wrapper9.invoke(result);
				return;
			case 16:
				((ServiceCallbacks) (ServiceCallbackAdapter) this.target).dispatch(result);
				return;
			case 18:
				InAppUpdateActivity wrapperActivity = (InAppUpdateActivity) this.target;
				wrapperActivity.invoke(result);
				return;
		}
	}

	/**
	 * Always builds kind 3. The tag argument is accepted but not stored.
	 */
	public ResultDispatcherLibraryCopy(CameraPresenceMonitor provider, String tag) {
		this.kind = 3;
		this.target = provider;
	}
}
