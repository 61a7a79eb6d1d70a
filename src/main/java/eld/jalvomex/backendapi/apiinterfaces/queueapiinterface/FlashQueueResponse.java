/*
 * Gson target for the reply to a queue flash: a success flag, app version limits, several boolean
 * flags, a service end date, signal history rows to update and location details for events. Every
 * field is a wrapper or a list, so a key that is absent leaves the field null. The boolean getters
 * fold null into false, while getUpdateToNewHOSRules, the version and date getters and
 * getNewLocations return null unchanged.
 */
package eld.jalvomex.backendapi.apiinterfaces.queueapiinterface;

import eld.jalvomex.database.entity.SignalHistory;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import unnamed.SerializationOptions;

public class FlashQueueResponse {


    @SerializedName("isFlashSuccess")
    @SerializationOptions
    private Boolean isFlashSuccess;

    @SerializedName("isDataRecordingMalfunction")
    @SerializationOptions
    private Boolean isDataRecordingMalfunction;

    @SerializedName("latestAppVersion")
    @SerializationOptions
    private String latestAppVersion;

    @SerializedName("minAppVersion")
    @SerializationOptions
    private String minAppVersion;

    @SerializedName("latestAppSrvVersion")
    @SerializationOptions
    private String latestAppSrvVersion;

    @SerializedName("minAppSrvVersion")
    @SerializationOptions
    private String minAppSrvVersion;

    @SerializedName("updateToNewHOSRules")
    @SerializationOptions
    private Boolean updateToNewHOSRules;

    @SerializedName("createStripeCustomerRequested")
    @SerializationOptions
    private Boolean createStripeCustomerRequested;

    @SerializedName("serviceEndDate")
    @SerializationOptions
    private Long serviceEndDate;

    @SerializedName("isPromoNotificationsExistsForDriver")
    @SerializationOptions
    private Boolean isPromoNotificationsExistsForDriver;

    @SerializedName("signalsToUpdate")
    @SerializationOptions
    private List<SignalHistory> signalsToUpdate;

    @SerializedName("newLocations")
    @SerializationOptions
    private List<newLocation> newLocations;


    /**
     * Returns a boxed Boolean that is never null: a missing flag reads as false, and unboxing
     * happens only after the null check has passed.
     */
    public final Boolean isCreateStripeCustomerRequested() {
        return this.createStripeCustomerRequested != null && createStripeCustomerRequested;
    }

    /**
     * Follows the same rule: a null success flag reads as false.
     */
    public final Boolean isFlashSuccess() {
        return this.isFlashSuccess != null && isFlashSuccess;
    }

    public final String getLatestAppVersion() {
        return this.latestAppVersion;
    }

    public final String getMinAppVersion() {
        return this.minAppVersion;
    }

    /**
     * Raw List of newLocation, or null when the reply has no newLocations key.
     */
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
     * Unlike the other flags, this one is returned unchanged, so callers must handle null before
     * unboxing it.
     */
    public final Boolean getUpdateToNewHOSRules() {
        return this.updateToNewHOSRules;
    }

    /**
     * Location details for one event, keyed by eventId; any field may be null when its key is
     * absent.
     */
    public class newLocation {
        @SerializedName("eventId")
        @SerializationOptions
        private Long eventId;

        @SerializedName("city")
        @SerializationOptions
        private String city;

        @SerializedName("stateProv")
        @SerializationOptions
        private String stateProv;

        @SerializedName("country")
        @SerializationOptions
        private String country;

        @SerializedName("direction")
        @SerializationOptions
        private String direction;

        @SerializedName("distance")
        @SerializationOptions
        private Double distance;

        @SerializedName("locationDescription")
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

    /**
     * Prints the flags, the version strings and serviceEndDate; the signal and location lists are
     * not included in the string.
     */
    @Override
    public final String toString() {
        return "FlashQueueResponse{" + "isFlashSuccess=" +
                isFlashSuccess + ", isDataRecordingMalfunction=" + isDataRecordingMalfunction +
                ", latestAppVersion='" + latestAppVersion + '\'' + ", minAppVersion='" + minAppVersion +
                '\'' + ", latestAppSrvVersion='" + latestAppSrvVersion + '\'' + ", minAppSrvVersion='" +
                minAppSrvVersion + '\'' + ", updateToNewHOSRules=" + updateToNewHOSRules +
                ", createStripeCustomerRequested=" + createStripeCustomerRequested + ", serviceEndDate"
                + "=" + serviceEndDate + '}';
    }

}
