/*
 * Static helpers with no shared state. They include forwarders that query a CameraX ReadableConfig
 * through its Config, and a routine that adds, shows, hides or detaches a fragment view. Others
 * map small int codes to HTTP method or session names, build strings, report to Crashlytics, or
 * apply a guarded Compose row weight.
 */
package unnamed;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ReadableConfig;
import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;
import java.util.Set;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

public abstract class ViewUtils2 {
   /**
    * Each config helper reads receiver.getConfig() anew, so results follow that config at call
    * time.
    */
   public static boolean hasEntry(ReadableConfig receiver, Config.Option key) {
      return receiver.getConfig().containsOption(key);
   }

   /**
    * Nothing is added: findOptions hands the matcher the options whose ids match idSearchString.
    */
   public static void addEntry(ReadableConfig receiver, String idSearchString, Config.OptionMatcher entry) {
      receiver.getConfig().findOptions(idSearchString, entry);
   }

   public static Config.OptionPriority getEntry(ReadableConfig receiver, Config.Option key) {
      return receiver.getConfig().getOptionPriority(key);
   }

   public static Set getEntries(ReadableConfig receiver, Config.Option key) {
      return receiver.getConfig().getPriorities(key);
   }

   public static Set getAllEntries(ReadableConfig receiver) {
      return receiver.getConfig().listOptions();
   }

   public static Object getValue(ReadableConfig receiver, Config.Option key) {
      return receiver.getConfig().retrieveOption(key);
   }

   /**
    * Returns the value stored for key, or value when key is absent; the config is not changed.
    */
   public static Object putValue(ReadableConfig receiver, Config.Option key, Object value) {
      return receiver.getConfig().retrieveOption(key, value);
   }

   /**
    * Reads the value stored for key at the given priority; nothing is written.
    */
   public static Object setValue(ReadableConfig receiver, Config.Option key, Config.OptionPriority value) {
      return receiver.getConfig().retrieveOptionWithPriority(key, value);
   }

   /**
    * The state is first mapped by ordinalOf. Index 0 detaches the view from a ViewGroup parent,
    * and 1 adds it to container when it has no ViewGroup parent and makes it VISIBLE. Index 2 sets
    * GONE and 3 sets INVISIBLE, while any other index does nothing.
    */
   public static final void applyVisibility(int state, View view, ViewGroup container) {
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(container, "container");
      FragmentManager.isLoggingEnabled(2);
      int index = StringUtils2.ordinalOf(state);
      ViewGroup group = null;
      if(index != 0) {
         if(index == 1) {
            if(FragmentManager.isLoggingEnabled(2)) {
               view.toString();
            }

            ViewParent parent = view.getParent();
            // A view already inside some ViewGroup, even one other than container, is left in
            // place and only made visible.
            if((parent instanceof ViewGroup ? (ViewGroup)parent : group) == null) {
               if(FragmentManager.isLoggingEnabled(2)) {
                  view.toString();
                  container.toString();
               }

               container.addView(view);
            }

            view.setVisibility(View.VISIBLE);
            return;
         }

         if(index == 2) {
            if(FragmentManager.isLoggingEnabled(2)) {
               view.toString();
            }

            view.setVisibility(View.GONE);
            return;
         }

         if(index == 3) {
            if(FragmentManager.isLoggingEnabled(2)) {
               view.toString();
            }

            view.setVisibility(View.INVISIBLE);
            return;
         }
      } else {
         ViewParent parent = view.getParent();
         if(parent instanceof ViewGroup) {
            group = (ViewGroup)parent;
         }

         if(group != null) {
            if(FragmentManager.isLoggingEnabled(2)) {
               view.toString();
               group.toString();
            }

            group.removeView(view);
         }
      }

   }

