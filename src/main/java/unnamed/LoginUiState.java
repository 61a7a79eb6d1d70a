/*
 * Immutable snapshot of the login and registration screen state. It records the shown screen and
 * the start screen, form and registration data, dialog and snackbar flags and messages, and
 * completion flags. The constructor derives isOnStartScreen from screen and startScreen. The
 * static copy builds a changed snapshot, using a bitmask to choose which fields keep their old
 * values. equals, hashCode and toString cover the fourteen constructor fields plus a checkSyncTime
 * that is always false; the derived isOnStartScreen is left out of all three.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LoginUiState {
   /**
    * May be null; only the isOnStartScreen check handles that case.
    */
   public final Screen startScreen;
   public final Screen screen;
   public final LoginFormState form;
   public final RegistrationData registrationData;
   public final boolean showLoadingDialog;
   public final boolean showChangeTimeDialog;
   /**
    * Each message is held as a nullable Integer and a nullable String side by side. Neither is
    * required, and nothing here forces them to exclude each other.
    */
   public final Integer snackbarErrorRes;
   public final String snackbarErrorMessage;
   public final Integer dialogErrorRes;
   public final String dialogErrorMessage;
   public final Integer snackbarInfoMessageRes;
   public final String snackbarInfoMessage;
   public final boolean loginDone;
   public final boolean finishScreen;
   /**
    * Computed once from two final fields, so it cannot drift from them.
    */
   public final boolean isOnStartScreen;

   public LoginUiState(
      Screen startScreen,
      Screen screen,
      LoginFormState form,
      RegistrationData registrationData,
      boolean showLoadingDialog,
      boolean showChangeTimeDialog,
      Integer snackbarErrorRes,
      String snackbarErrorMessage,
      Integer dialogErrorRes,
      String dialogErrorMessage,
      Integer snackbarInfoMessageRes,
      String snackbarInfoMessage,
      boolean loginDone,
      boolean finishScreen
   ) {
      this.startScreen = startScreen;
      this.screen = screen;
      this.form = form;
      this.registrationData = registrationData;
      this.showLoadingDialog = showLoadingDialog;
      this.showChangeTimeDialog = showChangeTimeDialog;
      this.snackbarErrorRes = snackbarErrorRes;
      this.snackbarErrorMessage = snackbarErrorMessage;
      this.dialogErrorRes = dialogErrorRes;
      this.dialogErrorMessage = dialogErrorMessage;
      this.snackbarInfoMessageRes = snackbarInfoMessageRes;
      this.snackbarInfoMessage = snackbarInfoMessage;
      this.loginDone = loginDone;
      this.finishScreen = finishScreen;
      // A missing start screen counts as the login screen.
      this.isOnStartScreen = screen == (startScreen == null ? Screen.LOGIN : startScreen);
   }

   // Each set bit of mask keeps the matching value of state; bit 0x40 belongs to the constant checkSyncTime.
   public static LoginUiState copy(
      LoginUiState state,
      Screen startScreen,
      Screen screen,
      LoginFormState form,
      RegistrationData registrationData,
      boolean showLoadingDialog,
      Integer snackbarErrorRes,
      String snackbarErrorMessage,
      String dialogErrorMessage,
      Integer snackbarInfoMessageRes,
      boolean loginDone,
      boolean finishScreen,
      int mask
   ) {
      // For example, mask 0x7FFD has every bit but 2 set, so it keeps all old values and takes
      // only the new screen.
      Screen newStartScreen = (mask & 1) != 0 ? state.startScreen : startScreen;
      Screen newScreen = (mask & 2) != 0 ? state.screen : screen;
      LoginFormState newLoginData = (mask & 4) != 0 ? state.form : form;
      RegistrationData newRegistrationData = (mask & 8) != 0 ? state.registrationData : registrationData;
      boolean newShowLoadingDialog = (mask & 0x10) != 0 ? state.showLoadingDialog : showLoadingDialog;
      // This field has no parameter, so a clear bit 0x20 resets it to false. Bits 0x200 and 0x1000
      // likewise reset dialogErrorRes and snackbarInfoMessage to null.
      boolean newShowChangeTimeDialog = (mask & 0x20) != 0 ? state.showChangeTimeDialog : false;
      Integer newSnackbarErrorRes = (mask & 0x80) != 0 ? state.snackbarErrorRes : snackbarErrorRes;
      String newSnackbarErrorMessage = (mask & 0x100) != 0 ? state.snackbarErrorMessage : snackbarErrorMessage;
      Integer newDialogErrorRes = (mask & 0x200) != 0 ? state.dialogErrorRes : null;
      String newDialogErrorMessage = (mask & 0x400) != 0 ? state.dialogErrorMessage : dialogErrorMessage;
      Integer newSnackbarInfoMessageRes = (mask & 0x800) != 0 ? state.snackbarInfoMessageRes : snackbarInfoMessageRes;
      String newSnackbarInfoMessage = (mask & 0x1000) != 0 ? state.snackbarInfoMessage : null;
      boolean newLoginDone = (mask & 0x2000) != 0 ? state.loginDone : loginDone;
      boolean newFinishScreen = (mask & 0x4000) != 0 ? state.finishScreen : finishScreen;
      // isOnStartScreen is not carried over; the constructor recomputes it from the chosen
      // screens.
      return new LoginUiState(
         newStartScreen,
         newScreen,
         newLoginData,
         newRegistrationData,
         newShowLoadingDialog,
         newShowChangeTimeDialog,
         newSnackbarErrorRes,
         newSnackbarErrorMessage,
         newDialogErrorRes,
         newDialogErrorMessage,
         newSnackbarInfoMessageRes,
         newSnackbarInfoMessage,
         newLoginDone,
         newFinishScreen
      );
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof LoginUiState)) {
         return false;
      }
      LoginUiState state = (LoginUiState)other;
      // Screens are compared by identity, and every other object field is compared with null-safe
      // equality. isOnStartScreen is skipped because it follows from the two screens.
      return this.startScreen == state.startScreen
         && this.screen == state.screen
         && Intrinsics.areEqual(this.form, state.form)
         && Intrinsics.areEqual(this.registrationData, state.registrationData)
         && this.showLoadingDialog == state.showLoadingDialog
         && this.showChangeTimeDialog == state.showChangeTimeDialog
         && Intrinsics.areEqual(this.snackbarErrorRes, state.snackbarErrorRes)
         && Intrinsics.areEqual(this.snackbarErrorMessage, state.snackbarErrorMessage)
         && Intrinsics.areEqual(this.dialogErrorRes, state.dialogErrorRes)
         && Intrinsics.areEqual(this.dialogErrorMessage, state.dialogErrorMessage)
         && Intrinsics.areEqual(this.snackbarInfoMessageRes, state.snackbarInfoMessageRes)
         && Intrinsics.areEqual(this.snackbarInfoMessage, state.snackbarInfoMessage)
         && this.loginDone == state.loginDone
         && this.finishScreen == state.finishScreen;
   }

   @Override
   public int hashCode() {
      // Only startScreen may be null here. screen, form and registrationData are hashed
      // directly and must be non-null.
      int result = (this.startScreen == null ? 0 : this.startScreen.hashCode()) * 31;
      result = (this.screen.hashCode() + result) * 31;
      result = (this.form.hashCode() + result) * 31;
      result = (this.registrationData.hashCode() + result) * 31;
      // The constant checkSyncTime (false) contributes 1237.
      result = (((result + (this.showLoadingDialog ? 1231 : 1237)) * 31 + (this.showChangeTimeDialog ? 1231 : 1237)) * 31 + 1237) * 31;
      // Each nullable field adds 0 when absent, so a null and a missing message hash the same way.
      result = (result + (this.snackbarErrorRes == null ? 0 : this.snackbarErrorRes.hashCode())) * 31;
      result = (result + (this.snackbarErrorMessage == null ? 0 : this.snackbarErrorMessage.hashCode())) * 31;
      result = (result + (this.dialogErrorRes == null ? 0 : this.dialogErrorRes.hashCode())) * 31;
      result = (result + (this.dialogErrorMessage == null ? 0 : this.dialogErrorMessage.hashCode())) * 31;
      result = (result + (this.snackbarInfoMessageRes == null ? 0 : this.snackbarInfoMessageRes.hashCode())) * 31;
      // The last two booleans use 1231 and 1237, the values Boolean.hashCode gives for true and
      // false.
      return ((result + (this.snackbarInfoMessage != null ? this.snackbarInfoMessage.hashCode() : 0)) * 31 + (this.loginDone ? 1231 : 1237)) * 31
         + (this.finishScreen ? 1231 : 1237);
   }

   @Override
   public String toString() {
      // The text starts with LoginModel and labels form as loginData, so log output does not match
      // the class and field names.
      StringBuilder builder = new StringBuilder("LoginModel(startScreen=");
      builder.append(this.startScreen);
      builder.append(", screen=");
      builder.append(this.screen);
      builder.append(", loginData=");
      builder.append(this.form);
      builder.append(", registrationData=");
      builder.append(this.registrationData);
      builder.append(", showLoadingDialog=");
      builder.append(this.showLoadingDialog);
      builder.append(", showChangeTimeDialog=");
      builder.append(this.showChangeTimeDialog);
      // checkSyncTime is printed as a fixed false; no field stores it.
      builder.append(", checkSyncTime=false, snackbarErrorRes=");
      return builder.append(this.snackbarErrorRes).append(", snackbarErrorMessage=").append(this.snackbarErrorMessage)
         .append(", dialogErrorRes=").append(this.dialogErrorRes)
         .append(", dialogErrorMessage=").append(this.dialogErrorMessage)
         .append(", snackbarInfoMessageRes=").append(this.snackbarInfoMessageRes)
         .append(", snackbarInfoMessage=").append(this.snackbarInfoMessage)
         .append(", loginDone=").append(this.loginDone)
         .append(", finishScreen=").append(this.finishScreen)
         .append(")").toString();
   }

   /**
    * Default state: no start screen, so isOnStartScreen is true on LOGIN. The form is empty with a
    * single true flag, in eighth place. Registration uses NONE user and fleet types and the first
    * entry of each CountryCodes list. All dialog flags are off and all messages are null.
    * CollectionsKt.first throws if any of those lists is empty.
    */
   public LoginUiState() {
      this(
         null,
         Screen.LOGIN,
         new LoginFormState(
            "",
            "",
            "",
            "",
            null,
            "",
            false,
            true,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            "",
            false,
            false,
            false,
            false
         ),
         new RegistrationData(
            UserType.NONE,
            FleetType.NONE,
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            (String)CollectionsKt.first(CountryCodes.STATES),
            (String)CollectionsKt.first(CountryCodes.COUNTRIES),
            false,
            "",
            (String)CollectionsKt.first(CountryCodes.COUNTRIES),
            (String)CollectionsKt.first(CountryCodes.STATES),
            "",
            (String)CollectionsKt.first(CountryCodes.TIME_ZONES),
            "",
            "",
            false,
            CountryCodes.STATES,
            CountryCodes.STATES
         ),
         false,
         false,
         null,
         null,
         null,
         null,
         null,
         null,
         false,
         false
      );
   }
}
