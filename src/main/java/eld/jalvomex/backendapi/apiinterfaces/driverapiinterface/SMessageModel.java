/*
 * Holds one message record mapped by Gson: the message, driver and user ids, the login name, the
 * text, the creation time and whether the message was incoming. Every field has a getter. Only
 * driverId, message, messageId and userId have setters, so createDate, loginName and isIncoming
 * are filled by Gson from the JSON.
 */
package eld.jalvomex.backendapi.apiinterfaces.driverapiinterface;

import com.google.gson.annotations.SerializedName;

public class SMessageModel {

    @SerializedName("createDate")
    private Long createDate;
    @SerializedName("driverId")
    private Long driverId;
    @SerializedName("loginName")
    private String loginName;
    @SerializedName("message")
    private String message;
    @SerializedName("messageId")
    private Long messageId;
    /**
     * A primitive, so a message whose JSON has no isIncoming key reads as false, not null.
     */
    @SerializedName("isIncoming")
    private boolean isIncoming;
    @SerializedName("userId")
    private Long userId;

    public final Long getCreateDate() {
        return this.createDate;
    }


    public final Long getDriverId() {
        return this.driverId;
    }

    public final String getLoginName() {
        return this.loginName;
    }


    public final String getMessage() {
        return this.message;
    }


    public final Long getMessageId() {
        return this.messageId;
    }


    public final Long getUserId() {
        return this.userId;
    }

    public final boolean isIncoming() {
        return this.isIncoming;
    }

    public final void setDriverId(Long driverId) {
        this.driverId = driverId;
    }


    public final void setMessage(String message) {
        this.message = message;
    }


    public final void setMessageId(Long messageId) {
        this.messageId = messageId;
    }


    public final void setUserId(Long userId) {
        this.userId = userId;
    }

}
