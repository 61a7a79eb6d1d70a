package unnamed;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * One click listener whose case is chosen by kind; target and payload are cast per case. Kinds no
 * app code constructs are kept in OnClickDispatcherUnreached.java, out of the build.
 */
public final class OnClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final int position;

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0: {
                FormFragment listener = (FormFragment) this.target;
                Bundle profile = (Bundle) this.payload;
                int index = this.position;

                // Disabled before submitting so repeated taps cannot submit twice; it is not
                // re-enabled here.
                listener.submitButton.setEnabled(false);
                // Both take the organization from the settings manager; a non-null profile (edit
                // mode) keeps the edited driver's own, as saveDriver sets it only when adding.
                if (profile != null) {
                    try {
                        listener.saveDriver(index, AppSettings.manager.getOrgId());
                    } catch (Exception exception) {
                        FanOutLogTree logger = AppLogger.tree;
                        logger.tag("AddDriverFragment");
                        logger.error(exception);
                    }
                } else {
                    try {
                        listener.saveDriver(index, AppSettings.manager.getOrgId());
                    } catch (Exception exception) {
                        FanOutLogTree logger = AppLogger.tree;
                        logger.tag("AddDriverFragment");
                        logger.error(exception);
                    }
                }
                return;
            }
            default: {
                UnidentifiedListAdapter lov = (UnidentifiedListAdapter) this.target;
                ArrayList data = (ArrayList) this.payload;
                int index = this.position;
                TruckIndicatorsDialog dialog = (TruckIndicatorsDialog) lov.dialog;
                // No dialog attached means the click does nothing.
                if (dialog != null) {
                    IndicatorType indicator = (IndicatorType) data.get(index);
                    Intrinsics.checkNotNullParameter(indicator, "indicator");
                    Bundle bundle = new Bundle();
                    // The indicator is sent as its ordinal, so reordering IndicatorType changes
                    // the received value.
                    bundle.putInt("key-selected-indicator", indicator.ordinal());
                    dialog.getParentFragmentManager().setFragmentResult("indicators_dialog_name", bundle);
                    // Dismissed after the result is set so the parent receives it.
                    dialog.dismiss();
                }
                return;
            }
        }
    }

    /**
     * General constructor; variant becomes kind and decides how target and payload are cast.
     */
    public OnClickDispatcher(Object host, Cloneable action, int index, int variant) {
        this.kind = variant;
        this.target = host;
        this.payload = action;
        this.position = index;
    }

}
