/*
 * Models a chat session three ways: as a row of the Room table "sessions", as a Gson-mapped server
 * object, and as a Parcelable passed between Android components. The participant and message lists
 * are marked @Ignore, so they travel through Gson and the Parcel but are not table columns. Parcel
 * support has two halves that must agree. writeToParcel writes the fields in constructor order,
 * and the Parcel constructor reads them back in that same order. The id-and-message and
 * no-argument constructors set entityId to 0 and isArchive to "N", and leave every other field
 * they do not take as null.
 */
package com.jalvomex.messenger.database.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import unnamed.ChatItem
import unnamed.SessionCreator
import unnamed.SessionCurrentUser
import com.google.gson.annotations.SerializedName

@Entity(tableName = "sessions")
data class Session(
    @PrimaryKey()
    @SerializedName("entityId") var entityId: Long,
    @SerializedName("sessionId") var sessionId: Long?,
    @SerializedName("sessionName") var sessionName: String?,
    @SerializedName("orgId") var orgId: Long?,
    @SerializedName("userId") var userId: Long?,
    @SerializedName("departmentId") var departmentId: String?,
    @SerializedName("createDate") var createDate: Long?,
    @SerializedName("lastSessionMessage") var lastSessionMessage: String?,
    @SerializedName("lastSessionMessageDate") var lastSessionMessageDate: Long?,
    @SerializedName("owner") var owner: String?,
    @SerializedName("currentUserMessageSessionActionDTO") var currentUserMessageSessionActionDTO: SessionCurrentUser?,
    @SerializedName("unreadMessages") var unreadMessages: Int?,
    @SerializedName("refSessionId") var refSessionId: String?,
    @SerializedName("lastMessageTEId") var lastMessageTEId: String?,
    @SerializedName("clientUpdateDate") var clientUpdateDate: Long?,
    @SerializedName("updateDate") var updateDate: Long?,
    @SerializedName("isTEAdviserSession") var isTEAdviserSession: String?,
    @SerializedName("isArchive") var isArchive: String? = "N",
    @SerializedName("ownerFullName") var ownerFullName: String?,
    @SerializedName("isDriverIsSessionInitiator") var isDriverIsSessionInitiator: Boolean?,
    @SerializedName("isForum") var isForum: Int?,
    @SerializedName("participants") @Ignore var participants: ArrayList<Contact>?,
    @SerializedName("messageDTOList") @Ignore var messageDTOList: ArrayList<Message>?,
    @SerializedName("updateFromServerDate") var updateFromServerDate: Long?
) : ChatItem, Parcelable {
    companion object {
        @JvmField
        val CREATOR = SessionCreator()
    }

    fun getUnreadMessageCount(): Int {
        // A null count from the server or the database reads as 0, so callers can compare or add
        // without a null check.
        return unreadMessages ?: 0
    }

    fun getTitle(): String? {
        return sessionName
    }

    /**
     * True for a session the user marked important (favourite); the session lists keep such
     * sessions pinned above the others.
     */
    val pinnedAt: Boolean
        get() = currentUserMessageSessionActionDTO?.isImportant == "Y"

    /** "Y" for a session that is not archived, the sessions the message dialog shows messages of. */
    val active: String
        get() = if (isArchive == "Y") "N" else "Y"

    // For a property named isArchive, Kotlin names the setter setArchive, so this explicit method
    // gives Java callers a setIsArchive name as well.
    fun setIsArchive(isArchive: String?) {
        this.isArchive = isArchive
    }

    // Gives Java callers a setIsTEAdviserSession name, because Kotlin names the generated setter
    // setTEAdviserSession.
    fun setIsTEAdviserSession(isTEAdviserSession: String?) {
        this.isTEAdviserSession = isTEAdviserSession
    }

    /**
     * Copy with the same values (the action DTO and the lists are shared), for Java callers, to
     * whom the generated copy offers no defaults.
     */
    fun copy(): Session = copy(entityId = entityId)

    /**
     * Copy with its own action DTO and its own participant and message lists.
     */
    fun deepCopy(): Session = copy(
        currentUserMessageSessionActionDTO = currentUserMessageSessionActionDTO?.copy(),
        participants = participants?.let { ArrayList(it) },
        messageDTOList = messageDTOList?.let { ArrayList(it) }
    )

    /**
     * Session holding only its id and its last message.
     */
    @Ignore
    constructor(sessionId: Long, lastSessionMessage: String?, lastSessionMessageDate: Long?) : this(
        0,
        sessionId,
        null,
        null,
        null,
        null,
        null,
        lastSessionMessage,
        lastSessionMessageDate,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        "N",
        null,
        null,
        null,
        null,
        null,
        null
    )

    /**
     * Session holding only its name and archive flag, the two values sent when a session is saved
     * on the server.
     */
    @Ignore
    constructor(sessionName: String?, isArchive: String?) : this() {
        // this() has already filled every field, with isArchive set to "N", so these two
        // assignments overwrite only the name and archive flag.
        this.sessionName = sessionName
        // A caller passing null here leaves isArchive null, and active then reads "Y" because only
        // "Y" counts as archived.
        this.isArchive = isArchive
    }

    // @Ignore keeps Room from weighing this and the other secondary constructors when it builds
    // rows from the table.
    @Ignore
    constructor() : this(
        0,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        "N",
        null,
        null,
        null,
        null,
        null,
        null
    )

    // Each read must match the write at the same position in writeToParcel, for example the fourth
    // read (orgId) pairs with writeValue(orgId). A reordered or missing field shifts every later
    // value.
    @Ignore
    constructor(source: Parcel) : this(
        source.readValue(Long::class.java.classLoader) as Long,
        source.readValue(Long::class.java.classLoader) as Long?,
        source.readString(),
        source.readValue(Long::class.java.classLoader) as Long?,
        source.readValue(Long::class.java.classLoader) as Long?,
        source.readString(),
        source.readValue(Long::class.java.classLoader) as Long?,
        source.readString(),
        source.readValue(Long::class.java.classLoader) as Long?,
        source.readString(),
        source.readParcelable(SessionCurrentUser::class.java.classLoader),
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readString(),
        source.readString(),
        source.readValue(Long::class.java.classLoader) as Long?,
        source.readValue(Long::class.java.classLoader) as Long?,
        source.readString(),
        source.readString(),
        source.readString(),
        source.readValue(Boolean::class.java.classLoader) as Boolean?,
        source.readValue(Int::class.java.classLoader) as Int?,
        source.createTypedArrayList(Contact.CREATOR),
        source.createTypedArrayList(Message.CREATOR),
        source.readValue(Long::class.java.classLoader) as Long?
    )

    // Returning 0 declares that the parcel holds no file descriptors.
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeValue(entityId)
        writeValue(sessionId)
        writeString(sessionName)
        writeValue(orgId)
        writeValue(userId)
        writeString(departmentId)
        writeValue(createDate)
        writeString(lastSessionMessage)
        writeValue(lastSessionMessageDate)
        writeString(owner)
        // A null DTO is written as a null marker, and readParcelable returns null for it on the
        // other side.
        writeParcelable(currentUserMessageSessionActionDTO, flags)
        writeValue(unreadMessages)
        writeString(refSessionId)
        writeString(lastMessageTEId)
        writeValue(clientUpdateDate)
        writeValue(updateDate)
        writeString(isTEAdviserSession)
        writeString(isArchive)
        writeString(ownerFullName)
        // writeValue tags the value with its type, so a null Boolean round-trips as null rather
        // than false.
        writeValue(isDriverIsSessionInitiator)
        writeValue(isForum)
        // A null list is written as a length of -1, which createTypedArrayList turns back into
        // null. An empty list comes back as empty.
        writeTypedList(participants)
        writeTypedList(messageDTOList)
        // This must stay the last write, because the Parcel constructor reads updateFromServerDate
        // last.
        writeValue(updateFromServerDate)
    }
}
