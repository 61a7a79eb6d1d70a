/*
 * Works out the adverse-driving status for the navigation drawer, and also serves as a Retrofit
 * callback that only logs failures. updateAdverseDrivingMenu takes the current driver's duty
 * events from the given list and runs the adverse-condition analysis on them. It then either shows
 * a dialog (showDialog true) or derives a status and paints the drawer item's label and icon. The
 * painting step writes the shared flag AppSettings.adverseActive for the active and inactive
 * outcomes only, so the ready outcome leaves the flag as it was.
 */
package unnamed;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.navigation.NavigationView;
import com.jalvomex.eld.R;

import eld.jalvomex.MainActivity;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * One object serves many single-method interfaces; mode is read only by accepts(byte[]), which
 * moved to ArrayHolderLibraryCopy.
 */
public final class ArrayHolder implements Callback {
   public final int mode;

   public ArrayHolder(int mode) {
      this.mode = mode;
   }

   public static void updateAdverseDrivingMenu(Context context, boolean showDialog, NavigationView navigationView, ArrayList events, EldEvent lastEvent) {
      Menu menu;
      MenuItem menuItem;
      if (navigationView != null && (menu = navigationView.getMenu()) != null) {
         menuItem = menu.findItem(R.id.nav_adverse_driving);
      } else {
         menuItem = null;
      }

      // Nothing runs while the adverse-driving item is missing or hidden, so in that case no
      // dialog appears and AppSettings.adverseActive is left unchanged.
      if (context != null && menuItem != null && menuItem.isVisible()) {
         SettingsVal.Driver driver = AppSettings.driver;
         // Without a driver in AppSettings.driver the method returns without effect.
         if (driver != null) {
            // Kotlin's checkNotNull throws a NullPointerException if events is null, and it does
            // so only after the visibility and driver checks have passed.
            Intrinsics.checkNotNull(events);
            Number driverId = driver.getDriverId();
            ArrayList driverEvents = EldEvent.filterDriverDutyEvents(events, driverId.longValue());
            // The analysis supplies shiftLeft and drivingLeft, which only the status branch reads;
            // a negative value in either forces the inactive status.
            EventLogBuilderResult analysis = BaseGlideModule.calculateAdverseConditions(context, driverEvents);
            if (showDialog) {
               try {
                  // Dialogs appear only when the context is a MainActivity; with any other context
                  // the method ends without effect.
                  if (context instanceof MainActivity) {
                     FragmentManager fragmentManager = ((MainActivity)context).getSupportFragmentManager();
                     String message = BaseGlideModule.getAdverseMessage(context, driver, driverEvents, lastEvent);
                     // An empty message opens a comment input dialog tagged
                     // adverse-driving-dialog, a non-empty one is shown under the not-allowed
                     // title, and a null message shows nothing.
                     if (message != null && message.isEmpty()) {
                        CommentInputDialog.newInstance("adverse-driving-dialog", context.getString(R.string.title_adverse_driving_conditions), context.getString(R.string.adverse_driving_conditions_msg), null, null, true, null, 0, false).show(fragmentManager, "DialogInputText");
                        return;
                     }

                     if (message != null) {
                        ((BaseDialogActivity)context).showMessageAfterDismiss(false, fragmentManager, context.getString(R.string.not_allowed), message);
                        return;
                     }
                  }
               } catch (Exception e) {
                  // Any failure while building or showing a dialog is logged and swallowed.
                  AppLogger.log(e);
                  return;
               }
            } else {
               Integer two = 2;
               Integer one = 1;
               boolean nearLimit = BaseGlideModule.isNearCycleLimit(driverEvents);
               // 1 = active, 2 = inactive, 3 = ready
               int status = 3;
               // The last event counts as an adverse entry when it has type 1, an origin other
               // than 2, code 3 or a driver-recorded duty, and a comment containing adverse in any
               // letter case, for example "Adverse weather".
               if (lastEvent != null && one.equals(lastEvent.getEventType()) && !two.equals(lastEvent.getRecordOrigin()) && (Integer.valueOf(3).equals(lastEvent.getEventCode()) || lastEvent.isDriverRecordedDuty()) && lastEvent.getComment() != null && lastEvent.getComment().toLowerCase().contains("ADVERSE".toLowerCase())) {
                  if (analysis.shiftLeft < 0L || analysis.drivingLeft < 0L) {
                     status = 2;
                  } else {
                     status = 1;
                  }
               } else if (AppSettings.adverseDrivingConditions == null || AppSettings.adverseDrivingConditions.isEmpty()) {
                  // When no adverse conditions are stored in settings, the status is inactive if
                  // any of these holds: there is no last event, the cycle is not near its limit,
                  // the last event has type 1 with code 1 or 2, or shift or driving time is
                  // negative; otherwise it is active. When conditions are stored and the last
                  // event is not an adverse entry, status stays 3.
                  if (lastEvent == null || !nearLimit || one.equals(lastEvent.getEventType()) && (one.equals(lastEvent.getEventCode()) || two.equals(lastEvent.getEventCode())) || analysis.shiftLeft < 0L || analysis.drivingLeft < 0L) {
                     status = 2;
                  } else {
                     status = 1;
                  }
               }

               if (navigationView != null) {
                  MenuItem adverseItem = navigationView.getMenu().findItem(R.id.nav_adverse_driving);
                  if (adverseItem != null && adverseItem.getActionView() != null) {
                     View actionView = adverseItem.getActionView();
                     Intrinsics.checkNotNull(actionView);
                     TextView statusText = (TextView)actionView.findViewById(R.id.txt_menu_adverse_status);
                     View statusActionView = adverseItem.getActionView();
                     Intrinsics.checkNotNull(statusActionView);
                     View statusIcon = (ImageView)statusActionView.findViewById(R.id.img_menu_adverse_status);
                     // If either widget is missing, the status is computed but not painted, and
                     // adverseActive stays unchanged.
                     if (statusText != null && statusIcon != null) {
                        // Ordinal 0 paints active in green and sets adverseActive true, 1 paints
                        // inactive in dark grey and sets it false, and 2 paints ready in orange
                        // without touching the flag; any other ordinal throws
                        // NoWhenBranchMatchedException.
                        int ordinal = StringUtils2.ordinalOf(status);
                        if (ordinal != 0) {
                           if (ordinal != 1) {
                              if (ordinal != 2) {
                                 throw new NoWhenBranchMatchedException();
                              }

                              statusText.setText(R.string.adverse_ready);
                              statusIcon.setBackgroundResource(R.drawable.rounded_rectangle_orange);
                              return;
                           }

                           statusText.setText(R.string.adverse_inactive);
                           statusIcon.setBackgroundResource(R.drawable.rounded_rectangle_dark_grey);
                           AppSettings.adverseActive = false;
                           return;
                        }

                        statusText.setText(R.string.adverse_active);
                        statusIcon.setBackgroundResource(R.drawable.rounded_rectangle_green);
                        AppSettings.adverseActive = true;
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Request failures are only logged, and onResponse ignores successful responses.
    */
   @Override
   public void onFailure(Call call, Throwable error) {
      AppLogger.log(error);
   }

   @Override
   public void onResponse(Call call, retrofit2.Response response) {
   }
}
