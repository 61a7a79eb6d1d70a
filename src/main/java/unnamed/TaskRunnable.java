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
public final class TaskRunnable implements Runnable {
   /**
    * Which case of run() executes is chosen by this value; every case except 3 through 8 falls
    * through to the crash metadata write in the default branch.
    */
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   /**
    * The order of the four objects and their types must match what the case for kind casts them
    * to, or run() throws ClassCastException.
    */
   public TaskRunnable(Object first, Object second, Object third, Object fourth, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         // Cases 0 to 2 forward a capture callback with the session, request and result or
         // failure, so the callback can be invoked on another executor.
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
            runtime.getClass();
            Logger logger = SchedulerRuntime.LOGGER;

            // Success is reported as onError(null), so callers must treat a null argument as
            // "scheduled".
            try {
               Backend backend = runtime.backends.get(backendName);
               if (backend == null) {
                  String message = "Transport backend '" + backendName + "' is not registered";
                  logger.warning(message);
                  callback.onError(new IllegalArgumentException(message));
               } else {
                  // The payload is encoded before scheduling; an encoding failure reaches the
                  // catch block and is passed to the callback.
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
         case 4: {
            DataTransferRepository repository = (DataTransferRepository)this.first;
            List events = (List)this.second;
            Long timestamp = (Long)this.third;
            EventIdLiveData liveData = (EventIdLiveData)this.fourth;
            ArrayList matching = new ArrayList();
            List merged = new ArrayList();
            boolean loaded = false;

            for (EldEvent event : (List<EldEvent>)events) {
               boolean matches = true;
               // An event is kept only if its type is 1 and its code is 4 and the event just
               // before it in time is driver-recorded duty. Code 3 skips the checks but still
               // keeps matches true, so those events are kept too.
               if (event.getEventType() == 1) {
                  // These compare boxed Integer references, not values, so the outcome depends on
                  // how getEventCode returns its value.
                  if (event.getEventCode() != Integer.valueOf(3)) {
                     if (event.getEventCode() == Integer.valueOf(4)) {
                        // The stored events are queried once and merged with the given list only
                        // when the first code-4 event is seen, then reused for the rest.
                        if (!loaded) {
                           merged = (List)DBUtil.performBlocking(
                                   ((SettingsDaoImpl)repository.database.getSettingsDao()).database, true, false,
                                   new EventQuery(9, timestamp));
                           merged.addAll(events);
                           EldEvent.sortByTimestamp(merged, true);
                           loaded = true;
                        }

                        int index = merged.indexOf(event);
                        // Index 0 has no predecessor, and -1 means the event is absent, so both
                        // are rejected.
                        if (index > 0 && index < merged.size()) {
                           index--;
                           if (!((EldEvent)merged.get(index)).isDriverRecordedDuty()) {
                              matches = false;
                           }
                        } else {
                           matches = false;
                        }
                     } else {
                        matches = false;
                     }
                  }
               } else {
                  matches = false;
               }

               if (matches) {
                  matching.add(event);
               }
            }

            liveData.postEvents(matching);
            break;
         }
         case 5: {
            InspectionFormViewModel viewModel = (InspectionFormViewModel)this.first;
            EldEvent event = (EldEvent)this.second;
            MultiRoleDelegate delegate = (MultiRoleDelegate)this.third;
            ArrayList pending = (ArrayList)this.fourth;
            viewModel.getClass();

            try {
               long timestamp = event.getTimestamp();
               long now = System.currentTimeMillis();
               List shippingEvents = (List)DBUtil.performBlocking(
                       ((SettingsDaoImpl)((EldRoomDatabase)delegate.database).getSettingsDao()).database, true, false,
                       new EventRangeQuery(2, timestamp, now));
               Intrinsics.checkNotNullExpressionValue(shippingEvents, "getChangeTrailerShipping\u2026BetweenTwoTimestamps(...)");
               AbstractList toSave = new LinkedList();
               // Events are merged only while the engine runs and the vehicle moves, or when the
               // event falls in the same minute as the form time. For example, 125000 ms and
               // 179999 ms both divide to minute 2.
               if (!AppSettings.instance.isEngineOff() && !AppSettings.instance.isStopped()
                       || timestamp / 60000L == viewModel.form.calendar.getTimeInMillis() / 60000L) {
                  EldEvent current = viewModel.form.currentEvent;
                  toSave = EventCodeText.mergeEvents(
                          event, EventCodeText.copyOrDefault(current == null ? new EldEvent() : current), shippingEvents, pending);
               }

               // Pending events are saved even when nothing was merged; toSave is then an empty
               // list.
               EldEvent[] array = new EldEvent[pending.size()];
               pending.toArray(array);
               viewModel.repository.getClass();
               new AsyncSaver(toSave).execute(array);
               new Handler(Looper.getMainLooper()).post(new TaskRunnable2(19, viewModel));
            } catch (Exception e) {
               // A failure here is rethrown unchecked, so it ends this task on whatever thread
               // runs it.
               throw new RuntimeException(e);
            }
            break;
         }
         case 6: {
            List workers = (List)this.first;
            WorkKey workKey = (WorkKey)this.second;
            DependencyList dependencies = (DependencyList)this.third;
            WorkDatabase database = (WorkDatabase)this.fourth;

            for (WorkItem item : (List<WorkItem>)workers) {
               item.attachProgress(workKey.workSpecId);
            }

            WorkCleanup.cleanupWork(dependencies, database, workers);
            break;
         }
         case 7: {
            MultiTypeHolder holder = (MultiTypeHolder)this.first;
            String directory = (String)this.second;
            String fileName = (String)this.third;
            byte[] data = (byte[])this.fourth;
            File logDir = new File(directory, "Log");
            File logFile;
            // If the Log directory cannot be created, logFile stays null and the FileOutputStream
            // constructor throws. Because that is a NullPointerException, not an IOException, the
            // catch below does not take it.
            if (!logDir.exists() ? logDir.mkdirs() : true) {
               logFile = new File(logDir, fileName);
            } else {
               logFile = null;
            }

            if (logFile != null && logFile.getParentFile() != null) {
               // Old files in the log directory are pruned before the new one is written.
               MultiTypeHolder.deleteOldFiles(logFile.getParentFile());
            }

            try {
               FileOutputStream stream = new FileOutputStream(logFile);
               stream.write(data);
               stream.flush();
               stream.close();
               SessionCloseObserver observer = (SessionCloseObserver)holder.observer;
               if (observer != null && logFile != null) {
                  String path = logFile.getPath();
                  Activity activity = (BaseNavActivity)observer.activity;
                  MultiTypeHolder target = (MultiTypeHolder)observer.holder;
                  // The observer is told the path on the UI thread, and only after a complete
                  // write.
                  activity.runOnUiThread(new CleanupTask(target, path));
               }
            } catch (IOException e) {
               if ((SessionCloseObserver)holder.observer != null) {
                  e.getMessage();
               }
            }
            break;
         }
         case 8: {
            TextureViewImpl view = (TextureViewImpl)this.first;
            Surface surface = (Surface)this.second;
            SurfaceRequest request = (SurfaceRequest)this.third;
            SurfaceOutput output = (SurfaceOutput)this.fourth;
            CommonUtils.logDebug("TextureViewImpl");
            SchedulerTask pendingTask = view.pendingTask;
            if (pendingTask != null) {
               pendingTask.cancel();
               view.pendingTask = null;
            }

            // The surface is released before the view's references are cleared. Each field is
            // cleared only if it still holds this request or output, so a newer one set in between
            // is kept.
            surface.release();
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
            // The user data file is written only when a user id is set; write errors are swallowed
            // and the writer is still closed.
            if (userId != null) {
               String currentUserId = (String)userIdRef.getReference();
               File userFile = metadataStore.fileStore.getFile(sessionId, "user-data");
               BufferedWriter writer = null;
               try {
                  JSONObject object = new UserJsonObject();
                  object.put("userId", currentUserId);
                  String json = object.toString();
                  writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(userFile), MetadataStore.CHARSET));
                  writer.write(json);
                  writer.flush();
               } catch (Exception e) {
                  // a failed write of the user data is ignored
               } finally {
                  BundleUtils.closeQuietly(writer, "Failed to close user metadata file.");
               }
            }

            if (!customKeys.isEmpty()) {
               metadataStore.writeCustomKeys(sessionId, customKeys, false);
            }

            if (!rollouts.isEmpty()) {
               File rolloutsFile = metadataStore.fileStore.getFile(sessionId, "rollouts-state");
               // This branch never runs, because the enclosing check already requires a non-empty
               // list, so an empty rollouts list leaves any old file in place.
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
                     // A partly written rollouts file is deleted so no truncated state remains.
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
