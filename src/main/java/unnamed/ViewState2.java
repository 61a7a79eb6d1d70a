/*
 * Wires LiveData views over an EldRoomDatabase. Lazily created MutableLiveData inputs from
 * ObjectFactory feed switchMap chains that re-run EldEventQueryMapper queries on each emission.
 * Room invalidation-tracker LiveData re-run their queries whenever the event_sequence, queue,
 * eld_event or sessions tables change. Everything is built in the constructor, so a field has to
 * be assigned after the fields it reads. The remaining MutableLiveData start inactive or null.
 */
package unnamed;

import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.EldRoomDatabase_Impl;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class ViewState2 {
    public final EldRoomDatabase db;
    public final Lazy lazyState;
    public final Lazy lazyExtra;
    public final Lazy eventQueryFlag;
    public final Lazy primaryStateLazy;
    public final Lazy secondaryStateLazy;
    public final LiveData secondaryFlow;
    public final LiveData secondaryFlowMapped;
    public final LiveData primaryFlowFirst;
    public final LiveData primaryFlowSecond;
    public final LiveData secondaryFlowOther;
    public final LiveData primaryFlowThird;
    public final LiveData eventSequenceFlow;
    public final LiveData queueFlow;
    public final LiveData eldEventFlow;
    public final LiveData eldEventFlowSecond;
    public final LiveData eldEventFlowThird;
    public final LiveData sessionFlow;
    public final MutableLiveData emptyState;
    public final MutableLiveData defaultState;
    public final MutableLiveData secondDefaultState;
    public final MutableLiveData thirdDefaultState;

    public ViewState2(EldRoomDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        this.db = db;
        // Each Lazy builds its value on first getValue. The primary and secondary state inputs are
        // forced in this constructor by the switchMap calls, and eventQueryFlag by the eld_event
        // choice.
        lazyState = LazyKt.lazy(new ObjectFactory(14));
        lazyExtra = LazyKt.lazy(new ObjectFactory(15));
        eventQueryFlag = LazyKt.lazy(new ObjectFactory(16));
        primaryStateLazy = LazyKt.lazy(new ObjectFactory(17));
        secondaryStateLazy = LazyKt.lazy(new ObjectFactory(18));
        // secondaryFlow must be assigned before secondaryFlowMapped, which is built from it.
        // The driver's latest malfunction and diagnostic events (the first id of the pair), which
        // MultiFunctionAdapter 13 turns into the indicator lights.
        secondaryFlow = Transformations.switchMap(Transformations.map((MutableLiveData) secondaryStateLazy.getValue(), drivers -> ((android.util.Pair) drivers).first), new EldEventQueryMapper(this, 4));
        // Each emission of secondaryFlow is switched through MultiFunctionAdapter 13.
        secondaryFlowMapped = Transformations.switchMap(secondaryFlow, new MultiFunctionAdapter(13));
        // Each emission of primaryState drops the previous source and re-queries; the mapper index
        // selects the query.
        primaryFlowFirst = Transformations.switchMap(primaryState(), new EldEventQueryMapper(this, 0));
        primaryFlowSecond = Transformations.switchMap(primaryState(), new EldEventQueryMapper(this, 1));
        secondaryFlowOther = Transformations.switchMap((MutableLiveData) secondaryStateLazy.getValue(), new EldEventQueryMapper(this, 2));
        primaryFlowThird = Transformations.switchMap(primaryState(), new EldEventQueryMapper(this, 3));
        Transformations.switchMap(primaryState(), new EldEventQueryMapper(this, 4));
        // Room's invalidation-tracker LiveData runs the callable while observed and again after
        // each change to the listed table; false means the query is not wrapped in a transaction.
        eventSequenceFlow = db.getEventSequenceDao().database.getInvalidationTracker().createLiveData(new String[]{"event_sequence"}, false, new EldEventQueryTask(9));
        queueFlow = db.getQueueDao().database.getInvalidationTracker().createLiveData(new String[]{"queue"}, false, new ThumbnailSize(6));
        // eventQueryFlag is read only once, here, so the choice between EldEventQueryTask 0 and 2 is fixed
        // for this instance's lifetime.
        this.eldEventFlow = ((Boolean) eventQueryFlag.getValue()).booleanValue()
                ? ((RoomDatabaseWrapper) db.getSettingsDao()).database.getInvalidationTracker().createLiveData(new String[]{"eld_event"}, false, new EldEventQueryTask(0))
                : ((RoomDatabaseWrapper) db.getSettingsDao()).database.getInvalidationTracker().createLiveData(new String[]{"eld_event"}, false, new EldEventQueryTask(2));
        // The second and third eld_event views watch the same table with different queries.
        eldEventFlowSecond = ((RoomDatabaseWrapper) db.getSettingsDao()).database.getInvalidationTracker().createLiveData(new String[]{"eld_event"}, false, new EldDatabaseTask(18));
        eldEventFlowThird = ((RoomDatabaseWrapper) db.getSettingsDao()).database.getInvalidationTracker().createLiveData(new String[]{"eld_event"}, false, new EldDatabaseTask(25));
        sessionFlow = ((EldRoomDatabase_Impl) db.sessionDao().database).getInvalidationTracker().createLiveData(new String[]{"sessions"}, false, new QueryRunner(3));
        new MutableLiveData(UiState.inactive());
        // Only emptyState starts null; the three default states start as separate
        // UiState.inactive() values.
        emptyState = new MutableLiveData(null);
        defaultState = new MutableLiveData(UiState.inactive());
        secondDefaultState = new MutableLiveData(UiState.inactive());
        thirdDefaultState = new MutableLiveData(UiState.inactive());
    }

    /**
     * Forces the lazy input and returns the same instance every time.
     */
    public final MutableLiveData primaryState() {
        return (MutableLiveData) primaryStateLazy.getValue();
    }
}
