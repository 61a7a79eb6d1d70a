package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import eld.jalvomex.backendapi.apiinterfaces.catalogproduct.CatalogProductDTO.CatalogProductRequest
import eld.jalvomex.backendapi.apiinterfaces.catalogproduct.CatalogProductDTO.CatalogProducts
import retrofit2.HttpException
import retrofit2.awaitResponse

/**
 * Pages of the catalog's products matching [searchText], numbered from 1, [PAGE_SIZE] products
 * each, fetched through the catalog API; a page shorter than that is the last one.
 */
class CatalogPagingSource(
    private val api: CatalogService,
    private val searchText: String
) : PagingSource<Int, CatalogProducts>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CatalogProducts> {
        val page = params.key ?: FIRST_PAGE
        return try {
            val response = api.getCatalogProductListByFilter(CatalogProductRequest(page, PAGE_SIZE, searchText)).awaitResponse()
            if (!response.isSuccessful) throw HttpException(response)
            val products: List<CatalogProducts> = response.body()?.getCatalogProducts() ?: emptyList()
            LoadResult.Page(
                data = products,
                prevKey = if (page == FIRST_PAGE) null else page - 1,
                nextKey = if (products.size < PAGE_SIZE) null else page + 1
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    // A refresh starts again from the first page.
    override fun getRefreshKey(state: PagingState<Int, CatalogProducts>): Int? = null

    companion object {
        const val FIRST_PAGE = 1
        const val PAGE_SIZE = 20
    }
}
