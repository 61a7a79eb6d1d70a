/*
 * Runs one of several tasks picked by kind, with the four stored objects cast to the types its
 * case expects. Kinds 0 to 2 forward capture completion, progress and failure to the callback held
 * by a CallbackOwner; kind 3 encodes an event and schedules it on a named backend; kind 6 attaches
 * progress to work items and then cleans up; kind 8 releases a preview surface and clears matching
 * view state; any other kind writes a session's user id, custom keys and rollouts to files.
 */
package unnamed;

import androidx.room.util.DBUtil;

import android.app.Activity;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import androidx.work.impl.WorkDatabase;

import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.EldEvent;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Logger;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

// One runnable for several unrelated tasks; kind selects the task and the four objects are its arguments.
/**
 * Cases moved out of TaskRunnable: copied-library runnables (Camera2 capture callback forwarding,
 * datatransport event scheduling, WorkManager progress cleanup, CameraX preview surface release,
 * Crashlytics metadata write). No app code constructs these kinds (app code constructs 4, 5 and
 * 7), and their library classes are not public or not served. Kept as a repeat, out of the build.
 */
public final class TaskRunnableLibraryCopy implements Runnable {
   /**
    * Kinds 4, 5 and 7 have no case and fall to the metadata-writing default branch.
    */
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   /**
    * kind comes last in the parameter list, after the four arguments; the objects are stored
    * uncast.
    */
   public TaskRunnableLibraryCopy(Object first, Object second, Object third, Object fourth, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         // The callback is read from the owner at run time, so whichever callback the owner holds
         // when the task executes receives the event.
         case 0:
            ((CameraCaptureSession.CaptureCallback)((CallbackOwner)this.first).callback)
                    .onCaptureCompleted(
                            (CameraCaptureSession)this.second, (CaptureRequest)this.third, (TotalCaptureResult)this.fourth);
            break;
         case 1:
            ((CameraCaptureSession.CaptureCallback)((CallbackOwner)this.first).callback)
                    .onCaptureProgressed(
                            (CameraCaptureSession)this.second, (CaptureRequest)this.third, (CaptureResult)this.fourth);
            break;
         case 2:
            ((CameraCaptureSession.CaptureCallback)((CallbackOwner)this.first).callback)
                    .onCaptureFailed(
                            (CameraCaptureSession)this.second, (CaptureRequest)this.third, (CaptureFailure)this.fourth);
            break;
         case 3: {
            SchedulerRuntime runtime = (SchedulerRuntime)this.first;
            TransportContext context = (TransportContext)this.second;
            String backendName = context.backendName;
            ErrorCallback2 callback = (ErrorCallback2)this.third;
            EventPayload payload = (EventPayload)this.fourth;
            // getClass() here is only a null check on the runtime.
            runtime.getClass();
            Logger logger = SchedulerRuntime.LOGGER;

            try {
               Backend backend = runtime.backends.get(backendName);
               // An unregistered backend name is reported to the callback as an
               // IllegalArgumentException instead of being thrown; on success onError(null)
               // signals acceptance, and any exception from encoding or execute also reaches the
               // callback through the catch.
               if (backend == null) {
                  String message = "Transport backend '" + backendName + "' is not registered";
                  logger.warning(message);
                  callback.onError(new IllegalArgumentException(message));
               } else {
                  EventPayload encoded = ((BackendImpl)backend).encode(payload);
                  TaskExecutor executor = runtime.executor;
                  SchedulerTask task = new SchedulerTask(runtime, context, encoded, 3);
                  ((TaskExecutorImpl)executor).execute(task);
                  callback.onError(null);
               }
            } catch (Exception e) {
               logger.warning("Error scheduling event " + e.getMessage());
               callback.onError(e);
            }
            break;
         }
         case 6: {
            List workers = (List)this.first;
            WorkKey workKey = (WorkKey)this.second;
            DependencyList dependencies = (DependencyList)this.third;
            WorkDatabase database = (WorkDatabase)this.fourth;

            // Progress is attached to every item using the key's spec id before cleanup runs over
            // the same list.
            for (WorkItem item : (List<WorkItem>)workers) {
               item.attachProgress(workKey.workSpecId);
            }

            WorkCleanup.cleanupWork(dependencies, database, workers);
            break;
         }
         case 8: {
            TextureViewImpl view = (TextureViewImpl)this.first;
            Surface surface = (Surface)this.second;
            SurfaceRequest request = (SurfaceRequest)this.third;
            SurfaceOutput output = (SurfaceOutput)this.fourth;
            CommonUtils.logDebug("TextureViewImpl");
            // Any pending task is cancelled and cleared before the surface is released.
            SchedulerTask pendingTask = view.pendingTask;
            if (pendingTask != null) {
               pendingTask.cancel();
               view.pendingTask = null;
            }

            surface.release();
            // Request and output are cleared only when they are the same instances this task was
            // created with, so a newer request or output set in the meantime is left in place.
            if (view.surfaceRequest == request) {
               view.surfaceRequest = null;
            }

            if (view.surfaceOutput == output) {
               view.surfaceOutput = null;
            }
            break;
         }
         default: {
            CrashFileStore store = (CrashFileStore)this.first;
            String sessionId = (String)this.second;
            Map customKeys = (Map)this.third;
            List rollouts = (List)this.fourth;
            MetadataStore metadataStore = (MetadataStore)store.metadataStore;
            AtomicMarkableReference userIdRef = (AtomicMarkableReference)store.userIdRef;
            String userId = (String)userIdRef.getReference();
            // The user data file is written only when a user id is set; a null id leaves any
            // existing file as it is.
            if (userId != null) {
               String currentUserId = (String)userIdRef.getReference();
               File userFile = metadataStore.fileStore.getFile(sessionId, "user-data");
               BufferedWriter writer = null;
               try {
                  JSONObject object = new UserJsonObject();
                  object.put("userId", currentUserId);
                  String json = object.toString();
                  // The file is overwritten with a JSON object holding only userId; write failures
                  // are ignored and the writer is closed quietly in finally.
                  writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(userFile), MetadataStore.CHARSET));
                  writer.write(json);
                  writer.flush();
               } catch (Exception e) {
                  // a failed write of the user data is ignored
               } finally {
                  BundleUtils.closeQuietly(writer, "Failed to close user metadata file.");
               }
            }

            // Custom keys are written only when the map is non-empty.
            if (!customKeys.isEmpty()) {
               metadataStore.writeCustomKeys(sessionId, customKeys, false);
            }

            // Rollouts are written only for a non-empty list; if encoding or writing throws, the
            // possibly partial rollouts file is deleted.
            if (!rollouts.isEmpty()) {
               File rolloutsFile = metadataStore.fileStore.getFile(sessionId, "rollouts-state");
               if (rollouts.isEmpty()) {
                  if (rolloutsFile.exists() && rolloutsFile.delete()) {
                     rolloutsFile.getAbsolutePath();
                  }
               } else {
                  BufferedWriter writer = null;
                  try {
                     String encoded = MetadataStore.encodeRollouts(rollouts);
                     writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(rolloutsFile), MetadataStore.CHARSET));
                     writer.write(encoded);
                     writer.flush();
                  } catch (Exception e) {
                     MetadataStore.deleteFile(rolloutsFile);
                  } finally {
                     BundleUtils.closeQuietly(writer, "Failed to close rollouts state file.");
                  }
               }
            }
            break;
         }
      }
   }
}
