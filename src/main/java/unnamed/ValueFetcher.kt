package unnamed

class ValueFetcher {

    private suspend fun fetch(source: ValueSource2, flag: Boolean): Any? {
        return source.fetch(flag)
    }

    /**
     * The source is queried even when the flag is off.
     */
    private suspend fun fetchFlagged(source: ValueSource2, flag: Boolean): Item2? {
        val item = source.fetchItem()

        // Only return the item when the flag is set
        return if (flag) item else null
    }

    private suspend fun fetchBatch(list: List<ProviderSet>, flag: Boolean): Batch {
        // Use map to extract 'second' from each ProviderSet object
        val secondValues = list.map { it.second }.distinct()

        // Create the Batch object with the second values and the flag
        return Batch(secondValues.toTypedArray(), flag)
    }
}
