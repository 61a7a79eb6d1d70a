package unnamed;

import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionResponse;
import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.EldRoomDatabase_Impl;
import eld.jalvomex.utilities.settings.SettingsVal;

import androidx.lifecycle.LiveData;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * The constructor forces secondaryStateLazy, primaryStateLazy and eventQueryFlag right away.
 * lazyState and lazyExtra stay unevaluated until something reads them.
 */
public final class ViewState2 {
    public final EldRoomDatabase db;
    public final Lazy lazyState;
    public final Lazy lazyExtra;
    public final Lazy eventQueryFlag;
    public final Lazy primaryStateLazy;
    public final Lazy secondaryStateLazy;
    public final ObservableFlow secondaryFlow;
    public final ObservableFlow secondaryFlowMapped;
    public final ObservableFlow primaryFlowFirst;
    public final ObservableFlow primaryFlowSecond;
    public final ObservableFlow secondaryFlowOther;
    public final ObservableFlow primaryFlowThird;
    public final LiveData eventSequenceFlow;
    public final LiveData queueFlow;
    public final LiveData eldEventFlow;
    public final LiveData eldEventFlowSecond;
    public final LiveData eldEventFlowThird;
    public final LiveData sessionFlow;
    public final ValueState emptyState;
    public final ValueState defaultState;
    public final ValueState secondDefaultState;
    public final ValueState thirdDefaultState;

    public ViewState2(EldRoomDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        this.db = db;
        lazyState = LazyKt.lazy(new ValueFactory(14));
        lazyExtra = LazyKt.lazy(new ValueFactory(15));
        eventQueryFlag = LazyKt.lazy(new ValueFactory(16));
        primaryStateLazy = LazyKt.lazy(new ValueFactory(17));
        secondaryStateLazy = LazyKt.lazy(new ValueFactory(18));
        // secondaryFlow must be assigned before secondaryFlowMapped, which is built from it.
        secondaryFlow = FlowOperators.transform((ValueState) secondaryStateLazy.getValue(), new RepositoryFlowMapper(this, 5));
        secondaryFlowMapped = FlowOperators.transform(secondaryFlow, new MultiFunctionAdapter(13));
        primaryFlowFirst = FlowOperators.transform(primaryState(), new RepositoryFlowMapper(this, 0));
        primaryFlowSecond = FlowOperators.transform(primaryState(), new RepositoryFlowMapper(this, 1));
        secondaryFlowOther = FlowOperators.transform((ValueState) secondaryStateLazy.getValue(), new RepositoryFlowMapper(this, 2));
        primaryFlowThird = FlowOperators.transform(primaryState(), new RepositoryFlowMapper(this, 3));
        FlowOperators.transform(primaryState(), new RepositoryFlowMapper(this, 4));
        // Each query flow names the table it reads from. The mapper argument selects how rows are
        // turned into values.
        eventSequenceFlow = db.getEventSequenceDao().database.getInvalidationTracker().createLiveData(new String[]{"event_sequence"}, false, new RowMapper(9));
        queueFlow = db.getQueueDao().database.getInvalidationTracker().createLiveData(new String[]{"queue"}, false, new QueueMapper(6));
        // eventQueryFlag is read only once, here, so the choice between RowMapper 0 and 2 is fixed
        // for this instance's lifetime.
        this.eldEventFlow = ((Boolean) eventQueryFlag.getValue()).booleanValue()
                ? ((RoomDatabaseWrapper) db.getSettingsDao()).database.getInvalidationTracker().createLiveData(new String[]{"eld_event"}, false, new RowMapper(0))
                : ((RoomDatabaseWrapper) db.getSettingsDao()).database.getInvalidationTracker().createLiveData(new String[]{"eld_event"}, false, new RowMapper(2));
        eldEventFlowSecond = ((RoomDatabaseWrapper) db.getSettingsDao()).database.getInvalidationTracker().createLiveData(new String[]{"eld_event"}, false, new EventCursorMapper(18));
        eldEventFlowThird = ((RoomDatabaseWrapper) db.getSettingsDao()).database.getInvalidationTracker().createLiveData(new String[]{"eld_event"}, false, new EventCursorMapper(25));
        sessionFlow = ((EldRoomDatabase_Impl) db.sessionDao().database).getInvalidationTracker().createLiveData(new String[]{"sessions"}, false, new SessionMapper(3));
        new ValueState(StateDefaults.initial());
        emptyState = new ValueState(null);
        defaultState = new ValueState(StateDefaults.initial());
        secondDefaultState = new ValueState(StateDefaults.initial());
        thirdDefaultState = new ValueState(StateDefaults.initial());
    }

    /**
     * Launches on a background dispatcher in a newly created scope and returns before the response
     * is handled. The scope is not stored, so this class cannot cancel that work.
     */
    public static final void handleLocationDescription(ViewState2 repository, SettingsVal.Driver driver, int i, LocationDescriptionResponse response) {
        BuildersKt.launch(ScopeFactory.create(BackgroundDispatcher.INSTANCE), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendBlock(driver, repository, i, response, null, 6));
    }

    /**
     * Lazy returns the same instance on every call, so all transforms built on primaryState share
     * one source.
     */
    public final ValueState primaryState() {
        return (ValueState) primaryStateLazy.getValue();
    }
}
