package eld.jalvomex.backendapi.apiinterfaces.queueapiinterface;

import eld.jalvomex.database.entity.SignalHistory;

import java.util.List;

import unnamed.JsonKey;
import unnamed.SerializationOptions;

/**
 * Every field may be absent. The boolean getters turn an absent value into false, while the other
 * getters can return null.
 */
public class FlashQueueResponse {


    @JsonKey("isFlashSuccess")
    @SerializationOptions
    private Boolean isFlashSuccess;

    @JsonKey("isDataRecordingMalfunction")
    @SerializationOptions
    private Boolean isDataRecordingMalfunction;

    @JsonKey("latestAppVersion")
    @SerializationOptions
    private String latestAppVersion;

    @JsonKey("minAppVersion")
    @SerializationOptions
    private String minAppVersion;

    @JsonKey("latestAppSrvVersion")
    @SerializationOptions
    private String latestAppSrvVersion;

    @JsonKey("minAppSrvVersion")
    @SerializationOptions
    private String minAppSrvVersion;

    @JsonKey("updateToNewHOSRules")
    @SerializationOptions
    private Boolean updateToNewHOSRules;

    @JsonKey("createStripeCustomerRequested")
    @SerializationOptions
    private Boolean createStripeCustomerRequested;

    @JsonKey("serviceEndDate")
    @SerializationOptions
    private Long serviceEndDate;

    @JsonKey("isPromoNotificationsExistsForDriver")
    @SerializationOptions
    private Boolean isPromoNotificationsExistsForDriver;

    @JsonKey("signalsToUpdate")
    @SerializationOptions
    private List<SignalHistory> signalsToUpdate;

    @JsonKey("newLocations")
    @SerializationOptions
    private List<newLocation> newLocations;


    public final Boolean isCreateStripeCustomerRequested() {
        // Returns false when the flag is absent.
        return this.createStripeCustomerRequested != null && createStripeCustomerRequested;
    }

    public final Boolean isFlashSuccess() {
        return this.isFlashSuccess != null && isFlashSuccess;
    }

    public final String getLatestAppVersion() {
        return this.latestAppVersion;
    }

    public final String getMinAppVersion() {
        return this.minAppVersion;
    }

    public final List getNewLocations() {
        return this.newLocations;
    }

    public final boolean isPromoNotificationsExistsForDriver() {
        return isPromoNotificationsExistsForDriver != null && isPromoNotificationsExistsForDriver;
    }

    public final Long getServiceEndDate() {
        return serviceEndDate;
    }

    /**
     * Unlike the other flags, this one is returned as-is and may be null.
     */
    public final Boolean getUpdateToNewHOSRules() {
        return this.updateToNewHOSRules;
    }

    /**
     * Non-static inner class, so creating one needs an enclosing response instance.
     */
    public class newLocation {
        @JsonKey("eventId")
        @SerializationOptions
        private Long eventId;

        @JsonKey("city")
        @SerializationOptions
        private String city;

        @JsonKey("stateProv")
        @SerializationOptions
        private String stateProv;

        @JsonKey("country")
        @SerializationOptions
        private String country;

        @JsonKey("direction")
        @SerializationOptions
        private String direction;

        @JsonKey("distance")
        @SerializationOptions
        private Double distance;

        @JsonKey("locationDescription")
        @SerializationOptions
        private String locationDescription;

        public final String getCity() {
            return this.city;
        }

        public final String getCountry() {
            return this.country;
        }

        public final String getDirection() {
            return this.direction;
        }

        public final Double getDistance() {
            return this.distance;
        }

        public final Long getEventId() {
            return this.eventId;
        }

        public final String getLocationDescription() {
            return this.locationDescription;
        }

        public final String getStateProv() {
            return this.stateProv;
        }

    }

    @Override
    public final String toString() {
        // Leaves out the signal and location lists.
        return "FlashQueueResponse{" + "isFlashSuccess=" +
                isFlashSuccess + ", isDataRecordingMalfunction=" + isDataRecordingMalfunction +
                ", latestAppVersion='" + latestAppVersion + '\'' + ", minAppVersion='" + minAppVersion +
                '\'' + ", latestAppSrvVersion='" + latestAppSrvVersion + '\'' + ", minAppSrvVersion='" +
                minAppSrvVersion + '\'' + ", updateToNewHOSRules=" + updateToNewHOSRules +
                ", createStripeCustomerRequested=" + createStripeCustomerRequested + ", serviceEndDate"
                + "=" + serviceEndDate + '}';
    }

}
