/*
 * Holds a user's organization and user ids and, in the nested driver subclass, a driver's profile
 * fields, which Gson reads and writes under the key given in each SerializedName annotation. It
 * also converts between that stored form and the API's DriverModel. fromDriverModel and
 * toDriverModel copy the same fields in each direction, and the four permission-style flags travel
 * as "Y"/"N" strings here but as booleans in the model. The driver constructor presets those flags
 * to "N", so a driver built without them converts to false.
 */
package eld.jalvomex.database.entity;

import eld.jalvomex.backendapi.apiinterfaces.driverapiinterface.DriverModel;

import com.google.gson.annotations.SerializedName;

/**
 * Fields are protected so the nested driver subclass, and the static factory that fills one, can
 * read and write them directly without going through the final accessors.
 */
public class User {

   @SerializedName("orgId")
   protected Long orgId;

   /**
    * Holds the same value DriverModel calls the driver id: fromDriverModel fills it from
    * getDriverId and toDriverModel writes it back through setDriverId.
    */
   @SerializedName("userId")
   protected Long userId;

   // Builds a driver entity from the API model; boolean flags are stored as "Y"/"N".
   public static CompanyDriver fromDriverModel(DriverModel model) {
      // Writes the driver's private fields directly, which Java allows because both classes sit in
      // the same top-level class; a new driver field must therefore be added here and in
      // toDriverModel by hand, or it will be lost in conversion.
      CompanyDriver driver = new CompanyDriver();
      driver.userId = model.getDriverId();
      driver.imgAvatar = model.getImgAvatar();
      driver.orgId = model.getOrgId();
      driver.firstName = model.getFirstName();
      driver.lastName = model.getLastName();
      driver.loginName = model.getLoginName();
      driver.eldExemptComment = model.getEldExemptComment();
      driver.startOfDayHour = model.getStartOfDayHour();
      driver.homeTerminalTimezone = model.getHomeTerminalTimezone();
      // Example: model.isEldExempt() true stores "Y" and false stores "N"; toDriverModel turns "Y"
      // back into true, so each flag survives a round trip unchanged.
      driver.isEldExempt = model.isEldExempt() ? "Y" : "N";
      driver.eldExemptOnLoadFlag = model.isEldExemptOnLoadFlag() ? "Y" : "N";
      driver.licenseNumber = model.getLicenseNumber();
      driver.licenseState = model.getLicenseState();
      driver.eldAppMode = model.getEldAppMode();
      driver.multidayBasisUsed = model.getMultidayBasisUsed();
      driver.multidayBasisUsedCan = model.getMultidayBasisUsedCan();
      driver.isPersonalUseAllowed = model.isPersonalUseEnabled() ? "Y" : "N";
      driver.isYardMoveAllowed = model.isYardMoveEnabled() ? "Y" : "N";
      driver.status = model.getStatus();
      driver.createDate = model.getCreateDate();
      return driver;
   }

   /**
    * Accessors are final, so subclasses cannot change how the ids are read or written.
    */
   public final Long getOrgId() {
      return orgId;
   }

   public final Long getUserId() {
      return userId;
   }

   public final void setOrgId(Long orgId) {
      this.orgId = orgId;
   }

   public final void setUserId(Long userId) {
      this.userId = userId;
   }

   /**
    * Adds driver profile fields to the base ids; instances are created either by Gson through the
    * no-args constructor or by fromDriverModel.
    */
   public static class CompanyDriver extends User {
      @SerializedName("createDate")
      private Long createDate;
      @SerializedName("eldAppMode")
      private String eldAppMode;
      @SerializedName("eldExemptComment")
      private String eldExemptComment;
      @SerializedName("eldExemptOnLoadFlag")
      private String eldExemptOnLoadFlag;
      @SerializedName("firstName")
      protected String firstName;
      @SerializedName("homeTerminalTimezone")
      private String homeTerminalTimezone;
      @SerializedName("imgAvatar")
      private Integer imgAvatar;
      @SerializedName("isEldExempt")
      private String isEldExempt;
      @SerializedName("isPersonalUseAllowed")
      private String isPersonalUseAllowed;
      @SerializedName("isYardMoveAllowed")
      private String isYardMoveAllowed;
      @SerializedName("lastName")
      protected String lastName;
      @SerializedName("licenseNumber")
      private String licenseNumber;
      @SerializedName("licenseState")
      private String licenseState;
      @SerializedName("loginName")
      protected String loginName;
      @SerializedName("multidayBasisUsed")
      private Integer multidayBasisUsed;
      @SerializedName("multidayBasisUsedCan")
      private Integer multidayBasisUsedCan;
      /**
       * A primitive int, so it reads as 0 when never set or absent from JSON, whereas the Integer
       * fields stay null in that case.
       */
      @SerializedName("startOfDayHour")
      private int startOfDayHour;
      @SerializedName("status")
      private String status;

      /**
       * Presets the four flags to "N" so a new driver, or one Gson builds through this constructor
       * from JSON lacking those keys, reads as not allowed and converts to false.
       */
      public CompanyDriver() {
         super();

         this.isEldExempt = "N";
         this.eldExemptOnLoadFlag = "N";
         this.isPersonalUseAllowed = "N";
         this.isYardMoveAllowed = "N";
      }

