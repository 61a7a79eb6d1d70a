/*
 * Click handler for an InformationZoneView that calls the zone's a method with one of two triples
 * of the zone's own fields, chosen by the kind fixed at construction.
 */
package unnamed;

import android.view.View;

import com.stripe.android.stripe3ds2.views.InformationZoneView;

public final class InformationZoneClickListener implements View.OnClickListener {
    public final int kind;
    public final InformationZoneView zone;

    public InformationZoneClickListener(InformationZoneView informationZoneView, int i) {
        this.kind = i;
        this.zone = informationZoneView;
    }

    @Override
    public final void onClick(View view) {
        InformationZoneView zone = this.zone;
        // Kind 0 passes T, Q and R; every other kind passes a0, U and V.
        switch (this.kind) {
            case 0: {
                int classInit = InformationZoneView.e0;
                zone.a(zone.T, zone.Q, zone.R);
                return;
            }
            default: {
                int classInit = InformationZoneView.e0;
                zone.a(zone.a0, zone.U, zone.V);
                return;
            }
        }
    }
}
