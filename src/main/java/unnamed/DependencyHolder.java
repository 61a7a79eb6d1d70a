/*
 * Holds two lazily created services and four mutable UI states for the catalog screen. Each state
 * starts inactive, and the first three also have read-only StateFlow views for observers.
 * getConfigState returns the first state with its element types attached, and getSettingsStore
 * reaches the preference DAO through the database service.
 */
package unnamed;

import eld.jalvomex.backendapi.apiinterfaces.catalogproduct.CatalogProductsConfig;
import eld.jalvomex.database.EldRoomDatabase;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DependencyHolder {
    /**
     * Neither delegate builds its value until getValue is first called; later calls reuse that
     * value.
     */
    public final Lazy catalogService$delegate = LazyKt.lazy(new DefaultProvider(5));
    public final Lazy coreService$delegate = LazyKt.lazy(new DefaultProvider(6));
    public final MutableStateFlow firstState = StateFlowKt.MutableStateFlow(UiState.inactive());
    /**
     * asStateFlow gives observers a read-only view, so writers must go through firstState itself.
     */
    public final StateFlow firstStateFlow = FlowKt.asStateFlow(firstState);
    public final MutableStateFlow secondState = StateFlowKt.MutableStateFlow(UiState.inactive());
    public final StateFlow secondStateFlow = FlowKt.asStateFlow(secondState);
    public final MutableStateFlow thirdState = StateFlowKt.MutableStateFlow(UiState.inactive());
    public final StateFlow thirdStateFlow = FlowKt.asStateFlow(thirdState);
    /**
     * Unlike the other three, fourthState has no read-only view.
     */
    public final MutableStateFlow fourthState = StateFlowKt.MutableStateFlow(UiState.inactive());

    public final CatalogService getCatalogService() {
        Object value = this.catalogService$delegate.getValue();
        return (CatalogService) value;
    }

    /**
     * The catalog config's state (loadCatalogConfig): the product count and the active driver's
     * params; it is the holder's first state.
     */
    public final MutableStateFlow<UiState<Pair2<Integer, CatalogProductsConfig.DriverParams>>> getConfigState() {
        // The generic type is applied by an unchecked cast, so it is not verified at runtime.
        return (MutableStateFlow<UiState<Pair2<Integer, CatalogProductsConfig.DriverParams>>>) firstState;
    }

    /** The settings table (the database of coreService$delegate), where the catalog config is stored. */
    public final AppDatabase getSettingsStore() {
        // The first call here builds the core service through its lazy delegate, and the result is
        // cast to EldRoomDatabase.
        return ((EldRoomDatabase) this.coreService$delegate.getValue()).getPreferenceDao();
    }
}
