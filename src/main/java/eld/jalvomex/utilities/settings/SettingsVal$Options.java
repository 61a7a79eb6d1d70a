package eld.jalvomex.utilities.settings;

import unnamed.JsonKey;
import unnamed.ObservableProperty;

/**
 * Company HOS and app feature options; most getters map a missing (null) flag to false.
 */
public class SettingsVal$Options extends ObservableProperty implements Cloneable {
    @JsonKey("allowSensors")
    private Boolean allowSensors;
    @JsonKey("require8ConsecutiveHourSleeper")
    private String require8ConsecutiveHourSleeper;
    @JsonKey("requiredInspectionReport")
    private Boolean requiredInspectionReport;
    @JsonKey("allowMessaging")
    private Boolean allowMessaging;
    @JsonKey("readTruckFaultCodes")
    private Boolean readTruckFaultCodes;
    @JsonKey("showDVIRInMainMenu")
    private Boolean showDVIRInMainMenu;
    @JsonKey("updateToNewHOSRules")
    private Boolean updateToNewHOSRules;
    @JsonKey("optionAllowUpdateDriverName")
    private Boolean optionAllowUpdateDriverName;
    @JsonKey("canadaCertification")
    private Boolean canadaCertification;
    @JsonKey("canadaNewLogic")
    private Boolean canadaNewLogic;
    @JsonKey("allowCatalog")
    private Boolean allowCatalog;
    @JsonKey("disableMobileTransferEventsToCoDriver")
    private Boolean disableMobileTransferEventsToCoDriver;
    @JsonKey("disableMobileRO1DrivingEdit")
    private Boolean disableMobileR01DrivingEdit;
    @JsonKey("allowUpdateDriverName")
    private Boolean allowUpdateDriverName;

    public SettingsVal$Options() {
        super(1);
        // These defaults are set again in every constructor; the R01 edit flag starts equal to the
        // transfer flag, both true.
        this.updateToNewHOSRules = true;
        this.allowCatalog = false;
        this.disableMobileTransferEventsToCoDriver = true;
        this.disableMobileR01DrivingEdit = this.disableMobileTransferEventsToCoDriver;
    }

    public SettingsVal$Options(String src) {
        // Defaults are assigned after super, so for these four fields they overwrite any values
        // the super call parsed from src.
        super(src, SettingsVal$Options.class);
        this.updateToNewHOSRules = true;
        this.allowCatalog = false;
        this.disableMobileTransferEventsToCoDriver = true;
        this.disableMobileR01DrivingEdit = this.disableMobileTransferEventsToCoDriver;
    }

    public SettingsVal$Options(SettingsVal$Options options) {
        super(1);
        this.updateToNewHOSRules = true;
        this.allowCatalog = false;
        this.disableMobileTransferEventsToCoDriver = true;
        this.disableMobileR01DrivingEdit = this.disableMobileTransferEventsToCoDriver;
        if (options != null) {
            this.allowSensors = options.allowSensors;
            this.require8ConsecutiveHourSleeper = options.require8ConsecutiveHourSleeper;
            this.requiredInspectionReport = options.requiredInspectionReport;
            this.allowMessaging = options.allowMessaging;
            this.readTruckFaultCodes = options.readTruckFaultCodes;
            this.showDVIRInMainMenu = options.showDVIRInMainMenu;
            // Copies may set nullable values over the defaults, including null.
            this.updateToNewHOSRules = options.updateToNewHOSRules;
            this.optionAllowUpdateDriverName = options.optionAllowUpdateDriverName;
            this.canadaCertification = options.canadaCertification;
            this.canadaNewLogic = options.canadaNewLogic;
            this.allowCatalog = options.allowCatalog;
            this.disableMobileTransferEventsToCoDriver = options.disableMobileTransferEventsToCoDriver;
            this.disableMobileR01DrivingEdit = options.disableMobileR01DrivingEdit;
        }

    }

    public final boolean isAllowMessaging() {
        return this.allowMessaging != null && this.allowMessaging;
    }

    public final boolean isCanadaCertification() {
        return this.canadaCertification != null && this.canadaCertification;
    }

    public final boolean isCanadaNewLogic() {
        return this.canadaNewLogic != null && this.canadaNewLogic;
    }

    public final boolean isRequiredInspectionReport() {
        return this.requiredInspectionReport != null && this.requiredInspectionReport;
    }

    public final Boolean getOptionAllowUpdateDriverName() {
        return this.optionAllowUpdateDriverName != null ? this.optionAllowUpdateDriverName : false;
    }

    public final boolean isReadTruckFaultCodes() {
        return this.readTruckFaultCodes == null ? false : this.readTruckFaultCodes;
    }

    /**
     * Only "Y" in any case counts as true; any other value or null is false.
     */
    public final boolean isRequire8ConsecutiveHourSleeper() {
        return this.require8ConsecutiveHourSleeper != null && this.require8ConsecutiveHourSleeper.equalsIgnoreCase("Y");
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Returns true only when the flag is explicitly false; null counts as not hidden.
     */
    public final boolean isDvirHiddenFromMainMenu() {
        return this.showDVIRInMainMenu != null && !this.showDVIRInMainMenu;
    }

    /**
     * Returns true when the stored disable flag is false; null gives false.
     */
    public final boolean isMobileRO1DrivingEditDisabled() {
        return this.disableMobileR01DrivingEdit != null && !this.disableMobileR01DrivingEdit;
    }

    /**
     * Same inversion as above: true only when the stored flag is explicitly false.
     */
    public final boolean isMobileTransferEventsToCoDriverDisabled() {
        return this.disableMobileTransferEventsToCoDriver != null && !this.disableMobileTransferEventsToCoDriver;
    }

    public final Boolean getAllowCatalog() {
        return this.allowCatalog != null && this.allowCatalog;
    }

    public final void setAllowCatalog(Boolean allowCatalog) {
        this.allowCatalog = allowCatalog;
    }

    public final void setUpdateToNewHOSRules(Boolean updateToNewHOSRules) {
        // Null is stored as false.
        this.updateToNewHOSRules = updateToNewHOSRules != null && updateToNewHOSRules;
    }

    @Override
    public final String toString() {
        // updateToNewHOSRules is always printed as true whatever the field holds;
        // showDVIRInMainMenu prints the hidden flag.
        return "Options{8HoursConsecutiveSleeper='" + this.isRequire8ConsecutiveHourSleeper() + '\'' + ", requiredInspectionReport=" + this.isRequiredInspectionReport() + ", allowMessaging=" + this.isAllowMessaging() + ", readTruckFaultCodes=" + this.isReadTruckFaultCodes() + ", showDVIRInMainMenu=" + this.isDvirHiddenFromMainMenu() + ", canadaCertification=" + this.isCanadaCertification() + ", canadaNewLogic=" + this.isCanadaNewLogic() + ", " + "updateToNewHOSRules=" + true + ", optionAllowUpdateDriverName=" + this.getOptionAllowUpdateDriverName() + '}';
    }
}
