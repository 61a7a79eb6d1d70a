/*
 * Dispatches a two-argument call to one of several behaviours chosen by kind, and each behaviour
 * casts target and both arguments to the types it expects. The behaviours are: rectangle overlap
 * or point containment, recording callbacks and observers on an anchor set, validating a list
 * produced by a wrapped function, forwarding sets of changed objects into a pending buffer, a
 * trigger or an atomic queue, checking that a flow element comes from the expected context, and
 * finding the next delimiter in a char sequence. kind and target are final, so one instance always
 * runs the same branch.
 */
package unnamed;

import android.graphics.RectF;

import com.rajat.pdfviewer.PdfRendererView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// This class is for Function2 adaption
public final class FunctionAdapter implements Function2 {
    /**
     * Values 0 to 7 pick a case; any other value falls to the delimiter search, which treats
     * target as a char array.
     */
    public final int kind;
    public final Object target;

    /**
     * Always selects kind 2. The cast throws ClassCastException unless adapted is also a
     * FunctionBase, and case 2 later casts it back to Function2 to invoke it.
     */
    public FunctionAdapter(Function2 adapted) {
        kind = 2;

        this.target = (FunctionBase) adapted;
    }

    public FunctionAdapter(int adapterKind, Object functionAdapted) {
        kind = adapterKind;
        target = functionAdapted;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {


            // Converts both RectF arguments to Rect4f, then tests them according to the target's
            // variant.
            case 0: {
                TransportRegistrarFactory transportRegistrarFactory = (TransportRegistrarFactory) this.target;
                RectF rectF1 = (RectF) arg1;
                RectF rectF2 = (RectF) arg2;
                Rect4f r1 = RectConversions.toRect4f(rectF1);
                Rect4f r2 = RectConversions.toRect4f(rectF2);
                // Variant 2 asks whether the rectangles overlap; every other variant asks whether
                // r1's packed point lies inside r2.
                switch (transportRegistrarFactory.variant) {
                    case 2:
                        return r1.overlaps(r2);
                    default:
                        // The point is packed as float bits, with x in the upper 32 bits and y in
                        // the lower 32 bits.
                        long packedOffset = r1.packedPoint();
                        float x = Float.intBitsToFloat((int) (packedOffset >> 32));
                        float y = Float.intBitsToFloat((int) (packedOffset & 0xffffffffL));
                        // Containment is half-open: a point on r2's left or top edge counts, but
                        // one on the right or bottom edge does not. For r2 spanning 0 to 10 on x,
                        // x = 10 returns false.
                        boolean contains = x >= r2.left & x < r2.right &
                                y >= r2.top & y < r2.bottom;
                        return contains;

                }
            }

            case 1: {
                // The cast and getClass call on arg1 throw unless it is a non-null Integer; its
                // value is otherwise unused.
                AnchorSet anchorSet = (AnchorSet) this.target;
                ((Integer) arg1).getClass();
                // arg2 is tested against three types independently, so an object that is several
                // of them goes through every matching block.
                if (arg2 instanceof ActionCallback) {
                    ActionCallback call = (ActionCallback) arg2;
                    SlotObjectSet pending = anchorSet.pendingCallbacks;


                    // The pending set is created on the first callback and stored back on the
                    // anchor set, so later calls reuse it.
                    if (pending == null) {
                        int defaultCapacity = SetDefaults.DEFAULT_CAPACITY;
                        pending = new SlotObjectSet();
                        anchorSet.pendingCallbacks = pending;
                    }

                    pending.insert(call);

                    // Each callback is both queued in pending and passed to the lifecycle's track
                    // method.
                    anchorSet.lifecycle.track(call);
                }

                if (arg2 instanceof ObserverHolder) {
                    anchorSet.record((ObserverHolder) arg2);
                }

                if (arg2 instanceof Binding) {
                    Binding register = (Binding) arg2;
                    // A Binding argument is released at once rather than stored.
                    register.release();
                }

                return Unit.INSTANCE;
            }

            // Invokes the wrapped function, checks each result item with the context's validator,
            // and returns a copy.
            case 2: {
                FunctionBase functionBase = (FunctionBase) this.target;

                SaveContext saveContext = (SaveContext) arg1;

                List serialized = (List) ((Function2) functionBase).invoke(saveContext, arg2);

                int s = serialized.size();
                for (int i = 0; i < s; i++) {
                    Object item = serialized.get(i);
                    if (item == null) continue;
                    SaveValidator validator = saveContext.validator;
                    // Null items are accepted, and every item is accepted when no validator is
                    // set. The first rejected item throws with its index, for example "item at
                    // index 2 can't be saved".
                    if (validator == null || validator.canBeSaved(item)) continue;
                    throw new IllegalArgumentException("item at index " + i + " can't be saved: " + item);
                }

                // An empty result becomes null; otherwise a new ArrayList is returned, so the
                // caller does not share the function's list.
                return !serialized.isEmpty() ? new ArrayList(serialized) : null;
            }


            case 3: {
                PdfRendererView pdfRendererView = (PdfRendererView) this.target;
                boolean isScaling = ((Boolean) arg1).booleanValue();
                float scaleFactor = ((Float) arg2).floatValue();
                int i = PdfRendererView.k0;
                pdfRendererView.getClass();


                Unit unit = Unit.INSTANCE;
                return unit;
            }

            // Under the holder's lock, copies qualifying changed objects into pendingChanges, then
            // resumes any waiting continuation after the lock is released.
            case 4: {
                ComposeViewHolder composeViewHolder = (ComposeViewHolder) this.target;
                Set<?> set = (Set<?>) arg1;
                SnapshotHandle parentObject = (SnapshotHandle) arg2;
                Object object = composeViewHolder.lock;

                Object resumable = null;

                synchronized (object) {
                    // Changes are buffered only when the state compares at or after Idle;
                    // otherwise the set is ignored and nothing is resumed.
                    if (((HolderState) composeViewHolder.state.getValue()).compareTo(HolderState.Idle) >= 0) {
                        SlotObjectSet buffer = composeViewHolder.pendingChanges;
                        // An ObjectSetWrapper is read straight from its backing slot table instead
                        // of through an iterator.
                        if (set instanceof ObjectSetWrapper) {
                            SlotObjectSet setByObservedObject = ((ObjectSetWrapper) set).backing;

                            Object[] keys = setByObservedObject.elements;
                            long[] metadata = setByObservedObject.metadata;
                            // Metadata holds one long per group of eight one-byte slot tags. last
                            // is the index of the final group scanned, and a negative value means
                            // nothing is scanned.
                            int last = metadata.length - 2;
                            if (last >= 0) {
                                int i = 0;
                                while (true) {
                                    long slot = metadata[i];
                                    // skip groups whose slots are all empty or deleted
                                    if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Groups before the last use all eight slots and the last
                                        // uses seven. For i < last, i - last is negative, its
                                        // complement is non-negative and shifts to 0, giving 8.
                                        // For i == last, the complement is -1 and shifts to 1,
                                        // giving 7.
                                        int repeat = 8 - (~(i - last) >>> 31);
                                        for (int i2 = 0; i2 < repeat; i2++) {
                                            // full slot
                                            if ((slot & 0xffL) < 128L) {
                                                // Slot i2 of group i maps to element index i * 8 +
                                                // i2, so group 2, slot 3 reads elements[19].
                                                Object item = keys[(i << 3) + i2];
                                                if (!(item instanceof TrackedState) || ((TrackedState) item).isReadBy(1)) {
                                                    // Items that are not TrackedState are always taken;
                                                    // TrackedState items are taken only when isReadBy(1)
                                                    // holds.
                                                    buffer.add(item);
                                                }
                                            }
                                            slot >>= 8;
                                        }
                                        // A group that scanned fewer than eight slots is the last
                                        // one, so the loop ends there.
                                        if (repeat != 8) {
                                            break;
                                        }
                                    }
                                    if (i == last) {
                                        break;
                                    }
                                    i++;
                                }
                            }


                        } else {

                            Iterator iterator = set.iterator();

                            while (iterator.hasNext()) {


                                Object item = iterator.next();

                                boolean matches = (item instanceof TrackedState) ? ((TrackedState) item).isReadBy(1) : true;
                                if (matches) {
                                    buffer.add(item);
                                }


                            }


                        }

                        // takeResumable is called only when the state check passed, even if no
                        // item qualified.
                        resumable = composeViewHolder.takeResumable();
                    }


                }

                // Resumption happens after the synchronized block, so the resume call runs without
                // the holder's lock held.
                if (resumable != null) {
                    Unit unit1 = Unit.INSTANCE;
                    ((Resumable) resumable).resume(unit1);
                }

                Unit handleEnv = Unit.INSTANCE;
                return handleEnv;
            }


            // Folds one element into a running count: arg1 is the count so far, and arg2 is
            // checked against the value stored under its key in collectContext.
            case 5: {
                int result;


                CheckedCollector collector = (CheckedCollector) this.target;
                int count = ((Integer) arg1).intValue();
                DbResult element = (DbResult) arg2;
                ElementKey targetKey = element.getKey();
                DbResult incomingKey = collector.collectContext.get(targetKey);

                if (targetKey != FileNameKt.JOB_KEY) {
                    boolean same = element == incomingKey;
                    // For ordinary keys the element must be the identical stored instance. A match
                    // adds one, and a mismatch returns Integer.MIN_VALUE.
                    result = same ? count + 1 : Integer.MIN_VALUE;

                } else {


                    ChildJob expected = (ChildJob) incomingKey;
                    ChildJob parent = (ChildJob) element;

                    ChildJob found = null;

                    // For the job key, walks up from the element through links recorded in
                    // Cancellable.parentLinks. It stops at the expected job, at the first job that
                    // is not a ScopeJob, or at null when a scope has no recorded link.
                    while (parent != null) {
                        if (parent == expected || !(parent instanceof ScopeJob)) {
                            found = parent;
                            break;
                        }

                        ScopeJob scope = (ScopeJob) parent;
                        DelayedResumeException propagatePath = (DelayedResumeException) Cancellable.parentLinks.get(scope);


                        if (propagatePath != null) {
                            parent = propagatePath.getParent();
                        } else {
                            parent = null;
                        }
                    }

                    boolean matches = found == expected;

                    // Any stopping point other than the expected job throws IllegalStateException
                    // describing the concurrent emission.
                    if (!matches) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n" +
                                "\t\tChild of " + found + ", expected child of " + expected + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }

                    // After a passing check, a null expected job leaves the count unchanged and a
                    // non-null one adds one.
                    if (!(expected != null)) {
                        result = count;

                    } else {


                        result = count + 1;

                    }


                }

                return result;
            }

