/*
 * A static toolkit: it builds the Retrofit and OkHttp stack, maps content URIs to file paths, and
 * answers questions about lists of EldEvent records, along with coroutine, navigation,
 * texture-matrix and formatting helpers. createApi builds its client through createHttpClient, and
 * errorResult turns failures into text through toUserMessage. getPathFromUri hands provider
 * lookups to queryDataColumn. Both drive-time methods and hasOffDutyAtEnd first drop events
 * outside the period that starts at AppSettings.cycleStart, and the drive-time methods then pass a
 * running-status time to sumDriveGaps. The event searches copy and sort their input, skip records
 * that isEventInvalid rejects, and turn a chosen event into a Truck with toTruck.
 */
package unnamed;

import android.app.Dialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.opengl.Matrix;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.webkit.MimeTypeMap;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ZIndexElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.Gson;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Truck;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlin.collections.CollectionsKt;
import retrofit2.HttpException;

public abstract class AppContainer {
   /**
    * Static boxed flags, so each holds null until something assigns it, and the value is shared
    * across the whole process.
    */
   public static Boolean wearFeatureCache;
   public static Boolean cnFeatureCache;
   public static Boolean secondaryFeatureCache;
   public static Boolean tertiaryFeatureCache;

   /**
    * Returns the builder unbuilt so callers can still change it; createApi builds it straight
    * away.
    */
   public static OkHttpClient.Builder createHttpClient(boolean authorized, boolean verboseLogging) {
      OkHttpClient.Builder builder = new OkHttpClient.Builder();
      builder.followRedirects(true);
      builder.followSslRedirects(true);
      // The logger goes in before the header interceptor, and OkHttp calls application
      // interceptors in the order they were added, so the logger wraps the next one in the chain.
      LoggerInterceptor logger = new LoggerInterceptor();
      logger.enabled = verboseLogging;
      List<Interceptor> interceptors = builder.interceptors();
      interceptors.add(logger);
      // Connect, read and write each get two minutes.
      TimeUnit unit = TimeUnit.MINUTES;
      builder.connectTimeout(2L, unit);
      builder.readTimeout(2L, unit);
      builder.writeTimeout(2L, unit);
      // The two conditions are exact opposites, so each builder gets exactly one
      // AuthHeaderInterceptor, with argument 0 when authorized and 1 otherwise.
      if (authorized) {
         interceptors.add(new AuthHeaderInterceptor(0));
      }

      if (!authorized) {
         interceptors.add(new AuthHeaderInterceptor(1));
      }

      return builder;
   }

   /**
    * Resolves a Uri to a filesystem path. Document URIs are sorted by provider authority, other
    * content URIs go through the _data column, file URIs return their path, and anything else
    * returns null.
    */
   public static String getPathFromUri(Context context, Uri uri) {
      if (DocumentsContract.isDocumentUri(context, uri)) {
         // For this provider the document id itself is returned as the path.
         if ("com.ianhanniballake.localstorage.documents".equals(uri.getAuthority())) {
            return DocumentsContract.getDocumentId(uri);
         }

         if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
            // Ids take the form volume:relative. For example "primary:DCIM/a.jpg" becomes the
            // external storage directory plus "/DCIM/a.jpg". Volumes other than primary fall
            // through to the null return below.
            String[] parts = DocumentsContract.getDocumentId(uri).split(":");
            String volume = parts[0];
            if ("primary".equalsIgnoreCase(volume)) {
               return Environment.getExternalStorageDirectory() + "/" + parts[1];
            }
         } else {
            if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
               String documentId = DocumentsContract.getDocumentId(uri);
               // The downloads document id is parsed as a number and appended to the public
               // downloads URI. An id that isn't numeric makes Long.valueOf throw
               // NumberFormatException.
               return queryDataColumn(context, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(documentId)), (String)null, (String[])null);
            }

            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
               // Media ids look like "image:42". The prefix picks the MediaStore table, and the
               // suffix becomes the _id argument of the selection.
               String[] parts = DocumentsContract.getDocumentId(uri).split(":");
               String type = parts[0];
               Uri contentUri;
               if ("image".equals(type)) {
                  contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
               } else if ("video".equals(type)) {
                  contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
               } else {
                  contentUri = null;
                  if ("audio".equals(type)) {
                     contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                  }
               }

