package unnamed

import com.jalvomex.eld.R
import eld.jalvomex.backendapi.apiinterfaces.fuelpurchasereceiptapiinterface.IftaResponse
import eld.jalvomex.database.entity.Ifta
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callback of one fuel receipt upload (IftaRepository.uploadReceiptFile): a response goes to
 * ReceiptUploader, which stores the server's receipt name and id and reports through the
 * repository's upload status; no response is reported there as an error.
 */
class IftaUploadCallback(private val ifta: Ifta, private val repository: IftaRepository) : Callback<IftaResponse> {

    override fun onResponse(call: Call<IftaResponse>?, response: Response<IftaResponse>) {
        // The database writes of ReceiptUploader run off the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            ReceiptUploader(response, ifta, repository).uploadResponse()
        }
    }

    /** Also called by uploadReceiptFile itself, without a call, when no receipt file was found. */
    override fun onFailure(call: Call<IftaResponse>?, t: Throwable) {
        AppLogger.INSTANCE.error(t, "IftaRepository.UploadIfta")
        repository.uploadStatus.postValue(UiState.errorRes<Any?>(R.string.no_response_from_server, null))
    }
}