            // Scans the changed set and offers it to the target if any item qualifies, returning
            // at the first match.
            case 6: {
                CompletableTask function = (CompletableTask) this.target;
                Set<?> value1 = (Set<?>) arg1;
                SnapshotHandle value2 = (SnapshotHandle) arg2;
                if (value1 instanceof ObjectSetWrapper) {
                    SlotObjectSet backingSet = ((ObjectSetWrapper) value1).backing;

                    Object[] objIdx = backingSet.elements;
                    long[] metadata = backingSet.metadata;
                    int last = metadata.length - 2;
                    if (last >= 0) {
                        int i = 0;
                        while (true) {
                            long slot = metadata[i];
                            // skip groups whose slots are all empty or deleted
                            if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                                int repeat = 8 - (~(i - last) >>> 31);
                                for (int i2 = 0; i2 < repeat; i2++) {
                                    // full slot
                                    if ((slot & 0xffL) < 128L) {
                                        Object item = objIdx[(i << 3) + i2];
                                        // Uses the same rule as case 4 but with isReadBy(4);
                                        // non-TrackedState items always qualify.
                                        if (!(item instanceof TrackedState) || ((TrackedState) item).isReadBy(4)) {
                                            // The whole set is offered, not the matching item, and
                                            // at most once per call.
                                            function.offer(value1);
                                            return Unit.INSTANCE;
                                        }
                                    }
                                    slot >>= 8;
                                }
                                if (repeat != 8) {
                                    break;
                                }
                            }
                            if (i == last) {
                                break;
                            }
                            i++;
                        }
                    }


                } else {

                    Iterator iterator = ((Iterable<?>) value1).iterator();

                    while (iterator.hasNext()) {

                        Object item = iterator.next();
                        if ((item instanceof TrackedState) ? ((TrackedState) item).isReadBy(4) : true) {
                            function.offer(value1);
                            return Unit.INSTANCE;
                        }

                    }


                }

