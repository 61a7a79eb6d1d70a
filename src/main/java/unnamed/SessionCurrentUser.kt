package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The current user's own state in a chat session, as the server sends it in
 * "currentUserMessageSessionActionDTO" and as the sessions table keeps it in its current_user_*
 * columns: the last message the user read, and the "Y"/"N" flags for an important (favourite)
 * session and for e-mail transfer of its messages.
 */
data class SessionCurrentUser(
    @JvmField @SerializedName("sessionId") var sessionId: Long?,
    @JvmField @SerializedName("userId") var userId: Long?,
    @JvmField @SerializedName("orgId") var orgId: Long?,
    @JvmField @SerializedName("lastReadMessageId") var lastReadMessageId: Long?,
    @JvmField @SerializedName("isImportant") var isImportant: String?,
    @JvmField @SerializedName("emailMessageTransfer") var emailMessageTransfer: String?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as Long?,
        parcel.readValue(Long::class.java.classLoader) as Long?,
        parcel.readValue(Long::class.java.classLoader) as Long?,
        parcel.readValue(Long::class.java.classLoader) as Long?,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(sessionId)
        parcel.writeValue(userId)
        parcel.writeValue(orgId)
        parcel.writeValue(lastReadMessageId)
        parcel.writeString(isImportant)
        parcel.writeString(emailMessageTransfer)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SessionCurrentUser> {
        override fun createFromParcel(parcel: Parcel): SessionCurrentUser = SessionCurrentUser(parcel)

        override fun newArray(size: Int): Array<SessionCurrentUser?> = arrayOfNulls(size)
    }
}