   /**
    * True only for the code 2.
    */
   public static final boolean isPostType(int type) {
      boolean result;
      if(type == 2) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * Maps 1 to GET, 2 to POST and 3 to DELETE; any other code throws NullPointerException.
    */
   public static String getMethodName(int method) {
      String name;
      if(method != 1) {
         if(method != 2) {
            if(method != 3) {
               throw null;
            }

            name = "DELETE";
         } else {
            name = "POST";
         }
      } else {
         name = "GET";
      }

      return name;
   }

   /**
    * Returns false for codes 1, 2 and 3, true for 4 and 5, and throws NullPointerException for
    * anything else.
    */
   public static boolean isBodyless(int method) {
      boolean result = true;
      if(method != 1 && method != 2 && method != 3) {
         if(method != 4) {
            if(method != 5) {
               throw null;
            }
         }
      } else {
         result = false;
      }

      return result;
   }

   /**
    * Adds seed to the style's hash, then multiplies: hash 10, seed 5 and multiplier 31 give 465,
    * and overflow wraps.
    */
   public static int hashWith(int seed, int multiplier, TextStyle settings) {
      return (settings.hashCode() + seed) * multiplier;
   }

   /**
    * key becomes the pair's first element, and a Triple of the three strings becomes its second.
    */
   public static Pair2 createPair(String first, String second, String third, String key) {
      Triple triple = new Triple(first, second, third);
      return new Pair2(key, triple);
   }

   /**
    * The output order is prefix, middle, suffix despite the parameter order, so ('c', "a", "b")
    * gives "abc".
    */
   public static String concatChar(char suffix, String prefix, String middle) {
      StringBuilder builder = new StringBuilder(prefix);
      builder.append(middle);
      builder.append(suffix);
      return builder.toString();
   }

   public static String concatInt(int value, String prefix) {
      StringBuilder builder = new StringBuilder(prefix);
      builder.append(value);
      return builder.toString();
   }

   /**
    * A null uri is appended as the text null.
    */
   public static String concatUri(Uri uri, String prefix) {
      StringBuilder builder = new StringBuilder(prefix);
      builder.append(uri);
      return builder.toString();
   }

   public static StringBuilder builderOf(String text) {
      StringBuilder builder = new StringBuilder();
      builder.append(text);
      return builder;
   }

   /**
    * Yields prefix, value, suffix, so ("id=", ";", 42) gives id=42;.
    */
   public static StringBuilder builderWithLong(String prefix, String suffix, long value) {
      StringBuilder builder = new StringBuilder(prefix);
      builder.append(value);
      builder.append(suffix);
      return builder;
   }

   /**
    * Logs message to the Crashlytics log, then records a non-fatal exception whose message is
    * error and whose stack trace starts in this method.
    */
   public static void reportError(FirebaseCrashlytics logger, String message, String error) {
      logger.log(message);
      logger.recordException(new Exception(error));
   }

   /**
    * Lists are appended with their toString, which gives text such as [a, b].
    */
   public static void appendLists(StringBuilder builder, String firstLabel, List first, String secondLabel, List second) {
      builder.append(firstLabel);
      builder.append(first);
      builder.append(secondLabel);
      builder.append(second);
   }

   /**
    * 1 gives OnSession and 2 gives OffSession, while other values throw NullPointerException;
    * parseSessionName is the inverse.
    */
   public static String getSessionName(int usage) {
      String name;
      if(usage != 1) {
         if(usage != 2) {
            throw null;
         }

         name = "OffSession";
      } else {
         name = "OnSession";
      }

      return name;
   }

   /**
    * Null throws NullPointerException and an unknown name throws IllegalArgumentException, while
    * "OffSession" returns 2.
    */
   public static int parseSessionName(String name) {
      if(name == null) {
         throw new NullPointerException("Name is null");
      } else if(name.equals("OnSession")) {
         return 1;
      } else if(name.equals("OffSession")) {
         return 2;
      } else {
         throw new IllegalArgumentException("No enum constant com.stripe.android.paymentsheet.PaymentSheet.IntentConfiguration.SetupFutureUse.".concat(name));
      }
   }

   /**
    * scope.getClass() only forces a NullPointerException for a null scope.
    */
   public static Modifier applyWeight(RowScope scope, Modifier modifier, float weight) {
      scope.getClass();
      // The negated test also rejects NaN, since every comparison with NaN is false.
      if(!(weight > 0.0)) {
         InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
      }

      // Positive infinity is clamped, so Float.POSITIVE_INFINITY becomes Float.MAX_VALUE before
      // the weight element is built.
      if(weight > Float.MAX_VALUE) {
         weight = Float.MAX_VALUE;
      }

      return modifier.then(new LayoutWeightElement(weight, true));
   }
}
