package unnamed;

import androidx.paging.Pager;
import androidx.paging.PagingConfig;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The catalog search of FlowViewModel (kind 1): for each search text it gives the flow of the
 * catalog's pages matching it, loaded through the catalog repository's API. It returns at once,
 * so the suspending caller gets the flow without suspending.
 */
public final class SearchCollector implements Function2<Object, Object, Object> {
    public final Continuation completion;
    public final FlowViewModel viewModel;
    public final int kind;

    public SearchCollector(Continuation completion, Object viewModel, int kind) {
        this.completion = completion;
        this.viewModel = (FlowViewModel) viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object query, Object continuation) {
        final String searchText = (String) query;
        final CatalogService api = this.viewModel.getLazyValue().getCatalogService();
        return new Pager(new PagingConfig(CatalogPagingSource.PAGE_SIZE), null,
                () -> new CatalogPagingSource(api, searchText)).getFlow();
    }
}
