/*
 * View model that turns search text into cached paged results and exposes read-only state flows
 * for a list, a detail and a status view. Query text lives in LiveData. setQuery writes it,
 * skipping unchanged values, and the pipeline built in the constructor reacts to each new value.
 * The three UiState flows start inactive and are published through asStateFlow views. A dependency
 * holder is built lazily on the first getLazyValue call.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.AndroidViewModel;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.FlowLiveDataConversions;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import androidx.paging.CachedPagingDataKt;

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
    public final Flow flowDelegate;

    /**
     * Wires a search pipeline: query text is debounced by 500 ms, turned into the catalog's pages
     * for it, and cached; the delegate exposes them.
     */
    public FlowViewModel(Application application) {
        super(application);
        // Kotlin's default lazy is synchronized, so concurrent first calls to getLazyValue run
        // DefaultProvider(7) only once.
        this.lazyState = LazyKt.lazy(new DefaultProvider(7));
        Intrinsics.checkNotNullParameter(application, "application");
        new ArrayList();
        this.queryText = new MutableLiveData("");
        ArrayList list = new ArrayList<>();
        // listHolder starts with a ListResult wrapping an empty list.
        ListResult listValue = new ListResult();
        listValue.items = list;
        MutableStateFlow listFlow = StateFlowKt.MutableStateFlow(listValue);
        this.listHolder = FlowKt.asStateFlow(listFlow);
        this.listState = StateFlowKt.MutableStateFlow(UiState.inactive());
        this.listStateHolder = FlowKt.asStateFlow(listState);
        this.detailState = StateFlowKt.MutableStateFlow(UiState.inactive());
        this.detailStateHolder = FlowKt.asStateFlow(detailState);
        this.statusState = StateFlowKt.MutableStateFlow(UiState.inactive());
        this.statusStateHolder = FlowKt.asStateFlow(statusState);
        // debounce drops any value followed within 500 ms by another, so typing a, ab, abc quickly
        // yields only abc. flatMapLatest cancels collection for the previous query when a new one
        // arrives. The LiveData starts as an empty string, so an empty query goes through once it
        // settles.
        Flow pages = FlowKt.flatMapLatest(FlowKt.debounce(FlowLiveDataConversions.asFlow(queryText), 500L), new SearchCollector(null, this, 1));
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        // The pages are cached in the view model's scope with the latest replayed, so a new
        // observer gets them without a reload; the producer is cancelled when the view model is
        // cleared.
        this.flowDelegate = CachedPagingDataKt.cachedIn(pages, scope);
    }

    /**
     * The first call runs the provider; the cast requires that it produce a DependencyHolder.
     */
    public final DependencyHolder getLazyValue() {
        return (DependencyHolder) this.lazyState.getValue();
    }

    public final void setQuery(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        MutableLiveData queryText = this.queryText;
        // Comparing first keeps a repeated query from reaching the pipeline again. setValue must
        // run on the main thread, as LiveData requires.
        if (Intrinsics.areEqual(queryText.getValue(), value)) {
            return;
        }
        queryText.setValue(value);
    }
}
