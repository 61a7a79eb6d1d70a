/*
 * Gathers unrelated interface callbacks in one class, each doing one small job: writing name and
 * value pairs as a query string, opening and closing file input streams, building a record from
 * three required JSON ids, escaping text for a double-quoted JSON string, and checking the leading
 * bytes of an array. Only the byte check reads mode. Several hooks return a constant or do
 * nothing, and the stream methods work as a pair: decode opens a stream and close(Object) closes
 * it.
 */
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
 * Members of ArrayHolder moved out of the merged class with their lines unchanged: copies of library
 * code (OkHttp's query-string writer, a stream decoder and closer, Glide's request-manager factory,
 * a list resetter, Stripe's fraud-detection data parser, the emoji metadata byte checks of kind 5,
 * a JSON string escaper and other no-op library hooks). No app code calls these members and the
 * libraries' own classes of this shape are not public. Kept as a repeat, out of the build.
 */
final class ArrayHolderLibraryCopy implements ByteArrayPredicate, FileDecoder, ValueSupplier, ResponseParser, ManagerFactory, Buildable, ListResetter, StringFilter, RequestFactory, StringEscaper {
   /**
    * Chooses the rule in accepts(byte[]): 5 checks only the first byte, and any other value uses
    * the wider rule. No other method reads it.
    */
   public final int mode;

   public ArrayHolderLibraryCopy(int mode) {
      this.mode = mode;
   }

   /**
    * Writes each pair as name or name=value, joined by '&'. A null value writes only the name.
    * With a range of first 0, last 2 and step 2, the list [a, 1, b, null] gives a=1&b. Each name
    * is followed by its value, so the list is expected to have an even size.
    */
   public static final void appendQueryParams(List params, StringBuilder builder) {
      // params alternate between names and values
      StepRange range = RangeUtils.withStep(2, RangeUtils.until(0, params.size()));
      int index = range.first;
      int last = range.last;
      int step = range.step;
      // The loop runs only when the range is not empty in its direction, so an empty list appends
      // nothing.
      if (step > 0 && index <= last || step < 0 && last <= index) {
         while(true) {
            String name = (String)params.get(index);
            String value = (String)params.get(index + 1);
            // Every pair except the one at index 0 gets a leading '&', so there is no separator
            // before the first pair or after the last.
            if (index > 0) {
               builder.append('&');
            }

            builder.append(name);
            if (value != null) {
               builder.append('=');
               builder.append(value);
            }

            // The loop stops only when index equals last exactly, so last must be reachable by
            // stepping from first.
            if (index == last) {
               break;
            }

            index += step;
         }
      }

   }


   /**
    * Names the resource type that decode returns.
    */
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

   /**
    * Opens a new stream on every call. The stream stays open until close(Object) is called on it.
    */
   @Override
   public Object decode(File file) throws FileNotFoundException {
      return new FileInputStream(file);
   }

   @Override
   public void record(String name, long value) {
   }

   /**
    * Empties the list in place. An argument that is not a List throws ClassCastException.
    */
   @Override
   public void clear(Object list) {
      ((List)list).clear();
   }

   /**
    * Every call returns the same shared instance.
    */
   @Override
   public Object get() {
      return DefaultSupplierValue.INSTANCE;
   }

   @Override
   public SelectionHolder create(com.bumptech.glide.a glide, ItemListener listener, ManagerTreeNode treeNode, final Context context) {
      return new ImageRequestManager(glide, listener, treeNode, context);
   }

   /**
    * Needs guid, muid and sid. If any of the three lookups gives null, the result is null.
    * Otherwise the record is stamped with the current wall-clock time in milliseconds.
    */
   @Override
   public StringFilter1 parse(JSONObject json) {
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

   /**
    * Accepts every string.
    */
   @Override
   public boolean accepts(String value) {
      return true;
   }

   /**
    * Reads bytes[0] before any check, so an empty array throws ArrayIndexOutOfBoundsException.
    */
   @Override
   public boolean accepts(byte[] bytes) {
      byte first = bytes[0];
      switch(this.mode) {
         default:
            // With any mode but 5, a first byte of 2 or 3 passes, and so does a first byte of 1
            // when the second byte, read unsigned, is nonzero. For example, {1, 0} fails and {1,
            // -1} passes because -1 reads as 255. A first byte of 1 needs a second element.
            if (first != 1 || (bytes[1] & 255) < 1) {
               if (2 > first || first > 3) {
                  return false;
               }
            }

            return true;
         // Mode 5 ignores every byte after the first.
         case 5:
            if (bytes[0] != 1) {
               return false;
            }

            return true;
      }
   }

   @Override
   public void appendEscaped(String text, StringBuilder builder) {
      // Appending through Appendable declares IOException, so the catch is needed even though a
      // StringBuilder target does not throw it.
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
         // Not reached with a StringBuilder target.
         throw new RuntimeException("Impossible Exception");
      }
   }

   /**
    * Closes a stream opened by decode. The argument must be an InputStream.
    */
   @Override
   public void close(Object stream) throws IOException {
      ((InputStream)stream).close();
   }
}
