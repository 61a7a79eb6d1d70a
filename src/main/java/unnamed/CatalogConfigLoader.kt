/*
 * Refreshes the stored catalog-products config and reports progress through
 * repository.configState: loading first, then success or error. loadCatalogConfig reads the JSON
 * stored under CATALOG_PRODUCTS_ALLOW_PARAMS. It may refresh the driver's new-product count
 * through fetchDriverParams, then refreshes the total product count through
 * fetchCatalogProductCount. Finally it writes the new values back as JSON and emits them. Both
 * helpers block on Retrofit's execute(), so the loader runs them on Dispatchers.IO.
 */
package unnamed

import com.google.gson.Gson

import eld.jalvomex.backendapi.apiinterfaces.catalogproduct.CatalogProductsConfig
import eld.jalvomex.backendapi.apiinterfaces.catalogproduct.CatalogProductDTO
import eld.jalvomex.backendapi.apiinterfaces.catalogproduct.CatalogProductsConfigJsonKt.updateDriverParamsJson

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import retrofit2.HttpException

suspend fun loadCatalogConfig(repository: DependencyHolder, currentTimeEpoch: Long, userInit: Boolean) {
    val configKey = SettingKey.CATALOG_PRODUCTS_ALLOW_PARAMS
    // With the catalog option off, the stored config is deleted and nothing is emitted, so
    // configState keeps whatever it held before.
    if (AppSettings.options.allowCatalog) {
        // A load already in progress makes this call return at once, so overlapping calls never
        // start a second round of requests.
        if (!repository.configState.value.isLoading()) {
            repository.configState.emit(UiState.loading())
        } else {
            return
        }
    } else {
        repository.settingsStore.remove(configKey)
        return
    }
    try {
        val configJson: String? = repository.settingsStore.getString(configKey)
        // A missing, empty or unparseable stored string all give a null config and so lead to the
        // defaults below.
        val config: CatalogProductsConfig? = if (configJson != null && configJson.isNotEmpty()) {
            try {
                Gson().fromJson(configJson, CatalogProductsConfig::class.java)
            } catch (ignored: Exception) {
                null
            }
        } else {
            null
        }
        var parsed = config?.let { cfg -> Pair2(cfg.allProductCount, cfg.findDriverParams(currentTimeEpoch)) }
        // Without a stored config the load starts from a product count of 0, with both flags false
        // and no new products.
        val result = parsed ?: Pair2(0, CatalogProductsConfig.DriverParams(currentTimeEpoch, false, false, 0))
        if (userInit || result.second.doRequest) {
            try {
                // Cleared before the request, so a background load stores false even when the
                // fetch fails; only a failed user-started load returns before anything is written.
                result.second.doRequest = false
                result.second.newProductsCount = withContext(Dispatchers.IO) {
                    fetchDriverParams(repository, currentTimeEpoch)
                } as Int
            } catch (ignored: Exception) {
                // a user-started load ends here with the values already read
                if (userInit) {
                    repository.configState.emit(UiState.successWith(result))
                    return
                }
            }
        }
        var updatedResult = result
        try {
            val newCount = withContext(Dispatchers.IO) { fetchCatalogProductCount(repository) }
            updatedResult = Pair2(newCount, result.second)
        } catch (ignored: Exception) {
            // the stored product count is kept when the request fails
        }
        // configJson is the string read at the start, possibly null, and is handed to
        // updateDriverParamsJson together with the refreshed count and params.
        repository.settingsStore.putString(
            configKey,
            updateDriverParamsJson(
                configJson,
                updatedResult.first,
                currentTimeEpoch,
                updatedResult.second.doRequest,
                updatedResult.second.showBanner,
                updatedResult.second.newProductsCount
            )
        )
        repository.configState.emit(UiState.successWith(updatedResult))
        return
    } catch (ignored: Exception) {
        // Any exception escaping the steps above, such as a storage failure, ends the load in the
        // error state.
        repository.configState.emit(UiState.error(null, "There's something wrong"))
    }
}

/**
 * The catalog's whole product count as the server reports it (a product page of one).
 */
fun fetchCatalogProductCount(repository: DependencyHolder): Int {
    val response = repository.catalogService
        .getCatalogProductListByFilter(CatalogProductDTO.CatalogProductRequest(1, 1, "")).execute()
    if (!response.isSuccessful) throw HttpException(response)
    // Both failures throw; loadCatalogConfig catches them and keeps the values it already has.
    val body = response.body() ?: throw IllegalStateException("empty catalog response")
    return body.getProductCount()
}

/**
 * The driver's new products: the products the server counts beyond the stored config's count,
 * added to those the driver's stored params already hold.
 */
fun fetchDriverParams(repository: DependencyHolder, driverId: Long): Int {
    val configJson: String? = repository.settingsStore.getString(SettingKey.CATALOG_PRODUCTS_ALLOW_PARAMS)
    val config: CatalogProductsConfig? = if (configJson.isNullOrEmpty()) null else try {
        Gson().fromJson(configJson, CatalogProductsConfig::class.java)
    } catch (ignored: Exception) {
        null
    }
    // Worked example: known 100, stored 5 and a server count of 130 give 5 + 30 = 35; a server
    // count of 90 gives 5, since a smaller catalog adds nothing.
    val known = config?.allProductCount ?: 0
    // loadCatalogConfig passes currentTimeEpoch as driverId, so this looks up the same entry it
    // reads.
    val stored = config?.findDriverParams(driverId)?.newProductsCount ?: 0
    return stored + maxOf(0, fetchCatalogProductCount(repository) - known)
}
