/*
 * Builds the body that registers this device's push token for a user role, a driver, an optional
 * co-driver and an organisation. Both constructors are private, so create is the only entry point.
 * It resolves the driver and org ids from the settings objects and returns null when the role is
 * null or when any exception occurs. Device fields are filled from AppSettings and Build when the
 * object is constructed, and callers can check the result with isInvalid before sending it.
 */
package eld.jalvomex.backendapi.apiinterfaces.pushnotificationapiinterface;

import android.os.Build;
import android.provider.Settings;

import eld.jalvomex.Application;
import eld.jalvomex.utilities.settings.SettingsVal;

import unnamed.AppLogger;
import unnamed.AppSettings;
import unnamed.GlobalPreferences;
import com.google.gson.annotations.SerializedName;
import unnamed.SettingKey;

public class SaveTokenRequest {

    @SerializedName("userRole")
    private String userRole;

    @SerializedName("driverProfileId")
    private Long driverProfileId;

    @SerializedName("coDriverProfileId")
    private Long coDriverProfileId;

    @SerializedName("orgId")
    private Long orgId;

    @SerializedName("pushToken")
    private String pushToken;

    @SerializedName("uuid")
    private String uuid;

    @SerializedName("platform")
    private String platform;

    @SerializedName("platformVersion")
    private String platformVersion;

    @SerializedName("model")
    private String model;

    /**
     * Takes the push token currently held in AppSettings.pushToken.
     */
    private SaveTokenRequest(String role, Long driverProf, Long codriverProf, Long orgProf) {

        this(role, driverProf, codriverProf, orgProf, AppSettings.pushToken);

    }

    private SaveTokenRequest(String role, Long driverProf, Long codriverProf, Long orgProf, String token) {

        this.userRole = role;
        this.driverProfileId = driverProf;
        this.coDriverProfileId = codriverProf;
        this.orgId = orgProf;
        this.pushToken = token;
        this.uuid = AppSettings.appId;
        this.platform = "Android";
        this.platformVersion = "4.0.15";
        this.model = Build.MODEL;
    }

    /**
     * The org id comes from mainDriver when mainDriver is not empty, otherwise from the
     * AppSettings.manager customer settings, and otherwise stays null. Driver ids are read from
     * new SettingsVal.Driver instances built from the drivers passed in, and a null coDriver gives
     * a null co-driver id.
     */
    public static SaveTokenRequest create(String userRole, SettingsVal.Driver mainDriver, SettingsVal.Driver coDriver) {

        if (userRole == null) {
            return null;
        }

        SaveTokenRequest request = null;
        try {
            SettingsVal.Customer orgSettings = AppSettings.manager;
            String appId = AppSettings.appId;
            // When no app id is stored, the device's Settings.Secure.ANDROID_ID is fetched and
            // saved in global preferences under APP_ID; the constructor still reads uuid from
            // AppSettings.appId.
            if (appId == null || appId.isEmpty()) {
                appId = Settings.Secure.getString(Application.instance.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
                GlobalPreferences.getInstance().putString(SettingKey.APP_ID, appId);
            }
            Long mainDriverId = (new SettingsVal.Driver(mainDriver)).getDriverId();
            Long codriverId = coDriver == null ? null : (new SettingsVal.Driver(coDriver)).getDriverId();
            Long cOrgId = null;
            if (!mainDriver.isEmpty()) {
                cOrgId = mainDriver.getOrgId();
            } else if (!orgSettings.isEmpty()) {
                cOrgId = orgSettings.getOrgId();
            }
            request = new SaveTokenRequest(userRole, mainDriverId, codriverId, cOrgId);
        } catch (Exception e) {
            AppLogger.logException(e);
        }

        return request;
    }

    @Override
    public final String toString() {
        return "User Role: " + userRole + ", DriverProfileId: " + driverProfileId + " coDriverProfileId: " +
                coDriverProfileId + " orgId: " + orgId + " pushToken: " + pushToken + " uuid: " + uuid + " platform: " +
                platform + " platformVersion: " + platformVersion + " model: " + model;
    }

    /**
     * The co-driver id, platform, platformVersion and model are not checked; an empty push token,
     * role or uuid counts as invalid in the same way as a null one.
     */
    public final boolean isInvalid() {
        return pushToken == null || pushToken.isEmpty() || userRole == null || userRole.isEmpty() ||
                driverProfileId == null || orgId == null || uuid == null || uuid.isEmpty();
    }
}
