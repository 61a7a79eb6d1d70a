/*
 * Handles the four results an image-picking dialog waits for, chosen by caseIndex: a scanner
 * activity result, a camera capture outcome, a picked content URI, and a map of permission grants.
 * The first three end by passing a file path to the dialog's pathListener and dismissing the
 * dialog; the permission case either shows a denial alert or starts the action stored in
 * pendingAction. A cancelled, denied or empty result changes nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;

import com.jalvomex.eld.R;

import eld.jalvomex.Application;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.Map;

public final class PhotoPickerCallback
        implements ResultConsumer
{
    /**
     * Selects the branch of accept and the type its argument must have; a mismatched type fails
     * with ClassCastException.
     */
    public final int caseIndex;
    public final ImagePickerDialog dialog;

    public PhotoPickerCallback(ImagePickerDialog imagePickerDialog_Impl, int i) {
        this.caseIndex = i;
        this.dialog = imagePickerDialog_Impl;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                ActivityResult result = (ActivityResult) obj;
                ImagePickerDialog dialog = this.dialog;
                // Only RESULT_OK with non-null data counts; the path comes from the URI in the
                // scannedResult extra.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = result.getData();
                    if (intent != null) {
                        Uri scannedUri = (Uri) intent.getExtras().getParcelable("scannedResult");
                        dialog.pathListener.onIftaDataEntered(dialog.getPathFromUri(scannedUri));
                        dialog.dismiss();
                    }
                }
                return;
            }
            case 1: {
                Boolean granted = (Boolean) obj;
                ImagePickerDialog dialog = this.dialog;
                // A false grant, or no photoPath, leaves the dialog open and calls nothing.
                if (granted) {
                    String photoPath = dialog.photoPath;
                    if (photoPath != null) {
                        EventSaveListener listener = dialog.pathListener;
                        File file = new File(photoPath);
                        // Copy the photo into the app's cache directory
                        File copy = new File(Application.instance.getCacheDir(), file.getName());
                        String absolutePath;
                        // Both streams close through try-with-resources, and read returns -1 at
                        // end of file, copying 1 KB at a time. On IOException the listener is
                        // still called, with a null path, and the dialog is dismissed.
                        try (InputStream in = new FileInputStream(file);
                             OutputStream out = new FileOutputStream(copy)) {
                            byte[] buffer = new byte[1024];
                            while (true) {
                                int read = in.read(buffer);
                                if (read == -1) {
                                    break;
                                }
                                out.write(buffer, 0, read);
                            }
                            absolutePath = copy.getAbsolutePath();
                        } catch (IOException e) {
                            e.printStackTrace();
                            absolutePath = null;
                        }
                        listener.onIftaDataEntered(absolutePath);
                        dialog.dismiss();
                    }
                }
                return;
            }
            case 2: {
                Uri uri = (Uri) obj;
                ImagePickerDialog dialog = this.dialog;
                // A null URI means nothing was picked, and the dialog stays open.
                if (uri != null) {
                    uri.getPath();
                    String path = dialog.getPathFromUri(uri);
                    dialog.pathListener.onIftaDataEntered(path);
                    dialog.dismiss();
                }
                return;
            }
            default: {
                Iterator iterator = ((Map) obj).entrySet().iterator();
                ImagePickerDialog dialog = this.dialog;
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    String str = (String) entry.getKey();
                    boolean booleanValue = (Boolean) entry.getValue();
                    // Only three permissions are checked, and the middle one depends on the API
                    // level: below Android 10 (Q) it is WRITE_EXTERNAL_STORAGE, from 10 on
                    // ACCESS_MEDIA_LOCATION. Example: on API 30, {CAMERA=true,
                    // ACCESS_MEDIA_LOCATION=false} shows the alert; a denial of any other
                    // permission is ignored.
                    if ((str.equals("android.permission.CAMERA")
                            || str.equals(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                                    ? "android.permission.WRITE_EXTERNAL_STORAGE"
                                    : "android.permission.ACCESS_MEDIA_LOCATION")
                            || str.equals("android.permission.READ_EXTERNAL_STORAGE")) && !booleanValue) {
                        String[] strArr = new String[2];
                        strArr[0] = dialog.getString(R.string.warning);
                        strArr[1] = dialog.getString(R.string.msg_error_photo_gallery_permission_denied);
                        Bundle bundle = new Bundle();
                        bundle.putStringArray("ALERT_DIALOG", strArr);
                        bundle.putIntArray("ALERT_DIALOG_BUTTONS", new int[]{android.R.string.ok});
                        bundle.putBoolean("CANCELABLE", true);
                        AlertDialogFragment alertDialog = new AlertDialogFragment();
                        alertDialog.setArguments(bundle);
                        alertDialog.show(dialog.getChildFragmentManager(), "DialogAlert");
                        // Returning here means no action is launched after a denial.
                        return;
                    }
                }
                // pendingAction 1 opens the camera, 2 launches the gallery for any image type, 3
                // opens the document picker; any other value does nothing.
                int i = dialog.pendingAction;
                if (i != 1) {
                    if (i != 2) {
                        if (i == 3) {
                            dialog.openDocumentPicker();
                        }
                    }
                    else {
                        dialog.galleryLauncher.launch("image/*", null);
                    }
                }
                else {
                    dialog.openCamera();
                }
                return;
            }
        }
    }
}
