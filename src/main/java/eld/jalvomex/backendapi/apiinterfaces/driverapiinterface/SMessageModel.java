package eld.jalvomex.backendapi.apiinterfaces.driverapiinterface;

import unnamed.JsonKey;

/**
 * One message record tied to a driver and a user. isIncoming gives the direction. Only createDate,
 * loginName and isIncoming have no setter, so they are set only by deserialization.
 */
public class SMessageModel {

    @JsonKey("createDate")
    private Long createDate;
    @JsonKey("driverId")
    private Long driverId;
    @JsonKey("loginName")
    private String loginName;
    @JsonKey("message")
    private String message;
    @JsonKey("messageId")
    private Long messageId;
    @JsonKey("isIncoming")
    private boolean isIncoming;
    @JsonKey("userId")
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
