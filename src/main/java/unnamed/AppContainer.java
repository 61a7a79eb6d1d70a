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
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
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

public abstract class AppContainer {
   public static Boolean wearFeatureCache;
   public static Boolean cnFeatureCache;
   public static Boolean secondaryFeatureCache;
   public static Boolean tertiaryFeatureCache;
   public static final BufferPool scopeSmallPool = new BufferPool(0);
   public static final BufferPool scopeMediumPool = new BufferPool(6);
   public static final BufferPool scopeLargePool;

   /**
    * All three timeouts are 2 minutes, which is 120000 ms. Redirects are followed for both plain
    * and SSL. The logger is added before the header interceptor.
    */
   public static OkHttpClient.Builder createHttpClient(boolean authorized, boolean verboseLogging) {
      OkHttpClient.Builder builder = new OkHttpClient.Builder();
      builder.followRedirects(true);
      builder.followSslRedirects(true);
      LoggerInterceptor logger = new LoggerInterceptor();
      logger.enabled = verboseLogging;
      List<Interceptor> interceptors = builder.interceptors();
      interceptors.add(logger);
      TimeUnit unit = TimeUnit.MINUTES;
      builder.connectTimeout(2L, unit);
      builder.readTimeout(2L, unit);
      builder.writeTimeout(2L, unit);
      // Exactly one header interceptor is added: variant 0 when authorized, variant 1 otherwise.
      if (authorized) {
         interceptors.add(new AuthHeaderInterceptor(0));
      }

      if (!authorized) {
         interceptors.add(new AuthHeaderInterceptor(1));
      }

      return builder;
   }

   /**
    * Returns a filesystem path for document, content or file URIs, and null when none can be
    * resolved.
    */
   public static String getPathFromUri(Context context, Uri uri) {
      if (DocumentsContract.isDocumentUri(context, uri)) {
         if ("com.ianhanniballake.localstorage.documents".equals(uri.getAuthority())) {
            return DocumentsContract.getDocumentId(uri);
         }

         if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
            // External-storage ids have the form volume:relative path. For example
            // "primary:Download/a.pdf" becomes the external storage directory + "/Download/a.pdf".
            // Volumes other than primary give null.
            String[] parts = DocumentsContract.getDocumentId(uri).split(":");
            String volume = parts[0];
            if ("primary".equalsIgnoreCase(volume)) {
               return Environment.getExternalStorageDirectory() + "/" + parts[1];
            }
         } else {
            if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
               String documentId = DocumentsContract.getDocumentId(uri);
               // The downloads document id must be numeric, because Long.valueOf throws
               // NumberFormatException otherwise.
               return queryDataColumn(context, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(documentId)), (String)null, (String[])null);
            }

            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
               String[] parts = DocumentsContract.getDocumentId(uri).split(":");
               String type = parts[0];
               Uri contentUri;
               if ("image".equals(type)) {
                  contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
               } else if ("video".equals(type)) {
                  contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
               } else {
                  // Media types other than image, video and audio leave contentUri null.
                  contentUri = null;
                  if ("audio".equals(type)) {
                     contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                  }
               }

