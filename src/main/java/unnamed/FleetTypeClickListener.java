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
         base.getState().setAccountType(FleetType.FLEET_AND_DRIVER);
         break;
      default:
         base.getState().setAccountType(FleetType.FLEET);
      }

      // The form is set to its defaults before moving to the contracts list; the chosen type is
      // kept, so the next screen sees it.
      base.getState().initRegistrationForm();
      base.setItems(Screen.CONTRACTS);
   }
}
