/*
 * Suspend lambda that checks that stateHolder's current value still matches its d value and that
 * either repository.b.f.h() is null or the selection equals targetItem. It then passes each
 * tracked entry to the cache and prunes the items map down to keys equal to the selection's V. It
 * runs to completion in one step. All its state is the constructor arguments, which create copies
 * into a new instance.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ItemCleanupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final cq1 cache;
    public final ye6 items;
    public final ji6 repository;
    public final iy9 stateHolder;
    public final hh6 targetItem;
    public final n29 tracker;

    public ItemCleanupCoroutine(iy9 stateHolder, ji6 repository, hh6 targetItem, ye6 items, n29 tracker, cq1 cache, Continuation continuation) {
        super(2, continuation);
        this.stateHolder = stateHolder;
        this.repository = repository;
        this.targetItem = targetItem;
        this.items = items;
        this.tracker = tracker;
        this.cache = cache;
    }

    /**
     * Builds a fresh instance bound to the given continuation, runs it with Unit through r, and
     * returns Unit whatever r returns.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        ItemCleanupCoroutine coroutine = (ItemCleanupCoroutine) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.r(unit);
        return unit;
    }

    /**
     * Copies all six captured references; the receiver object is not stored.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        n29 tracker = this.tracker;
        cq1 cache = this.cache;
        return new ItemCleanupCoroutine(this.stateHolder, this.repository, this.targetItem, this.items, tracker, cache, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        iy9 stateHolder = this.stateHolder;
        Object current = stateHolder.a.k();
        p17 target = stateHolder.d;
        // Both checks read d's current value, so pruning uses the selection as it stands when this
        // step runs. If either check fails, nothing is touched.
        if (Intrinsics.areEqual(current, target.getValue()) && ((hh6) this.repository.b.f.h() == null || Intrinsics.areEqual(target.getValue(), this.targetItem))) {
            for (hh6 entry : (List<hh6>) this.tracker.getValue()) {
                this.cache.b().c(entry);
            }
            // Walks the map's slot groups and removes every entry whose key differs from the target's key
            ye6 items = this.items;
            long[] metadata = items.a;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long slots = metadata[group];
                    // Skips a group when the bit test finds no full slot among its eight control
                    // bytes.
                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        // Gives 8 for groups before lastGroup and 7 for lastGroup itself. With
                        // lastGroup 3, group 1 gives ~(-2) >>> 31 = 0, and group 3 gives ~0 >>> 31
                        // = 1.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            // A control byte with its high bit clear marks a full slot, and index
                            // is group * 8 + slot, so group 2 slot 5 is index 21.
                            if ((slots & 0xffL) < 128L) {
                                int index = (group << 3) + slot;
                                Object key = items.b[index];
                                float value = items.c[index];
                                if (!Intrinsics.areEqual((String) key, ((hh6) target.getValue()).V)) {
                                    // Removal first shrinks size e, then writes 254 into the
                                    // slot's byte in its own word and in the second word given by
                                    // the capacity formula, then clears the key.
                                    items.e--;
                                    long[] currentMetadata = items.a;
                                    int capacity = items.d;
                                    int word = index >> 3;
                                    // For index 10, word is 1 and shift is 16, so bits 16 to 23 of
                                    // that word are replaced.
                                    int shift = (index & 7) << 3;
                                    currentMetadata[(index - 7 & capacity) + (capacity & 7) >> 3] = currentMetadata[word] = currentMetadata[word] & ~(255L << shift) | 254L << shift;
                                    items.b[index] = null;
                                }
                            }
                            slots >>= 8;
                        }
                        // Only the last group yields a count below 8, so this ends the walk once
                        // that group is scanned.
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
