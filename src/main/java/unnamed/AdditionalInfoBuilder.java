package unnamed;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Truck;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/** Builder of the additional-info form's arguments (AdditionalInfoArgs). */
public final class AdditionalInfoBuilder {

    public final ReadWriteProperty eventTypeDelegate;

    public final ReadWriteProperty eventCodeDelegate;
    
    public boolean isAskComment;
    public boolean isAskTrailerShipping;
    public boolean isRequireLocation;
    public boolean isRequireComment;
    public boolean isRequireOdometer;
    public boolean isRequireTruck;
    public boolean isClearOnPreviousTruck;
    public boolean isAllowUseTrailerShippingBetweenTrucks;
    public boolean isSwap;
    public boolean isCloseOnOff;
    public boolean isOnBack;
    public boolean isNoShowTruck;
    public boolean isDefaultEvent;
    public String trailersJson;
    public String shippingJson;
    public String latitude;
    public String longitude;
    public EldEvent eldEventLast;
    public Truck truck;
    public EldEvent onDutyIrEvent;
    public String preferredDistanceUnit;
    public long timeStart;
    /*
     * Options the connect-truck screen sets when it opens the form (ConnectTruckFragment): a
     * cancel button, the driver, closing on a result, editing and submitting on its own.
     * AdditionalInfoArgs carries none of them: no reader of the form's arguments shows their use.
     */
    public boolean showCancel;
    public Long driverId;
    public boolean dismissOnResult;
    public boolean allowEdit;
    public boolean autoSubmit;
    /*
     * Options the change-status screen sets when it opens the form (ChangeEldState): the scenario's
     * engine-off, primary-driver, asking-status and driving-or-login flags, whether the current
     * duty is shown, that the form comes from the change-status screen, and whether the status
     * choice is enabled. AdditionalInfoArgs carries none of them either.
     */
    public boolean isEngineOff;
    public boolean isPrimary;
    public boolean isAskingStatus;
    public boolean isDrivingOrLogin;
    public boolean isStatusEnabled;
    public boolean showCurrentDuty;
    public boolean fromChangeState;

    public static final KProperty[] PROPERTIES;

    public AdditionalInfoBuilder() {
        this.eventTypeDelegate = Delegates.INSTANCE.notNull();
        this.eventCodeDelegate = Delegates.INSTANCE.notNull();
        // Both JSON fields start as empty JSON arrays rather than null.
        this.trailersJson = "[]";
        this.shippingJson = "[]";
    }

    public final void setShowCurrentDuty(boolean value) {
        this.showCurrentDuty = value;
    }

    public final void setFromChangeState(boolean value) {
        this.fromChangeState = value;
    }

    /**
     * value is unboxed, so null throws.
     */
    public final void setEventType(Integer value) {
        int intValue = value;
        KProperty property = PROPERTIES[0];
        Intrinsics.checkNotNull(property, "property");
        this.eventTypeDelegate.setValue(this, property, intValue);
    }

    public final void setEventCode(Integer value) {
        int intValue = value;
        KProperty property = PROPERTIES[1];
        Intrinsics.checkNotNull(property, "property");
        this.eventCodeDelegate.setValue(this, property, intValue);
    }

    /**
     * Builds the additional-info form's arguments. The delegates must hold values before this is
     * called.
     */
    public final AdditionalInfoArgs build() {
        KProperty[] properties = PROPERTIES;
        int eventType = ((Number) this.eventTypeDelegate.getValue(this, properties[0])).intValue();
        int eventCode = ((Number) this.eventCodeDelegate.getValue(this, properties[1])).intValue();
        return new AdditionalInfoArgs(eventType, eventCode, this.isAskComment, this.isAskTrailerShipping, this.isRequireLocation, this.isRequireComment, this.isRequireOdometer, this.isRequireTruck, this.isClearOnPreviousTruck, this.isAllowUseTrailerShippingBetweenTrucks, this.trailersJson, this.shippingJson, this.latitude, this.longitude, this.eldEventLast, this.truck, this.onDutyIrEvent, this.isSwap, this.isCloseOnOff, this.isOnBack, this.isNoShowTruck, this.preferredDistanceUnit, this.timeStart, this.isDefaultEvent);
    }

    static {
        // Index 0 is eventType and index 1 is eventCode. The setters and build depend on this
        // order.
        MutablePropertyReference1Impl eventTypeProperty = new MutablePropertyReference1Impl(AdditionalInfoBuilder.class, "eventType", "getEventType()I", 0);
        PROPERTIES = new KProperty[]{eventTypeProperty, new MutablePropertyReference1Impl(AdditionalInfoBuilder.class, "eventCode", "getEventCode()I", 0)};
    }
}
