package unnamed;

import android.app.Application;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.MutableLiveData;
import kotlin.coroutines.CoroutineContext;

public final class FlowViewModel extends AndroidViewModelBase {
    public final Lazy lazyState;
    public final MutableLiveData queryText;
    public final StateFlowWrapper listHolder;
    public final MutableStateFlow listState;
    public final StateFlowWrapper listStateHolder;
    public final MutableStateFlow detailState;
    public final StateFlowWrapper detailStateHolder;
    public final MutableStateFlow statusState;
    public final StateFlowWrapper statusStateHolder;
    public final FlowDelegate flowDelegate;

    /**
     * Wires a search pipeline: query text is debounced by 500 ms, transformed, and fed into a
     * channel exposed through the delegate.
     */
    public FlowViewModel(Application application) {
        super(application);
        this.lazyState = LazyKt.lazy(new DefaultProvider(7));
        Intrinsics.checkNotNullParameter(application, "application");
        new ArrayList();
        this.queryText = new MutableLiveData("");
        ArrayList list = new ArrayList<>();
        QueryListHolder listValue = new QueryListHolder();
        listValue.items = list;
        MutableStateFlow listFlow = Sentinels.wrap(listValue);
        this.listHolder = new StateFlowWrapper(listFlow);
        this.listState = Sentinels.wrap(UiState.inactive());
        this.listStateHolder = new StateFlowWrapper(listState);
        this.detailState = Sentinels.wrap(UiState.inactive());
        this.detailStateHolder = new StateFlowWrapper(detailState);
        this.statusState = Sentinels.wrap(UiState.inactive());
        this.statusStateHolder = new StateFlowWrapper(statusState);
        // Only the latest query after 500 ms of no changes is processed; an older in-flight search
        // is dropped when a newer one arrives.
        ScopedOwner debounced = FlowKt2.collectLatest(FlowKt2.debounce(FlowKt.asFlow(queryText), 500L), new SearchCollector(null, this, 1));
        CloseableCoroutineScope scope = ViewModelKt.viewModelScope(this);
        SearchCollector scopeCollector = new SearchCollector(null, scope, 0);
        Flow2 transformed = CollectionUtils2.toFlow(new FlowTransform(debounced, scopeCollector, null, 1));
        Intrinsics.checkNotNullParameter(transformed, "<this>");
        FlowTransform mapped = new FlowTransform(transformed, new FlowMapper(3, null), null, 0);
        FlowFactory1 firstFactory = new FlowFactory1(mapped);
        FlowFactory1 secondFactory = new FlowFactory1(1, firstFactory);
        FlowCollector collector = new FlowCollector(2, null, 1);
        FlowPair pair = new FlowPair(secondFactory, collector);
        CoroutineStep step = new CoroutineStep(3, null, 0);
        ZipResult zipResult = EventListFilter.toZipResult(new FlowCombiner(pair, step));
        // The channel's capacity and overflow policy come from the combined flow, so buffering
        // follows the upstream settings.
        Channel channel = ChannelFactory.create(1, zipResult.bufferCapacity, (ChannelOptions) zipResult.overflowPolicy);
        CoroutineContext context = (CoroutineContext) zipResult.context;
        Flow2 upstream = (Flow2) zipResult.upstream;
        DriverStateHolder defaultPolicy = RegistryHolder.defaultPolicy;
        StartPolicy activePolicy = RegistryHolder.activePolicy;
        // Start eagerly only when the active policy is the default one
        CoroutineStart start = activePolicy.equals(defaultPolicy) ? CoroutineStart.DEFAULT : CoroutineStart.UNDISPATCHED;
        CallResult emptyResult = ChannelFactory.emptyResult;
        // The producer runs in the view model scope, so it is cancelled when the view model is
        // cleared.
        BuildersKt.launch(scope, context, start, new MultiStateSuspendLambda(activePolicy, upstream, channel, emptyResult, null));
        this.flowDelegate = new FlowDelegate(channel);
    }

    public final ProvidedValue getLazyValue() {
        return (ProvidedValue) this.lazyState.getValue();
    }

    /**
     * Setting the same text again is ignored, so an unchanged query neither emits nor restarts the
     * debounce.
     */
    public final void setQuery(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        MutableLiveData queryText = this.queryText;
        if (Intrinsics.areEqual(queryText.getValue(), value)) {
            return;
        }
        queryText.setValue(value);
    }
}
