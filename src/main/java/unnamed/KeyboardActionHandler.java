/*
 * Keeps a keyboard controller together with a focus manager and keyboard actions that are assigned
 * after construction; reading the actions before they are assigned throws.
 */
package unnamed;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.jvm.internal.Intrinsics;

public final class KeyboardActionHandler {
   public final SoftwareKeyboardController controller;
   public FocusManager focusManager;
   public KeyboardActions keyboardActions;

   public KeyboardActionHandler(SoftwareKeyboardController controller) {
      this.controller = controller;
   }

   public final KeyboardActions getKeyboardActions() {
      KeyboardActions actions = this.keyboardActions;
      // Throws UninitializedPropertyAccessException naming keyboardActions when the field is
      // unassigned.
      if (actions == null) {
         Intrinsics.throwUninitializedPropertyAccessException("keyboardActions");
         throw null;
      }

      return actions;
   }
}
