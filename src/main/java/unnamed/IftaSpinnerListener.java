/*
 * Handles spinner selections on the IFTA form by writing the chosen value into the view model's
 * form state and the Ifta record being edited. kind tells which spinner is served: 0 trucks, 1
 * country codes, 2 state or province codes, 3 vendors, 4 forwards straight to updateSelection, 5
 * volume units, and any other value currencies. Most cases store the position on the IftaModel and
 * copy the matching list entry into iftaCurrent. The country case replaces the whole form state,
 * and clearing a selection does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import eld.jalvomex.activityforms.ifta.IftaActivity;
import eld.jalvomex.database.entity.Ifta;
import eld.jalvomex.database.entity.Truck;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class IftaSpinnerListener implements AdapterView.OnItemSelectedListener {
   public final int kind;
   public final IftaActivity activity;
   public IftaSpinnerListener(IftaActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   private final void onNoTruckSelected(AdapterView parent) {
   }

   private final void onNoCountrySelected(AdapterView parent) {
   }

   private final void onNoRegionSelected(AdapterView parent) {
   }

   private final void onNoVendorSelected(AdapterView parent) {
   }

   private final void onNoFuelSelected(AdapterView parent) {
   }

   private final void onNoVolumeSelected(AdapterView parent) {
   }

   private final void onNoCurrencySelected(AdapterView parent) {
   }

   @Override
   public void onItemSelected(AdapterView parent, View view, int position, long id) {
      IftaModel model;
      Ifta current;
      switch(this.kind) {
         case 0: {
            IftaFormViewModel viewModel = this.activity.getViewModel();
            model = viewModel.formState;
            // The position is stored even when no truck turns out to be at it.
            model.selectedTruck = position;
            current = model.iftaCurrent;

            Truck truck = null;
            // Any exception from the lookup, such as an index outside shownTrucks, is swallowed
            // and leaves truck null, so the record keeps its previous truck id and number.
            try {
               truck = (Truck) model.shownTrucks.get(position);
            } catch (Exception e) {
            }

            if (truck != null) {
               current.setTruckId(truck.getTruckIdentifier());
               current.setTruckNumber(truck.getTruckNumber());
            }

            if (truck != null) {
               String fuelType = truck.getFuelType();
               if  (fuelType != null) {
                  Ifta original = viewModel.formState.iftaOrig;
                  // The fuel is only picked automatically for a record with no original, or when
                  // the chosen truck differs from the original's truck, so reopening a saved entry
                  // on its own truck keeps its saved fuel.
                  if (original == null || !Intrinsics.areEqual(original.getTruckId(), viewModel.formState.iftaCurrent.getTruckId())) {
                     // The truck's fuel type is matched against fuels ignoring case under
                     // Locale.ROOT. For example, "Diesel" against ["Gasoline", "diesel"] gives
                     // index 1, and no match leaves i at -1.
                     int i = 0;
                     Iterator iterator = viewModel.formState.fuels.iterator();
                     while (true) {
                        if (!iterator.hasNext()) {
                           i = -1;
                           break;
                        }
                        String candidate = (String) iterator.next();
                        Locale locale = Locale.ROOT;
                        String candidateLower = candidate.toLowerCase(locale);
                        Intrinsics.checkNotNullExpressionValue(candidateLower, "toLowerCase(...)");
                        String fuelLower = fuelType.toLowerCase(locale);
                        Intrinsics.checkNotNullExpressionValue(fuelLower, "toLowerCase(...)");
                        if (candidateLower.equals(fuelLower)) {
                           break;
                        } else {
                           i++;
                        }
                     }
                     // This automatic pick passes true, while the fuel spinner's own handler (kind
                     // 4) passes false.
                     viewModel.updateSelection(i, true);
                     return;
                  }
               }
            }
            return;
         }
         case 1: {
            IftaFormViewModel viewModel = this.activity.getViewModel();
            viewModel.formState.getClass();
            IftaModel model1 = viewModel.formState;
            // countryCodes must be in the same order as the country spinner's entries, or the
            // wrong code is saved.
            model1.iftaCurrent.setCountryCode((String)model1.countryCodes.get(position));
            int regionIndex = -1;
            int provinceIndex = 0;
            List restrictedProvinces;
            int countryIndex;
            // Position 0 is treated as the US list and every other position as the Canadian list.
            // The record's current state or province code is looked up, ignoring case, so the
            // region spinner can reselect it; regionIndex stays -1 when the code is not in the new
            // country's list.
            if (position == 0) {
               restrictedProvinces = ListUtils.toMutableList(model1.statesUS);
               Ifta current1 = model1.iftaCurrent;
               int i = 0;
               for (String state : (List<String>) model1.stateCodesUS) {
                  if (StringExtensions.equalsText(state, current1.getProvStateCode(), true)) {
                     regionIndex = i;
                     break;
                  }
                  i++;
               }
               countryIndex = 0;
            } else {
               restrictedProvinces = ListUtils.toMutableList(model1.provincesCAN);
               Ifta current2 = model1.iftaCurrent;
               for (String province : (List<String>) model1.provinceCodesCAN) {
                  if (StringExtensions.equalsText(province, current2.getProvStateCode(), true)) {
                     regionIndex = provinceIndex;
                     break;
                  }
                  provinceIndex++;
               }
               countryIndex = 1;
            }
            // Builds a new IftaModel through copy$default with the country position, region index,
            // country index and region list; the final argument is the Kotlin default mask for the
            // fields left as they were. formState is reassigned before updateState receives the
            // same object.
            viewModel.updateState(viewModel.formState = IftaModel.copy$default(viewModel.formState, 0, position, regionIndex, 0, countryIndex, restrictedProvinces, null, -297985));
            return;
         }
         case 2:
            model = this.activity.getViewModel().formState;
            model.selectedRegion = position;
            // selectedCountry picks the code list: 0 uses the US state codes and any other value
            // the Canadian province codes. The position must be valid in that list, or get throws.
            if (model.selectedCountry == 0) {
               current = model.iftaCurrent;
               List stateCodesUS = model.stateCodesUS;
               current.setProvStateCode((String)stateCodesUS.get(position));
            } else {
               current = model.iftaCurrent;
               List provinceCodesCAN = model.provinceCodesCAN;
               current.setProvStateCode((String)provinceCodesCAN.get(position));
            }

            return;

         case 3:
            model = this.activity.getViewModel().formState;
            model.selectedVendor = position;
            current = model.iftaCurrent;
            List vendors = model.vendors;
            current.setVendorName((String)vendors.get(position));
            return;
         case 4:
            this.activity.getViewModel().updateSelection(position, false);
            return;
         case 5:
            model = this.activity.getViewModel().formState;
            model.selectedVolume = position;
            current = model.iftaCurrent;
            List volumes = model.volumes;
            // The unit is saved lowercased under Locale.ROOT, so "Gallons" becomes "gallons"
            // whatever the device locale is.
            String volumeUnit = ((String)volumes.get(position)).toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(volumeUnit, "toLowerCase(...)");
            current.setVolumeUnit(volumeUnit);
            return;
         default:
            model = this.activity.getViewModel().formState;
            model.selectedCurrency = position;
            current = model.iftaCurrent;
            List currencies = model.currencies;
            current.setCurrency((String)currencies.get(position));
      }
   }

   @Override
   public void onNothingSelected(AdapterView adapterView) {
      switch(this.kind) {
         default:
      }
   }
}
