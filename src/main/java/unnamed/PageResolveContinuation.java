/*
 * Suspend lambda body with two variants over one shared repository; each takes a ReminderRequest
 * and returns an updated one. invoke always goes through create, which builds a fresh instance of
 * the same variant holding the argument in data, and then runs invokeSuspend on that instance.
 * Variant 0 stamps the request with the repository's current time. Variant 1 checks whether the
 * stored process entries still match a running process, then either keeps the request's ad slot or
 * builds and saves a new one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class PageResolveContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final int variant;
   /**
    * Set only by create; invokeSuspend reads it as the ReminderRequest to work on.
    */
   public Object data;
   public final ContentResolver2 repository;

   public PageResolveContinuation(ContentResolver2 repository, Continuation continuation, int variant) {
      super(2, continuation);
      this.variant = variant;
      this.repository = repository;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      ReminderRequest reminder;
      PageResolveContinuation copy;
      switch (this.variant) {
         case 0:
            reminder = (ReminderRequest) value;
            copy = (PageResolveContinuation) this.create((Continuation) continuation, reminder);
            return copy.invokeSuspend(Unit.INSTANCE);
         default:
            reminder = (ReminderRequest) value;
            copy = (PageResolveContinuation) this.create((Continuation) continuation, reminder);
            return copy.invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Continuation create(Continuation continuation, Object value) {
      PageResolveContinuation copy;
      switch (this.variant) {
         case 0:
            copy = new PageResolveContinuation(this.repository, continuation, 0);
            copy.data = value;
            return copy;
         default:
            copy = new PageResolveContinuation(this.repository, continuation, 1);
            copy.data = value;
            return copy;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.variant) {
         case 0: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            // copy$default with mask 5 keeps the first and third fields and replaces only the
            // second with now().
            return ReminderRequest.copy$default((ReminderRequest) this.data, null, this.repository.timeSource.now(), null, 5);
         }
         default: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            ReminderRequest request = (ReminderRequest) this.data;
            boolean expired = this.repository.isExpired(request);
            ProcessTagProvider processTags = this.repository.processTags;
            Map entries = request.entries;
            boolean sessionChanged;
            // the session is unchanged while a stored process entry still matches a running process
            sessionCheck: {
               // A null entry map counts as a changed session. Once processTags has attached a
               // session, the map is treated as unchanged without scanning processes.
               if (entries != null) {
                  sessionChanged = false;
                  if (!processTags.sessionAttached) {
                     ArrayList processes = ProcessUtils.listProcesses(processTags.appContext);
                     ArrayList matches = new ArrayList<>();
                     int size = processes.size();
                     int index = 0;
                     // Pairs each running process with the stored info under the same processKey;
                     // processes with no stored info are dropped.
                     while (index < size) {
                        Object item = processes.get(index);
                        index++;
                        ProcessEntry entry = (ProcessEntry) item;
                        ProcessInfo info = (ProcessInfo) entries.get(entry.processKey);
                        Pair2 pair;
                        if (info != null) {
                           pair = new Pair2(entry, info);
                        } else {
                           pair = null;
                        }
                        if (pair != null) {
                           matches.add(pair);
                        }
                     }
                     if (!matches.isEmpty()) {
                        int matchCount = matches.size();
                        int matchIndex = 0;
                        while (matchIndex < matchCount) {
                           Object item = matches.get(matchIndex);
                           matchIndex++;
                           Pair2 pair = (Pair2) item;
                           ProcessEntry entry = (ProcessEntry) pair.first;
                           ProcessInfo info = (ProcessInfo) pair.second;
                           String currentKey = processTags.getTag();
                           String processKey = entry.processKey;
                           int processId = entry.processId;
                           // For the entry whose key equals the current process tag, both pid and
                           // instanceUuid must match; for any other key the pid alone is enough.
                           // Example: stored pid 412 under another key and a running pid 412 under
                           // that key leaves the session unchanged.
                           if (Intrinsics.areEqual(currentKey, processKey)
                                 ? processId == info.processId && Intrinsics.areEqual((String) processTags.instanceUuid.getValue(), info.instanceUuid)
                                 : processId == info.processId) {
                              break sessionCheck;
                           }
                        }
                        sessionChanged = true;
                     } else {
                        sessionChanged = true;
                     }
                  }
               } else {
                  sessionChanged = true;
               }
            }

            boolean kept = this.repository.isKept(request);
            // A changed session replaces the old entries with a fresh process-info map; a kept
            // request has its entries refreshed.
            if (sessionChanged) {
               entries = processTags.withProcessInfo(EmptyMap.INSTANCE);
            } else if (kept) {
               entries = processTags.withProcessInfo(entries);
            }

            // A changed session passes null to the slot builder, so no old slot is reused.
            AdSlot slot = sessionChanged ? null : request.adSlot;
            // Unexpired, unchanged requests keep their slot. Otherwise a new slot is built and
            // saved in the store's own coroutine scope without waiting. The session is then marked
            // attached, so later calls skip the process scan.
            if (!expired && !sessionChanged) {
               if (kept) {
                  // Mask 3 keeps the first two fields and replaces only the entries.
                  request = ReminderRequest.copy$default(request, null, null, processTags.withProcessInfo(entries), 3);
               }
            } else {
               AdSlot newSlot = this.repository.slotBuilder.create(slot);
               SlotStore store = (SlotStore) this.repository.store;
               BuildersKt.launch(ScopeFactory.create(store.context), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveSlotTask(store, newSlot, null));
               processTags.sessionAttached = true;
               request = new ReminderRequest(newSlot, null, entries);
            }
            return request;
         }
      }
   }
}
