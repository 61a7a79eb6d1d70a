package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.jalvomex.eld.R;

import eld.jalvomex.database.entity.Truck;

import java.util.ArrayList;
import java.util.List;

/**
 * The truck row of the truck-login (connection preview) screen: the chosen truck's number, its
 * make, model and year, and an icon that is activated while that truck is connected.
 */
public final class TruckHolder {
    public final TextView truckNumberText;
    public final TextView truckDetailsText;
    public final AppCompatImageView truckIcon;
    /** The truck shown, or null before one is chosen. */
    public Truck truck;

    public TruckHolder(View view) {
        this.truckNumberText = view.findViewById(R.id.truck_number);
        this.truckDetailsText = view.findViewById(R.id.truck_details);
        this.truckIcon = view.findViewById(R.id.truck_icon);
    }

    /** Shows the truck; connected activates the icon. Details are hidden when make, model and year are all missing. */
    public void bindTruck(Truck truck, boolean connected) {
        this.truck = truck;
        truckNumberText.setText(truck.getTruckNumber());
        List<String> parts = new ArrayList<>();
        for (String part : new String[]{truck.getMake(), truck.getModel(), truck.getModelYear()}) {
            if (part != null && !part.isEmpty()) {
                parts.add(part);
            }
        }
        truckDetailsText.setText(String.join(" ", parts));
        truckDetailsText.setVisibility(parts.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        truckIcon.setVisibility(View.VISIBLE);
        truckIcon.setActivated(connected);
    }

    /** Shows a truck chosen by the driver that is not connected yet. */
    public void selectTruck(Truck truck) {
        bindTruck(truck, false);
    }

    /** Marks the shown truck connected or not, when it is the truck with this id. */
    public void setTruckConnected(Long truckId, boolean connected) {
        if (truck != null && truckId != null && truckId.equals(truck.getTruckId())) {
            truckIcon.setActivated(connected);
        }
    }
}
