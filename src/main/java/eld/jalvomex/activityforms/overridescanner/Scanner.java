/*
 * Subclasses the scan library's activity only to style the system bars: before the library's own
 * onCreate runs, it sets the status and navigation bar colors from color resources and reads two
 * integer resources as booleans that pick light icons for each bar.
 */
package eld.jalvomex.activityforms.overridescanner;

import android.os.Bundle;
import android.view.Window;

import com.scanlibrary.ScanActivity;

import unnamed.StringUtils;

public final class Scanner extends ScanActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Window window = getWindow();
        StringUtils.applySystemBars(
                window, getColor(com.jalvomex.eld.R.color.status_bar_background),
                getColor(com.jalvomex.eld.R.color.navigation_bar_background),
                StringUtils.readBooleanResource(this, com.jalvomex.eld.R.integer.isLightIconsInStatusBar),
                StringUtils.readBooleanResource(this, com.jalvomex.eld.R.integer.isLightIconsInNavigationBar)
        );
        super.onCreate(savedInstanceState);
    }
}
