/*
 * Holds one chat message as mutable fields that Gson maps by the @SerializedName keys, and lets
 * the message move between Android components as a Parcel. The parcel constructor must read fields
 * in exactly the order writeToParcel writes them. Nested messages in childMessageDTOList travel
 * the same way, each one written and rebuilt through this class. The overrides at the end expose
 * the date, text, user and id through the interfaces the class implements.
 */
package com.jalvomex.messenger.database.entity

import android.os.Parcel
import android.os.Parcelable
import com.jalvomex.messenger.network.models.MessageAttachment
import com.jalvomex.messenger.network.models.User
import java.util.Date
import tz.co.hosannahighertech.messagekit.commons.models.IMessage as Identifiable
import com.google.gson.annotations.SerializedName
import unnamed.MessageCreator
import tz.co.hosannahighertech.messagekit.commons.models.MessageContentType as OutgoingFileCallback
import unnamed.TelemetryExtension

/**
 * A single chat message. The local [entityId] should not be confused with [messageId].
 */
data class Message(
    @SerializedName("entityId") var entityId: Long,

    @SerializedName("messageId") var messageId: Long? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("messageType") var messageType: String? = null,
    @SerializedName("userId") var userId: Long? = null,
    @SerializedName("sessionId") var sessionId: Long? = null,
    @SerializedName("orgId") var orgId: Long? = null,
    @SerializedName("messagingProviderId") var messagingProviderId: Long? = null,
    @SerializedName("refId") var refId: Long? = null,
    @SerializedName("instructionCategory") var instructionCategory: String? = null,
    @SerializedName("instructionType") var instructionType: String? = null,
    @SerializedName("instructionPerformed") var instructionPerformed: String? = null,
    @SerializedName("createDate") var createDate: Long? = null,
    @SerializedName("performedDate") var performedDate: Long? = null,
    @SerializedName("truckNumber") var truckNumber: String? = null,
    @SerializedName("lat") var lat: String? = null,
    @SerializedName("lng") var lng: String? = null,
    @SerializedName("parentMessageId") var parentMessageId: String? = null,
    @SerializedName("instructionSync") var instructionSync: Long? = null,
    @SerializedName("userDTO") var userDTO: User? = null,

    @SerializedName("messageSessionDTO") var messageSessionDTO: String? = null,
    @SerializedName("userName") var userName: String? = null,
    @SerializedName("organizationDTO") var organizationDTO: String? = null,

    @SerializedName("messageAttachment") var messageAttachment: MessageAttachment? = MessageAttachment(),
    val childMessageDTOList: ArrayList<Message>? = null,
    @SerializedName("documentType") var documentType: String? = null,

    val isOwn: Boolean = userDTO?.userId?.toLong() == userId,
) : Parcelable, Identifiable, OutgoingFileCallback, TelemetryExtension {

    // Passes false for isOwn on purpose. Left to its default, isOwn would be computed from userDTO
    // and userId, both null here, and null == null would give true.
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
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        false,
    )

    // Reads values in the same order writeToParcel writes them, so adding or reordering a field
    // means changing both places together. isOwn is read back from its stored byte rather than
    // recomputed. The nested list is rebuilt with CREATOR.
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as Long,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readParcelable(User::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(MessageAttachment::class.java.classLoader),
        parcel.createTypedArrayList(CREATOR),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
    )

    // When createDate is null this uses the current time, so each read returns a different Date
    // rather than a fixed one.
    val createDateAsDate: Date
        get() = Date(createDate ?: System.currentTimeMillis())

    // Delegates to createDateAsDate, so it has the same current-time fallback when createDate is
    // null.
    override val createdAt: Date
        get() = createDateAsDate

    override val text: String?
        get() = message

    // Never null: falls back to an empty user when no user is attached.
    override val user: User
        get() = userDTO ?: User()

    // Kotlin's toString on a nullable value gives the text "null", so every message without a
    // messageId reports that same id.
    override val id: String
        get() = messageId.toString()

    // writeValue stores a type tag with each boxed Long, so a null Long field reads back as null.
    // readString and writeString handle null strings the same way.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(entityId)
        parcel.writeValue(messageId)
        parcel.writeString(message)
        parcel.writeString(messageType)
        parcel.writeValue(userId)
        parcel.writeValue(sessionId)
        parcel.writeValue(orgId)
        parcel.writeValue(messagingProviderId)
        parcel.writeValue(refId)
        parcel.writeString(instructionCategory)
        parcel.writeString(instructionType)
        parcel.writeString(instructionPerformed)
        parcel.writeValue(createDate)
        parcel.writeValue(performedDate)
        parcel.writeString(truckNumber)
        parcel.writeString(lat)
        parcel.writeString(lng)
        parcel.writeString(parentMessageId)
        parcel.writeValue(instructionSync)
        parcel.writeParcelable(userDTO, flags)
        parcel.writeString(messageSessionDTO)
        parcel.writeString(userName)
        parcel.writeString(organizationDTO)
        parcel.writeParcelable(messageAttachment, flags)
        // Android's writeTypedList calls writeToParcel on each child and records a null list as
        // absent. createTypedArrayList in the parcel constructor then returns null for it.
        parcel.writeTypedList(childMessageDTOList)
        parcel.writeString(documentType)
        // Stores the flag as a byte, 1 for true and 0 for false. The parcel constructor treats any
        // nonzero byte as true.
        parcel.writeByte(if (isOwn) 1 else 0)
    }

    // Returns 0 because none of the written fields is a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Hands the Parcelable.Creator work to a MessageCreator instance. The parcel constructor also
    // uses CREATOR to rebuild the child message list.
    companion object CREATOR : Parcelable.Creator<Message> by MessageCreator()
}
