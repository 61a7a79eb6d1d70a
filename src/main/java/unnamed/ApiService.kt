package unnamed

import com.jalvomex.messenger.database.entity.Session
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/** The chat session endpoint that saves a session's name and archive flag on the server. */
interface ApiService {
    @POST("tedriverapp/messageSession?actionName=changeMessageSessionName")
    suspend fun updateSession(@Query("sessionName") sessionName: String, @Body session: Session): Response<Void>
}
