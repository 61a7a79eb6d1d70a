/*
 * Runs one of two jobs for TransferEventsFragment, chosen by caseIndex. In case 0 it splits
 * carrier edits by target into two lists and launches MultiTaskCoroutine with them in the
 * fragment's scope. In any other case it filters track events by the fragment's selectedFilter,
 * turns them into list items and launches EventItemsUpdater. Neither branch suspends, so each call
 * to invoke runs to completion and returns Unit. create copies the loader, with the same list and
 * owner, for a new continuation.
 */
package unnamed;

import eld.jalvomex.database.entity.CarrierEdits;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class EldEditsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TransferEventsFragment owner;
    /**
     * Holds CarrierEdits in case 0 and TrackEvent objects otherwise, and may be null.
     */
    public final List edits;
    public final int caseIndex;

    /**
     * The arity of 2 matches the scope and continuation that invoke receives.
     */
    public EldEditsLoader(final List list, final TransferEventsFragment transferEventsFragment, final Continuation continuation, final int n) {
        super(2, continuation);
        this.caseIndex = n;
        this.edits = list;
        this.owner = transferEventsFragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation completion = (Continuation) continuation;
        switch (this.caseIndex) {
            case 0: {
                EldEditsLoader loader = (EldEditsLoader) this.create(coroutineScope, completion);
                Unit unit = Unit.INSTANCE;
                loader.invokeSuspend(unit);
                return unit;
            }
            default: {
                EldEditsLoader loader = (EldEditsLoader) this.create(coroutineScope, completion);
                Unit unit = Unit.INSTANCE;
                loader.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(final Object value, Continuation continuation) {
        // Any nonzero caseIndex maps to 1, which selects the same filtering branch.
        return (this.caseIndex != 0) ?
                new EldEditsLoader(this.edits, this.owner, continuation, 1) :
                new EldEditsLoader(this.edits, this.owner, continuation, 0);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final Unit unit = Unit.INSTANCE;
        final List edits = this.edits;
        switch (this.caseIndex) {
            case 0: {
                final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failure passed in as the result is rethrown before any work is done.
                ResultKt.throwOnFailure(result);
                // The Ref wrappers carry the two lists into the launched coroutine.
                final Ref.ObjectRef multidayEdits = new Ref.ObjectRef();
                multidayEdits.element = new ArrayList<>();
                final Ref.ObjectRef otherEdits = new Ref.ObjectRef();
                otherEdits.element = new ArrayList<>();
                // A null list still launches the coroutine, with both lists empty.
                if (edits != null) {
                    // Each element is cast to CarrierEdits, so an element of any other type throws
                    // ClassCastException.
                    for (CarrierEdits carrierEdits : (List<CarrierEdits>) edits) {
                        // Edits whose target is exactly "eldMultidayBasisUsedCan" go to
                        // multidayEdits; all others go to otherEdits.
                        if (Intrinsics.areEqual(carrierEdits.getTarget(), "eldMultidayBasisUsedCan")) {
                            ((List) multidayEdits.element).add(carrierEdits);
                        } else {
                            ((List) otherEdits.element).add(carrierEdits);
                        }
                    }
                }
                final CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // The lists are built on the calling dispatcher, then handed off through a
                // launch in the fragment's scope on the main dispatcher.
                BuildersKt.launch(this.owner.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiTaskCoroutine((Object) this.owner, (Object) multidayEdits, (Object) otherEdits, (Continuation) null, 23));
                return unit;
            }
            default: {
                final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                final TransferEventsFragment owner = this.owner;
                List filtered;
                if (edits != null) {
                    // Keep only the events that match the selected filter
                    switch (owner.selectedFilter) {
                        case 1: {
                            final ArrayList list = new ArrayList<>();
                            final Iterator iterator = edits.iterator();
                            while (iterator.hasNext()) {
                                final Object next = iterator.next();
                                final TrackEvent trackEvent = (TrackEvent) next;
                                // The boxed equals compares the int values, the same as ==.
                                if (new Integer(1).equals(new Integer(trackEvent.eventType)) && new Integer(3).equals(new Integer(trackEvent.eventCode))) {
                                    list.add(next);
                                }
                            }
                            filtered = list;
                            break;
                        }
                        case 2: {
                            final ArrayList list = new ArrayList<>();
                            final Iterator iterator = edits.iterator();
                            while (iterator.hasNext()) {
                                final Object next = iterator.next();
                                final TrackEvent trackEvent = (TrackEvent) next;
                                if (new Integer(3).equals(new Integer(trackEvent.eventType)) && new Integer(2).equals(new Integer(trackEvent.eventCode))) {
                                    list.add(next);
                                }
                            }
                            filtered = list;
                            break;
                        }
                        case 3: {
                            final ArrayList list = new ArrayList<>();
                            final Iterator iterator = edits.iterator();
                            while (iterator.hasNext()) {
                                final Object next = iterator.next();
                                final TrackEvent trackEvent = (TrackEvent) next;
                                if (new Integer(3).equals(new Integer(trackEvent.eventType)) && new Integer(1).equals(new Integer(trackEvent.eventCode))) {
                                    list.add(next);
                                }
                            }
                            filtered = list;
                            break;
                        }
                        default: {
                            // The default passes on the original list itself, not a copy.
                            filtered = edits;
                            break;
                        }
                    }
                } else {
                    // A null edits list is passed on to buildListItems as null.
                    filtered = null;
                }
                // The items are built here, before the launch, on whatever dispatcher runs this
                // loader.
                final ArrayList buildListItems = TransferEventsFragment.buildListItems(owner, filtered);
                final CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // EventItemsUpdater in mode 1 receives the fragment and the built items.
                BuildersKt.launch(this.owner.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EventItemsUpdater(owner, buildListItems, null, 1));
                return unit;
            }
        }
    }
}
