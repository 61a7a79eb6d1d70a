package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * State of one chat request as its LiveData reports it: Idle until the server answers, then
 * Success with the parsed body or Error with the reason; Complete marks a request with nothing
 * left to deliver.
 */
sealed class ResultState {
    class Idle : ResultState()

    class Success<T>(@JvmField val data: T?) : ResultState()

    class Error(@JvmField val message: String?) : ResultState()

    object Complete : ResultState()

    companion object {
        /**
         * Sends the request and returns its state: Idle at once, then Success for a 2xx answer or
         * Error with the HTTP message or the failure's message.
         */
        @JvmStatic
        fun <T> load(call: Call<T>): LiveData<ResultState> {
            val state = MutableLiveData<ResultState>(Idle())
            call.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    state.postValue(
                        if (response.isSuccessful) Success(response.body())
                        else Error("${response.code()} ${response.message()}")
                    )
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    state.postValue(Error(t.message))
                }
            })
            return state
        }
    }
}
