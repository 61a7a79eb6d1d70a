/*
 * Holds a driver profile that Gson maps field by field through the serialized names, and that can
 * also travel between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must stay in step: both handle the same fields in the same order with matching types, so any new
 * field has to be added to both. createDate defaults to the construction time, and setImgAvatar
 * ignores zero.
 */
package eld.jalvomex.backendapi.apiinterfaces.driverapiinterface;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import unnamed.ParcelableCreators;
import unnamed.SerializationOptions;
import unnamed.StringUtils;

public class DriverModel implements Parcelable {
    // shared creator, selected by index
    public static final Creator<DriverModel> CREATOR = new ParcelableCreators(12);
    @SerializationOptions
    @SerializedName("createDate")
    private Long createDate = System.currentTimeMillis();
    @SerializationOptions
    @SerializedName("driverId")
    private Long driverId;
    @SerializationOptions
    @SerializedName("imgAvatar")
    private int imgAvatar;
    @SerializationOptions
    @SerializedName("orgId")
    private Long orgId;
    @SerializationOptions
    @SerializedName("firstName")
    private String firstName;
    @SerializationOptions
    @SerializedName("lastName")
    private String lastName;
    @SerializationOptions
    @SerializedName("loginName")
    private String loginName;
    @SerializationOptions
    @SerializedName("password")
    private String password;
    @SerializationOptions
    @SerializedName("confirmPassword")
    private String confirmPassword;
    @SerializationOptions
    @SerializedName("eldExemptComment")
    private String eldExemptComment;
    /**
     * The setter checks no range, so any int is stored and sent as it is.
     */
    @SerializationOptions
    @SerializedName("startOfDayHour")
    private int startOfDayHour;
    @SerializationOptions
    @SerializedName("homeTerminalTimezone")
    private String homeTerminalTimezone;
    @SerializationOptions
    @SerializedName("isEldExempt")
    private boolean isEldExempt;
    @SerializationOptions
    @SerializedName("eldExemptOnLoadFlag")
    private boolean eldExemptOnLoadFlag;
    @SerializationOptions
    @SerializedName("licenseNumber")
    private String licenseNumber;
    @SerializationOptions
    @SerializedName("licenseState")
    private String licenseState;
    @SerializationOptions
    @SerializedName("eldAppMode")
    private String eldAppMode;
    /**
     * Both multiday fields are primitives, so an absent JSON key leaves 0, and the Integer getters
     * never return null.
     */
    @SerializationOptions
    @SerializedName("multidayBasisUsed")
    private int multidayBasisUsed;
    @SerializationOptions
    @SerializedName("multidayBasisUsedCan")
    private int multidayBasisUsedCan;
    @SerializationOptions
    @SerializedName("isPersonalUseAllowed")
    private boolean isPersonalUseAllowed;
    @SerializationOptions
    @SerializedName("isYardMoveAllowed")
    private boolean isYardMoveAllowed;
    @SerializationOptions
    @SerializedName("status")
    private String status;
    @SerializationOptions
    @SerializedName("useDriverAddressForHOS")
    private boolean useDriverAddressForHOS;
    @SerializationOptions
    @SerializedName("addressForHOS")
    private String addressForHOS;


    public DriverModel() {
    }

    public final void setMultidayBasisUsedCan(int multidayBasisUsedCan) {
        this.multidayBasisUsedCan = multidayBasisUsedCan;
    }

    /**
     * Unboxes with intValue(), so a null argument throws NullPointerException and the field is
     * left unchanged.
     */
    public final void setMultidayBasisUsedCan(Integer value) {
        this.multidayBasisUsedCan = value.intValue();
    }

    public final String getLicenseNumber() {
        return this.licenseNumber;
    }

    public final void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public final String getLicenseState() {
        return this.licenseState;
    }

    public final void setPassword(String password) {
        this.password = password;
    }

    public final String getLoginName() {
        return this.loginName;
    }

    public final void setPersonalUseAllowed(boolean b) {
        this.isPersonalUseAllowed = b;
    }

