/*
 * A click listener for a truck entry on the truck-connect screen, with two behaviors chosen by the
 * constructor. Mode 0 selects the truck through the fragment's view model when CommonHelper
 * reports automatic time enabled. Otherwise it shows a timing-compliance warning and turns loading
 * off. Mode 1 links a TruckStatus truck with the stored QR code unless bypass is set. Otherwise it
 * marks the state inactive, keeps the truck's id and asks for a QR scan showing the truck number.
 * Both modes do nothing when the state holds no fragment.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import eld.jalvomex.backendapi.apiinterfaces.truckapiinterface.TruckStatus;
import eld.jalvomex.database.entity.Truck;

public final class TruckLinkClickListener implements View.OnClickListener {
    public final int mode;
    public final TruckLinkState truckLinkState;
    public final Truck truck;

    public TruckLinkClickListener(Truck truck, TruckLinkState truckLinkState) {
        this.mode = 0;
        this.truck = truck;
        this.truckLinkState = truckLinkState;
    }

    public TruckLinkClickListener(TruckLinkState truckLinkState, Truck truck) {
        this.mode = 1;
        this.truckLinkState = truckLinkState;
        this.truck = truck;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                TruckLinkState state = this.truckLinkState;
                ConnectTruckFragment fragment = state.fragment;
                if (fragment != null) {
                    TruckLinkPresenter viewModel = fragment.getViewModel();
                    Context context = fragment.requireContext();
                    if (context != null) {
                        Context appContext = context.getApplicationContext();
                        if (CommonHelper.Companion.isAutoTimeEnabled(appContext)) {
                            viewModel.selectTruck(this.truck);
                        } else {
                            viewModel.showDialog("dialog-warning-timing-compliance", null);
                            viewModel.setLoading(false);
                        }
                    }
                }
                break;
            default:
                TruckLinkState tlState = this.truckLinkState;
                ConnectTruckFragment f = tlState.fragment;
                if (f != null) {
                    boolean bypass = tlState.bypassStatus;
                    Truck t = this.truck;
                    // A truck that isn't a TruckStatus goes to the QR-scan branch even without
                    // bypass.
                    if (!bypass && t instanceof TruckStatus) {
                        TruckStatus ts = (TruckStatus) t;
                        String qr = tlState.qrCode;
                        TruckLinkPresenter vm = f.getViewModel();
                        vm.linkTruck(ts, qr);
                    } else {
                        TruckLinkPresenter vm2 = f.getViewModel();
                        EventDraftState draftState = vm2.state;
                        draftState.sequence.update(UiState.inactive());
                        // The truck id is stored in the draft state before the scan dialog is
                        // requested.
                        draftState.truckId = t.getTruckIdentifier();
                        Bundle bundle = new Bundle();
                        // The dialog receives the truck number under DIALOG_BUNDLE_1.
                        bundle.putString("DIALOG_BUNDLE_1", t.getTruckNumber());
                        vm2.showDialog("SCAN_QR_CODE", bundle);
                    }
                }
                break;
        }
    }
}
