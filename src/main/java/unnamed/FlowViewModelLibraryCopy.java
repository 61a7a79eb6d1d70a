package unnamed;

import androidx.lifecycle.FlowLiveDataConversions;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.MutableLiveData;

/**
 * Lines moved out of FlowViewModel's constructor (unchanged): R8's inlined copy of kotlinx
 * coroutines' transformLatest and of androidx.paging's cachedIn (simpleMapLatest into
 * MulticastedPagingData, simpleRunningReduce, map, onStart, onCompletion, then shareIn with
 * SharingStarted.Lazily and a replay of 1). FlowViewModel now calls the served libraries
 * (FlowKt.flatMapLatest, CachedPagingDataKt.cachedIn) instead. Kept as a repeat, out of the build.
 */
final class FlowViewModelLibraryCopy {
    FlowDelegate flowDelegate;

    FlowViewModelLibraryCopy(MutableLiveData queryText, CoroutineScope scope) {
        ScopedOwner debounced = FlowKt2.collectLatest(FlowKt2.debounce(FlowLiveDataConversions.asFlow(queryText), 500L), new SearchCollector(null, this, 1));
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
}
