package unnamed;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;

/**
 * One object serves many single-method interfaces; mode is read only by accepts(byte[]).
 */
public final class ArrayHolder implements ByteArrayPredicate, wi3, FileDecoder, ValueSupplier, ResponseParser, ManagerFactory, Buildable, ListResetter, StringFilter, RequestFactory, StringEscaper {
   public final int mode;

   public ArrayHolder(int mode) {
      this.mode = mode;
   }

   /**
    * Needs an even number of entries, or the value read after the last name goes past the end. For
    * example, [a, 1, b, null] appends "a=1&b".
    */
   public static final void appendQueryParams(List params, StringBuilder builder) {
      // params alternate between names and values
      StepRange range = RangeUtils.withStep(2, RangeUtils.until(0, params.size()));
      int index = range.first;
      int last = range.last;
      int step = range.step;
      if (step > 0 && index <= last || step < 0 && last <= index) {
         while(true) {
            String name = (String)params.get(index);
            String value = (String)params.get(index + 1);
            // '&' goes between pairs only, never before the first one.
            if (index > 0) {
               builder.append('&');
            }

            builder.append(name);
            // A null value writes the bare name with no '='.
            if (value != null) {
               builder.append('=');
               builder.append(value);
            }

            if (index == last) {
               break;
            }

            index += step;
         }
      }

   }

