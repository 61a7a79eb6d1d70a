package unnamed

import com.jalvomex.eld.R
import com.jalvomex.messenger.database.entity.Contact
import com.jalvomex.messenger.network.models.SessionModel

import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ContactSessionSyncer(
    private val owner: ChatSessionManager,
    private val contacts: ArrayList<Contact>
) {
    suspend operator fun invoke() {
        // Works on a copy, so members are added to that copy rather than to the live session
        // value.
        val session = owner.currentSession.value?.copy()
        contacts.forEachIndexed { index, contact ->
            try {
                val response = owner.messageApi.addMessageSessionParticipant(
                    true,
                    SessionModel(session?.sessionId, contact.userId, null)
                )
                // Each contact is sent in its own request, and a failure for one contact still
                // lets the rest be tried.
                if (response.execute().isSuccessful) {
                    session?.participants?.add(contact)
                    session?.updateFromServerDate = System.currentTimeMillis()
                    // Messages are reloaded on the main thread only after the last contact
                    // succeeds; if that last one fails, no reload happens.
                    if (index == contacts.lastIndex) {
                        withContext(Dispatchers.Main, MessagesLoadBlock(owner, session, null, 1) as suspend CoroutineScope.() -> Unit)
                    }
                } else {
                    // An error message resource is posted for a rejected response, an IOException
                    // or a RuntimeException alike.
                    owner.unreadCount.postValue(R.string.an_error_occurred)
                }
            } catch (e: IOException) {
                owner.unreadCount.postValue(R.string.an_error_occurred)
            } catch (e: RuntimeException) {
                owner.unreadCount.postValue(R.string.an_error_occurred)
            }
        }
    }
}
