package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.AndroidViewModel;

import androidx.lifecycle.ViewModelKt;

import android.app.Application;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.MutableLiveData;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class FlowViewModel extends AndroidViewModel {
    public final Lazy lazyState;
    public final MutableLiveData queryText;
    public final StateFlow listHolder;
    public final MutableStateFlow listState;
    public final StateFlow listStateHolder;
    public final MutableStateFlow detailState;
    public final StateFlow detailStateHolder;
    public final MutableStateFlow statusState;
    public final StateFlow statusStateHolder;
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
        MutableStateFlow listFlow = StateFlowKt.MutableStateFlow(listValue);
        this.listHolder = FlowKt.asStateFlow(listFlow);
        this.listState = StateFlowKt.MutableStateFlow(UiState.inactive());
        this.listStateHolder = FlowKt.asStateFlow(listState);
        this.detailState = StateFlowKt.MutableStateFlow(UiState.inactive());
        this.detailStateHolder = FlowKt.asStateFlow(detailState);
        this.statusState = StateFlowKt.MutableStateFlow(UiState.inactive());
        this.statusStateHolder = FlowKt.asStateFlow(statusState);
        // Only the latest query after 500 ms of no changes is processed; an older in-flight search
        // is dropped when a newer one arrives.
        ScopedOwner debounced = FlowKt2.collectLatest(FlowKt2.debounce(FlowKt.asFlow(queryText), 500L), new SearchCollector(null, this, 1));
        CloseableCoroutineScope scope = ViewModelKt.getViewModelScope(this);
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
