package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.jalvomex.eld.R;
import com.scanlibrary.ScanConstants;

import eld.jalvomex.activityforms.overridescanner.Scanner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The "DialogImagePicker" dialog: a photo from the camera, the gallery or the document scanner,
 * whose file path goes to the host's EventSaveListener.onIftaDataEntered. With the skip option
 * (newInstance(true), the fuel receipt of an event form) the host gets a null path, which the
 * additional-info form takes as "no receipt".
 */
public final class ImagePickerDialog extends DialogFragment {
    private static final String KEY_SKIP_ALLOWED = "key-skip-allowed";

    public EventSaveListener pathListener;
    // The camera's target file, kept until the capture result comes back.
    public String photoPath;
    // 1 camera, 2 gallery, 3 document scanner: the action that runs once the permissions answer.
    public int pendingAction;

    private final ActivityResultLauncher<Intent> scanLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new PhotoPickerCallback(this, 0)::accept);
    private final ActivityResultLauncher<Uri> cameraLauncher = registerForActivityResult(
            new ActivityResultContracts.TakePicture(), new PhotoPickerCallback(this, 1)::accept);
    public final ActivityResultLauncher<String> galleryLauncher = registerForActivityResult(
            new ActivityResultContracts.GetContent(), new PhotoPickerCallback(this, 2)::accept);
    private final ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), new PhotoPickerCallback(this, 3)::accept);

    public static ImagePickerDialog newInstance(boolean skipAllowed) {
        ImagePickerDialog dialog = new ImagePickerDialog();
        Bundle args = new Bundle();
        args.putBoolean(KEY_SKIP_ALLOWED, skipAllowed);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The path goes to the fragment that opened the dialog, else to its activity.
        Fragment parent = getParentFragment();
        if (parent instanceof EventSaveListener) {
            pathListener = (EventSaveListener) parent;
        } else if (context instanceof EventSaveListener) {
            pathListener = (EventSaveListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_image_picker, container, false);
        view.findViewById(R.id.image_picker_camera).setOnClickListener(v -> requestAction(1));
        view.findViewById(R.id.image_picker_gallery).setOnClickListener(v -> requestAction(2));
        view.findViewById(R.id.image_picker_scan).setOnClickListener(v -> requestAction(3));
        View skip = view.findViewById(R.id.image_picker_skip);
        Bundle args = getArguments();
        boolean skipAllowed = args != null && args.getBoolean(KEY_SKIP_ALLOWED, false);
        skip.setVisibility(skipAllowed ? View.VISIBLE : View.GONE);
        skip.setOnClickListener(v -> {
            if (pathListener != null) {
                pathListener.onIftaDataEntered(null);
            }
            dismiss();
        });
        return view;
    }

    // The action runs from the permission callback, once camera and storage access are granted.
    private void requestAction(int action) {
        pendingAction = action;
        permissionLauncher.launch(new String[]{
                Manifest.permission.CAMERA,
                Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                        ? Manifest.permission.WRITE_EXTERNAL_STORAGE
                        : Manifest.permission.ACCESS_MEDIA_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE
        });
    }

    public void openCamera() {
        try {
            // Outside the cache folder, which the taken photo is copied into (PhotoPickerCallback).
            File file = File.createTempFile("photo_" + System.currentTimeMillis(), ".jpg",
                    requireContext().getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES));
            photoPath = file.getAbsolutePath();
            // The authority is the app's FileProvider one, covering the app's files (res/xml/file_paths).
            Uri uri = FileProvider.getUriForFile(requireContext().getApplicationContext(), "com.jalvomex.eld", file);
            cameraLauncher.launch(uri);
        } catch (IOException e) {
            e.printStackTrace();
            photoPath = null;
        }
    }

    public void openDocumentPicker() {
        Intent intent = new Intent(requireContext(), Scanner.class);
        intent.putExtra(ScanConstants.OPEN_INTENT_PREFERENCE, ScanConstants.OPEN_CAMERA);
        scanLauncher.launch(intent);
    }

    /** Copies the content behind the Uri into the cache folder and returns the copy's path. */
    public String getPathFromUri(Uri uri) {
        if (uri == null) {
            return null;
        }
        Context context = requireContext();
        try {
            File copy = File.createTempFile("pick_" + System.currentTimeMillis(), ".jpg", context.getCacheDir());
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(copy)) {
                if (in == null) {
                    return null;
                }
                byte[] buffer = new byte[1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            return copy.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