               // The part after the colon is the row id. For example "image:42" selects _id 42 in
               // the images table.
               return queryDataColumn(context, contentUri, "_id=?", new String[]{parts[1]});
            }
         }

         return null;
      } else if ("content".equalsIgnoreCase(uri.getScheme())) {
         // Google Photos URIs carry the path as their last segment. Every other content URI is
         // queried for _data.
         return "com.google.android.apps.photos.content".equals(uri.getAuthority()) ? uri.getLastPathSegment() : queryDataColumn(context, uri, (String)null, (String[])null);
      } else {
         return "file".equalsIgnoreCase(uri.getScheme()) ? uri.getPath() : null;
      }
   }

   /**
    * Bit 1 of mask drops the time limit. Bit 2 switches to the second comparator and the optional
    * limit. In the default order the limit is never applied. Returns null for a null or empty
    * list, or when no event has both a type and a code.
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
         ArrayList sorted = ListUtils.toArrayList(events);
         if (defaultOrder) {
            if (sorted.size() > 1) {
               ListSorter.sortWith(sorted, new KeyComparator(25));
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
               ListSorter.sortWith(sorted, new KeyComparator(26));
            }

            // A positive limit keeps only events strictly earlier than it. A zero or negative
            // limit means no time bound.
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
    * Returns the first power-up or power-down event after sorting, as a Truck. When before > 0,
    * the event must also be strictly earlier than before. Returns null when the list is null or
    * empty, or when nothing matches.
    */
   public static final Truck getTruckFromEvents(List events, long before) {
      if (events != null && !events.isEmpty()) {
         ArrayList sorted = ListUtils.toArrayList(events);
         if (sorted.size() > 1) {
            ListSorter.sortWith(sorted, new SortComparator(1));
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
    * A scope without a Job counts as active.
    */
   public static final boolean isCoroutineActive(CoroutineScope scope) {
      Job job = (Job)scope.getCoroutineContext().get(CommonHelper.jobKey);
      return job != null ? job.isActive() : true;
   }

   /**
    * Counts only events inside the period starting at cycleStart. If the latest one is not a
    * non-empty driving, on-duty or yard-move event, current is 0, and sumDriveGaps then returns 0.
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
      EldEvent latest = (EldEvent)CollectionUtils.selectWith(sorted, new EventComparator(18));
      long current;
      if (latest != null && !latest.isEmpty() && (latest.isDriving() || latest.isOnDuty() || latest.isDutyStatusCode2())) {
         current = latest.getMillisSince(System.currentTimeMillis());
      } else {
         current = 0L;
      }

      return sumDriveGaps(current, sorted, true);
   }

   /**
    * Like computeDriveTimeLong, but yard moves do not count as active.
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
      EldEvent latest = (EldEvent)CollectionUtils.selectWith(sorted, new EventComparator(20));
      long current;
      // && binds tighter than ||. This passes either for a single driving event with record status
      // 1, even if it is empty, or for a non-empty latest event that is driving or on duty.
      if (sorted.size() == 1 && latest != null && Integer.valueOf(1).equals(latest.getRecordStatus()) && latest.isDriving() || latest != null && !latest.isEmpty() && (latest.isDriving() || latest.isOnDuty())) {
         current = latest.getMillisSince(System.currentTimeMillis());
      } else {
         current = 0L;
      }

      return sumDriveGaps(current, sorted, false);
   }

   /**
    * Uses only events since cycleStart. If the last event is auxiliary and the one before it is
    * non-empty, the result is that event's rest status. Otherwise the result is true for a last
    * event that is empty, off duty, sleeper or yard move. A lone driving event with record status
    * 1 gives false, and an empty list gives false.
    */
   public static boolean hasOffDutyAtEnd(ArrayList events) {
      ArrayList sorted = new ArrayList(EldEvent.filterSince(events, AppSettings.cycleStart.get().longValue()));
      Collections.sort(sorted, new EventComparator(19));
      int size = sorted.size();
      // lastIndex is -1 for an empty list, so the guard below skips the get.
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

      return (sorted.size() != 1 || last == null || !Integer.valueOf(1).equals(last.getRecordStatus()) || !last.isDriving())
            && last != null && (last.isEmpty() || last.isOffDuty() || last.isSleeper() || last.isDutyStatusCode2());
   }

   /**
    * Probes with a 0.01 by 0.01 square centred on the point. For example, x = 10 gives 9.995 to
    * 10.005. Any overlap with path counts as a hit. Both temporary paths are reset before
    * returning.
    */
   public static final boolean isPointInPath(float x, float y, AndroidPath path) {
      float left = x - 0.005F;
      float top = y - 0.005F;
      float right = x + 0.005F;
      float bottom = y + 0.005F;
      AndroidPath probe = PathFactory.create();
      // This reports NaN coordinates through PathFactory.fail before the rectangle is built.
      if (Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
         PathFactory.fail("Invalid rectangle, make sure no value is NaN");
      }

      if (probe.rect == null) {
         probe.rect = new RectF();
      }

      RectF rect = probe.rect;
      Intrinsics.checkNotNull(rect);
      rect.set(left, top, right, bottom);
      Path internalPath = probe.internalPath;
      RectF bounds = probe.rect;
      Intrinsics.checkNotNull(bounds);
      internalPath.addRect(bounds, Path.Direction.CCW);
      AndroidPath intersection = PathFactory.create();
      // 1 selects the intersection of both paths
      intersection.op(path, probe, 1);
      boolean empty = intersection.internalPath.isEmpty();
      intersection.reset();
      probe.reset();
      return !empty;
   }

   /**
    * Dots are removed and the digits compared as integers. For example "4.0.16" gives 4016, which
    * is greater than 4015, so the result is true. Null or empty gives false. Any non-digit
    * character makes parseInt throw NumberFormatException.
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

   /**
    * Invalid means a null event or a missing type or code. This is separate from isEmpty.
    */
   public static final boolean isEventInvalid(EldEvent event) {
      return event == null || event.getEventType() == null || event.getEventCode() == null;
   }

   /**
    * Both events must be non-empty, so two empty events never match. All seven fields must be
    * equal.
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

   /**
    * Each feature lookup is stored in a static field on the first call and never queried again. A
    * watch below API 24 returns true at once. Otherwise the result is true only with the cn.google
    * feature present, unless AuthTokenHelper.isEnabled() holds on an API level below 30.
    */
   public static boolean isWatchOrCnDevice(Context context) {
      PackageManager packageManager = context.getPackageManager();
      if (wearFeatureCache == null) {
         wearFeatureCache = packageManager.hasSystemFeature("android.hardware.type.watch");
      }

      if (!wearFeatureCache || Build.VERSION.SDK_INT >= 24) {
         if (cnFeatureCache == null) {
            cnFeatureCache = context.getPackageManager().hasSystemFeature("cn.google");
         }

         if (!cnFeatureCache || AuthTokenHelper.isEnabled() && Build.VERSION.SDK_INT < 30) {
            return false;
         }
      }

      return true;
   }

   /**
    * The boundary is inclusive. Example: radii 2 and 1 with the point 2 units right of centre
    * gives 1, which counts as inside. A zero radius makes the sum Infinity or NaN, so the result
    * is false.
    */
   public static final boolean isInsideEllipse(float x, float y, float centerX, float centerY, long radii) {
      float dx = x - centerX;
      float dy = y - centerY;
      // radii packs the horizontal radius in the high 32 bits and the vertical one in the low 32 bits
      float radiusX = Float.intBitsToFloat((int)(radii >> 32));
      float radiusY = Float.intBitsToFloat((int)(radii & 0xffffffffL));
      return dy * dy / (radiusY * radiusY) + dx * dx / (radiusX * radiusX) <= 1.0F;
   }

   public static final CommonHelper launchTracedJob(Tracer tracer, String label, Executor executor, Function0 block) {
      Intrinsics.checkNotNullParameter(tracer, "tracer");
      Intrinsics.checkNotNullParameter(label, "label");
      Intrinsics.checkNotNullParameter(executor, "executor");
      MutableLiveData state = new MutableLiveData(CommonHelper.idleState);
      Result.launch(new TracedTask(executor, tracer, label, block, state));
      return new CommonHelper(16);
   }

   /**
    * Does nothing unless focused. The rectangle is sent only when this session is still the
    * current one, so stale sessions are ignored.
    */
   public static void applySelectionHandle(TextFieldState value, TextMeasureDelegate delegate, TextLayoutInfo layout, XBox coordinates, HandleState session, boolean focused, Scope offsetMapping) {
      if (focused) {
         int offset = offsetMapping.toTransformed(SelectionOffsets.getEnd(value.selection));
         Rect4f bounds;
         if (offset < layout.input.text.value.length()) {
            bounds = layout.getBoundingBox(offset);
         } else if (offset != 0) {
            offset--;
            bounds = layout.getBoundingBox(offset);
         } else {
            // Empty text falls back to a box 1 wide whose height is the low 32 bits of the default
            // measured size.
            long size = TextSizeMeasurer.measureDefault(delegate.style, delegate.density, delegate.fontResolver);
            bounds = new Rect4f(0.0F, 0.0F, 1.0F, (int)(size & 0xffffffffL));
         }

         float top = bounds.top;
         float left = bounds.left;
         // offsets are packed as two floats: x in the high 32 bits, y in the low 32 bits
         long rootOffset = coordinates.toRoot((long)Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);
         float rootX = Float.intBitsToFloat((int)(rootOffset >> 32));
         float rootY = Float.intBitsToFloat((int)(rootOffset & 0xffffffffL));
         long rootXBits = Float.floatToRawIntBits(rootX);
         // The root offset is repacked the same way, x high and y low, before the rectangle is
         // built.
         long packedOffset = Float.floatToRawIntBits(rootY) & 0xffffffffL | rootXBits << 32;
         float width = bounds.right - left;
         float height = bounds.bottom - top;
         Rect4f focusedRect = RectHelper.fromOffsetAndSize(packedOffset, (long)Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL);
         if (Intrinsics.areEqual((HandleState)session.service.currentSession.get(), session)) {
            session.platform.updateFocusedRect(focusedRect);
         }
      }
   }

   /**
    * Unknown host and the listed HTTP codes map to the connection message. These return early, so
    * the network-error check below is skipped for them. Connect and timeout errors get the
    * unstable-network message. Anything else keeps its own message, which may be null.
    */
   public static String toUserMessage(Throwable error) {
      if (error instanceof UnknownHostException) {
         error = new Throwable("Please, check your Internet connection and try again.");
      } else {
         if (error instanceof HttpStatusException) {
            switch (((HttpStatusException)error).code) {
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
    * translateM and rotateM post-multiply. A vertex is therefore shifted by -0.5, rotated, then
    * shifted back, which turns it about the texture centre.
    */
   public static void rotateTextureMatrix(float[] matrix, float degrees) {
      Matrix.translateM(matrix, 0, 0.5F, 0.5F, 0.0F);
      Matrix.rotateM(matrix, 0, degrees, 0.0F, 0.0F, 1.0F);
      Matrix.translateM(matrix, 0, -0.5F, -0.5F, 0.0F);
   }

   /**
    * Mirrors y about 0.5, so y becomes 1 - y. For example 0.2 becomes 0.8.
    */
   public static void flipTextureMatrix(float[] matrix) {
      Matrix.translateM(matrix, 0, 0.0F, 0.5F, 0.0F);
      Matrix.scaleM(matrix, 0, 1.0F, -1.0F, 1.0F);
      Matrix.translateM(matrix, 0, -0.0F, -0.5F, 0.0F);
   }

   /**
    * from is inclusive and to exclusive. Nothing happens when from >= to.
    */
   public static final void clearArrayRange(int from, int to, Object[] array) {
      Intrinsics.checkNotNullParameter(array, "<this>");

      while(from < to) {
         array[from] = null;
         ++from;
      }

   }

   /**
    * Rounds half up to one decimal place. Example: 1.26 becomes 12.6, then 13, then 1.3. Because
    * of truncation toward zero, -1.26 gives -1.2.
    */
   public static final String formatFloatRounded(float value) {
      if (Float.isNaN(value)) {
         return "NaN";
      } else if (Float.isInfinite(value)) {
         return value < 0.0F ? "-Infinity" : "Infinity";
      } else {
         int digits = Math.max(1, 0);
         float scale = (float)Math.pow(10.0F, digits);
         float scaled = value * scale;
         int truncated = (int)scaled;
         float rounded = (scaled - truncated >= 0.5F ? truncated + 1 : truncated) / scale;
         // digits is always 1 here, so the float form is returned.
         return digits > 0 ? String.valueOf(rounded) : String.valueOf((int)rounded);
      }
   }

   /**
    * Records each group's sourceInfo from group up to the root. The first entry carries value, and
    * each later entry carries the anchor of the child group it came from. Example: group 7 with
    * parent 3 and root above gives (info7, value) then (info3, anchor7).
    */
   public static final ArrayList collectAncestorValues(SlotTableReader reader, int group, Integer value) {
      Object current = value;
      GroupCollector collector = new DefaultItem(reader);
      int parent = reader.parent(group);
      Anchor anchor = reader.anchor(group);

      while(group >= 0) {
         collector.add(reader.table.sourceInfo(group), current);
         if (parent >= 0) {
            Anchor parentAnchor = reader.anchor(parent);
            int grandParent = reader.parent(parent);
            Anchor previous = anchor;
            anchor = parentAnchor;
            group = parent;
            parent = grandParent;
            current = previous;
            continue;
         }

         group = parent;
         current = anchor;
      }

      return (ArrayList)collector.items;
   }

   /**
    * Walks up the current layout node's chain, then up each parent layout node's chain. The block
    * is called for every node with the same traverseKey and the same class as receiver. Traversal
    * stops as soon as the block returns false. It fails on an unattached receiver.
    */
   public static final void visitAncestors(TraversableNode receiver, Function1 block) {
      BaseNode start = (BaseNode)receiver;
      if (!start.node.isAttached) {
         NodeErrors.fail("visitAncestors called on an unattached node");
      }

      BaseNode node = start.node.parent;
      Store layoutNode = DateTimeUtils.layoutNodeOf(receiver);

      while(layoutNode != null) {
         // 0x40000 marks traversable nodes in the kind set
         if ((((BaseNode)layoutNode.nodes.head).aggregateChildKindSet & 0x40000) != 0) {
            for(; node != null; node = node.parent) {
               if ((node.kindSet & 0x40000) != 0) {
                  BaseNode current = node;
                  ItemVector stack = null;

                  while(current != null) {
                     boolean traversable = current instanceof TraversableNode;
                     boolean proceed = true;
                     if (traversable) {
                        TraversableNode candidate = (TraversableNode)current;
                        if (Intrinsics.areEqual(receiver.traverseKey(), candidate.traverseKey()) && receiver.getClass() == candidate.getClass()) {
                           proceed = (Boolean)block.invoke(candidate);
                        }

                        if (!proceed) {
                           return;
                        }
                     } else if ((current.kindSet & 0x40000) != 0 && current instanceof DelegatingNode) {
                        BaseNode delegate = ((DelegatingNode)current).delegate;
                        int count = 0;

                        for(; delegate != null; delegate = delegate.child) {
                           if ((delegate.kindSet & 0x40000) != 0) {
                              if (++count == 1) {
                                 current = delegate;
                              } else {
                                 if (stack == null) {
                                    stack = new ItemVector(new BaseNode[16]);
                                 }

                                 if (current != null) {
                                    stack.add(current);
                                    current = null;
                                 }

                                 stack.add(delegate);
                              }
                           }
                        }

                        if (count == 1) {
                           continue;
                        }
                     }

                     current = DateTimeUtils.popOrNull(stack);
                  }
               }
            }
         }

         // When a layout node is done, the walk resumes from the tail of the parent layout's
         // chain. With no parent, node becomes null and the loop ends.
         layoutNode = layoutNode.parentLayout();
         if (layoutNode != null) {
            NodeChain chain = layoutNode.nodes;
            if (chain != null) {
               node = (TailNode)chain.tail;
               continue;
            }
         }

         node = null;
      }
   }

   /**
    * Depth-first walk below the receiver over a stack of branches. It uses the same key and class
    * match as visitAncestors. CancelTraversal ends the walk. SkipSubtreeAndContinueTraversal drops
    * the current branch.
    */
   public static final void visitSubtree(TraversableNode receiver, Function1 block) {
      BaseNode start = (BaseNode)receiver;
      if (!start.node.isAttached) {
         NodeErrors.fail("visitSubtreeIf called on an unattached node");
      }

      ItemVector branches = new ItemVector(new BaseNode[16]);
      BaseNode self = start.node;
      BaseNode child = self.child;
      // With no child on the start node, the walk begins from whatever pushChildren adds for it.
      if (child == null) {
         DateTimeUtils.pushChildren(branches, self);
      } else {
         branches.add(child);
      }

      outer:
      while(true) {
         int size = branches.size;
         if (size == 0) {
            return;
         }

         size--;
         BaseNode branch = (BaseNode)branches.removeAt(size);
         if ((branch.aggregateChildKindSet & 0x40000) != 0) {
            for(BaseNode node = branch; node != null; node = node.child) {
               if ((node.kindSet & 0x40000) != 0) {
                  BaseNode current = node;
                  ItemVector stack = null;

                  while(current != null) {
                     if (current instanceof TraversableNode) {
                        TraversableNode candidate = (TraversableNode)current;
                        TraverseDecision decision;
                        if (Intrinsics.areEqual(receiver.traverseKey(), candidate.traverseKey()) && receiver.getClass() == candidate.getClass()) {
                           decision = (TraverseDecision)block.invoke(candidate);
                        } else {
                           decision = TraverseDecision.ContinueTraversal;
                        }

                        if (decision == TraverseDecision.CancelTraversal) {
                           return;
                        }

                        if (decision == TraverseDecision.SkipSubtreeAndContinueTraversal) {
                           // Jumping to the outer loop skips pushChildren below, so this branch's
                           // children are never visited.
                           continue outer;
                        }
                     } else if ((current.kindSet & 0x40000) != 0 && current instanceof DelegatingNode) {
                        BaseNode delegate = ((DelegatingNode)current).delegate;
                        int count = 0;

                        for(; delegate != null; delegate = delegate.child) {
                           if ((delegate.kindSet & 0x40000) != 0) {
                              if (++count == 1) {
                                 current = delegate;
                              } else {
                                 if (stack == null) {
                                    stack = new ItemVector(new BaseNode[16]);
                                 }

                                 if (current != null) {
                                    stack.add(current);
                                    current = null;
                                 }

                                 stack.add(delegate);
                              }
                           }
                        }

                        if (count == 1) {
                           continue;
                        }
                     }

                     current = DateTimeUtils.popOrNull(stack);
                  }
               }
            }
         }

         DateTimeUtils.pushChildren(branches, branch);
      }
   }

   /**
    * Adds a fresh Job when the context has none, so cancelScope can always cancel the result.
    */
   public static final SafeCollector wrapWithScope(CoroutineContext context) {
      return new SafeCollector(context.get(CommonHelper.jobKey) == null ? context.plus(RenderFlags.newJob()) : context);
   }

   /**
    * Null or empty events give null.
    */
   public static final Truck toTruck(EldEvent event) {
      if (event != null && !event.isEmpty()) {
         Truck truck = new Truck();
         truck.setVehicleId(event.getTruckId());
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
    * Bits 0x10, 0x20 and 0x40 of defaults choose fit scale, full alpha and no filter. Without
    * them, the scale is crop, alpha is 0.38 and the given filter is used.
    */
   public static final void drawLabelButton(ImageVector image, String label, Modifier modifier, ColorFilterValue colorFilter, Composer composer, int changed, int defaults) {
      BiasAlignment alignment = AlignmentDefaults.center;
      ContentScale scale = (defaults & 0x10) != 0 ? ScaleDefaults.fit : ScaleDefaults.crop;
      float alpha = (defaults & 0x20) != 0 ? 1.0F : 0.38F;
      ColorFilterValue filter = (defaults & 0x40) != 0 ? null : colorFilter;
      // The label through filter slots of changed are forwarded as they are. The painter is
      // remembered here, so its slot gets the fixed value 8. The callee receives defaults 0
      // because every value is resolved at this point.
      drawLabelBox(VectorPainters.remember(image, composer), label, modifier, alignment, scale, alpha, filter, composer,
            changed & 0x70 | 8 | changed & 0x380 | changed & 0x1c00 | 0xe000 & changed | 0x70000 & changed | 0x380000 & changed, 0);
   }

   /**
    * An empty input is returned as the same instance. Otherwise a new list without nulls and
    * removed entries is returned.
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
            if (shipping != null && !shipping.isRemoved()) {
               result.add(item);
            }
         }

         return result;
      }
   }

   /**
    * Each parameter takes three bits of changed and dirty, starting at bit 1. Within a slot, the
    * composer check stores 4 when the value changed and 2 when it did not. A parameter taken from
    * its default is marked 0b11, so it is never compared.
    */
   public static final void drawLabelBox(Painter painter, String label, Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha, ColorFilterValue colorFilter, Composer composer, int changed, int defaults) {
      ComposerImpl impl = (ComposerImpl)composer;
      impl.startRestartGroup(1142754848);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (impl.changedInstance(painter) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= impl.changed(label) ? 32 : 16;
      }

      int modifierDefault = defaults & 4;
      Modifier currentModifier;
      if (modifierDefault != 0) {
         dirty |= 0x180;
         currentModifier = modifier;
      } else if ((changed & 0x180) == 0) {
         currentModifier = modifier;
         dirty |= impl.changed(modifier) ? 256 : 128;
      } else {
         currentModifier = modifier;
      }

      int alignmentDefault = defaults & 8;
      Alignment currentAlignment;
      if (alignmentDefault != 0) {
         dirty |= 0xc00;
         currentAlignment = alignment;
      } else if ((changed & 0xc00) == 0) {
         currentAlignment = alignment;
         dirty |= impl.changed(alignment) ? 2048 : 1024;
      } else {
         currentAlignment = alignment;
      }

      int scaleDefault = defaults & 0x10;
      if (scaleDefault != 0) {
         dirty |= 0x6000;
      } else if ((changed & 0x6000) == 0) {
         dirty |= impl.changed(contentScale) ? 16384 : 8192;
      }

      int alphaDefault = defaults & 0x20;
      if (alphaDefault != 0) {
         dirty |= 0x30000;
      } else if ((0x30000 & changed) == 0) {
         dirty |= impl.changedFloat(alpha) ? 131072 : 65536;
      }

      int filterDefault = defaults & 0x40;
      if (filterDefault != 0) {
         dirty |= 0x180000;
      } else if ((0x180000 & changed) == 0) {
         dirty |= impl.changed(colorFilter) ? 1048576 : 524288;
      }

      ContentScale currentScale;
      ColorFilterValue currentFilter;
      // The body runs unless every one of the seven parameter slots reports unchanged. Bit 0 of
      // dirty goes to the composer as well.
      if (impl.shouldExecute(dirty & 1, (dirty & 0x92493) != 599186)) {
         Modifier semantics = EmptyModifier.instance;
         if (modifierDefault != 0) {
            currentModifier = semantics;
         }

         if (alignmentDefault != 0) {
            currentAlignment = AlignmentDefaults.center;
         }

         if (scaleDefault != 0) {
            currentScale = ScaleDefaults.fit;
         } else {
            currentScale = contentScale;
         }

         if (alphaDefault != 0) {
            alpha = 1.0F;
         }

         if (filterDefault != 0) {
            currentFilter = null;
         } else {
            currentFilter = colorFilter;
         }

         if (label != null) {
            impl.startReplaceGroup(1040425059);
            // The label semantics are rebuilt only when the label slot says "changed" (binary 0b10
            // in that slot, i.e. 32) or nothing is remembered yet. Otherwise the previous lambda
            // is reused.
            int labelChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object remembered = impl.rememberedValue();
            if (labelChanged != 0 || remembered == ComposerSentinel.empty) {
               remembered = new LabelSemantics(label, 1);
               impl.updateRememberedValue(remembered);
            }

            semantics = SemanticsModifiers.semantics(semantics, false, (Function1)remembered);
            impl.end(false);
         } else {
            // An empty replace group keeps the group structure in step between the label and
            // no-label branches.
            impl.startReplaceGroup(1040583841);
            impl.end(false);
         }

         Modifier painted = androidx.compose.ui.draw.a.d(ClipModifiers.clipToBounds(currentModifier.then(semantics)), painter, currentAlignment, currentScale, alpha, currentFilter, 2);
         ImageMeasurePolicy policy = ImageMeasurePolicy.instance;
         int hash = CompositionKeyHelper.currentHash(impl);
         Modifier materialized = ModifierMaterializer.materialize(painted, impl);
         CompositionScope localMap = impl.currentLocalMap();
         StaticValueProvider constructor = NodeConstants.constructor;
         impl.startNode();
         if (impl.inserting) {
            impl.createNode(constructor);
         } else {
            impl.useNode();
         }

         ComposeUpdaters.set(NodeConstants.setMeasurePolicy, impl, policy);
         ComposeUpdaters.set(NodeConstants.setLocalMap, impl, localMap);
         ComposeUpdaters.set(NodeConstants.setModifier, impl, materialized);
         NodeUpdater setHash = NodeConstants.setCompositeKeyHash;
         // The composite key hash is written on first insert, and later only when it differs from
         // the remembered one.
         if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), hash)) {
            ComposeHelpers.updateHash(hash, impl, hash, setHash);
         }

         impl.end(true);
      } else {
         impl.skipToGroupEnd();
         currentScale = contentScale;
         currentFilter = colorFilter;
      }

      // The restart lambda gets the original changed and defaults, so a recomposition replays this
      // call with the same parameters.
      ScopeUpdate scope = impl.endRestartGroup();
      if (scope != null) {
         scope.block = new DrawLabelBoxRestart(painter, label, currentModifier, currentAlignment, currentScale, alpha, currentFilter, changed, defaults);
      }

   }

   /**
    * An empty input is returned as the same instance. Otherwise a new list without nulls and
    * removed entries is returned.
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
            if (trailer != null && !trailer.isRemoved()) {
               result.add(item);
            }
         }

         return result;
      }
   }

   public static final SafeCollector createDefaultScope() {
      CompletableJob job = CoroutineSupport.supervisorJob();
      CoroutineDispatcher dispatcher = Dispatchers.defaultDispatcher;
      CoroutineContext context = DateTimeUtils.combine(job, MainDispatcherLoader.dispatcher);
      return new SafeCollector(context);
   }

   public static final void drawLayeredContent(ComposableContent topContent, ComposableContent bodyContent, Modifier modifier, Composer composer, int changed) {
      Integer zero = 0;
      ComposerImpl impl = (ComposerImpl)composer;
      impl.startRestartGroup(1525995075);
      int dirty;
      if ((changed & 0xe) == 0) {
         dirty = (impl.changedInstance(topContent) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x70) == 0) {
         dirty |= impl.changedInstance(bodyContent) ? 32 : 16;
      }

      if ((changed & 0x380) == 0) {
         dirty |= impl.changed(modifier) ? 256 : 128;
      }

      // 146 is 2 + 16 + 128, meaning "unchanged" in all three slots. The body is skipped only when
      // that holds and the composer is skipping.
      if ((dirty & 0x2db) == 146 && impl.getSkipping()) {
         impl.skipToGroupEnd();
      } else {
         ScrollState scrollState = ScrollHelpers.rememberScrollState(impl);
         impl.startReplaceableGroup(-492369756);
         Object remembered = impl.rememberedValue();
         if (remembered == ComposerSentinel.empty) {
            remembered = ComposerLambda.derivedStateOf(new ElevationFromScroll(scrollState, 0));
            impl.updateRememberedValue(remembered);
         }

         impl.end(false);
         State elevation = ComposeState.animateAsState(((DpValue)((State)remembered).getValue()).value, null, impl, 384, 10);
         impl.startReplaceableGroup(-483455358);
         VerticalArrangement arrangement = Arrangements.top;
         HorizontalAlignment horizontal = AlignmentDefaults.start;
         ColumnPolicy policy = ColumnMeasure.create(arrangement, horizontal, impl, 0);
         impl.startReplaceableGroup(-1323940314);
         int hash = CompositionKeyHelper.currentHash(impl);
         CompositionScope localMap = impl.currentLocalMap();
         StaticValueProvider constructor = NodeConstants.constructor;
         ComposableContent materializer = Updates.materializerOf(modifier);
         impl.startNode();
         if (impl.inserting) {
            impl.createNode(constructor);
         } else {
            impl.useNode();
         }

         NodeUpdater setPolicy = NodeConstants.setMeasurePolicy;
         ComposeUpdaters.set(setPolicy, impl, policy);
         NodeUpdater setLocalMap = NodeConstants.setLocalMap;
         ComposeUpdaters.set(setLocalMap, impl, localMap);
         NodeUpdater setHash = NodeConstants.setCompositeKeyHash;
         if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), hash)) {
            ComposeHelpers.updateHash(hash, impl, hash, setHash);
         }

         ComposeHelpers.startContent(impl, materializer, impl, zero, 2058660585);
         float zIndex = ((DpValue)elevation.getValue()).value;
         // The z-index of the top surface follows the animated elevation. That elevation is
         // derived from the body's scroll state.
         ComposeUpdaters.surface(new ZIndexElement(), null, 0L, 0L, null, zIndex, ComposerLambda.composableLambda(impl, 2068457937, new LayeredTopContent(topContent, dirty, 2)), impl, 1572870, 30);
         Modifier scrollModifier = ScrollHelpers.verticalScroll(RenderFlags.fillMaxSize(EmptyModifier.instance), scrollState);
         impl.startReplaceableGroup(-483455358);
         ColumnPolicy bodyPolicy = ColumnMeasure.create(arrangement, horizontal, impl, 0);
         impl.startReplaceableGroup(-1323940314);
         int bodyHash = CompositionKeyHelper.currentHash(impl);
         CompositionScope bodyLocalMap = impl.currentLocalMap();
         ComposableContent bodyMaterializer = Updates.materializerOf(scrollModifier);
         impl.startNode();
         if (impl.inserting) {
            impl.createNode(constructor);
         } else {
            impl.useNode();
         }

         ComposeUpdaters.set(setPolicy, impl, bodyPolicy);
         ComposeUpdaters.set(setLocalMap, impl, bodyLocalMap);
         if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), bodyHash)) {
            ComposeHelpers.updateHash(bodyHash, impl, bodyHash, setHash);
         }

         ComposeHelpers.startContent(impl, bodyMaterializer, impl, zero, 2058660585);
         // Shifting by 3 moves the bodyContent slot (0x70) into the first parameter slot (0xe)
         // that the callee expects.
         bodyContent.invoke(impl, dirty >> 3 & 0xe);
         WeakHashMap holders = WindowInsetsRegistry.holders;
         InsetsType ime = WindowInsetsHolder.current(impl).ime;
         CloseHelper.register(new ImeInsetsCallback(ime), impl);
         // These ends close, in reverse order, the groups and nodes opened above for the body
         // column and the outer column.
         impl.end(false);
         impl.end(true);
         impl.end(false);
         EldModelUtils.endGroups(impl, false, false, true, false);
         impl.end(false);
      }

      ScopeUpdate scope = impl.endRestartGroup();
      if (scope == null) {
         return;
      }

      scope.block = new LayeredContentRestart(topContent, bodyContent, modifier, changed, 16);
   }

   public static final void drawActionButton(String label, boolean enabled, Function0 onButtonClick, Modifier modifier, boolean highlighted, Composer composer, int changed, int defaults) {
      Intrinsics.checkNotNullParameter(label, "label");
      Intrinsics.checkNotNullParameter(onButtonClick, "onButtonClick");
      ComposerImpl impl = (ComposerImpl)composer;
      impl.startRestartGroup(1463941392);
      int dirty;
      if ((changed & 0xe) == 0) {
         dirty = (impl.changed(label) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x70) == 0) {
         dirty |= impl.changedBoolean(enabled) ? 32 : 16;
      }

      if ((changed & 0x380) == 0) {
         dirty |= impl.changedInstance(onButtonClick) ? 256 : 128;
      }

      if ((changed & 0x1c00) == 0) {
         dirty |= impl.changed(modifier) ? 2048 : 1024;
      }

      int highlightDefault = defaults & 0x10;
      if (highlightDefault != 0) {
         dirty |= 0x6000;
      } else if ((0xe000 & changed) == 0) {
         dirty |= impl.changedBoolean(highlighted) ? 16384 : 8192;
      }

      // 9362 is 2 + 16 + 128 + 1024 + 8192, meaning all five slots unchanged.
      if ((0xb6db & dirty) == 9362 && impl.getSkipping()) {
         impl.skipToGroupEnd();
      } else {
         if (highlightDefault != 0) {
            highlighted = false;
         }

         Context context = (Context)impl.consume(AndroidCompositionLocals_androidKt.b);
         ButtonStyle style = ButtonThemes.action;
         ThemeConfig config = ThemeKt.config;
         Intrinsics.checkNotNullParameter(style, "<this>");
         Intrinsics.checkNotNullParameter(context, "context");
         long backgroundColor = ColorUtils.toColor(ColorUtils.parse((ThemeKt.isDarkTheme(context) ? style.dark : style.light).background));
         ButtonStyle contentStyle = ButtonThemes.action;
         Intrinsics.checkNotNullParameter(contentStyle, "<this>");
         long textColor = ColorUtils.toColor(ColorUtils.parse((ThemeKt.isDarkTheme(context) ? contentStyle.dark : contentStyle.light).content));
         ButtonStyle borderStyle = ButtonThemes.action;
         float borderWidth = borderStyle.shape.borderWidth;
         long borderColor = ColorUtils.toColor(ThemeKt.borderColor(borderStyle, context));
         BorderStrokeValue border = new BorderStrokeValue(borderWidth, new SolidBrush(borderColor));
         RoundedShape shape = Shapes.rounded(ButtonThemes.action.shape.cornerRadius);
         Integer fontRes = ButtonThemes.action.font.fontRes;
         FontFamily family;
         if (fontRes != null) {
            FontResource[] fonts = {FontEntry.create(fontRes, null, 0, 14)};
            family = new FontListFamily(ArrayUtils.asList(fonts));
         } else {
            family = FontFamily.defaultFamily;
         }

         long fontSize = ButtonThemes.action.font.fontSize;
         TextStyle textStyle = new TextStyle(0L, fontSize, null, family, null, 0L, 16777181);
         ProvidableLocal contentAlpha = Defaults.contentAlpha;
         float alpha;
         // When enabled, alpha is 1 if the content color's luminance sits on the expected side of
         // 0.5 for the palette, otherwise 0.87. When disabled, alpha is always 0.38.
         if (enabled) {
            long currentColor = ((Color)impl.consume(LocalContentColor.key)).value;
            alpha = (((ColorPalette)impl.consume(LocalColorScheme.key)).isLight() ? ColorUtils.luminance(currentColor) > 0.5 : ColorUtils.luminance(currentColor) < 0.5) ? 1.0F : 0.87F;
         } else {
            long currentColor = ((Color)impl.consume(LocalContentColor.key)).value;
            if (((ColorPalette)impl.consume(LocalColorScheme.key)).isLight()) {
               ColorUtils.luminance(currentColor);
            } else {
               ColorUtils.luminance(currentColor);
            }

            alpha = 0.38F;
         }

         Updates.provide(new ProvidedValue[]{contentAlpha.provides(alpha)}, ComposerLambda.composableLambda(impl, 1906908624, new ActionButtonContent(modifier, onButtonClick, enabled, shape, border, backgroundColor, dirty, label, textColor, textStyle, highlighted)), impl, 56);
      }

      ScopeUpdate scope = impl.endRestartGroup();
      if (scope == null) {
         return;
      }

      scope.block = new ActionButtonRestart(label, enabled, onButtonClick, modifier, highlighted, changed, defaults);
   }

   public static final void drawTimedText(String text, long time, TextStyle textStyle, boolean emphasized, Composer composer, int changed) {
      ComposerImpl impl = (ComposerImpl)composer;
      impl.startRestartGroup(-873892163);
      int dirty;
      if ((changed & 0xe) == 0) {
         dirty = (impl.changed(text) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x70) == 0) {
         dirty |= impl.changedLong(time) ? 32 : 16;
      }

      if ((changed & 0x380) == 0) {
         dirty |= impl.changed(textStyle) ? 256 : 128;
      }

      int flags = (changed & 0x1c00) == 0 ? dirty | (impl.changedBoolean(emphasized) ? 2048 : 1024) : dirty;
      // 1170 is 2 + 16 + 128 + 1024, meaning all four slots unchanged.
      if ((flags & 0x16db) == 1170 && impl.getSkipping()) {
         impl.skipToGroupEnd();
      } else {
         LayoutAnimation.box(null, AlignmentDefaults.topStart, ComposerLambda.composableLambda(impl, 573220499, new TimedTextContent(text, time, textStyle, flags, emphasized)), impl, 3120, 5);
      }

      ScopeUpdate scope = impl.endRestartGroup();
      if (scope == null) {
         return;
      }

      scope.block = new TimedTextRestart(text, time, textStyle, emphasized, changed);
   }

   /**
    * Indices outside [0, size) throw. Indices inside that range but outside the loaded window
    * [offset, offset + count) give null. Example with offset 20, count 10 and size 100: index 25
    * reads local 5, index 5 gives null, index 100 throws.
    */
   public static final Object getItemAtIndex(ItemSource source, int index) {
      if (index >= 0) {
         ItemPage page = (ItemPage)source;
         if (index < page.getSize()) {
            int localIndex = index - page.offset;
            if (localIndex >= 0 && localIndex < page.count) {
               return page.getItem(localIndex);
            }

            return null;
         }
      }

      throw new IndexOutOfBoundsException(Strings.builder("Index: ", index, ", Size: ").append(((ItemPage)source).getSize()).toString());
   }

   /**
    * end is a count, not an index, so elements start through start + end - 1 are joined. For
    * example two strings give "[a, b]". The collection itself prints as "(this Collection)"
    * instead of recursing.
    */
   public static final String joinCollectionString(Object[] array, int start, int end, CollectionView thisCollection) {
      StringBuilder sb = new StringBuilder(end * 3 + 2);
      sb.append("[");
      for (int i = 0; i < end; i++) {
         if (i > 0) {
            sb.append(", ");
         }

         Object element = array[start + i];
         if (element == thisCollection) {
            sb.append("(this Collection)");
         } else {
            sb.append(element);
         }
      }
      String result = sb.append("]").toString();
      Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
      return result;
   }

   /**
    * n = 3 appends "?,?,?". n <= 0 appends nothing.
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
    * Returns an empty list when the writer is closed or empty. Otherwise it records group info
    * from group i up through its parents. The first entry carries n, and each later entry carries
    * the anchor of the previous group.
    */
   public static final List collectIndices(SlotTableWriter scratch, Integer n, int i, Integer integer) {
      Object target = n;
      if (!scratch.closed && scratch.getSize() != 0) {
         GroupCollector groups = new DefaultItem(scratch);

         int groupSize;
         if (integer != null) {
            groupSize = integer;
         } else {
            groupSize = scratch.parent;
            if (groupSize < 0) {
               groupSize = scratch.parentOf(scratch.groups, i);
            }
         }

         if (n == null) {
            // When n is null, the value becomes the current slot's offset from the start of group
            // i's data plus that group's deferred slot count (0 when none is recorded).
            int relativeOffset = scratch.currentSlot - scratch.dataIndex(scratch.groups, scratch.groupIndexToAddress(i));
            SlotMap slots = scratch.deferredSlots;
            SlotCounter counter;
            int size;
            if (slots != null && (counter = (SlotCounter)slots.get(i)) != null) {
               size = counter.count;
            } else {
               size = 0;
            }

            n = relativeOffset + size;
            target = n;
         }

         while (i >= 0) {
            groups.add(scratch.groupInfo(i), target);
            target = scratch.anchor(i);
            if (groupSize >= 0) {
               int nextSibling = scratch.parentOf(scratch.groups, groupSize);
               i = groupSize;
               groupSize = nextSibling;
               continue;
            }

            i = groupSize;
         }

         return (ArrayList)groups.items;
      }

      return EmptyList.INSTANCE;
   }

   /**
    * Throws IllegalStateException for a scope without a Job.
    */
   public static final void cancelScope(CoroutineScope scope, CancellationException cause) {
      Job job = (Job)scope.getCoroutineContext().get(CommonHelper.jobKey);
      if (job != null) {
         job.cancel(cause);
      } else {
         throw new IllegalStateException(("Scope cannot be cancelled because it does not have a job: " + scope).toString());
      }
   }

   public static ApiResult errorResult(Throwable th, Object obj) {
      return ApiResult.error(obj, toUserMessage(th));
   }

   /**
    * Starts block undispatched on the calling thread and returns whatever startUndispatched
    * returns, unchanged.
    */
   public static final Object runBlockingSuspend(Function2 block, Continuation uCont) {
      ContinuationHolder coroutine = new ContinuationHolder(uCont, uCont.getContext());
      Object result = CoroutineSupport.startUndispatched(coroutine, true, coroutine, block);
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      return result;
   }

   /**
    * Checks the fragment and each of its parents for a NavHostFragment, both on the fragment
    * itself and on A of its parent fragment manager. After that it tries the fragment's view, then
    * a DialogFragment's decor view. It throws IllegalStateException when none is available.
    */
   public static NavController findNavController(Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");

      for(Fragment current = fragment; current != null; current = current.getParentFragment()) {
         if (current instanceof NavHostFragment) {
            return ((NavHostFragment)current).S();
         }

         Fragment primary = current.getParentFragmentManager().A;
         if (primary instanceof NavHostFragment) {
            return ((NavHostFragment)primary).S();
         }
      }

      View view = fragment.getView();
      if (view != null) {
         return Updates.findNavController(view);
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
         throw new IllegalStateException(StringConcat.concat("Fragment ", fragment, " does not have a NavController set"));
      }

      return Updates.findNavController(decorView);
   }

   /**
    * Same walk as visitAncestors, but it returns the first node with a matching key and class, or
    * null when none is found.
    */
   public static final TraversableNode findAncestorNode(TraversableNode receiver) {
      BaseNode start = (BaseNode)receiver;
      if (!start.node.isAttached) {
         NodeErrors.fail("visitAncestors called on an unattached node");
      }

      BaseNode branch = start.node.parent;
      Store child = DateTimeUtils.layoutNodeOf(receiver);
      while (child != null) {
         if ((((BaseNode)child.nodes.head).aggregateChildKindSet & 0x40000) != 0) {
            for (; branch != null; branch = branch.parent) {
               if ((branch.kindSet & 0x40000) != 0) {
                  BaseNode node = branch;
                  ItemVector stack = null;
                  while (node != null) {
                     if (node instanceof TraversableNode) {
                        TraversableNode currentNode = (TraversableNode)node;
                        if (Intrinsics.areEqual(receiver.traverseKey(), currentNode.traverseKey()) && receiver.getClass() == currentNode.getClass()) {
                           return currentNode;
                        }
                     } else if ((node.kindSet & 0x40000) != 0 && node instanceof DelegatingNode) {
                        BaseNode childNode = ((DelegatingNode)node).delegate;
                        int size = 0;
                        for (; childNode != null; childNode = childNode.child) {
                           if ((childNode.kindSet & 0x40000) != 0) {
                              if (++size == 1) {
                                 node = childNode;
                              } else {
                                 if (stack == null) {
                                    stack = new ItemVector(new BaseNode[16]);
                                 }
                                 if (node != null) {
                                    stack.add(node);
                                    node = null;
                                 }
                                 stack.add(childNode);
                              }
                           }
                        }
                        if (size == 1) {
                           continue;
                        }
                     }
                     node = DateTimeUtils.popOrNull(stack);
                  }
               }
            }
         }
         child = child.parentLayout();
         if (child != null) {
            NodeChain frame = child.nodes;
            if (frame != null) {
               branch = (TailNode)frame.tail;
               continue;
            }
         }
         branch = null;
      }
      return null;
   }

   /**
    * Scans the sibling groups in [start, end) and returns the index of the first one holding a
    * CompositionContextHolder whose ref equals element. Returns null once the range is used up
    * without a match.
    */
   public static final Integer findNodeIndex(SlotTableReader reader, CompositionContextRef element, int start, int end) {
      int[] groups = reader.groups;

      while(true) {
         CompositionContextHolder holder = null;
         if (start >= end) {
            return null;
         }

         // every group takes five ints; the fourth holds the group size
         int next = groups[start * 5 + 3] + start;
         // A match needs all three: an object key, group key 206, and the compositionRef object
         // key. Only then is slot 0 read.
         if (reader.hasObjectKey(start) && reader.groupKey(start) == 206 && Intrinsics.areEqual(reader.objectKey(groups, start), ReferenceKeys.compositionRef)) {
            Object slot = reader.slotAt(start, 0);
            if (slot instanceof CompositionContextHolder) {
               holder = (CompositionContextHolder)slot;
            }

            if (holder != null && holder.ref.equals(element)) {
               return start;
            }
         }

         // Only groups reporting a mark are searched recursively. The child range is from the
         // group after start up to the next sibling.
         if (reader.containsMark(start)) {
            start++;
            Number found = findNodeIndex(reader, element, start, next);
            if (found != null) {
               return found.intValue();
            }
         }

         start = next;
      }
   }

   /**
    * Unauthorized client with verbose logging on.
    */
   public static Retrofit createDefaultApi() {
      return createApi(false, true);
   }

   /**
    * The base URL's path must end with "/", which makes the last path segment empty. For example
    * "/api/" gives segments "api" and "", while "/api" throws IllegalArgumentException.
    */
   public static Retrofit createApi(boolean authorized, boolean verboseLogging) {
      OkHttpClient.Builder builder = createHttpClient(authorized, verboseLogging);
      OkHttpClient client = builder.build();
      String baseUrl = ServerConfig.getBaseUrl();
      Objects.requireNonNull(baseUrl, "baseUrl == null");
      // Retrofit.Builder.baseUrl checks that the path ends with "/" and puts its built-in
      // converters first and the platform defaults last.
      Gson gson = new Gson();
      return new Retrofit.Builder()
              .client(client)
              .baseUrl(baseUrl)
              .addConverterFactory(GsonConverterFactory.create(gson))
              .build();
   }

   /**
    * Returns _data from the first row, or null for a null cursor or no rows. The cursor is closed
    * in finally, even when the query or getColumnIndexOrThrow throws.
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
    * Returns 0 whenever terminalTime <= 0. Otherwise it walks back from the newest event while
    * events stay active: driving or on duty, plus yard move when includeOffDuty is set. The walk
    * stops at the first event of any other status.
    */
   public static long sumDriveGaps(long terminalTime, ArrayList events, boolean includeOffDuty) {
      long total = 0L;
      if (terminalTime <= 0L) {
         return total;
      }

      ArrayList chain = new ArrayList<>();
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
      // The chain runs newest first. Each neighbouring pair adds e2's duration up to e1's time.
      // From the second pair on, it also adds the absolute gap from the previous e2 to e1.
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
    * Keeps duty-status and special-duty-status events. A null list gives a new empty list.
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
            if (!event.isDrivingEvent() && !event.isSpecialDutyStatus()) {
               continue;
            }

            result.add(item);
         }

         return result;
      }

      return new ArrayList();
   }

   /**
    * The reflected class and method are cached in AndroidComposeView.x1 and y1 after the first
    * lookup. Any exception, or a non-Boolean result, gives false.
    */
   public static boolean isLayoutDebugEnabled() {
      boolean enabled = false;

      try {
         if (AndroidComposeView.x1 == null) {
            AndroidComposeView.x1 = Class.forName("android.os.SystemProperties");
         }

         Method cachedMethod = AndroidComposeView.y1;
         Boolean fallback = null;
         if (cachedMethod == null) {
            Class propertiesClass = AndroidComposeView.x1;
            AndroidComposeView.y1 = propertiesClass != null ? propertiesClass.getDeclaredMethod("getBoolean", String.class, boolean.class) : null;
         }

         Method getBoolean = AndroidComposeView.y1;
         Object value;
         if (getBoolean != null) {
            value = getBoolean.invoke(null, "debug.layout", Boolean.FALSE);
         } else {
            value = null;
         }

         enabled = Intrinsics.areEqual(value instanceof Boolean ? (Boolean)value : fallback, Boolean.TRUE);
      } catch (Exception e) {
         // reflection not available: treat as disabled
      }

      return enabled;
   }

   /**
    * Milliseconds from the start of the newest event in the list until now; 0 for an empty list.
    */
   public static long getCurrentEventDuration(List events) {
      EldEvent current = EldEvent.findLatestEvent(new ArrayList(events));
      if (current == null || current.getTimestamp() == null) {
         return 0L;
      }
      return System.currentTimeMillis() - current.getTimestamp();
   }

   /**
    * The extension is taken after the last dot, so "a.tar.gz" looks up "gz". A name ending in a
    * dot looks up an empty extension. A name with no dot gives "application/octet-stream".
    * MimeTypeMap returns null for extensions it does not know.
    */
   public static String getMimeType(File file) {
      String extension;
      String name = file.getName();
      if (name == null) {
         extension = null;
      } else {
         int lastIndexOf = name.lastIndexOf(".");
         if (lastIndexOf >= 0) {
            extension = name.substring(lastIndexOf);
         } else {
            extension = "";
         }
      }

      if (extension.length() > 0) {
         return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.substring(1));
      }

      return "application/octet-stream";
   }

   /**
    * Returns the first valid duty-status event after sorting, or null for a null or empty list, or
    * when none qualifies.
    */
   public static EldEvent findFirstDrivingEvent(List events) {
      EldEvent result;
      if (events != null && !events.isEmpty()) {
         ArrayList sorted = ListUtils.toArrayList(events);
         if (sorted.size() > 1) {
            ListSorter.sortWith(sorted, new KeyComparator(27));
         }

         Object found;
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

   public abstract List resolveList(String key, List values);

   public abstract boolean matchesPattern(String value);

   public abstract void writeBytes(int offset, byte[] data, int length) throws IOException;

   static {
      scopeLargePool = new BufferPool(14);
   }
}