      public final Long getCreateDate() {
         return this.createDate;
      }

      public final String getEldAppMode() {
         return this.eldAppMode;
      }

      public final String getEldExemptComment() {
         return this.eldExemptComment;
      }

      public final String getEldExemptOnLoadFlag() {
         return this.eldExemptOnLoadFlag;
      }

      public final String getFirstName() {
         return this.firstName;
      }

      public final String getHomeTerminalTimezone() {
         return this.homeTerminalTimezone;
      }

      public final Integer getImgAvatar() {
         return this.imgAvatar;
      }

      /**
       * Returns the raw stored string ("Y", "N" or whatever was set), not a boolean; compare with
       * "Y" the way toDriverModel does to get the flag's meaning.
       */
      public final String getIsEldExempt() {
         return this.isEldExempt;
      }

      public final String getIsPersonalUseAllowed() {
         return this.isPersonalUseAllowed;
      }

      public final String getIsYardMoveAllowed() {
         return this.isYardMoveAllowed;
      }

      public final String getLastName() {
         return this.lastName;
      }

      public final String getLicenseNumber() {
         return this.licenseNumber;
      }

      public final String getLicenseState() {
         return this.licenseState;
      }

      public final String getLoginName() {
         return this.loginName;
      }

      public final Integer getMultidayBasisUsed() {
         return this.multidayBasisUsed;
      }

      public final Integer getMultidayBasisUsedCan() {
         return this.multidayBasisUsedCan;
      }

      public final int getStartOfDayHour() {
         return this.startOfDayHour;
      }

      public final String getStatus() {
         return this.status;
      }

      public final void setCreateDate(Long createDate) {
         this.createDate = createDate;
      }

      public final void setEldAppMode(String eldAppMode) {
         this.eldAppMode = eldAppMode;
      }

      public final void setEldExemptComment(String eldExemptComment) {
         this.eldExemptComment = eldExemptComment;
      }

      public final void setEldExemptOnLoadFlag(String eldExemptOnLoadFlag) {
         this.eldExemptOnLoadFlag = eldExemptOnLoadFlag;
      }

      public final void setFirstName(String firstName) {
         this.firstName = firstName;
      }

      public final void setHomeTerminalTimezone(String homeTerminalTimezone) {
         this.homeTerminalTimezone = homeTerminalTimezone;
      }

      public final void setImgAvatar(Integer imgAvatar) {
         this.imgAvatar = imgAvatar;
      }

      public final void setIsEldExempt(String isEldExempt) {
         this.isEldExempt = isEldExempt;
      }

      public final void setIsPersonalUseAllowed(String isPersonalUseAllowed) {
         this.isPersonalUseAllowed = isPersonalUseAllowed;
      }

      public final void setIsYardMoveAllowed(String isYardMoveAllowed) {
         this.isYardMoveAllowed = isYardMoveAllowed;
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

      public final void setLoginName(String loginName) {
         this.loginName = loginName;
      }

      public final void setMultidayBasisUsed(Integer multidayBasisUsed) {
         this.multidayBasisUsed = multidayBasisUsed;
      }

      public final void setMultidayBasisUsedCan(Integer multidayBasisUsedCan) {
         this.multidayBasisUsedCan = multidayBasisUsedCan;
      }

      public final void setStartOfDayHour(int startOfDayHour) {
         this.startOfDayHour = startOfDayHour;
      }

      public final void setStatus(String status) {
         this.status = status;
      }

      /**
       * Builds a fresh API model from this entity, the inverse of fromDriverModel; each string
       * flag becomes a boolean by exact comparison with "Y".
       */
      public final DriverModel toDriverModel() {
         DriverModel driver = new DriverModel();
         driver.setDriverId(userId);
         driver.setImgAvatar(imgAvatar);
         driver.setOrgId(orgId);
         driver.setFirstName(firstName);
         driver.setLastName(lastName);
         driver.setLoginName(loginName);
         driver.setEldExemptComment(eldExemptComment);
         driver.setStartOfDayHour(startOfDayHour);
         driver.setHomeTerminalTimezone(homeTerminalTimezone);
         // Only the exact string "Y" counts as true: null, "N", lowercase "y" or any other value
         // all become false, and comparing from the literal side keeps a null field from throwing.
         driver.setEldExempt("Y".equals(isEldExempt));
         driver.setEldExemptOnLoadFlag("Y".equals(eldExemptOnLoadFlag));
         driver.setLicenseNumber(licenseNumber);
         driver.setLicenseState(licenseState);
         driver.setEldAppMode(eldAppMode);
         driver.setMultidayBasisUsed(multidayBasisUsed);
         driver.setMultidayBasisUsedCan(multidayBasisUsedCan);
         driver.setPersonalUseAllowed("Y".equals(isPersonalUseAllowed));
         driver.setYardMoveAllowed("Y".equals(isYardMoveAllowed));
         driver.setStatus(status);
         driver.setCreateDate(createDate);

         return driver;
      }
   }
}
