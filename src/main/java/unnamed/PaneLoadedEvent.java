/*
 * Builds a "pane.loaded" event whose single "pane" parameter carries the pane's value, and passes
 * true to TaggedBase.
 */
package unnamed;

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;

public final class PaneLoadedEvent extends TaggedBase {
   public PaneLoadedEvent(FinancialConnectionsSessionManifest.Pane pane) {
      super("pane.loaded", CursorUtil.toParams(CollectionUtils.mapOf(new Pair2("pane", pane.getValue()))), true);
   }
}
