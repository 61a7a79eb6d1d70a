/*
 * Stand-in for the document scanner library "com.scanlibrary" (no registry serves it). The
 * scanner screen: it takes or picks a picture (ScanFragment), lets the user move the four corners
 * of the page, straightens the page to a rectangle and returns it (ResultFragment) as the Uri
 * extra ScanConstants.SCANNED_RESULT with RESULT_OK.
 */
package com.scanlibrary;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

public class ScanActivity extends AppCompatActivity {

    public FrameLayout container;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        if (savedInstanceState == null) {
            ScanFragment fragment = new ScanFragment();
            Bundle args = new Bundle();
            int source = getIntent().getIntExtra(ScanConstants.OPEN_INTENT_PREFERENCE, ScanConstants.OPEN_MEDIA);
            args.putInt(ScanConstants.OPEN_INTENT_PREFERENCE,
                    CustomCameraSettings.cameraAvailable ? source : ScanConstants.OPEN_MEDIA);
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commit();
        }
    }

    /** Called by ScanFragment with the straightened page: shows it for confirmation. */
    public void onScanFinish(Bitmap scanned) {
        ResultFragment fragment = new ResultFragment();
        fragment.scannedBitmap = scanned;
        fragment.scanner = this;
        getSupportFragmentManager().beginTransaction().replace(container.getId(), fragment).addToBackStack(null).commit();
    }
}
