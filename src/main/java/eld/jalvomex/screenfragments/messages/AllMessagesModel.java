/*
 * Holds one chat session summary, filled from JSON through the keys in the SerializedName
 * annotations and passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor handle the same fields in the same order with matching read and write calls, so that
 * order is the parcel's layout. Boxed Long fields go through writeValue and readValue so null
 * values survive the round trip, and the chat type enum travels as its ordinal.
 */
package eld.jalvomex.screenfragments.messages;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import unnamed.b7;
import unnamed.ek;
import com.google.gson.annotations.SerializedName;

public class AllMessagesModel implements Parcelable {

    @SerializedName("sessionId")
    private Long sessionId = null;
    @SerializedName("sessionName")
    private String sessionName = null;
    @SerializedName("departmentId")
    private Long departmentId = null;
    @SerializedName("userId")
    private Long userId = null;
    @SerializedName("orgId")
    private Long orgId = null;
    @SerializedName("userName")
    private String userName = null;
    @SerializedName("type")
    private String type;
    @SerializedName("isImportant")
    private String isImportant = null;
    @SerializedName("isNewSessionAdd")
    private boolean isNewSessionAdd;
    @SerializedName("firstName")
    private String firstName = null;
    @SerializedName("lastName")
    private String lastName = null;
    @SerializedName("loginName")
    private String loginName = null;
    @SerializedName("createDate")
    private Long createDate = null;
    @SerializedName("lastSessionMessageDate")
    private Long lastSessionMessageDate = null;
    @SerializedName("unreadMessages")
    private int unreadMessages;
    @SerializedName("message")
    private String message = null;
    @SerializedName("userIdParticipantSet")
    private List<Long> userIdParticipantSet;
    @SerializedName("owner")
    private String owner;
    /**
     * Enum field that is parceled as its ordinal, with -1 standing for null.
     */
    @SerializedName("chatType")
    private ek chatType = null;

    public final void setSessionId(Long sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public final String toString() {
        // Builds a multi-line debug dump in which string fields are single-quoted and null fields
        // print as null.
        return "AllMessagesModel{" +
                "\nsessionId=" + sessionId +
                ",\n sessionName='" + sessionName + '\'' +
                ",\n departmentId=" + departmentId +
                ",\n userId=" + userId +
                ",\n orgId=" + orgId +
                ",\n userName='" + userName + '\'' +
                ",\n type='" + type + '\'' +
                ",\n isImportant='" + isImportant + '\'' +
                ",\n isNewSessionAdd=" + isNewSessionAdd +
                ",\n firstName='" + firstName + '\'' +
                ",\n lastName='" + lastName + '\'' +
                ",\n loginName='" + loginName + '\'' +
                ",\n createDate=" + createDate +
                ",\n lastSessionMessageDate=" + lastSessionMessageDate +
                ",\n unreadMessages=" + unreadMessages +
                ",\n message='" + message + '\'' +
                ",\n userIdParticipantSet=" + userIdParticipantSet +
                ",\n owner='" + owner + '\'' +
                ",\n chatType=" + chatType +
                "\n}";
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Every write here must match, by position and type, a read in the Parcel constructor,
        // because a single mismatch shifts every later read.
        dest.writeValue(this.sessionId);
        dest.writeString(this.sessionName);
        dest.writeValue(this.departmentId);
        dest.writeValue(this.userId);
        dest.writeValue(this.orgId);
        dest.writeString(this.userName);
        dest.writeString(this.type);
        dest.writeString(this.isImportant);
        // Parcel has no boolean write here, so the flag goes as one byte, 1 or 0, and is read back
        // as true for any nonzero byte.
        dest.writeByte(this.isNewSessionAdd ? (byte) 1 : (byte) 0);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.loginName);
        dest.writeValue(this.createDate);
        dest.writeValue(this.lastSessionMessageDate);
        dest.writeInt(this.unreadMessages);
        dest.writeString(this.message);
        dest.writeList(this.userIdParticipantSet);
        dest.writeString(this.owner);
        // If chatType is the third enum constant, 2 is written and the constructor restores it
        // with ek.values()[2], so reordering the constants of ek changes what already parceled
        // values mean.
        dest.writeInt(this.chatType == null ? -1 : this.chatType.ordinal());
    }

    /**
     * No-argument constructor, so the field initializers apply when an instance is built without a
     * Parcel.
     */
    public AllMessagesModel() {
    }

    /**
     * Rebuilds an instance in exactly the order writeToParcel used.
     */
    public AllMessagesModel(Parcel in) {
        this.sessionId = (Long) in.readValue(Long.class.getClassLoader());
        this.sessionName = in.readString();
        this.departmentId = (Long) in.readValue(Long.class.getClassLoader());
        this.userId = (Long) in.readValue(Long.class.getClassLoader());
        this.orgId = (Long) in.readValue(Long.class.getClassLoader());
        this.userName = in.readString();
        this.type = in.readString();
        this.isImportant = in.readString();
        this.isNewSessionAdd = in.readByte() != 0;
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.loginName = in.readString();
        this.createDate = (Long) in.readValue(Long.class.getClassLoader());
        this.lastSessionMessageDate = (Long) in.readValue(Long.class.getClassLoader());
        this.unreadMessages = in.readInt();
        this.message = in.readString();
        // readList fills an existing list rather than returning one, so a fresh ArrayList is
        // created first.
        this.userIdParticipantSet = new ArrayList<Long>();
        in.readList(this.userIdParticipantSet, Long.class.getClassLoader());
        this.owner = in.readString();
        int tmpChatType = in.readInt();
        // -1 maps back to null, and any other value indexes the ek constants by ordinal.
        this.chatType = tmpChatType == -1 ? null : ek.values()[tmpChatType];
    }

    /**
     * Parcelable requires a public static CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<AllMessagesModel> CREATOR = new b7(22);
}
