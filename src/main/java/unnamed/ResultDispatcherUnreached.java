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
import eld.jalvomex.utilities.DialogHeadView;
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
 * Kind 1 of ResultDispatcher, moved out of the merged class with its lines unchanged: it observes
 * for an OperationDialog, a class no class in the program holds. The one call that builds kind 1
 * (AddTruckFragment) passes a fragment that has none of its members. Kept as a repeat, out of the
 * build.
 */
final class ResultDispatcherUnreached implements Observer {
	public final int kind;
	public final Object target;

	public ResultDispatcherUnreached(int i, Object o) {
		this.kind = i;
		this.target = o;
	}

	@Override
	public final void onChanged(Object result) {
		switch (this.kind) {
			case 1:
				OperationDialog dialog = (OperationDialog) this.target;
				UiState state2 = (UiState) result;
				if (state2 != null) {
					ResourceStatus status = state2.status;
					if (ResourceStatus.SUCCESS.equals(status)) {
						Object obj = state2.data;
						if (obj != null) {
							ListResult listResult = (ListResult) obj;
							List list = listResult.getItems();
							dialog.resultData = list;
						}
						if (dialog.finishOnSuccess) {
							androidx.fragment.app.FragmentActivity requireActivity = dialog.requireActivity();
							// -1 is Activity.RESULT_OK, so the caller sees success before the flow
							// finishes.
							requireActivity.setResult(-1);
							dialog.finishFlow();
						}
					} else if (ResourceStatus.ERROR.equals(status)) {
						// The button is enabled again only on ERROR; a blank or null message hides
						// the progress but shows no dialog.
						dialog.submitButton.setEnabled(true);
						dialog.hideProgress();
						String message2 = state2.message;
						String safeMessage = message2 != null ? message2.trim() : "";
						if (!safeMessage.isEmpty()) {
							String title = dialog.getString(R.string.error);
							dialog.showMessage(title, safeMessage, false);
							return;
						}
					}
				}
				return;
		}
	}
}