               return queryDataColumn(context, contentUri, "_id=?", new String[]{parts[1]});
            }
         }

         return null;
      } else if ("content".equalsIgnoreCase(uri.getScheme())) {
         // For the Photos authority the last path segment is returned. Every other content URI is
         // queried for its _data column.
         return "com.google.android.apps.photos.content".equals(uri.getAuthority()) ? uri.getLastPathSegment() : queryDataColumn(context, uri, (String)null, (String[])null);
      } else {
         return "file".equalsIgnoreCase(uri.getScheme()) ? uri.getPath() : null;
      }
   }

   /**
    * Bit 1 of mask clears the timestamp limit, and bit 2 picks the KeyComparator(26) ordering over
    * KeyComparator(25). In the KeyComparator(25) branch the limit is never read. For example, mask
    * 2 with a positive before returns the first valid event in sorted order whose timestamp is
    * below before; mask 3 returns the first valid event at all.
    */
   public static EldEvent findFirstValidEvent(List events, long before, int mask) {
      long limit;
      if ((mask & 1) != 0) {
         limit = 0L;
      } else {
         limit = before;
      }

      boolean defaultOrder;
      if ((mask & 2) != 0) {
         defaultOrder = false;
      } else {
         defaultOrder = true;
      }

      Object found;
      if (events != null && !events.isEmpty()) {
         // Sorting works on a copy, so the caller's list keeps its order.
         ArrayList sorted = ListUtils.toArrayList(events);
         if (defaultOrder) {
            if (sorted.size() > 1) {
               ListSorter.sortWithComparator(sorted, new KeyComparator(25));
            }

            Iterator iterator = sorted.iterator();

            while(true) {
               if (!iterator.hasNext()) {
                  found = null;
                  break;
               }

               Object item = iterator.next();
               if (!isEventInvalid((EldEvent)item)) {
                  found = item;
                  break;
               }
            }

            return (EldEvent)found;
         } else {
            Object match;
            if (sorted.size() > 1) {
               ListSorter.sortWithComparator(sorted, new KeyComparator(26));
            }

            // The timestamp filter applies only when limit is positive, so before=0 behaves like
            // mask bit 1.
            if (limit > 0L) {
               Iterator iterator = sorted.iterator();

               while(true) {
                  if (!iterator.hasNext()) {
                     match = null;
                     break;
                  }

                  found = iterator.next();
                  EldEvent event = (EldEvent)found;
                  if (event.getTimestamp() < limit && !isEventInvalid(event)) {
                     match = found;
                     break;
                  }
               }

               return (EldEvent)match;
            } else {
               Iterator iterator = sorted.iterator();

               while(true) {
                  if (!iterator.hasNext()) {
                     match = null;
                     break;
                  }

                  found = iterator.next();
                  if (!isEventInvalid((EldEvent)found)) {
                     match = found;
                     break;
                  }
               }

               return (EldEvent)match;
            }
         }
      } else {
         return null;
      }
   }

   /**
    * Sorts a copy with SortComparator(1) and takes the first event that has either co-driver code,
    * also requiring a timestamp below before when before is positive. That event becomes a Truck.
    * With no match, found is null and toTruck returns null.
    */
   public static final Truck getTruckFromEvents(List events, long before) {
      if (events != null && !events.isEmpty()) {
         ArrayList sorted = ListUtils.toArrayList(events);
         if (sorted.size() > 1) {
            ListSorter.sortWithComparator(sorted, new SortComparator(1));
         }

         Object found;
         if (before > 0L) {
            Iterator iterator = sorted.iterator();

            while(true) {
               if (!iterator.hasNext()) {
                  found = null;
                  break;
               }

               found = iterator.next();
               EldEvent event = (EldEvent)found;
               if (event.getTimestamp() < before && (event.isCoDriverCode12() || event.isCoDriverCode34())) {
                  break;
               }
            }

            return toTruck((EldEvent)found);
         } else {
            Iterator iterator = sorted.iterator();

            while(true) {
               if (!iterator.hasNext()) {
                  found = null;
                  break;
               }

               found = iterator.next();
               EldEvent event = (EldEvent)found;
               if (event.isCoDriverCode12() || event.isCoDriverCode34()) {
                  break;
               }
            }

            return toTruck((EldEvent)found);
         }
      } else {
         return null;
      }
   }

   /**
    * A scope whose context has no Job is reported as active.
    */
   public static final boolean isCoroutineActive(CoroutineScope scope) {
      Job job = (Job)scope.getCoroutineContext().get(Job.Key);
      return job != null ? job.isActive() : true;
   }

   /**
    * The "long" variant: an open latest event counts when it is driving, on duty or duty-status
    * code 2, and sumDriveGaps runs with includeOffDuty true. When the latest event is in none of
    * these states, current stays 0 and sumDriveGaps returns 0 at once.
    */
   public static long computeDriveTimeLong(List events) {
      long periodStart = AppSettings.cycleStart.get();
      ArrayList inPeriod = new ArrayList();
      Iterator iterator = events.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         if (EldEvent.isInPeriod(periodStart, (EldEvent)item)) {
            inPeriod.add(item);
         }
      }

      ArrayList sorted = new ArrayList(inPeriod);
      EldEvent.sortByTimestamp(sorted, true);
      // The latest event comes from EventComparator(18) rather than from the sort order, so the
      // two may pick different events.
      EldEvent latest = (EldEvent)CollectionsKt.maxWithOrNull(sorted, new EventComparator(18));
      long current;
      if (latest != null && !latest.isEmpty() && (latest.isDriving() || latest.isOnDuty() || latest.isDutyStatusCode2())) {
         current = latest.getMillisSince(System.currentTimeMillis());
      } else {
         current = 0L;
      }

      return sumDriveGaps(current, sorted, true);
   }

   /**
    * Works like computeDriveTimeLong but is narrower: only driving or on-duty states count, and
    * sumDriveGaps runs with includeOffDuty false.
    */
   public static long computeDriveTimeShort(ArrayList events) {
      long periodStart = AppSettings.cycleStart.get();
      ArrayList inPeriod = new ArrayList();
      int size = events.size();
      int index = 0;

      while(index < size) {
         Object item = events.get(index);
         index++;
         if (EldEvent.isInPeriod(periodStart, (EldEvent)item)) {
            inPeriod.add(item);
         }
      }

      ArrayList sorted = new ArrayList(inPeriod);
      EldEvent.sortByTimestamp(sorted, true);
      EldEvent latest = (EldEvent)CollectionsKt.maxWithOrNull(sorted, new EventComparator(20));
      long current;
      // && binds tighter than ||, so two cases pass: a lone event with record status 1 that is
      // driving, or a non-empty latest event that is driving or on duty. An empty list gives a
      // null latest event, and current is 0.
      if (sorted.size() == 1 && latest != null && Integer.valueOf(1).equals(latest.getRecordStatus()) && latest.isDriving() || latest != null && !latest.isEmpty() && (latest.isDriving() || latest.isOnDuty())) {
         current = latest.getMillisSince(System.currentTimeMillis());
      } else {
         current = 0L;
      }

      return sumDriveGaps(current, sorted, false);
   }

   /** True for a null or empty list. */
   public static boolean isEmptyList(List list) {
      return list == null || list.isEmpty();
   }

   /**
    * Looks at the last event since the cycle start, sorted with EventComparator(19). An empty list
    * gives false. If the last event is auxiliary and a non-empty event comes before it, that
    * earlier event's rest status decides the result.
    */
   public static boolean hasOffDutyAtEnd(ArrayList events) {
      ArrayList sorted = new ArrayList(EldEvent.filterSince(events, AppSettings.cycleStart.get().longValue()));
      Collections.sort(sorted, new EventComparator(19));
      int size = sorted.size();
      int lastIndex = size - 1;
      boolean empty = sorted.isEmpty();
      EldEvent previous = null;
      EldEvent last;
      if (!empty && lastIndex >= 0) {
         last = (EldEvent)sorted.get(lastIndex);
      } else {
         last = null;
      }

      if (last != null && !last.isEmpty() && last.isAuxiliary()) {
         if (sorted.size() > 1) {
            previous = (EldEvent)sorted.get(size - 2);
         }

         if (previous != null && !previous.isEmpty()) {
            return previous.isRestStatus();
         }
      }

      // Otherwise false for a lone driving event with record status 1. In every other case it is
      // true only when the last event is empty, off duty, sleeper or duty-status code 2.
      return (sorted.size() != 1 || last == null || !Integer.valueOf(1).equals(last.getRecordStatus()) || !last.isDriving())
            && last != null && (last.isEmpty() || last.isOffDuty() || last.isSleeper() || last.isDutyStatusCode2());
   }

   /**
    * Strips the dots and compares the digits as integers against 4015 from "4.0.15". It returns
    * true only when the argument's number is larger: "4.0.16" gives 4016, so true, and "4.0.9"
    * gives 409, so false. Any other non-digit character makes parseInt throw
    * NumberFormatException.
    */
   public static boolean isVersionOlder(String version) {
      if (version != null && !version.isEmpty()) {
         String current = "4.0.15".replace(".", "");
         String other = version.replace(".", "");
         if ((current != null ? Integer.parseInt(current) : 0) < (other != null ? Integer.parseInt(other) : 0)) {
            return true;
         }
      }

      return false;
   }

   public static final boolean isEventEmpty(EldEvent event) {
      return event == null || event.isEmpty();
   }

   public static final boolean isEventInvalid(EldEvent event) {
      // An event without a type or a code counts as invalid. The searches in this class skip such
      // events.
      return event == null || event.getEventType() == null || event.getEventCode() == null;
   }

   /**
    * Two events match when both are non-empty and seven fields agree: type, code, timestamp, truck
    * id, record origin, driver id and sequence. areEqual compares null-safely, so two nulls in a
    * field count as equal.
    */
   public static final boolean isSameEvent(EldEvent first, EldEvent second) {
      if (!isEventEmpty(first) && !isEventEmpty(second)) {
         Intrinsics.checkNotNull(first);
         Integer type = first.getEventType();
         Intrinsics.checkNotNull(second);
         if (Intrinsics.areEqual(type, second.getEventType()) && Intrinsics.areEqual(first.getEventCode(), second.getEventCode()) && Intrinsics.areEqual(first.getTimestamp(), second.getTimestamp()) && Intrinsics.areEqual(first.getTruckId(), second.getTruckId()) && Intrinsics.areEqual(first.getRecordOrigin(), second.getRecordOrigin()) && Intrinsics.areEqual(first.getDriverId(), second.getDriverId()) && Intrinsics.areEqual(first.getEventSequence(), second.getEventSequence())) {
            return true;
         }
      }

      return false;
   }

   public static final boolean isInsideEllipse(float x, float y, float centerX, float centerY, long radii) {
      float dx = x - centerX;
      float dy = y - centerY;
      // radii packs the horizontal radius in the high 32 bits and the vertical one in the low 32 bits
      float radiusX = Float.intBitsToFloat((int)(radii >> 32));
      float radiusY = Float.intBitsToFloat((int)(radii & 0xffffffffL));
      // This is the standard ellipse test, and points on the boundary count as inside. For
      // example, with radii 2 and 1 and an offset of (1, 0.5), the sum is 0.25 + 0.25 = 0.5, which
      // is at most 1, so the result is true.
      return dy * dy / (radiusY * radiusY) + dx * dx / (radiusX * radiusX) <= 1.0F;
   }

   /**
    * Maps network failures to fixed user-facing text. An HttpException with any status not listed,
    * and any unrelated error, keeps its own message, which can be null.
    */
   public static String toUserMessage(Throwable error) {
      if (error instanceof UnknownHostException) {
         error = new Throwable("Please, check your Internet connection and try again.");
      } else {
         if (error instanceof HttpException) {
            switch (((HttpException)error).code()) {
               case 400:
               case 500:
               case 501:
               case 502:
               case 503:
               case 504:
               case 520:
               case 521:
               case 522:
               case 523:
               case 524:
               case 525:
               case 526:
               case 527:
               case 530:
                  error = new Throwable("Please, check your Internet connection and try again.");
                  // The listed statuses return at once, so they never reach the connect and
                  // timeout check below.
                  return error.getMessage();
               default:
                  break;
            }
         }

         if (error instanceof ConnectException || error instanceof SocketTimeoutException) {
            error = new Throwable("Unstable network connection. Please, check your Internet access and try again.");
         }
      }

      return error.getMessage();
   }

   /**
    * translateM and rotateM multiply on the right, so texture coordinates are shifted by -0.5,
    * turned about the z axis, then shifted back. The result is a rotation about the texture centre
    * (0.5, 0.5).
    */
   public static void rotateTextureMatrix(float[] matrix, float degrees) {
      Matrix.translateM(matrix, 0, 0.5F, 0.5F, 0.0F);
      Matrix.rotateM(matrix, 0, degrees, 0.0F, 0.0F, 1.0F);
      Matrix.translateM(matrix, 0, -0.5F, -0.5F, 0.0F);
   }

   /**
    * The same sandwich with a y scale of -1 mirrors about y = 0.5, so y becomes 1 - y. For
    * example, 0 maps to 1 and 0.25 maps to 0.75.
    */
   public static void flipTextureMatrix(float[] matrix) {
      Matrix.translateM(matrix, 0, 0.0F, 0.5F, 0.0F);
      Matrix.scaleM(matrix, 0, 1.0F, -1.0F, 1.0F);
      Matrix.translateM(matrix, 0, -0.0F, -0.5F, 0.0F);
   }

   /**
    * Nulls the slots from "from" up to but not including "to". When from >= to, nothing changes.
    * Indices outside the array throw ArrayIndexOutOfBoundsException.
    */
   public static final void clearArrayRange(int from, int to, Object[] array) {
      Intrinsics.checkNotNullParameter(array, "<this>");

      while(from < to) {
         array[from] = null;
         ++from;
      }

   }

   public static final String formatFloatRounded(float value) {
      if (Float.isNaN(value)) {
         return "NaN";
      } else if (Float.isInfinite(value)) {
         return value < 0.0F ? "-Infinity" : "Infinity";
      } else {
         // digits is always 1, so values are rounded to one decimal. For example, 2.36 scales to
         // 23.6, rounds up to 24, and gives "2.4". The cast truncates toward zero, so for -2.36
         // the difference is -0.6 and the result is "-2.3".
         int digits = Math.max(1, 0);
         float scale = (float)Math.pow(10.0F, digits);
         float scaled = value * scale;
         int truncated = (int)scaled;
         float rounded = (scaled - truncated >= 0.5F ? truncated + 1 : truncated) / scale;
         return digits > 0 ? String.valueOf(rounded) : String.valueOf((int)rounded);
      }
   }

   public static final CoroutineScope wrapWithScope(CoroutineContext context) {
      // kotlinx adds a Job when the context has none, so the returned scope can be cancelled.
      return CoroutineScopeKt.CoroutineScope(context);
   }

   /**
    * Copies the truck id, number, VIN and licence plate. A null or empty event gives null.
    */
   public static final Truck toTruck(EldEvent event) {
      if (event != null && !event.isEmpty()) {
         Truck truck = new Truck();
         truck.setTruckId(event.getTruckId());
         truck.setTruckNumber(event.getTruckNumber());
         truck.setTruckNumber(event.getTruckNumber());
         truck.setVin(event.getTruckVin());
         truck.setLicensePlate(event.getLicensePlate());
         return truck;
      } else {
         return null;
      }
   }

   /**
    * An empty input is returned as the same instance. Otherwise a new list without nulls and
    * entries with an empty number is returned.
    */
   public static final List filterActiveShipping(List list) {
      if (list.isEmpty()) {
         return list;
      } else {
         ArrayList result = new ArrayList();
         Iterator iterator = list.iterator();

         while(iterator.hasNext()) {
            Object item = iterator.next();
            SettingsVal.Shipping shipping = (SettingsVal.Shipping)item;
            if (shipping != null && !shipping.isNumberEmpty()) {
               result.add(item);
            }
         }

         return result;
      }
   }

   /**
    * An empty input is returned as the same instance. Otherwise a new list without nulls and
    * entries with an empty number is returned.
    */
   public static final List filterActiveTrailers(List list) {
      if (list.isEmpty()) {
         return list;
      } else {
         ArrayList result = new ArrayList();
         Iterator iterator = list.iterator();

         while(iterator.hasNext()) {
            Object item = iterator.next();
            SettingsVal.Trailer trailer = (SettingsVal.Trailer)item;
            if (trailer != null && !trailer.isNumberEmpty()) {
               result.add(item);
            }
         }

         return result;
      }
   }

   public static final CoroutineScope createDefaultScope() {
      // MainScope combines a SupervisorJob with Dispatchers.Main, so children fail on their own
      // and run on the main thread.
      return CoroutineScopeKt.MainScope();
   }

   /**
    * Writes n question marks separated by commas, for example n=3 gives "?,?,?". When n <= 0,
    * nothing is appended.
    */
   public static final void appendPlaceholders(int n, StringBuilder sb) {
      for (int i = 0; i < n; i++) {
         sb.append("?");
         if (i < n - 1) {
            sb.append(",");
         }
      }
   }

   /**
    * A scope without a Job can't be cancelled. In that case this throws IllegalStateException
    * instead of doing nothing.
    */
   public static final void cancelScope(CoroutineScope scope, CancellationException cause) {
      Job job = (Job)scope.getCoroutineContext().get(Job.Key);
      if (job != null) {
         job.cancel(cause);
      } else {
         throw new IllegalStateException(("Scope cannot be cancelled because it does not have a job: " + scope).toString());
      }
   }

   /**
    * The message comes from toUserMessage, so network failures reach UiState.error as fixed text.
    */
   public static UiState errorResult(Throwable th, Object obj) {
      return UiState.error(obj, toUserMessage(th));
   }

   /**
    * Doesn't block: it returns whatever coroutineScope returns, which is either the block's result
    * or the COROUTINE_SUSPENDED marker that a calling state machine has to pass up.
    */
   public static final Object runBlockingSuspend(Function2 block, Continuation uCont) {
      Object result = CoroutineScopeKt.coroutineScope(block, uCont);
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      return result;
   }

   public static NavController findNavController(Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");

      // Walks up from the fragment through its parents. At each level it takes the fragment itself
      // if it is a NavHostFragment, or else the primary navigation fragment of its parent manager.
      // getParentFragmentManager throws when a fragment isn't attached.
      for(Fragment current = fragment; current != null; current = current.getParentFragment()) {
         if (current instanceof NavHostFragment) {
            return ((NavHostFragment)current).getNavController();
         }

         Fragment primary = current.getParentFragmentManager().getPrimaryNavigationFragment();
         if (primary instanceof NavHostFragment) {
            return ((NavHostFragment)primary).getNavController();
         }
      }

      // When no host is found, it falls back to the fragment's view, and then to the decor view of
      // a dialog fragment's window. If none of these exist, it throws.
      View view = fragment.getView();
      if (view != null) {
         return Navigation.findNavController(view);
      }

      View decorView = null;
      DialogFragment dialogFragment;
      if (fragment instanceof DialogFragment) {
         dialogFragment = (DialogFragment)fragment;
      } else {
         dialogFragment = null;
      }

      if (dialogFragment != null) {
         Dialog dialog = dialogFragment.getDialog();
         if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
               decorView = window.getDecorView();
            }
         }
      }

      if (decorView == null) {
         throw new IllegalStateException("Fragment " + fragment + " does not have a NavController set");
      }

      return Navigation.findNavController(decorView);
   }

   public static Retrofit createDefaultApi() {
      // The default client is unauthorized and logs verbosely.
      return createApi(false, true);
   }

   /**
    * Each call builds a new OkHttpClient and Retrofit, so they share no connection pool with
    * instances made by earlier calls. A null base URL throws NullPointerException with the message
    * "baseUrl == null".
    */
   public static Retrofit createApi(boolean authorized, boolean verboseLogging) {
      OkHttpClient.Builder builder = createHttpClient(authorized, verboseLogging);
      OkHttpClient client = builder.build();
      String baseUrl = ServerConfig.getBaseUrl();
      Objects.requireNonNull(baseUrl, "baseUrl == null");
      // Retrofit.Builder.baseUrl checks that the path ends with "/" and puts its built-in
      // converters first and the platform defaults last.
      Gson gson = new Gson();
      // Callbacks run on the main thread, as Retrofit's Android platform gives them.
      android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
      return new Retrofit.Builder()
              .client(client)
              .baseUrl(baseUrl)
              .addConverterFactory(GsonConverterFactory.create(gson))
              .callbackExecutor(main::post)
              .build();
   }

   /**
    * Returns the _data column of the first row, or null when the cursor is null or has no rows.
    * The finally block closes the cursor even when the query or getColumnIndexOrThrow throws, and
    * getColumnIndexOrThrow throws IllegalArgumentException when the column is missing.
    */
   public static String queryDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
      String[] projection = new String[]{"_data"};
      Cursor cursor = null;

      try {
         cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, (String)null);
         if (cursor != null && cursor.moveToFirst()) {
            return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
         }
      } finally {
         if (cursor != null) {
            cursor.close();
         }

      }
      return null;
   }

   /**
    * Adds terminalTime to the gaps between the run of qualifying events at the end of the list.
    * When terminalTime is 0 or less, it returns 0 at once.
    */
   public static long sumDriveGaps(long terminalTime, ArrayList events, boolean includeOffDuty) {
      long total = 0L;
      if (terminalTime <= 0L) {
         return total;
      }

      ArrayList chain = new ArrayList<>();
      // Walks back from the last index and stops at the first empty or non-qualifying event. Index
      // 0 is never visited, so chain holds the trailing run in reverse list order.
      for (int i = events.size() - 1; i > 0; --i) {
         EldEvent event = (EldEvent)events.get(i);
         if (includeOffDuty) {
            if (event.isEmpty() || !(event.isDriving() || event.isOnDuty() || event.isDutyStatusCode2())) break;
            chain.add(event);
         } else {
            if (event.isEmpty() || !(event.isDriving() || event.isOnDuty())) break;
            chain.add(event);
         }
      }

      EldEvent anchor = null;
      // Each adjacent pair adds e2.getMillisSince(e1's timestamp). From the second pair on, anchor
      // is the previous e2, which is the same object as e1. For example, chain [e3, e2] gives one
      // pair, so the total is e2.getMillisSince(e3's timestamp) plus terminalTime. A chain of 0 or
      // 1 events gives just terminalTime.
      for (int c = 0; c < chain.size(); ++c) {
         EldEvent e1 = (EldEvent)chain.get(c);
         if (chain.size() <= c + 1) break;
         EldEvent e2 = (EldEvent)chain.get(c + 1);
         if (anchor != null) {
            total += Math.abs(anchor.getMillisSince(e1.getTimestamp())) + e2.getMillisSince(e1.getTimestamp());
         } else {
            total += e2.getMillisSince(e1.getTimestamp());
         }
         anchor = e2;
      }
      total += terminalTime;
      return total;
   }

   /**
    * Keeps, in their original order, the events that are driving or duty-status events. A null
    * input gives a new empty list instead of null.
    */
   public static final ArrayList filterDrivingEvents(ArrayList list) {
      if (list != null) {
         ArrayList result = new ArrayList();
         int size = list.size();
         int index = 0;

         while(index < size) {
            Object item = list.get(index);
            index++;
            EldEvent event = (EldEvent)item;
            if (!event.isDrivingEvent() && !event.isDutyStatusEvent()) {
               continue;
            }

            result.add(item);
         }

         return result;
      }

      return new ArrayList();
   }

   /**
    * Milliseconds from the start of the newest event in the list until now; 0 for an empty list.
    */
   public static long getCurrentEventDuration(List events) {
      EldEvent current = EldEvent.findLatestEvent(new ArrayList(events));
      // A latest event with no timestamp also gives 0. A timestamp in the future gives a negative
      // duration.
      if (current == null || current.getTimestamp() == null) {
         return 0L;
      }
      return System.currentTimeMillis() - current.getTimestamp();
   }

   public static String getMimeType(File file) {
      String extension;
      String name = file.getName();
      if (name == null) {
         extension = null;
      } else {
         // The extension keeps its dot, so "a.pdf" gives ".pdf" and substring(1) passes "pdf" to
         // MimeTypeMap. A name without a dot falls through to application/octet-stream.
         int lastIndexOf = name.lastIndexOf(".");
         if (lastIndexOf >= 0) {
            extension = name.substring(lastIndexOf);
         } else {
            extension = "";
         }
      }

      if (extension.length() > 0) {
         // getMimeTypeFromExtension returns null for unknown extensions, so the result can be null
         // even when an extension exists.
         return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.substring(1));
      }

      return "application/octet-stream";
   }

   /**
    * Sorts a copy with KeyComparator(27) and returns the first event that is valid and a driving
    * event. A null list, an empty list or no match gives null.
    */
   public static EldEvent findFirstDrivingEvent(List events) {
      EldEvent result;
      if (events != null && !events.isEmpty()) {
         ArrayList sorted = ListUtils.toArrayList(events);
         if (sorted.size() > 1) {
            ListSorter.sortWithComparator(sorted, new KeyComparator(27));
         }

         Object found;
         // The labelled block lets a match skip the found = null assignment that runs when the
         // iterator runs out.
         search: {
            Iterator iterator = sorted.iterator();

            while(true) {
               if (iterator.hasNext()) {
                  found = iterator.next();
                  EldEvent event = (EldEvent)found;
                  if (isEventInvalid(event) || !event.isDrivingEvent()) {
                     continue;
                  }
                  break search;
               }

               found = null;
               break;
            }
         }

         result = (EldEvent)found;
         return result;
      } else {
         result = null;
         return result;
      }
   }

   /**
    * The class is abstract, so every concrete subclass has to implement these three methods. Their
    * behaviour is defined entirely by that subclass.
    */
   public abstract List resolveList(String key, List values);

   public abstract boolean matchesPattern(String value);

   public abstract void writeBytes(int offset, byte[] data, int length) throws IOException;
}
