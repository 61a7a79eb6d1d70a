/*
 * Stand-in for the document scanner library "com.scanlibrary" (no registry serves it). Gets the
 * picture (camera or gallery, from the OPEN_INTENT_PREFERENCE argument), turns it upright from its
 * EXIF orientation, shows it under a PolygonView and, on "Scan", maps the four corners onto a
 * rectangle (a perspective transform) and hands the page to ScanActivity.onScanFinish.
 */
package com.scanlibrary;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public class ScanFragment extends Fragment {

    /** The picture being scanned, upright, scaled to fit the screen. */
    public Bitmap original;
    /** Where the camera writes, or the picked picture. */
    public Uri fileUri;
    public ImageView sourceImageView;
    public PolygonView polygonView;
    public FrameLayout sourceFrame;

    public ActivityResultLauncher<String> pickImage;
    public ActivityResultLauncher<Uri> takePicture;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickImage = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
            if (uri == null) {
                requireActivity().finish();
            } else {
                fileUri = uri;
                showPicture();
            }
        });
        takePicture = registerForActivityResult(new ActivityResultContracts.TakePicture(), taken -> {
            if (taken == null || !taken) {
                requireActivity().finish();
            } else {
                showPicture();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        sourceFrame = new FrameLayout(inflater.getContext());
        sourceImageView = new ImageView(inflater.getContext());
        sourceImageView.setAdjustViewBounds(true);
        sourceFrame.addView(sourceImageView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        polygonView = new PolygonView(inflater.getContext());
        polygonView.setVisibility(View.GONE);
        sourceFrame.addView(polygonView, new FrameLayout.LayoutParams(0, 0, Gravity.CENTER));
        root.addView(sourceFrame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        Button scanButton = new Button(inflater.getContext());
        scanButton.setText(android.R.string.ok);
        scanButton.setOnClickListener(v -> scan());
        root.addView(scanButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        int preference = getArguments() != null
                ? getArguments().getInt(ScanConstants.OPEN_INTENT_PREFERENCE, ScanConstants.OPEN_MEDIA)
                : ScanConstants.OPEN_MEDIA;
        if (preference == ScanConstants.OPEN_CAMERA) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "scan_" + System.currentTimeMillis() + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            fileUri = requireContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            takePicture.launch(fileUri);
        } else {
            pickImage.launch("image/*");
        }
    }

    /** Loads the picture upright, fits it to the frame and puts the handles on its corners. */
    public void showPicture() {
        Bitmap bitmap = loadUpright(fileUri);
        if (bitmap == null) {
            requireActivity().finish();
            return;
        }
        sourceFrame.post(() -> {
            int frameWidth = Math.max(1, sourceFrame.getWidth());
            int frameHeight = Math.max(1, sourceFrame.getHeight());
            float scale = Math.min(1f, Math.min((float) frameWidth / bitmap.getWidth(), (float) frameHeight / bitmap.getHeight()));
            original = scale < 1f
                    ? Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)), Math.max(1, (int) (bitmap.getHeight() * scale)), true)
                    : bitmap;
            sourceImageView.setImageBitmap(original);
            polygonView.setLayoutParams(new FrameLayout.LayoutParams(original.getWidth(), original.getHeight(), Gravity.CENTER));
            polygonView.setVisibility(View.VISIBLE);
            polygonView.setFullImage(original.getWidth(), original.getHeight());
        });
    }

    public Bitmap loadUpright(Uri uri) {
        Bitmap bitmap;
        int orientation = ExifInterface.ORIENTATION_NORMAL;
        try (InputStream in = requireContext().getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            return null;
        }
        try (InputStream in = requireContext().getContentResolver().openInputStream(uri)) {
            if (in != null) {
                orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            }
        } catch (IOException | SecurityException e) {
            orientation = ExifInterface.ORIENTATION_NORMAL;
        }
        if (bitmap == null) {
            return null;
        }
        float degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90f
                : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180f
                : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270f : 0f;
        if (degrees == 0f) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** Straightens the area inside the four corners into a rectangle and passes it on. */
    public void scan() {
        if (original == null) {
            return;
        }
        Map<Integer, PointF> points = polygonView.getPoints();
        if (!polygonView.isValidShape(points)) {
            return;
        }
        Bitmap page = straighten(original, points);
        ((ScanActivity) requireActivity()).onScanFinish(page);
    }

    public static Bitmap straighten(Bitmap source, Map<Integer, PointF> points) {
        PointF tl = points.get(0);
        PointF tr = points.get(1);
        PointF bl = points.get(2);
        PointF br = points.get(3);
        int width = (int) Math.max(distance(tl, tr), distance(bl, br));
        int height = (int) Math.max(distance(tl, bl), distance(tr, br));
        width = Math.max(1, width);
        height = Math.max(1, height);
        float[] src = {tl.x, tl.y, tr.x, tr.y, br.x, br.y, bl.x, bl.y};
        float[] dst = {0, 0, width, 0, width, height, 0, height};
        Matrix matrix = new Matrix();
        matrix.setPolyToPoly(src, 0, dst, 0, 4);
        Bitmap page = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(page);
        canvas.drawBitmap(source, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return page;
    }

    public static float distance(PointF a, PointF b) {
        return (float) Math.hypot(a.x - b.x, a.y - b.y);
    }
}
