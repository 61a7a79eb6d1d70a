/*
 * Implements four callback interfaces in one class, choosing behaviour by kind and casting target
 * to the type that branch needs. invoke with kind 3 returns a day-summary observation for a name,
 * and onSuccess forwards any value to a LambdaAdapter target. onFragmentResult handles comment
 * selection for kind 0, a trailer and shipping editor result for kind 4, and indicator selection
 * on MainActivity for any other kind. apply tests an event against a driver id. A kind paired with
 * the wrong target type throws ClassCastException when called.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.os.BundleCompat;
import androidx.lifecycle.MediatorLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import eld.jalvomex.MainActivity;
import eld.jalvomex.activityforms.insertevent.InsertEventActivity;
import eld.jalvomex.activityforms.unidentifiedrecords.UnidentifiedRecordsActivity;
import eld.jalvomex.database.entity.EldEvent;

import java.io.File;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WrapperDispatcher implements androidx.fragment.app.FragmentResultListener, Function1, OnSuccessListener, ItemPredicate {
   /**
    * Selects the branch in every callback except onSuccess; target must be the type that branch
    * casts to.
    */
   public final int kind;
   public final Object target;

   public WrapperDispatcher(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public Object invoke(Object input) {
      // Kind 3 observes by name.
      switch (this.kind) {
         case 3:
            LogoutViewModel viewModel = (LogoutViewModel)this.target;
            String name = (String)input;
            // A null name throws here, before the DAO is reached.
            Intrinsics.checkNotNullParameter(name, "input");
            return viewModel.database.getDaySummaryDao().observeState(name);
      }

      // Kind 6 and the default kind are in WrapperDispatcherUnreached: no caller constructs them.
      // So is onRefresh (the unidentified-records screen's refresh), which no caller builds.
      throw new IllegalStateException("No function of kind " + this.kind + ".");
   }

   /**
    * Ignores kind and always treats target as a LambdaAdapter.
    */
   @Override
   public void onSuccess(Object value) {
      ((LambdaAdapter)this.target).invoke(value);
   }

   @Override
   public void onFragmentResult(String requestKey, Bundle result) {
      switch (this.kind) {
         case 0:
            InsertEventActivity insertActivity = (InsertEventActivity)this.target;
            int defaultIndex = InsertEventActivity.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(requestKey, "key");
            EventFormViewModel formViewModel = insertActivity.getViewModel();
            formViewModel.getClass();
            // A missing entry falls back to an empty string, so the comment is set to "" rather
            // than null.
            String item = result.getString("key-list-item", "");
            Intrinsics.checkNotNull(item);
            formViewModel.setComment(item);
            break;
         case 4:
            LogsTabFragment fragment = (LogsTabFragment)this.target;
            LogEditorViewModel controller = fragment.getController();
            LogsDataModel state = controller.state;
            // Results for other request keys return early, leaving state.eldEventEdit untouched.
            if (!Intrinsics.areEqual(requestKey, "DialogTrailerShippingEditor")) {
               return;
            }

            // The original is stored first because building the shipping changes below reads
            // state.eldEventEdit.
            if (result.containsKey("key-result-original")) {
               Parcelable original;
               // From API 33, BundleCompat performs a typed lookup; on older versions a value that
               // is not an EldEvent is dropped as null.
               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                  original = (Parcelable)BundleCompat.getParcelable(result, "key-result-original", EldEvent.class);
               } else {
                  Parcelable parcelable = result.getParcelable("key-result-original");
                  original = parcelable instanceof EldEvent ? (EldEvent)parcelable : null;
               }

               state.eldEventEdit = (EldEvent)original;
            }

            if (result.containsKey("key-result")) {
               Parcelable edited;
               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                  edited = (Parcelable)BundleCompat.getParcelable(result, "key-result", EldEvent.class);
               } else {
                  Parcelable parcelable = result.getParcelable("key-result");
                  edited = parcelable instanceof EldEvent ? (EldEvent)parcelable : null;
               }

               EldEvent event = (EldEvent)edited;
               // The changes are built from the edited event, the original event's info and the
               // driver, and the edited event is then appended to them.
               com.google.gson.JsonObject originalInfo = EventCodeText.buildOriginalInfo(state.eldEventEdit);
               AbstractList list = new ArrayList();
               new ArrayList();
               ArrayList changes = EventCodeText.buildShippingChanges(event, originalInfo, controller.logUtils.driver, list);
               AbstractList events = changes;
               // A missing edited event, or one that is not an EldEvent, throws here.
               Intrinsics.checkNotNull(event);
               changes.add(event);
               // When the original is empty, events becomes a list holding only the edited event,
               // discarding the computed changes. With Canada new logic, list is also replaced by
               // an empty LinkedList.
               if (EventCodeText.isEmptyEvent(state.eldEventEdit)) {
                  if (AppSettings.options.isCanadaNewLogic()) {
                     list = new LinkedList();
                  }

                  LinkedList single = new LinkedList();
                  events = single;
                  single.add(event);
               }

               DriverLogViewModel2 host = controller.logView;
               // Events are inserted only while a log view is attached; otherwise nothing is
               // stored.
               if (host != null) {
                  List inserted = CollectionsKt.listOf(event);
                  host.getEldViewModel().getClass();
                  DataTransferRepository.insertEvents(null, inserted, null, events, list);
               }

               // An edited event with code 4 and an empty comment, when receipts are required for
               // on-duty fuel, records its timestamp and opens the image picker. Comparing through
               // Integer.valueOf makes a null event code simply not match.
               if (state.driverPov.isReceiptPictureRequiredForOnDutyFuel() && Integer.valueOf(4).equals(event.getEventCode()) && TextUtils.isEmpty(event.getComment())) {
                  state.timestampFuel = StringUtils2.requireTimestamp(event, "getTimestamp(...)");
                  Bundle dialogArgs = new Bundle();
                  dialogArgs.putBoolean("DIALOG_BUNDLE_1", true);
                  controller.dispatchEvent("IMAGE_PICKER", dialogArgs);
               }
            }

            // Cleared after every result for this key, so the next editor result does not see a
            // stale original.
            state.eldEventEdit = null;
            break;
         default:
            MainActivity mainActivity = (MainActivity)this.target;
            int noCode = MainActivity.NO_CODE;
            // A missing key is skipped, and a stored index below 0 is ignored; other indexes
            // select from IndicatorType.values().
            if (result.containsKey("key-selected-indicator")) {
               int index = result.getInt("key-selected-indicator", -1);
               if (index >= 0) {
                  mainActivity.handleIndicatorClick(IndicatorType.values()[index]);
               }
            }
      }

   }

   @Override
   public boolean apply(Object item) {
      // Matches when the target id equals the event's driver or co-driver id and the event is
      // driving, a driver-recorded duty, or of event type 3.
      Long driverId = (Long)this.target;
      EldEvent event = (EldEvent)item;
      if (driverId.equals(event.getDriverId()) || driverId.equals(event.getCoDriverId())) {
         if (event.isDrivingEvent() || event.isDriverRecordedDuty() || event.getEventType().equals(3)) {
            return true;
         }
      }

      return false;
   }
}
