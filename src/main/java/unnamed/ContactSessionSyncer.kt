/*
 * Adds each contact in turn as a participant of the current chat session, with one synchronous
 * request per contact, and records each success in the local session value. A failure for one
 * contact posts an error string resource id and the loop moves on to the next contact. A failure
 * can be a non-successful response, an IOException or a RuntimeException. Messages are reloaded
 * only after the loop ends.
 */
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
        // With no current session, session is null: requests still go out with a null session id,
        // and the safe calls skip the local updates.
        val session = owner.currentSession.value?.copy()
        var added = false
        contacts.forEachIndexed { index, contact ->
            try {
                val response = owner.messageApi.addMessageSessionParticipant(
                    true,
                    SessionModel(session?.sessionId, contact.userId, null)
                )
                if (response.execute().isSuccessful) {
                    session?.participants?.add(contact)
                    session?.updateFromServerDate = System.currentTimeMillis()
                    added = true
                } else {
                    owner.unreadCount.postValue(R.string.an_error_occurred)
                }
            } catch (e: IOException) {
                owner.unreadCount.postValue(R.string.an_error_occurred)
            } catch (e: RuntimeException) {
                owner.unreadCount.postValue(R.string.an_error_occurred)
            }
        }
        // Messages are reloaded on the main thread once all contacts have been tried, if any
        // contact was added.
        if (added) {
            withContext(Dispatchers.Main, MessagesLoadBlock(owner, session, null, 1) as suspend CoroutineScope.() -> Unit)
        }
    }
}
