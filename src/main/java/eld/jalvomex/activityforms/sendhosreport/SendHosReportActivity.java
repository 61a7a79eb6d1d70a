/*
 * Shows the send-HOS-report form: inflates its layout, titles the toolbar, installs it as the
 * action bar with up/home enabled, and sends navigation-icon taps to a PasswordIconClickListener.
 */
package eld.jalvomex.activityforms.sendhosreport;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.jalvomex.eld.R;

import unnamed.BaseNavActivity;
import unnamed.PasswordIconClickListener;

public class SendHosReportActivity extends BaseNavActivity {

    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_form_send_hos_report);

        final Toolbar toolbar = this.findViewById(R.id.toolBar);
        toolbar.setTitle(R.string.caps_send_hos_report);
        this.setSupportActionBar(toolbar);

        // Set after setSupportActionBar, because installing the toolbar as the action bar attaches
        // its own navigation listener, which would otherwise replace this one.
        toolbar.setNavigationOnClickListener(new PasswordIconClickListener(5, this));

        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            this.getSupportActionBar().setDisplayShowHomeEnabled(true);
            this.getSupportActionBar().setHomeButtonEnabled(true);
        }
    }
}
