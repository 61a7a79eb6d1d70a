/*
 * Stand-in for the document scanner library "com.scanlibrary" (no registry serves it). Shows the
 * straightened page; "Done" saves it as a JPEG in the media store and finishes the scanner with
 * RESULT_OK and the page's Uri in ScanConstants.SCANNED_RESULT.
 */
package com.scanlibrary;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.io.OutputStream;

public class ResultFragment extends Fragment {

    /** The page to save. */
    public Bitmap scannedBitmap;
    /** The scanner that shows this page. */
    public ScanActivity scanner;
    /** Set once saving was tried, whether it worked or not. */
    public boolean saveAttempted;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView imageView = new ImageView(inflater.getContext());
        imageView.setAdjustViewBounds(true);
        imageView.setImageBitmap(scannedBitmap);
        root.addView(imageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        Button doneButton = new Button(inflater.getContext());
        doneButton.setText(android.R.string.ok);
        doneButton.setOnClickListener(v -> done());
        root.addView(doneButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    public void done() {
        if (scannedBitmap == null) {
            return;
        }
        Activity activity = scanner != null ? scanner : requireActivity();
        try {
            Uri uri = save(activity, scannedBitmap);
            Intent data = new Intent();
            data.putExtra(ScanConstants.SCANNED_RESULT, uri);
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
        } catch (IOException e) {
            activity.setResult(Activity.RESULT_CANCELED);
        } finally {
            saveAttempted = true;
        }
    }

    public static Uri save(Activity activity, Bitmap bitmap) throws IOException {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "scanned_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            throw new IOException("The media store gave no place for the scanned page");
        }
        try (OutputStream out = activity.getContentResolver().openOutputStream(uri)) {
            if (out == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IOException("The scanned page could not be written");
            }
        }
        return uri;
    }
}
