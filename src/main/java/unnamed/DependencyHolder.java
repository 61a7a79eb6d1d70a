package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DependencyHolder {
    /**
     * Each service is created on first access and reused afterwards.
     */
    public final Lazy coreService2$delegate = LazyKt.lazy(new DefaultProvider(5));
    public final Lazy coreService$delegate = LazyKt.lazy(new DefaultProvider(6));
    /**
     * This factory is bound to the holder, so the client can reach the other members when built.
     */
    public final Lazy serviceClient$delegate = LazyKt.lazy(new BoundFactory(4, this));
    /**
     * Every state starts inactive; each wrapper exposes its flow without the mutable type.
     */
    public final MutableStateFlow firstState = StateFlowKt.MutableStateFlow(UiState.inactive());
    public final StateFlow firstStateFlow = FlowKt.asStateFlow(firstState);
    public final MutableStateFlow secondState = StateFlowKt.MutableStateFlow(UiState.inactive());
    public final StateFlow secondStateFlow = FlowKt.asStateFlow(secondState);
    public final MutableStateFlow thirdState = StateFlowKt.MutableStateFlow(UiState.inactive());
    public final StateFlow thirdStateFlow = FlowKt.asStateFlow(thirdState);
    /**
     * Unlike the first three, this state has no wrapper.
     */
    public final MutableStateFlow fourthState = StateFlowKt.MutableStateFlow(UiState.inactive());

    /**
     * Static with the holder passed in; the first call triggers creation of the client.
     */
    public static final ServiceClient getServiceClient(DependencyHolder holder) {
        Object value = holder.serviceClient$delegate.getValue();
        return (ServiceClient) value;
    }

    public final CoreService2 getCoreService2() {
        Object value = this.coreService2$delegate.getValue();
        return (CoreService2) value;
    }
}
