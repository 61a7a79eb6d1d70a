package unnamed;

import androidx.paging.PagingData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observer callback of the catalog screen (kind 6, CatalogProductsFragment): each new set of the
 * catalog's pages goes to the product rows' adapter, for the life of the screen's view.
 */
public final class FontFallbackPolicy implements Function1 {
    public final int kind;
    public final CatalogProductsFragment fragment;

    public FontFallbackPolicy(int kind, CatalogProductsFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object pagingData) {
        this.fragment.getCatalogAdapter().submitData(this.fragment.getViewLifecycleOwner().getLifecycle(), (PagingData) pagingData);
        return Unit.INSTANCE;
    }
}