    public final void setStartOfDayHour(int startOfDayHour) {
        this.startOfDayHour = startOfDayHour;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setUseDriverAddressForHOS(boolean b) {
        this.useDriverAddressForHOS = b;
    }

    public final void setYardMoveAllowed(boolean b) {
        this.isYardMoveAllowed = b;
    }

    /**
     * Autoboxes the int, so an unset value comes back as 0, never null.
     */
    public final Integer getMultidayBasisUsed() {
        return this.multidayBasisUsed;
    }

    public final Integer getMultidayBasisUsedCan() {
        return this.multidayBasisUsedCan;
    }

    public final Long getOrgId() {
        return this.orgId;
    }

    public final boolean isPersonalUseAllowed() {
        return this.isPersonalUseAllowed;
    }

    public final int getStartOfDayHour() {
        return this.startOfDayHour;
    }

    public final String getStatus() {
        return this.status;
    }

    public final boolean isUseDriverAddressForHOS() {
        return this.useDriverAddressForHOS;
    }

    public final boolean isYardMoveAllowed() {
        return this.isYardMoveAllowed;
    }

    public final boolean isEldExempt() {
        return this.isEldExempt;
    }

    public final String getAddressForHOS() {
        return this.addressForHOS;
    }

    public final String getEldAppMode() {
        return this.eldAppMode;
    }

    public final boolean isEldExemptOnLoadFlag() {
        return this.eldExemptOnLoadFlag;
    }

    public final Long getCreateDate() {
        return this.createDate;
    }

    public final Long getDriverId() {
        return this.driverId;
    }

    /**
     * Reads the same field as isEldExempt; both names return one flag.
     */
    public final boolean isEldExemptFlag() {
        return this.isEldExempt;
    }

    /**
     * Reads the same field as isPersonalUseAllowed.
     */
    public final boolean isPersonalUseEnabled() {
        return this.isPersonalUseAllowed;
    }

    /**
     * Reads the same field as isYardMoveAllowed.
     */
    public final boolean isYardMoveEnabled() {
        return this.isYardMoveAllowed;
    }

    public final String getEldExemptComment() {
        return this.eldExemptComment;
    }

    public final void setAddressForHOS(String addressForHOS) {
        this.addressForHOS = addressForHOS;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final void setEldAppMode(String eldAppMode) {
        this.eldAppMode = eldAppMode;
    }

    /**
     * Puts one space between first and last name, so "A" and "B" give "A B". How a null part is
     * rendered is up to StringUtils.concat.
     */
    public final String getFullName() {
        String firstName = this.firstName;
        return StringUtils.concat(firstName, " ", this.lastName);
    }

    public final void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public final void setDriverId(Long driverId) {
        this.driverId = driverId;
    }

    public final void setEldExempt(boolean b) {
        this.isEldExempt = b;
    }

    public final void setEldExemptComment(String eldExemptComment) {
        this.eldExemptComment = eldExemptComment;
    }

    public final String getHomeTerminalTimezone() {
        return this.homeTerminalTimezone;
    }

    public final void setEldExemptOnLoadFlag(boolean eldExemptOnLoadFlag) {
        this.eldExemptOnLoadFlag = eldExemptOnLoadFlag;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final void setHomeTerminalTimezone(String homeTerminalTimezone) {
        this.homeTerminalTimezone = homeTerminalTimezone;
    }

    /**
     * A value of 0 is ignored and the current avatar stays. Since the field starts at 0, it only
     * gets back to 0 through the Parcel constructor or Gson.
     */
    public final void setImgAvatar(int imgAvatar) {
        if (imgAvatar != 0) {
            this.imgAvatar = imgAvatar;
        }
    }

    /**
     * Each selected field is followed by a space, so the result ends with a trailing space.
     * StringBuilder prints null fields as "null", so a new model starts with "null null ".
     */
    @Override
    public final String toString() {
        return new StringBuilder().append(this.driverId).append(" ").append(this.orgId).append(" ")
                .append(this.firstName).append(" ").append(this.lastName).append(" ").append(this.loginName).append(" ")
                .append(this.password).append(" ").append(this.licenseNumber).append(" ").append(this.licenseState).append(" ")
                .append(this.isPersonalUseAllowed).append(" ").append(this.isYardMoveAllowed).append(" ").toString();
    }

    public final int getImgAvatar() {
        return this.imgAvatar;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public final void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public final void setLicenseState(String licenseState) {
        this.licenseState = licenseState;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public final void setMultidayBasisUsed(int multidayBasisUsed) {
        this.multidayBasisUsed = multidayBasisUsed;
    }

    /**
     * Unboxes automatically, so a null argument throws NullPointerException before anything is
     * assigned.
     */
    public final void setMultidayBasisUsed(Integer value) {
        this.multidayBasisUsed = value;
    }

    @Override
    public final int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // writeValue tags the type before the value, so a null Long round-trips as null. That is
        // why driverId and orgId use it instead of writeLong.
        parcel.writeValue(this.driverId);
        parcel.writeInt(this.imgAvatar);
        parcel.writeValue(this.orgId);
        parcel.writeString(this.firstName);
        parcel.writeString(this.lastName);
        parcel.writeString(this.loginName);
        parcel.writeString(this.password);
        parcel.writeString(this.confirmPassword);
        parcel.writeString(this.eldExemptComment);
        parcel.writeInt(this.startOfDayHour);
        parcel.writeString(this.homeTerminalTimezone);
        // Booleans are written as the bytes 1 and 0 and read back with != 0.
        parcel.writeByte((byte) (this.isEldExempt ? 1 : 0));
        parcel.writeByte((byte) (this.eldExemptOnLoadFlag ? 1 : 0));
        parcel.writeString(this.licenseNumber);
        parcel.writeString(this.licenseState);
        parcel.writeString(this.eldAppMode);
        parcel.writeInt(this.multidayBasisUsed);
        parcel.writeInt(this.multidayBasisUsedCan);
        parcel.writeByte((byte) (this.isPersonalUseAllowed ? 1 : 0));
        parcel.writeByte((byte) (this.isYardMoveAllowed ? 1 : 0));
        parcel.writeString(this.status);
        // writeLong cannot take null, so a null createDate is written as 0L. After the round trip
        // it reads back as 0, not null.
        Long createDate = this.createDate;
        parcel.writeLong(createDate == null ? 0L : createDate);
        parcel.writeByte((byte) (this.useDriverAddressForHOS ? 1 : 0));
        parcel.writeString(this.addressForHOS);
    }

    public DriverModel(Parcel parcel) {
        // readValue needs the Long class loader to rebuild the tagged value. Every read below must
        // follow the exact order of writeToParcel, or every later field gets shifted bytes.
        this.driverId = (Long) parcel.readValue(Long.class.getClassLoader());
        this.imgAvatar = parcel.readInt();
        this.orgId = (Long) parcel.readValue(Long.class.getClassLoader());
        this.firstName = parcel.readString();
        this.lastName = parcel.readString();
        this.loginName = parcel.readString();
        this.password = parcel.readString();
        this.confirmPassword = parcel.readString();
        this.eldExemptComment = parcel.readString();
        this.startOfDayHour = parcel.readInt();
        this.homeTerminalTimezone = parcel.readString();
        this.isEldExempt = parcel.readByte() != 0;
        this.eldExemptOnLoadFlag = parcel.readByte() != 0;
        this.licenseNumber = parcel.readString();
        this.licenseState = parcel.readString();
        this.eldAppMode = parcel.readString();
        this.multidayBasisUsed = parcel.readInt();
        this.multidayBasisUsedCan = parcel.readInt();
        this.isPersonalUseAllowed = parcel.readByte() != 0;
        this.isYardMoveAllowed = parcel.readByte() != 0;
        this.status = parcel.readString();
        // Always yields a non-null value; 0 here may mean the sender's createDate was null.
        this.createDate = parcel.readLong();
        this.useDriverAddressForHOS = parcel.readByte() != 0;
        this.addressForHOS = parcel.readString();
    }

}
