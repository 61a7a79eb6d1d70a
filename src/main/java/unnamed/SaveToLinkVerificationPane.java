/*
 * A singleton pane definition keyed by the NETWORKING_SAVE_TO_LINK_VERIFICATION pane value. The
 * static block builds it once when the class loads, with PaneInflaters.INSTANCE as its keys.
 */
package unnamed;

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;

public final class SaveToLinkVerificationPane extends PaneDefinition {
   public static final SaveToLinkVerificationPane INSTANCE;

   public SaveToLinkVerificationPane(String value, CastKeys keys) {
      super(value, keys);
   }

   static {
      String paneValue = FinancialConnectionsSessionManifest.Pane.NETWORKING_SAVE_TO_LINK_VERIFICATION.getValue();
      INSTANCE = new SaveToLinkVerificationPane(paneValue, PaneInflaters.INSTANCE);
   }
}
