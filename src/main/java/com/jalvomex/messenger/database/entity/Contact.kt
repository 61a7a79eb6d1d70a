/*
 * Holds one contact record that Gson can map from JSON, that serves as a ChatItem, and that can
 * pass through Android Parcels. The Parcel constructor and writeToParcel must handle the twelve
 * fields in the same order with matching read and write calls, or values land in the wrong fields.
 * equals and hashCode cover every field, including isChecked, so changing any property changes how
 * a contact behaves in hash-based collections.
 */
package com.jalvomex.messenger.database.entity

import android.os.Parcel
import android.os.Parcelable
import unnamed.ChatItem
import unnamed.ContactCreator
import com.google.gson.annotations.SerializedName

/**
 * Gson maps each property to a JSON key of the same name. entityId and isChecked are the only
 * non-nullable fields.
 */
class Contact(
    @SerializedName("entityId") var entityId: Long,
    @SerializedName("userId") var userId: Long?,
    @SerializedName("sessionId") var sessionId: Long?,
    @SerializedName("orgId") var orgId: Long?,
    @SerializedName("userName") var userName: String?,
    @SerializedName("type") var type: String?,
    @SerializedName("activeFlag") var activeFlag: String?,
    @SerializedName("lastReadMessageId") var lastReadMessageId: Long?,
    @SerializedName("isCurrentUser") var isCurrentUser: Boolean?,
    @SerializedName("emailMessageTransfer") var emailMessageTransfer: String?,
    @SerializedName("truckNumberList") var truckNumberList: String?,
    @SerializedName("isChecked") var isChecked: Boolean
) : ChatItem, Parcelable {

    /**
     * Empty instance: entityId 0, isChecked false and every nullable field null.
     */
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
        false
    )

    /**
     * Returns an empty string when userName is null, so callers need no null check.
     */
    val userNameOrEmpty: String
        get() = userName.orEmpty()

    /**
     * Reads fields in exactly the order writeToParcel writes them. The hard casts for entityId and
     * isChecked would throw on a null, which writeToParcel never writes because both fields are
     * non-nullable. The nullable fields use as?, so a written null comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as Long,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as Boolean
    ) {
    }

    /**
     * Zero because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares value by value, so two contacts that differ only in isChecked are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Contact) return false

        if (entityId != other.entityId) return false
        if (userId != other.userId) return false
        if (sessionId != other.sessionId) return false
        if (orgId != other.orgId) return false
        if (userName != other.userName) return false
        if (type != other.type) return false
        if (activeFlag != other.activeFlag) return false
        if (lastReadMessageId != other.lastReadMessageId) return false
        if (isCurrentUser != other.isCurrentUser) return false
        if (emailMessageTransfer != other.emailMessageTransfer) return false
        if (truckNumberList != other.truckNumberList) return false
        if (isChecked != other.isChecked) return false
        return true
    }

    /**
     * Combines the same fields as equals with a multiplier of 31 and counts a null field as 0, so
     * equal contacts always hash alike.
     */
    override fun hashCode(): Int {
        var result = entityId.hashCode()
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + (sessionId?.hashCode() ?: 0)
        result = 31 * result + (orgId?.hashCode() ?: 0)
        result = 31 * result + (userName?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (activeFlag?.hashCode() ?: 0)
        result = 31 * result + (lastReadMessageId?.hashCode() ?: 0)
        result = 31 * result + (isCurrentUser?.hashCode() ?: 0)
        result = 31 * result + (emailMessageTransfer?.hashCode() ?: 0)
        result = 31 * result + (truckNumberList?.hashCode() ?: 0)
        result = 31 * result + isChecked.hashCode()
        return result
    }

    override fun toString(): String {
        return "Contact(" +
                "entityId=$entityId, " +
                "userId=$userId, " +
                "sessionId=$sessionId, " +
                "orgId=$orgId, " +
                "userName=$userName, " +
                "type=$type, " +
                "activeFlag=$activeFlag, " +
                "lastReadMessageId=$lastReadMessageId, " +
                "isCurrentUser=$isCurrentUser, " +
                "emailMessageTransfer=$emailMessageTransfer, " +
                "truckNumberList=$truckNumberList, " +
                "isChecked=$isChecked" +
                ")"
    }

    /**
     * writeValue writes a type tag before the boxed Long and Boolean fields, so nulls survive the
     * round trip. Any change to this order needs the same change in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(entityId)
        parcel.writeValue(userId)
        parcel.writeValue(sessionId)
        parcel.writeValue(orgId)
        parcel.writeString(userName)
        parcel.writeString(type)
        parcel.writeString(activeFlag)
        parcel.writeValue(lastReadMessageId)
        parcel.writeValue(isCurrentUser)
        parcel.writeString(emailMessageTransfer)
        parcel.writeString(truckNumberList)
        parcel.writeValue(isChecked)
    }

    companion object {
        @JvmField
        val CREATOR = ContactCreator()
    }
}
