package unnamed

/**
 * Told the running byte count after each chunk CommonHelper.copyStreamToFile writes.
 */
fun interface CopyProgressListener {
    fun onProgress(bytesCopied: Long)
}
