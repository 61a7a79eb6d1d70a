/*
 * Holds the values of an event entered through a form as a Parcelable. It can be built from
 * individual values or by copying another event. Helper checks test the location, the shipping
 * data and the duty status. equals and hashCode use the same eleven fields, while parceling writes
 * only some of them, and CREATOR for reading is an InsertEventDataCreator.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import eld.jalvomex.activityforms.insertevent.innerdata.DataBorderCross
import eld.jalvomex.activityforms.insertevent.innerdata.TruckTrailerShippingData
import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionResponse

class EventModel : Parcelable {
    var note: String? = null

    constructor(
        timestamp: Long = 0,
        dutyStatus: DutyStatus? = null,
        truckShippingData: TruckTrailerShippingData? = null,
        borderCross: DataBorderCross? = null,
        locationDescription: LocationDescriptionResponse? = null,
        comment: String = "",
        record: Long? = null,
        isFlagged: Boolean = false,
        odometer: Int? = null,
        creation: Long = 0
    ) {
        this.timestamp = timestamp
        this.dutyStatus = dutyStatus
        shippingData = truckShippingData
        this.borderCross = borderCross
        this.locationDescription = locationDescription
        this.comment = comment
        recordId = record
        this.isFlagged = isFlagged
        this.odometer = odometer
        createdAt = creation
    }

    /**
     * Copies each constructor value and builds a new LocationDescriptionResponse from the other's
     * instead of sharing it. note, deferralMinutes and containsIfta are not copied and keep their
     * defaults.
     */
    constructor(other: EventModel) {
        timestamp = other.timestamp
        dutyStatus = other.dutyStatus
        shippingData = other.shippingData
        borderCross = other.borderCross
        locationDescription = LocationDescriptionResponse(other.locationDescription)
        comment = other.comment
        recordId = other.recordId
        isFlagged = other.isFlagged
        odometer = other.odometer
        createdAt = other.createdAt
    }

    /**
     * Returns true when there is no location and otherwise returns the location's
     * isLocationIncomplete value, so a complete location gives false.
     */
    fun isValidLocation(): Boolean {
        if (locationDescription != null) {
            return locationDescription!!.isLocationIncomplete
        }
        return true
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * True only when both locations exist and are complete, have equal state or province, and have
     * equal cities. For example, the same state with one side lacking a city gives false.
     */
    fun isSameLocation(other: LocationDescriptionResponse?): Boolean {
        if (locationDescription != null && other != null) {
            if (!other.isLocationIncomplete && !locationDescription!!.isLocationIncomplete) {
                if (other.hasStateProv() && locationDescription!!.hasStateProv()) {
                    if (other.stateProv == locationDescription!!.stateProv) {
                        return other.hasCity() && locationDescription!!.hasCity() && other.city == locationDescription!!.city
                    }
                }
            }
        }
        return false
    }

    /**
     * These initializers run before either constructor body, so the constructor assignments
     * replace them even though the declarations come later.
     */
    var timestamp: Long = 0
    var dutyStatus: DutyStatus? = null
    var shippingData: TruckTrailerShippingData? = null
    var borderCross: DataBorderCross? = null
    var locationDescription: LocationDescriptionResponse? = null
    var comment: String = ""
    var recordId: Long? = null
    var isFlagged: Boolean = false
    var odometer: Int? = null
    var createdAt: Long = 0
    /** A first off-duty deferral's length in minutes, as the form computed it. */
    @JvmField var deferralMinutes: Int = 0
    /** Set when the form was opened for an event that has an IFTA fuel record ("key-contains-ifta"). */
    @JvmField var containsIfta: Boolean = false

    /**
     * True when there is no shipping data or when the truck in it is empty.
     */
    fun isShippingDataValid(): Boolean {
        return shippingData == null || shippingData!!.isTruckEmpty
    }

    /**
     * A null status never needs details, and neither does a border crossing or a location-exempt
     * status.
     */
    fun needsLocationDetails(): Boolean {
        return dutyStatus != null && dutyStatus != DutyStatus.BORDER_CROSS
                && !dutyStatus!!.isLocationExempt
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means an instance of a subclass never equals an EventModel.
        // deferralMinutes and containsIfta take no part in the comparison.
        if (other == null || javaClass != other.javaClass) return false

        other as EventModel

        if (timestamp != other.timestamp) return false
        if (recordId != other.recordId) return false
        if (isFlagged != other.isFlagged) return false
        if (odometer != other.odometer) return false
        if (createdAt != other.createdAt) return false
        if (dutyStatus != other.dutyStatus) return false
        if (shippingData != other.shippingData) return false
        if (borderCross != other.borderCross) return false
        if (locationDescription != other.locationDescription) return false
        if (comment != other.comment) return false
        if (note != other.note) return false

        return true
    }

    override fun hashCode(): Int {
        // The value is built from the same fields that equals compares.
        var result = timestamp.hashCode()
        result = 31 * result + (recordId?.hashCode() ?: 0)
        result = 31 * result + isFlagged.hashCode()
        // The odometer value serves as its own hash, so a null odometer and an odometer of 0
        // contribute the same amount.
        result = 31 * result + (odometer ?: 0)
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + (dutyStatus?.hashCode() ?: 0)
        result = 31 * result + (shippingData?.hashCode() ?: 0)
        result = 31 * result + (borderCross?.hashCode() ?: 0)
        result = 31 * result + (locationDescription?.hashCode() ?: 0)
        result = 31 * result + comment.hashCode()
        result = 31 * result + (note?.hashCode() ?: 0)
        return result
    }

    /**
     * A Parcel is read back in write order, so CREATOR must read these fields in exactly this
     * sequence. dutyStatus, note, deferralMinutes and containsIfta are not written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(timestamp)
        dest.writeParcelable(shippingData, flags)
        dest.writeParcelable(borderCross, flags)
        dest.writeParcelable(locationDescription, flags)
        dest.writeString(comment)
        // A null record id is written as 0, as is a null odometer below, so the written value is
        // the same for null and 0.
        dest.writeLong(recordId ?: 0L)
        dest.writeByte(if (isFlagged) 1.toByte() else 0.toByte())
        dest.writeInt(odometer ?: 0)
        dest.writeLong(createdAt)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<EventModel> = InsertEventDataCreator() as Parcelable.Creator<EventModel>
    }
}
