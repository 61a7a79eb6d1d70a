package unnamed;

import android.view.View;

import eld.jalvomex.activityforms.authorization.subfragment.FleetTypeFragment;

/**
 * Type 0 selects fleet and driver; every other value selects fleet only.
 */
public final class FleetTypeClickListener implements View.OnClickListener {
   public final int type;
   public final FleetTypeFragment fragment;

   public FleetTypeClickListener(FleetTypeFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View v) {
      BaseMviFragment base = this.fragment;
      switch (this.type) {
      case 0:
         base.getState().setType(FleetType.FLEET_AND_DRIVER);
         break;
      default:
         base.getState().setType(FleetType.FLEET);
      }

      // The state is saved before moving to the contracts list, so the next screen sees the chosen
      // type.
      base.getState().save();
      base.setItems(Screen.CONTRACTS);
   }
}
