package unnamed;

import android.view.View;

import com.jalvomex.eld.R;

/**
 * Click listener of the DOT inspection list's PDF block; action picks the control: 0 show engine
 * events, 1 show malfunctions and diagnostics, 2 the cab card link, 3 the compliance certificate
 * link. Each passes that control's view id to the list's listener.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final DotListener listener;
    public final int action;

    public ButtonClickListener(DotListener listener, int action) {
        this.listener = listener;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                listener.onItemSelected(R.id.show_engine_events);
                return;
            case 1:
                listener.onItemSelected(R.id.show_malfunction_diagnostic);
                return;
            case 2:
                listener.onItemSelected(R.id.link_cab_card);
                return;
            default:
                listener.onItemSelected(R.id.link_compliance_certificate);
                return;
        }
    }
}