                Unit parentCtx = Unit.INSTANCE;

                return parentCtx;
            }


            // Appends the changed set to the queue's atomic pending value with a compare-and-set
            // loop, then schedules processing when tryMarkScheduled allows it.
            case 7: {
                ChangeQueue queue = (ChangeQueue) this.target;
                Set set1 = (Set) arg1;
                SnapshotHandle snapshot = (SnapshotHandle) arg2;

                AtomicReference atomicCollection = queue.pending;

                while (true) {
                    Object obj = atomicCollection.get();

                    Object newObject;
                    // When nothing is pending, the set itself becomes the value.
                    if (obj == null) {
                        newObject = (Collection) set1;


                    } else if (obj instanceof Set) {
                        // A single stored Set is replaced by a list holding both sets, the old one
                        // first.
                        newObject = CollectionHelpers.listOfAll(new Set[]{(Set<?>) obj, set1});

                    } else {

                        // Anything other than null, a Set or a List is reported as an unexpected
                        // notification and throws IllegalStateCode(11).
                        if (!(obj instanceof List)) {
                            ComposerErrors.reportError("Unexpected notification");
                            throw new IllegalStateCode(11);
                        } else {

                            // An existing list is combined with a one-element list holding the new
                            // set.
                            newObject = ListUtils.plus((Collection<?>) obj, CollectionHelpers.listOfOne(set1));
                        }

                    }

                    // The CAS is retried while the pending value is still the one newObject was
                    // built from. Once another thread changes it, the outer loop rebuilds
                    // newObject from the fresh value.
                    do {
                        if (atomicCollection.compareAndSet(obj, newObject)) {
                            // A task is handed to the scheduler only when tryMarkScheduled returns
                            // true; otherwise the append schedules nothing.
                            boolean hasRegistered = queue.tryMarkScheduled();
                            if (hasRegistered) {
                                ((Function1) queue.scheduler).invoke(new KindedTask(20, queue));
                            }

                            Unit newUnit = Unit.INSTANCE;
                            return newUnit;
                        }

                    } while (atomicCollection.get() == obj);
                }
            }

            // Finds the next index at or after startPos that holds any char from the target array.
            default: {
                char[] chars = (char[]) this.target;
                CharSequence normalized = (CharSequence) arg1;
                int startPos = ((Integer) arg2).intValue();
                Intrinsics.checkNotNullParameter(normalized, "$this$DelimitedRangesSequence");
                int nxt = StringExtensions.indexOfAny(normalized, chars, startPos, false);
                // Returns null when no such index is found, otherwise a pair of that index and 1.
                // Searching "a,b" for ',' from 0 gives (1, 1).
                return nxt < 0 ? null : new ValuePair(Integer.valueOf(nxt), 1);
            }


        }
    }

}
