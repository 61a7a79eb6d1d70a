package unnamed

import com.google.gson.Gson

import eld.jalvomex.backendapi.apiinterfaces.catalogproduct.CatalogProductsConfig
import eld.jalvomex.backendapi.apiinterfaces.catalogproduct.updateDriverParamsJson

import kotlinx.coroutines.withContext

/**
 * Loads the catalog config into configState; a load already in progress makes this call return at
 * once with nothing emitted.
 */
suspend fun loadCatalogConfig(repository: DependencyHolder, currentTimeEpoch: Long, userInit: Boolean) {
    val configKey = SettingKey.CATALOG_PRODUCTS_ALLOW_PARAMS
    if (AppSettings.instance.isCatalogAvailable()) {
        if (!repository.configState.value.isLoading()) {
            repository.configState.emit(UiState.loading())
        } else {
            return
        }
    } else {
        // When the catalog is unavailable the stored config is removed and no state is emitted.
        repository.settingsStore.remove(configKey)
        return
    }
    try {
        val configJson: String? = repository.settingsStore.getString(configKey)
        // Missing, empty or unparsable JSON all fall back to a fresh DriverParams with a product
        // count of 0.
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
        val result = parsed ?: Pair2(0, CatalogProductsConfig.DriverParams(currentTimeEpoch))
        // A user-started load always fetches; otherwise only when the stored params ask for it.
        // The flag is cleared before the request, so a failure on a non-user load is not retried
        // from the stored state.
        if (userInit || result.second.doRequest) {
            try {
                result.second.doRequest = false
                result.second.newProductsCount = withContext(Dispatchers2.background) {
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
            val newCount = withContext(Dispatchers2.background) { fetchCatalogProductCount(repository) }
            updatedResult = Pair2(newCount, result.second)
        } catch (ignored: Exception) {
            // the stored product count is kept when the request fails
        }
        // The stored JSON is rewritten from the previous text plus the new values, so it is saved
        // even when both requests failed.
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
        // Any failure outside the inner handlers, including the settings reads and writes, ends in
        // an error state.
        repository.configState.emit(UiState.error(null, "There's something wrong"))
    }
}