   /**
    * Acts only when the menu has a visible adverse-driving item and a current driver exists. With
    * showDialog true it may show a dialog but never updates the status badge.
    */
   public static void updateAdverseDrivingMenu(Context context, boolean showDialog, NavigationView navigationView, ArrayList events, EldEvent lastEvent) {
      Menu menu;
      MenuItem menuItem;
      if (navigationView != null && (menu = navigationView.getMenu()) != null) {
         menuItem = menu.findItem(R.id.nav_adverse_driving);
      } else {
         menuItem = null;
      }

      if (context != null && menuItem != null && menuItem.isVisible()) {
         SettingsVal.Driver driver = AppSettings.driver;
         if (driver != null) {
            Intrinsics.checkNotNull(events);
            Number driverId = driver.getDriverId();
            ArrayList driverEvents = EldEvent.filterDriverDutyEvents(events, driverId.longValue());
            AnalysisResult analysis = AdverseDrivingUtils.calculateAdverseConditions(context, driverEvents);
            if (showDialog) {
               try {
                  if (context instanceof MainActivity) {
                     FragmentManagerRef fragmentManager = ((MainActivity)context).fragmentManager();
                     String message = AdverseDrivingUtils.getAdverseMessage(context, driver, driverEvents, lastEvent);
                     // An empty message opens the comment dialog and a non-empty one shows it as
                     // not allowed; null does nothing.
                     if (message != null && message.isEmpty()) {
                        CommentInputDialog.newInstance("adverse-driving-dialog", context.getString(R.string.title_adverse_driving_conditions), context.getString(R.string.adverse_driving_conditions_msg), null, null, true, null, 0, false).show(fragmentManager, "DialogInputText");
                        return;
                     }

                     if (message != null) {
                        ((MessageDialogHost)context).showMessage(false, fragmentManager, context.getString(R.string.not_allowed), message);
                        return;
                     }
                  }
               } catch (Exception e) {
                  // Failures are logged and swallowed, leaving the menu unchanged.
                  AppLogger.log(e);
                  return;
               }
            } else {
               Integer two = 2;
               Integer one = 1;
               boolean nearLimit = AdverseDrivingUtils.isNearCycleLimit(driverEvents);
               // 1 = active, 2 = inactive, 3 = ready
               int status = 3;
               // The status is active when the last event is type 1, not origin 2, code 3 or
               // driver-recorded, and its comment contains "adverse" in any case. Negative
               // remaining on-duty or driving time makes it inactive instead.
               if (lastEvent != null && one.equals(lastEvent.getEventType()) && !two.equals(lastEvent.getRecordOrigin()) && (Integer.valueOf(3).equals(lastEvent.getEventCode()) || lastEvent.isDriverRecordedDuty()) && lastEvent.getComment() != null && lastEvent.getComment().toLowerCase().contains("ADVERSE".toLowerCase())) {
                  if (analysis.remainingOnDuty < 0L || analysis.remainingDriving < 0L) {
                     status = 2;
                  } else {
                     status = 1;
                  }
               } else if (AppSettings.adverseDrivingConditions == null || AppSettings.adverseDrivingConditions.isEmpty()) {
                  // The status is inactive with no last event, when not near the cycle limit,
                  // after a type 1 event with code 1 or 2, or when time has run out.
                  if (lastEvent == null || !nearLimit || one.equals(lastEvent.getEventType()) && (one.equals(lastEvent.getEventCode()) || two.equals(lastEvent.getEventCode())) || analysis.remainingOnDuty < 0L || analysis.remainingDriving < 0L) {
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
                     if (statusText != null && statusIcon != null) {
                        int ordinal = StringUtils2.ordinalOf(status);
                        if (ordinal != 0) {
                           if (ordinal != 1) {
                              if (ordinal != 2) {
                                 // Any ordinal outside 0 to 2 throws.
                                 throw new IllegalStateCode(12);
                              }

                              statusText.setText(R.string.adverse_ready);
                              statusIcon.setBackgroundResource(R.drawable.rounded_rectangle_orange);
                              return;
                           }

                           statusText.setText(R.string.adverse_inactive);
                           statusIcon.setBackgroundResource(R.drawable.rounded_rectangle_dark_grey);
                           // Only active and inactive set adverseActive; the ready status leaves
                           // it unchanged.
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

   @Override
   public void R(Call call, Throwable error) {
      AppLogger.log(error);
   }

   @Override
   public void G(Call call, retrofit2.Response response) {
   }

   @Override
   public Class getType() {
      return InputStream.class;
   }

   @Override
   public void reset() {
   }

   @Override
   public BaseHttpRequest create() {
      return new BaseHttpRequest();
   }

   @Override
   public String getName() {
      return null;
   }

   @Override
   public Object decode(File file) throws FileNotFoundException {
      // The caller owns the returned stream and releases it through close(Object).
      return new FileInputStream(file);
   }

   @Override
   public void record(String name, long value) {
   }

   @Override
   public void clear(Object list) {
      ((List)list).clear();
   }

   @Override
   public Object get() {
      return DefaultSupplierValue.INSTANCE;
   }

   @Override
   public SelectionHolder create(com.bumptech.glide.a glide, ItemListener listener, ManagerTreeNode treeNode, final Context context) {
      return new ImageRequestManager(glide, listener, treeNode, context);
   }

   @Override
   public StringFilter1 parse(JSONObject json) {
      // Returns null unless guid, muid and sid are all present. The timestamp is taken at parse
      // time.
      String guid = JsonHelpers.optString("guid", json);
      if (guid != null) {
         String muid = JsonHelpers.optString("muid", json);
         if (muid != null) {
            String sid = JsonHelpers.optString("sid", json);
            if (sid != null) {
               return new StringFilter1(guid, muid, sid, Calendar.getInstance().getTimeInMillis());
            }
         }
      }

      return null;
   }

   @Override
   public boolean accepts(String value) {
      return true;
   }

   @Override
   public boolean accepts(byte[] bytes) {
      // Needs at least one byte, and a second byte when the first is 1.
      byte first = bytes[0];
      switch(this.mode) {
         default:
            // Any other mode accepts a first byte of 1 with a non-zero second byte (& 255 reads it
            // unsigned, so 0x80 to 0xFF count), or a first byte of 2 or 3.
            if (first != 1 || (bytes[1] & 255) < 1) {
               if (2 > first || first > 3) {
                  return false;
               }
            }

            return true;
         // Mode 5 accepts only a first byte of 1.
         case 5:
            if (bytes[0] != 1) {
               return false;
            }

            return true;
      }
   }

   @Override
   public void appendEscaped(String text, StringBuilder builder) {
      try {
         int length = text.length();

         for(int i = 0; i < length; ++i) {
            char c = text.charAt(i);
            if (c != '\f') {
               if (c != '\r') {
                  if (c != '"') {
                     if (c != '\\') {
                        switch(c) {
                        case '\b':
                           ((Appendable)builder).append("\\b");
                           break;
                        case '\t':
                           ((Appendable)builder).append("\\t");
                           break;
                        case '\n':
                           ((Appendable)builder).append("\\n");
                           break;
                        default:
                           // control characters and the U+2000 block are written as \\u escapes
                           if ((c < 0 || c > 31) && (c < 127 || c > 159) && (c < 8192 || c > 8447)) {
                              ((Appendable)builder).append(c);
                           } else {
                              ((Appendable)builder).append("\\u");
                              ((Appendable)builder).append("0123456789ABCDEF".charAt(c >> 12 & 15));
                              ((Appendable)builder).append("0123456789ABCDEF".charAt(c >> 8 & 15));
                              ((Appendable)builder).append("0123456789ABCDEF".charAt(c >> 4 & 15));
                              ((Appendable)builder).append("0123456789ABCDEF".charAt(c & 15));
                           }
                        }
                     } else {
                        ((Appendable)builder).append("\\\\");
                     }
                  } else {
                     ((Appendable)builder).append("\\\"");
                  }
               } else {
                  ((Appendable)builder).append("\\r");
               }
            } else {
               ((Appendable)builder).append("\\f");
            }
         }

      } catch (IOException e) {
         // StringBuilder never throws IOException here; the catch only satisfies Appendable's
         // signature.
         throw new RuntimeException("Impossible Exception");
      }
   }

   @Override
   public void close(Object stream) throws IOException {
      ((InputStream)stream).close();
   }
}
