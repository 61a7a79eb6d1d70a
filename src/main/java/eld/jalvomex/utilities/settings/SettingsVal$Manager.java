package eld.jalvomex.utilities.settings;

import unnamed.JsonKey;

/**
 * Manager account settings: customer identity fields plus organisation name, home terminal data
 * and the welcome checklist.
 */
public class SettingsVal$Manager extends SettingsVal$Customer<SettingsVal$Manager> {
    @JsonKey("orgName")
    private String orgName;
    @JsonKey("orgHomeTerminalTimezone")
    private String orgHomeTerminalTimezone;
    @JsonKey("homeTerminalAddress")
    private String homeTerminalAddress;
    @JsonKey("welcomeChecklist")
    private SettingsVal$ManagerChecklist welcomeChecklist;

    public SettingsVal$Manager() {
    }

    public SettingsVal$Manager(String src) {
        super(src, SettingsVal$Manager.class);
    }

    /**
     * Copy constructor; a null source leaves every field unset. The checklist is shared by
     * reference, not copied.
     */
    public SettingsVal$Manager(SettingsVal$Manager org) {
        if (org != null) {
            // Customer fields are copied through the static setters one by one, so a new field
            // added to the customer must be added here too.
            SettingsVal$Customer.setUserId(this, org.getUserId());
            SettingsVal$Customer.setOrgId(this, org.getOrgId());
            SettingsVal$Customer.setToken(this, org.getToken());
            SettingsVal$Customer.setOrgPin(this, org.getOrgPin());
            SettingsVal$Customer.setLoginName(this, org.getLoginName());
            SettingsVal$Customer.setLastName(this, org.getLastName());
            SettingsVal$Customer.setFirstName(this, org.getFirstName());
            SettingsVal$Customer.setUsdotNumber(this, org.getUsdotNumber());
            SettingsVal$Customer.setConsumerToken(this, org.getConsumerToken());
            SettingsVal$Customer.setRefreshToken(this, org.getRefreshToken());
            this.orgName = org.orgName;
            this.orgHomeTerminalTimezone = org.orgHomeTerminalTimezone;
            this.homeTerminalAddress = org.homeTerminalAddress;
            this.welcomeChecklist = org.welcomeChecklist;
        }

    }

    public final SettingsVal$ManagerChecklist getWelcomeChecklist() {
        return this.welcomeChecklist;
    }

    public final String getOrgName() {
        return this.orgName;
    }

    @Override
    public final String toString() {
        Long userId = this.getUserId();
        // Only the ids, the login name and the checklist are printed; token fields are left out of
        // the string.
        String prefix = "{userId: " + userId + ", loginName: " + this.getLoginName();
        Long orgId = this.getOrgId();
        return prefix + ", orgId: " + orgId + "} " + String.valueOf(this.welcomeChecklist);
    }
}
