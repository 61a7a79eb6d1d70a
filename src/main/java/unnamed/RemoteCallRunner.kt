/*
 * Wraps an ApiClient in three calls that pack their string arguments into request objects, each
 * RequestBody built with the value 4. postPayload returns whatever submitPayload returns. The two
 * lookups first build a URL object and return a Result. A throw while building that object, and a
 * failed Result from the client, both come back as a failed Result and are not thrown.
 */
package unnamed

internal class RemoteCallRunner(private val apiClient: ApiClient) {
    suspend fun postPayload(
        requestBody: String,
        requestString: String,
        pageAlias: String,
        paneEventResult: String,
        previousLogPayload: String,
        rebuildId: Int?,
        apiVersion: String
    ) = apiClient.submitPayload(
        PayloadRequest(pageAlias, paneEventResult, previousLogPayload, rebuildId, apiVersion),
        RequestBody(requestBody, 4, requestString)
    )

    suspend fun lookupResource(str: String, arguments: String, item: String, qname: String, namespace: String): Result<RequestResultModel> {
        // arguments both builds the URL object and fills the first request parameter.
        return runCatching { UrlBuilder(arguments) }.mapCatching { resource ->
            apiClient.fetchResource(
                resource.value,
                RequestParams(arguments, item, qname),
                RequestBody(str, 4, namespace)
            ).getOrThrow()
        }
    }

    suspend fun lookupCollection(
        finances: String,
        cursor: String,
        sort: String,
        order: String,
        token: String
    ): Result<RequestResultModel> {
        // cursor both builds the CollectionUrl and fills the first request parameter.
        return runCatching { CollectionUrl(cursor) }.mapCatching { a ->
            apiClient.fetchCollection(
                a.value,
                RequestParams(cursor, sort, order),
                RequestBody(finances, 4, token)
            ).getOrThrow()
        }
    }
}
