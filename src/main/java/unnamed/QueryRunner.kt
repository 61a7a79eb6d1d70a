/*
 * Runs one of several small fixed routines, chosen by the integer mode given at construction, on a
 * single untyped argument, and returns an untyped result. Modes 0 to 9 take a SQLite connection.
 * Some of them empty a whole table, and others read sessions or contacts and copy each row column
 * by column into entity objects, with SQL NULL becoming Kotlin null. The other modes take an
 * Android Context, a navigation destination, a back stack entry, an animation scope or a View, and
 * return a related object, an id, a fade transition, a NavController or null. The argument is cast
 * to the type its mode expects, so a mismatched argument throws ClassCastException, and a mode
 * with no branch throws IllegalArgumentException.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavActionBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.compose.ComposeNavigator
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.jalvomex.eld.R
import com.jalvomex.messenger.database.entity.Contact
import com.jalvomex.messenger.database.entity.Session
import java.lang.ref.WeakReference

// Shared function body; [mode] selects which query or navigation helper runs.
class QueryRunner(@JvmField val mode: Int) : Function1<Any, Any?> {

    /**
     * The mode is read on every call, and no other state is kept, so one instance always runs the
     * same branch. Database branches return from inside their try block, and the finally still
     * closes the prepared statement, so the statement is released even when a column lookup or
     * step throws.
     */
    override fun invoke(params: Any): Any? {
        when (mode) {
            0 -> {
                // A single step runs the delete. Its Boolean result is ignored, so deleting from
                // an empty table is not an error, and the null return carries no row count.
                val cursor = (params as SQLiteConnection).prepare("DELETE FROM load_board")
                try {
                    cursor.step()
                    return null
                } finally {
                    cursor.close()
                }
            }
            1 -> {
                // This uses the mode 0 pattern on the sessions table only. It touches no other
                // table, so clearing related participants or messages needs their own modes.
                val cursor = (params as SQLiteConnection).prepare("DELETE FROM sessions")
                try {
                    cursor.step()
                    return null
                } finally {
                    cursor.close()
                }
            }
            2 -> {
                // Rows are sorted by update_from_server_date, newest first, and at most one row
                // comes back. In a descending sort SQLite places NULL dates last, so a row with a
                // NULL date is returned only when no row has a date. Among rows with the same top
                // date, SQL leaves the choice of row open.
                val cursor = (params as SQLiteConnection).prepare("SELECT * FROM sessions ORDER BY update_from_server_date DESC LIMIT 1")
                try {
                    // Every index is resolved by name before the first step. A schema without one
                    // of these columns fails here with an exception, even when the table is empty.
                    val col0 = getColumnIndexOrThrow(cursor, "entity_id")
                    val col1 = getColumnIndexOrThrow(cursor, "session_id")
                    val col2 = getColumnIndexOrThrow(cursor, "session_name")
                    val col3 = getColumnIndexOrThrow(cursor, "org_id")
                    val col4 = getColumnIndexOrThrow(cursor, "user_id")
                    val col5 = getColumnIndexOrThrow(cursor, "department_id")
                    val col6 = getColumnIndexOrThrow(cursor, "create_date")
                    val col7 = getColumnIndexOrThrow(cursor, "last_session_message")
                    val col8 = getColumnIndexOrThrow(cursor, "last_session_message_date")
                    val col9 = getColumnIndexOrThrow(cursor, "owner")
                    val col10 = getColumnIndexOrThrow(cursor, "unread_messages")
                    val col11 = getColumnIndexOrThrow(cursor, "ref_session_id")
                    val col12 = getColumnIndexOrThrow(cursor, "last_message_te_id")
                    val col13 = getColumnIndexOrThrow(cursor, "client_update_date")
                    val col14 = getColumnIndexOrThrow(cursor, "update_date")
                    val col15 = getColumnIndexOrThrow(cursor, "is_te_adviser_session")
                    val col16 = getColumnIndexOrThrow(cursor, "is_archive")
                    val col17 = getColumnIndexOrThrow(cursor, "owner_full_name")
                    val col18 = getColumnIndexOrThrow(cursor, "is_driver_is_session_initiator")
                    val col19 = getColumnIndexOrThrow(cursor, "is_forum")
                    val col20 = getColumnIndexOrThrow(cursor, "update_from_server_date")
                    val col21 = getColumnIndexOrThrow(cursor, "current_user_session_id")
                    val col22 = getColumnIndexOrThrow(cursor, "current_user_user_id")
                    val col23 = getColumnIndexOrThrow(cursor, "current_user_org_id")
                    val col24 = getColumnIndexOrThrow(cursor, "current_user_last_read_message_id")
                    val col25 = getColumnIndexOrThrow(cursor, "current_user_is_important")
                    val col26 = getColumnIndexOrThrow(cursor, "current_user_email_message_transfer")
                    // This stays null when step finds no row, so an empty sessions table yields
                    // null rather than an empty Session.
                    var entry: Session? = null
                    if (cursor.step()) {
                        // The nested current-user object is dropped only when all six current_user
                        // columns are NULL. For example, a row where only current_user_user_id is
                        // 7 yields SessionCurrentUser(null, 7, null, null, null, null).
                        val actionDTO = if (cursor.isNull(col21) && cursor.isNull(col22) &&
                            cursor.isNull(col23) && cursor.isNull(col24) &&
                            cursor.isNull(col25) && cursor.isNull(col26)) {
                            null
                        } else {
                            SessionCurrentUser(
                                if (cursor.isNull(col21)) null else cursor.getLong(col21),
                                if (cursor.isNull(col22)) null else cursor.getLong(col22),
                                if (cursor.isNull(col23)) null else cursor.getLong(col23),
                                if (cursor.isNull(col24)) null else cursor.getLong(col24),
                                if (cursor.isNull(col25)) null else cursor.getText(col25),
                                if (cursor.isNull(col26)) null else cursor.getText(col26)
                            )
                        }
                        // Each nullable column is checked with isNull before it is read, because
                        // getLong on NULL would give 0 and getText would not give null. A real 0
                        // and a missing value would then look alike.
                        val session = Session().apply {
                            entityId = cursor.getLong(col0)
                            sessionId = if (cursor.isNull(col1)) null else cursor.getLong(col1)
                            sessionName = if (cursor.isNull(col2)) null else cursor.getText(col2)
                            orgId = if (cursor.isNull(col3)) null else cursor.getLong(col3)
                            userId = if (cursor.isNull(col4)) null else cursor.getLong(col4)
                            departmentId = if (cursor.isNull(col5)) null else cursor.getText(col5)
                            createDate = if (cursor.isNull(col6)) null else cursor.getLong(col6)
                            lastSessionMessage = if (cursor.isNull(col7)) null else cursor.getText(col7)
                            lastSessionMessageDate = if (cursor.isNull(col8)) null else cursor.getLong(col8)
                            owner = if (cursor.isNull(col9)) null else cursor.getText(col9)
                            // The count is stored as a 64-bit integer and narrowed with toInt,
                            // which keeps only the low 32 bits.
                            unreadMessages = if (cursor.isNull(col10)) null else cursor.getLong(col10).toInt()
                            refSessionId = if (cursor.isNull(col11)) null else cursor.getText(col11)
                            lastMessageTEId = if (cursor.isNull(col12)) null else cursor.getText(col12)
                            clientUpdateDate = if (cursor.isNull(col13)) null else cursor.getLong(col13)
                            updateDate = if (cursor.isNull(col14)) null else cursor.getLong(col14)
                            // This flag is read as text and passed through a setter, unlike the
                            // integer-backed flags below it, so its stored form is a string.
                            setIsTEAdviserSession(if (cursor.isNull(col15)) null else cursor.getText(col15))
                            setIsArchive(if (cursor.isNull(col16)) null else cursor.getText(col16))
                            ownerFullName = if (cursor.isNull(col17)) null else cursor.getText(col17)
                            // Any nonzero integer counts as true. A stored 1 or 2 gives true, 0
                            // gives false, and NULL stays null.
                            isDriverIsSessionInitiator = if (cursor.isNull(col18)) null else cursor.getLong(col18).toInt() != 0
                            isForum = if (cursor.isNull(col19)) null else cursor.getLong(col19).toInt()
                            updateFromServerDate = if (cursor.isNull(col20)) null else cursor.getLong(col20)
                            currentUserMessageSessionActionDTO = actionDTO
                        }
                        entry = session
                    }
                    return entry
                } finally {
                    cursor.close()
                }
            }
            3 -> {
                // SQL SUM returns NULL when the table has no rows or when every unread_messages
                // value is NULL, so those cases return null rather than 0. For example, rows
                // holding 3, NULL and 5 return 8.
                val cursor = (params as SQLiteConnection).prepare("SELECT SUM(unread_messages) FROM sessions")
                try {
                    return if (cursor.step() && !cursor.isNull(0)) {
                        cursor.getLong(0).toInt()
                    } else null
                } finally {
                    cursor.close()
                }
            }
            4 -> {
                // This deletes every participants row with the same single-step pattern and
                // returns null.
                val cursor = (params as SQLiteConnection).prepare("DELETE FROM participants")
                try {
                    cursor.step()
                    return null
                } finally {
                    cursor.close()
                }
            }
            5 -> {
                // This empties the messages table in one statement and returns null whatever
                // number of rows was removed.
                val cursor = (params as SQLiteConnection).prepare("DELETE FROM messages")
                try {
                    cursor.step()
                    return null
                } finally {
                    cursor.close()
                }
            }
            6 -> {
                // This clears unsentMessages the same way and returns null.
                val cursor = (params as SQLiteConnection).prepare("DELETE FROM unsentMessages")
                try {
                    cursor.step()
                    return null
                } finally {
                    cursor.close()
                }
            }
            7 -> {
                // The query has no ORDER BY, so the order of the returned list is not defined by
                // SQL.
                val cursor = (params as SQLiteConnection).prepare("Select * From sessions")
                try {
                    val col0 = getColumnIndexOrThrow(cursor, "entity_id")
                    val col1 = getColumnIndexOrThrow(cursor, "session_id")
                    val col2 = getColumnIndexOrThrow(cursor, "session_name")
                    val col3 = getColumnIndexOrThrow(cursor, "org_id")
                    val col4 = getColumnIndexOrThrow(cursor, "user_id")
                    val col5 = getColumnIndexOrThrow(cursor, "department_id")
                    val col6 = getColumnIndexOrThrow(cursor, "create_date")
                    val col7 = getColumnIndexOrThrow(cursor, "last_session_message")
                    val col8 = getColumnIndexOrThrow(cursor, "last_session_message_date")
                    val col9 = getColumnIndexOrThrow(cursor, "owner")
                    val col10 = getColumnIndexOrThrow(cursor, "unread_messages")
                    val col11 = getColumnIndexOrThrow(cursor, "ref_session_id")
                    val col12 = getColumnIndexOrThrow(cursor, "last_message_te_id")
                    val col13 = getColumnIndexOrThrow(cursor, "client_update_date")
                    val col14 = getColumnIndexOrThrow(cursor, "update_date")
                    val col15 = getColumnIndexOrThrow(cursor, "is_te_adviser_session")
                    val col16 = getColumnIndexOrThrow(cursor, "is_archive")
                    val col17 = getColumnIndexOrThrow(cursor, "owner_full_name")
                    val col18 = getColumnIndexOrThrow(cursor, "is_driver_is_session_initiator")
                    val col19 = getColumnIndexOrThrow(cursor, "is_forum")
                    val col20 = getColumnIndexOrThrow(cursor, "update_from_server_date")
                    val col21 = getColumnIndexOrThrow(cursor, "current_user_session_id")
                    val col22 = getColumnIndexOrThrow(cursor, "current_user_user_id")
                    val col23 = getColumnIndexOrThrow(cursor, "current_user_org_id")
                    val col24 = getColumnIndexOrThrow(cursor, "current_user_last_read_message_id")
                    val col25 = getColumnIndexOrThrow(cursor, "current_user_is_important")
                    val col26 = getColumnIndexOrThrow(cursor, "current_user_email_message_transfer")
                    // An empty table gives an empty list, never null, which differs from mode 2's
                    // single-row result.
                    val list = ArrayList<Session>()
                    while (cursor.step()) {
                        // Each row maps exactly as in mode 2, including the rule that all six
                        // current_user columns must be NULL before the nested object is null.
                        val actionDTO = if (cursor.isNull(col21) && cursor.isNull(col22) &&
                            cursor.isNull(col23) && cursor.isNull(col24) &&
                            cursor.isNull(col25) && cursor.isNull(col26)) {
                            null
                        } else {
                            SessionCurrentUser(
                                if (cursor.isNull(col21)) null else cursor.getLong(col21),
                                if (cursor.isNull(col22)) null else cursor.getLong(col22),
                                if (cursor.isNull(col23)) null else cursor.getLong(col23),
                                if (cursor.isNull(col24)) null else cursor.getLong(col24),
                                if (cursor.isNull(col25)) null else cursor.getText(col25),
                                if (cursor.isNull(col26)) null else cursor.getText(col26)
                            )
                        }
                        val session = Session().apply {
                            entityId = cursor.getLong(col0)
                            sessionId = if (cursor.isNull(col1)) null else cursor.getLong(col1)
                            sessionName = if (cursor.isNull(col2)) null else cursor.getText(col2)
                            orgId = if (cursor.isNull(col3)) null else cursor.getLong(col3)
                            userId = if (cursor.isNull(col4)) null else cursor.getLong(col4)
                            departmentId = if (cursor.isNull(col5)) null else cursor.getText(col5)
                            createDate = if (cursor.isNull(col6)) null else cursor.getLong(col6)
                            lastSessionMessage = if (cursor.isNull(col7)) null else cursor.getText(col7)
                            lastSessionMessageDate = if (cursor.isNull(col8)) null else cursor.getLong(col8)
                            owner = if (cursor.isNull(col9)) null else cursor.getText(col9)
                            unreadMessages = if (cursor.isNull(col10)) null else cursor.getLong(col10).toInt()
                            refSessionId = if (cursor.isNull(col11)) null else cursor.getText(col11)
                            lastMessageTEId = if (cursor.isNull(col12)) null else cursor.getText(col12)
                            clientUpdateDate = if (cursor.isNull(col13)) null else cursor.getLong(col13)
                            updateDate = if (cursor.isNull(col14)) null else cursor.getLong(col14)
                            setIsTEAdviserSession(if (cursor.isNull(col15)) null else cursor.getText(col15))
                            setIsArchive(if (cursor.isNull(col16)) null else cursor.getText(col16))
                            ownerFullName = if (cursor.isNull(col17)) null else cursor.getText(col17)
                            isDriverIsSessionInitiator = if (cursor.isNull(col18)) null else cursor.getLong(col18).toInt() != 0
                            isForum = if (cursor.isNull(col19)) null else cursor.getLong(col19).toInt()
                            updateFromServerDate = if (cursor.isNull(col20)) null else cursor.getLong(col20)
                            currentUserMessageSessionActionDTO = actionDTO
                        }
                        list.add(session)
                    }
                    return list
                } finally {
                    cursor.close()
                }
            }
            8 -> {
                // The list is created before the try block, but it is returned only from inside
                // it. A failed column lookup throws instead of returning a partial list.
                val cursor = (params as SQLiteConnection).prepare("SELECT * FROM contacts")
                val list = ArrayList<Contact>()
                try {
                    val col0 = getColumnIndexOrThrow(cursor, "entity_id")
                    val col1 = getColumnIndexOrThrow(cursor, "user_id")
                    val col2 = getColumnIndexOrThrow(cursor, "session_id")
                    val col3 = getColumnIndexOrThrow(cursor, "org_id")
                    val col4 = getColumnIndexOrThrow(cursor, "username")
                    val col5 = getColumnIndexOrThrow(cursor, "type")
                    val col6 = getColumnIndexOrThrow(cursor, "active_flag")
                    val col7 = getColumnIndexOrThrow(cursor, "last_read_message_id")
                    val col8 = getColumnIndexOrThrow(cursor, "is_current_user")
                    val col9 = getColumnIndexOrThrow(cursor, "email_message_transfer")
                    val col10 = getColumnIndexOrThrow(cursor, "truckNumberList")
                    // Contacts come back in whatever order SQLite scans the table, and every
                    // column except entity_id may be null.
                    while (cursor.step()) {
                        val contact = Contact().apply {
                            entityId = cursor.getLong(col0)
                            userId = if (cursor.isNull(col1)) null else cursor.getLong(col1)
                            sessionId = if (cursor.isNull(col2)) null else cursor.getLong(col2)
                            orgId = if (cursor.isNull(col3)) null else cursor.getLong(col3)
                            userName = if (cursor.isNull(col4)) null else cursor.getText(col4)
                            type = if (cursor.isNull(col5)) null else cursor.getText(col5)
                            activeFlag = if (cursor.isNull(col6)) null else cursor.getText(col6)
                            lastReadMessageId = if (cursor.isNull(col7)) null else cursor.getLong(col7)
                            // A nonzero is_current_user value becomes true, 0 becomes false, and
                            // NULL stays null.
                            isCurrentUser = if (cursor.isNull(col8)) null else cursor.getLong(col8).toInt() != 0
                            emailMessageTransfer = if (cursor.isNull(col9)) null else cursor.getText(col9)
                            truckNumberList = if (cursor.isNull(col10)) null else cursor.getText(col10)
                        }
                        list.add(contact)
                    }
                    return list
                } finally {
                    cursor.close()
                }
            }
            9 -> {
                // This removes all contacts with one stepped delete and returns null.
                val cursor = (params as SQLiteConnection).prepare("DELETE FROM contacts")
                try {
                    cursor.step()
                    return null
                } finally {
                    cursor.close()
                }
            }
            13 -> {
                // Returns the wrapped base context, or null when the context wraps nothing.
                // Applying it repeatedly therefore walks down nested wrappers until it reaches one
                // that is not a ContextWrapper.
                val ctx = params as Context
                return if (ctx is ContextWrapper) ctx.baseContext else null
            }
            14 -> {
                val n = params as NavDestination
                val p = n.parent
                // The parent is returned only when this destination is its parent's start
                // destination. For example, with a graph whose startDestinationId is 5, a
                // destination with id 5 yields the graph and a destination with id 6 yields null.
                // A root with no parent also yields null.
                return if (p != null && p.startDestinationId == n.id) p else null
            }
            15 -> {
                // This has the same rule as mode 14. It climbs one level only while the
                // destination is the start of its graph.
                val n = params as NavDestination
                val p = n.parent
                return if (p != null && p.startDestinationId == n.id) p else null
            }
            16 -> {
                val n = params as NavDestination
                // The destination's integer id is returned boxed as Any.
                return n.id
            }
            18 -> {
                // This unwraps one ContextWrapper layer and behaves as mode 13 does.
                val ctx = params as Context
                return if (ctx is ContextWrapper) ctx.baseContext else null
            }
            19 -> {
                val ctx = params as Context
                // The context itself is returned when it is an Activity. Any other context,
                // wrapper or not, gives null, with no unwrapping done here.
                return if (ctx is Activity) ctx else null
            }
            20 -> {
                val n = params as NavDestination
                // Returns the enclosing graph, which is null for the root graph.
                return n.parent
            }
            21 -> {
                val n = params as NavDestination
                // Only a NavGraph has a start destination to look up. findNode can still return
                // null if no node in the graph matches that id, and any plain destination gives
                // null.
                return if (n is NavGraph) {
                    n.findNode(n.startDestinationId)
                } else null
            }
            22 -> {
                // The target state must be a NavBackStackEntry, and its destination must be a
                // ComposeNavigator.Destination. Otherwise these casts throw before anything is
                // returned.
                val holder = params as AnimatedContentTransitionScope<*>
                val owner = holder.targetState as NavBackStackEntry
                val rootDest = owner.destination
                val hierarchy = (rootDest as ComposeNavigator.Destination).hierarchy
                // The hierarchy is walked, but no destination contributes a result.
                for (d in hierarchy) {
                }
                return null
            }
            23 -> {
                val context = params as AnimatedContentTransitionScope<*>
                // Builds a 700 millisecond tween with the default easing and wraps it in a fade-in
                // enter transition.
                val config = tween<Float>(700)
                return fadeIn(config)
            }
            24 -> {
                val owner = params as NavBackStackEntry
                // Returns the back stack entry's id string.
                return owner.id
            }
            25 -> {
                val context = params as AnimatedContentTransitionScope<*>
                // This has the same 700 millisecond tween as mode 23, but it produces the matching
                // fade-out exit transition.
                val config = tween<Float>(700)
                return fadeOut(config)
            }
            26 -> {
                val v = params as View
                // A View's parent is a ViewParent, which need not be a View, as at the top of a
                // window. Only a parent that is itself a View is returned, and otherwise the
                // result is null.
                val p = v.parent
                return if (p is View) p else null
            }
            27 -> {
                val v = params as View
                // The NavController tag may hold the controller directly or through a
                // WeakReference. Both forms are accepted, and any other tag value or a missing tag
                // gives null.
                val tag = v.getTag(R.id.nav_controller_view_tag)
                // A WeakReference whose referent has been collected yields null from get, so a
                // view whose controller is gone reports no controller.
                return when (tag) {
                    is WeakReference<*> -> tag.get() as NavController?
                    is NavController -> tag
                    else -> null
                }
            }
            else -> {
                // Modes 10-12, 17 and 28 up and the former else branch stand in QueryRunnerLibraryCopy.kt
                // and QueryRunnerUnreached.kt: no app code constructs them.
                throw IllegalArgumentException("QueryRunner mode $mode is not held here")
            }
        }
    }
}
